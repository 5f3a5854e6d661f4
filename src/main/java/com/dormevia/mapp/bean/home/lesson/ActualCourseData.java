/*
 * Holds a list of courses under data.course_list, each CourseList with its id, title, brand name,
 * picture and length as Strings; every level has a getter and a setter.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class ActualCourseData extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * setData lets code build or replace a payload by hand; it keeps the given Data itself.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * course_list stays null until set, so callers null-check it before iterating.
         */
        public List<CourseList> course_list;

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        /**
         * Not the same class as ActualCourseInfo.Data.CourseList, which has other fields; a file
         * using both must qualify one of them.
         */
        public class CourseList {
            public String course_id;
            public String title;
            public String brand_name;
            public String largePicture;
            /**
             * length is a String here, whereas ActualCourseInfo.Data.CourseInfo declares length as
             * a float.
             */
            public String length;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }
        }
    }
}
