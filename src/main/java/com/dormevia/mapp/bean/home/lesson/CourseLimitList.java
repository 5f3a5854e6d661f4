/*
 * Models a reply holding a list of course entries, each with an id, a title, an end_time, a
 * picture and a field1 string. Every value, end_time included, is kept as a string, so any date
 * arithmetic needs parsing first and must handle null or malformed text. Data and CourseList are
 * inner classes, built through an enclosing instance.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class CourseLimitList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<CourseList> course_list;

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        public class CourseList {
            /**
             * Ids are strings; compare them with equals, since two equal ids can be different
             * String objects.
             */
            public String course_id;
            public String course_title;
            /**
             * Kept as raw text that nothing here parses, so an unset value is null rather than a
             * time.
             */
            public String end_time;
            public String field1;
            public String largePicture;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getField1() {
                return field1;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }
        }
    }
}
