/*
 * Models a course home reply holding a list of sections, each with a fieldName, a subTitle and a
 * course_infos value. course_infos is a single String rather than a list or object, so the reader
 * has to decode whatever it carries. Course_list is an inner class built through a Data instance.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class CourseV2Home extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Null until set, so iterate it only after a null check.
         */
        public List<Course_list> course_list;

        public List<Course_list> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<Course_list> course_list) {
            this.course_list = course_list;
        }

        public class Course_list {
            public String fieldName;
            public String subTitle;
            public String course_infos;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getCourse_infos() {
                return course_infos;
            }

            public void setCourse_infos(String course_infos) {
                this.course_infos = course_infos;
            }
        }
    }
}
