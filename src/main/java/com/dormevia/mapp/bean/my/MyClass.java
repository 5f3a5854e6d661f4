/*
 * Describes a list of purchased lessons: the outer object holds a Data, whose courses_list holds
 * LessonBuyList entries. Every accessor is a direct field read or write with no checks, and the
 * public fields can also be used without the accessors. Data and LessonBuyList are non-static
 * inner classes, so each needs an enclosing instance before it can be created.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class MyClass extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<LessonBuyList> courses_list;

        public List<LessonBuyList> getCourses_list() {
            return courses_list;
        }

        /**
         * The list is stored by reference, not copied, so changes the caller makes to it
         * afterwards are visible through getCourses_list.
         */
        public void setCourses_list(List<LessonBuyList> courses_list) {
            this.courses_list = courses_list;
        }

        public class LessonBuyList {
            public String buy_time;
            public String course_id;
            public String largePicture;
            /**
             * lessonId and lesson_id are two separate fields with their own accessors. Writing one
             * leaves the other unchanged, so code that reads a lesson identifier must pick the
             * field that was actually filled.
             */
            public String lessonId;
            public String lesson_id;
            /**
             * moneyCount, moneyDetail and moneyTime are plain text, so any sum or time comparison
             * needs a parse by the caller.
             */
            public String moneyCount;
            public String moneyDetail;
            public String moneyTime;
            public String picPath;
            /**
             * price and studentNum are also Strings: a value such as "12" must be parsed before it
             * can be compared or added.
             */
            public String price;
            /**
             * satisfied_type is the only non-String field. As a primitive float it defaults to
             * 0.0f rather than null, so reading an unset value cannot be told apart from an
             * explicit 0.
             */
            public float satisfied_type;
            public String studentNum;
            public String title;
            public String userId;

            public String getBuy_time() {
                return buy_time;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public String getLessonId() {
                return lessonId;
            }

            public String getLesson_id() {
                return lesson_id;
            }

            public String getMoneyCount() {
                return moneyCount;
            }

            public String getMoneyDetail() {
                return moneyDetail;
            }

            public String getMoneyTime() {
                return moneyTime;
            }

            public String getPicPath() {
                return picPath;
            }

            public String getPrice() {
                return price;
            }

            public float getSatisfied_type() {
                return satisfied_type;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public void setLessonId(String lessonId) {
                this.lessonId = lessonId;
            }

            public void setLesson_id(String lesson_id) {
                this.lesson_id = lesson_id;
            }

            public void setMoneyCount(String moneyCount) {
                this.moneyCount = moneyCount;
            }

            public void setMoneyDetail(String moneyDetail) {
                this.moneyDetail = moneyDetail;
            }

            public void setMoneyTime(String moneyTime) {
                this.moneyTime = moneyTime;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSatisfied_type(float satisfied_type) {
                this.satisfied_type = satisfied_type;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
