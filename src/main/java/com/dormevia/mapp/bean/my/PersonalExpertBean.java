/*
 * Gathers a tutor's page in one Data object and reuses LeaderDetailsBean's topic entries and
 * ClassList's course entries. A change to those classes therefore also changes this page's lists.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;
import com.dormevia.mapp.bean.home.lesson.ClassList;

import java.util.List;

/**
 * A tutor's personal page (expertPage): about text, private-coaching offer, topics and one page of
 * courses.
 */
public class PersonalExpertBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String about;
        public CoachInfo coach_info;
        public List<LeaderDetailsBean.Data.TopicLists> topic_list;
        public List<ClassList.Data.CourseList> course_list;

        /**
         * Every coaching field, the price and the class hours included, is a String and must be
         * parsed before any arithmetic.
         */
        public class CoachInfo {
            public String expert_id;
            public String cost_money;
            public String class_hour;
            public String validity_period;
            public String about_number;
        }
    }
}
