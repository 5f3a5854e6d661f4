/*
 * Holds the reply for an interns' course screen. Its Data pairs a list of CourseMenu entries, each
 * an id and a name as text, with a course list and two more values, can_test and has_study. Every
 * field is public and stays null or zero until set, and the getters hand back the stored objects,
 * not copies.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class InternsClassList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * can_test is kept as text while has_study is an int, so checks on them need a string
         * compare and a numeric compare respectively.
         */
        public String can_test;
        public List<CourseMenu> category;
        /**
         * Reuses the element type ClassList.Data.CourseList instead of declaring its own, so a
         * change to that type changes this list too.
         */
        public List<ClassList.Data.CourseList> course_list;
        public int has_study;

        public String getCan_test() {
            return can_test;
        }

        public void setCan_test(String can_test) {
            this.can_test = can_test;
        }

        public List<CourseMenu> getCategory() {
            return category;
        }

        public void setCategory(List<CourseMenu> category) {
            this.category = category;
        }

        public List<ClassList.Data.CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<ClassList.Data.CourseList> course_list) {
            this.course_list = course_list;
        }

        public int getHas_study() {
            return has_study;
        }

        public void setHas_study(int has_study) {
            this.has_study = has_study;
        }

        public class CourseMenu {
            public String fieldId;
            public String fieldName;

            public String getFieldId() {
                return fieldId;
            }

            public void setFieldId(String fieldId) {
                this.fieldId = fieldId;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }
        }
    }
}
