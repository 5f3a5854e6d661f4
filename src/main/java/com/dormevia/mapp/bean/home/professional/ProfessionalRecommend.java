/*
 * Holds a list of recommended course entries in three nested layers: the outer object carries a
 * Data, Data carries a list of CourseList entries, and each entry is a flat set of string values.
 * Each getter and setter only reads or writes one public field, so code that touches the fields
 * directly changes the same state. The nested types are inner, not static, classes, so a Data can
 * only be created through an existing ProfessionalRecommend, and a CourseList only through an
 * existing Data.
 */
package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ProfessionalRecommend extends BaseModel{
    /**
     * Stays null until set, so callers reading getData().course_list must check both levels for
     * null.
     */
    public Data data;

    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        public List<CourseList> course_list;

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this Data.
         */
        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        public class CourseList implements Serializable {
            /**
             * Counts and the price are kept as text, so any numeric use needs parsing, which fails
             * on non-numeric values.
             */
            public String buy_num;
            public String course_id;
            public String field1;
            public String path;
            public String price;
            public String studentNum;
            public String title;
            public String type_s;

            public String getBuy_num() {
                return buy_num;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getField1() {
                return field1;
            }

            public String getPath() {
                return path;
            }

            public String getPrice() {
                return price;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getTitle() {
                return title;
            }

            public String getType_s() {
                return type_s;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType_s(String type_s) {
                this.type_s = type_s;
            }
        }
    }
}
