/*
 * Holds the data for a page with three membership tiers named black, gold and silver. For each
 * tier it has a VipData of three title strings, a price string and a VipInfo with type, status and
 * creation and expiration times. It also holds three lists of CourseData and a list of fieldList
 * groups. CourseData nests CourseList entries, which nest TeacherInfo, and fieldList nests Field3
 * entries. Every nested type is a non-static inner class, so each instance is bound to its
 * enclosing one and cannot be created without it. Every scalar field is a String except
 * fieldList.isSelect, a boolean that starts false.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class VipDataBean extends BaseModel {
    /**
     * Null until set, so check it before reading any tier.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Each tier is spread over three parallel fields, e.g. black_data, black_price and
         * black_vip_info. Adding a tier means adding all three fields plus their accessors.
         */
        public VipData black_data;
        public String black_price;
        public VipInfo black_vip_info;
        /**
         * dk_data, sz_data and silver_return_data hold CourseData lists of the same shape, and
         * only the field name tells them apart.
         */
        public List<CourseData> dk_data;
        public List<fieldList> field_list;
        public VipData gold_data;
        public String gold_price;
        public VipInfo gold_vip_info;
        /**
         * A flag held as a string, not a boolean, so compare it as text.
         */
        public String is_before_vip;
        public VipData silver_data;
        public String silver_price;
        public List<CourseData> silver_return_data;
        public VipInfo silver_vip_info;
        public List<CourseData> sz_data;

        /**
         * Three title strings for one tier. Nothing here limits or orders them beyond their field
         * names.
         */
        public class VipData {
            public String title1;
            public String title2;
            public String title3;

            public String getTitle1() {
                return title1;
            }

            public String getTitle2() {
                return title2;
            }

            public String getTitle3() {
                return title3;
            }

            public void setTitle1(String title1) {
                this.title1 = title1;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public void setTitle3(String title3) {
                this.title3 = title3;
            }
        }

        /**
         * The time fields are strings, so any expiry check must first parse them into a date or a
         * number.
         */
        public class VipInfo {
            public String type;
            public String vip_create_time;
            public String vip_expiration_time;
            public String vip_status;

            public String getType() {
                return type;
            }

            public String getVip_create_time() {
                return vip_create_time;
            }

            public String getVip_expiration_time() {
                return vip_expiration_time;
            }

            public String getVip_status() {
                return vip_status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVip_create_time(String vip_create_time) {
                this.vip_create_time = vip_create_time;
            }

            public void setVip_expiration_time(String vip_expiration_time) {
                this.vip_expiration_time = vip_expiration_time;
            }

            public void setVip_status(String vip_status) {
                this.vip_status = vip_status;
            }
        }

        /**
         * A group with its own name, type and database-name strings plus a list of Field3
         * sub-entries. The class name starts lower-case, so at use sites such as List<fieldList>
         * it reads like a variable.
         */
        public class fieldList {
            public List<Field3> field3;
            public String fieldName;
            public String fileTpye;
            public String mysqlName;
            /**
             * Starts false, and setSelect changes it. For a boolean field named isSelect the
             * getter is isSelect() and the setter is setSelect(), following the JavaBeans boolean
             * pattern.
             */
            public boolean isSelect;

            public List<Field3> getField3() {
                return field3;
            }

            public String getFieldName() {
                return fieldName;
            }

            public String getFileTpye() {
                return fileTpye;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setField3(List<Field3> field3) {
                this.field3 = field3;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setFileTpye(String fileTpye) {
                this.fileTpye = fileTpye;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }

            /**
             * The parameter is named select and the field isSelect, so the assignment needs no
             * this. prefix.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * One sub-entry of a group, with fieldName, fieldType and mysqlName strings. Being an
             * inner class of fieldList, it is built with group.new Field3().
             */
            public class Field3 {
                public String fieldName;
                public String fieldType;
                public String mysqlName;

                public String getFieldName() {
                    return fieldName;
                }

                public String getFieldType() {
                    return fieldType;
                }

                public String getMysqlName() {
                    return mysqlName;
                }

                public void setFieldName(String fieldName) {
                    this.fieldName = fieldName;
                }

                public void setFieldType(String fieldType) {
                    this.fieldType = fieldType;
                }

                public void setMysqlName(String mysqlName) {
                    this.mysqlName = mysqlName;
                }
            }
        }

        /**
         * One course group: a count string, a course list and field2. count is stored apart from
         * course_list, so nothing here keeps it equal to course_list.size().
         */
        public class CourseData {
            public String count;
            public List<CourseList> course_list;
            public String field2;

            public String getCount() {
                return count;
            }

            public List<CourseList> getCourse_list() {
                return course_list;
            }

            public String getField2() {
                return field2;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCourse_list(List<CourseList> course_list) {
                this.course_list = course_list;
            }

            public void setField2(String field2) {
                this.field2 = field2;
            }

            /**
             * One course with its id, title and a TeacherInfo. teacher_info stays null if never
             * set, so check it before reading the nickname or avatar.
             */
            public class CourseList {
                public String id;
                public TeacherInfo teacher_info;
                public String title;

                public String getId() {
                    return id;
                }

                public TeacherInfo getTeacher_info() {
                    return teacher_info;
                }

                public String getTitle() {
                    return title;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTeacher_info(TeacherInfo teacher_info) {
                    this.teacher_info = teacher_info;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Nested four levels below Data, so creating one needs Data, CourseData and
                 * CourseList instances first and ends with course.new TeacherInfo().
                 */
                public class TeacherInfo {
                    public String largeAvatar;
                    public String nickname;
                    public String title;

                    public String getLargeAvatar() {
                        return largeAvatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setLargeAvatar(String largeAvatar) {
                        this.largeAvatar = largeAvatar;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }

        /**
         * These accessors return and store the same references as the public fields, with no copy
         * or null check.
         */
        public VipData getBlack_data() {
            return black_data;
        }

        public String getBlack_price() {
            return black_price;
        }

        public VipInfo getBlack_vip_info() {
            return black_vip_info;
        }

        public List<CourseData> getDk_data() {
            return dk_data;
        }

        public List<fieldList> getField_list() {
            return field_list;
        }

        public VipData getGold_data() {
            return gold_data;
        }

        public String getGold_price() {
            return gold_price;
        }

        public VipInfo getGold_vip_info() {
            return gold_vip_info;
        }

        public String getIs_before_vip() {
            return is_before_vip;
        }

        public VipData getSilver_data() {
            return silver_data;
        }

        public String getSilver_price() {
            return silver_price;
        }

        public List<CourseData> getSilver_return_data() {
            return silver_return_data;
        }

        public VipInfo getSilver_vip_info() {
            return silver_vip_info;
        }

        public List<CourseData> getSz_data() {
            return sz_data;
        }

        public void setBlack_data(VipData black_data) {
            this.black_data = black_data;
        }

        public void setBlack_price(String black_price) {
            this.black_price = black_price;
        }

        public void setBlack_vip_info(VipInfo black_vip_info) {
            this.black_vip_info = black_vip_info;
        }

        public void setDk_data(List<CourseData> dk_data) {
            this.dk_data = dk_data;
        }

        public void setField_list(List<fieldList> field_list) {
            this.field_list = field_list;
        }

        public void setGold_data(VipData gold_data) {
            this.gold_data = gold_data;
        }

        public void setGold_price(String gold_price) {
            this.gold_price = gold_price;
        }

        public void setGold_vip_info(VipInfo gold_vip_info) {
            this.gold_vip_info = gold_vip_info;
        }

        public void setIs_before_vip(String is_before_vip) {
            this.is_before_vip = is_before_vip;
        }

        public void setSilver_data(VipData silver_data) {
            this.silver_data = silver_data;
        }

        public void setSilver_price(String silver_price) {
            this.silver_price = silver_price;
        }

        public void setSilver_return_data(List<CourseData> silver_return_data) {
            this.silver_return_data = silver_return_data;
        }

        public void setSilver_vip_info(VipInfo silver_vip_info) {
            this.silver_vip_info = silver_vip_info;
        }

        public void setSz_data(List<CourseData> sz_data) {
            this.sz_data = sz_data;
        }
    }
}
