/*
 * Models a course listing reply: a Data payload holding a list of course entries plus one
 * vip_status string for the whole list. Each CourseList entry carries its own display and pricing
 * strings, two float values and an optional nested RecordLearn with int length and learnTime.
 * Every level exposes its fields both publicly and through getters and setters that read and write
 * the same field, so either route sees the same value. The nesting is inner, not static: when
 * built in code, a RecordLearn needs a CourseList, which needs a Data, which needs a ClassList.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class ClassList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * May be null or empty; nothing here fills in a default, so a missing list stays null.
         */
        public List<CourseList> course_list;
        /**
         * Held as a string, so checks against it must be string comparisons such as equals, not
         * numeric ones.
         */
        public String vip_status;

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        public class CourseList {
            public String course_id;
            public String coupon_type;
            public String fieldName;
            /**
             * Flag-like values here are strings, not booleans; a test must compare text, and a
             * null value matches no literal.
             */
            public String is_lock;
            public String is_master;
            public String largePicture;
            public String path;
            public String price;
            /**
             * Null when the entry carries no learning record, so check it before touching length
             * or learnTime.
             */
            public RecordLearn record_learn;
            /**
             * The only numeric fields on the entry are these two floats; they default to 0.0 when
             * unset, so zero cannot be told apart from absent.
             */
            public float satisfied_type;
            public float start;
            /**
             * Two separate count fields, studentNum and studentNumber, are stored independently;
             * setting one leaves the other unchanged.
             */
            public String studentNum;
            public String studentNumber;
            public String subtitle;
            public String title;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getIs_lock() {
                return is_lock;
            }

            public void setIs_lock(String is_lock) {
                this.is_lock = is_lock;
            }

            public String getIs_master() {
                return is_master;
            }

            public void setIs_master(String is_master) {
                this.is_master = is_master;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public RecordLearn getRecord_learn() {
                return record_learn;
            }

            public void setRecord_learn(RecordLearn record_learn) {
                this.record_learn = record_learn;
            }

            public float getSatisfied_type() {
                return satisfied_type;
            }

            public void setSatisfied_type(float satisfied_type) {
                this.satisfied_type = satisfied_type;
            }

            public float getStart() {
                return start;
            }

            public void setStart(float start) {
                this.start = start;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public String getStudentNumber() {
                return studentNumber;
            }

            public void setStudentNumber(String studentNumber) {
                this.studentNumber = studentNumber;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public class RecordLearn {
                /**
                 * Ints default to 0 when unset, so a record with length 0 cannot be told apart
                 * from one never filled; anything dividing learnTime by length must guard that
                 * zero.
                 */
                public int length;
                public int learnTime;
                public String title;

                public int getLength() {
                    return length;
                }

                public void setLength(int length) {
                    this.length = length;
                }

                public int getLearnTime() {
                    return learnTime;
                }

                public void setLearnTime(int learnTime) {
                    this.learnTime = learnTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
