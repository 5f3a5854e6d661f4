/*
 * Holds a response whose data pairs a vip_status string with one MasterInfo record for a course
 * and its teacher. That record holds text, pictures, share fields, a price, counts, a purchase
 * state and a nested secCourse record. The types nest three deep: ProfessionalInfo owns Data, Data
 * owns MasterInfo, and MasterInfo owns secCourse, each a non-static inner class bound to its
 * enclosing instance. ProfessionalLessonList reuses MasterInfo as its own master_info type, so
 * editing MasterInfo's fields changes both response shapes. Every field is public and also has
 * accessors that read the same storage.
 */
package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;

public class ProfessionalInfo extends BaseModel{
    /**
     * Null until set, so callers must check it before reaching into master_info.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Creating a Data by hand needs an enclosing instance, as in info.new Data().
     */
    public class Data{
        //大师的信息
        public MasterInfo master_info;
        /**
         * Separate from MasterInfo's own vip_status, so setting one leaves the other unchanged.
         */
        public String vip_status;
        /**
         * Returns the stored object itself, so changes made through it update this Data.
         */
        public MasterInfo getMaster_info() {
            return master_info;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setMaster_info(MasterInfo master_info) {
            this.master_info = master_info;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }
        /**
         * Building one needs a Data instance, as in data.new MasterInfo(), and that Data in turn
         * needs a ProfessionalInfo.
         */
        public class MasterInfo{
            //老师简介
            public String about;
            /**
             * buy_num, course_count and lesson_num are held as strings, so counting with them
             * needs parsing, and each is null until assigned.
             */
            public String buy_num;
            public String common_qt;
            public String course_count;
            /**
             * course_id is a string, and nothing here links it to learn_lessonId or to the lesson
             * ids in ProfessionalLessonList.
             */
            public String course_id;
            //课程名字
            public String course_title;
            /**
             * The only int field in this record, and it reads 0 until it is assigned.
             */
            public int default_play;
            /**
             * fav_type is held as a string, and no range of values is enforced.
             */
            public String fav_type;
            public String field1;
            /**
             * The five fields with an h5 prefix are plain strings, and no format is checked when
             * they are set.
             */
            public String h5_invitecard_url;
            /**
             * h5_share_money is text as well, so money values need parsing before any sum.
             */
            public String h5_share_money;
            public String h5_share_pic;
            public String h5_share_pic1;
            public String h5_share_url;
            //该课程的广告，，背景图
            public String introducePicture;
            /**
             * Held as text rather than as a boolean, so tests against it must compare strings.
             */
            public String is_ru;
            /**
             * largePicture, listPicture, introducePicture and masterLargePicture are four separate
             * image strings, and setting one fills none of the others.
             */
            public String largePicture;
            //播放所需参数
            public String learn_lessonId;
            public String lesson_num;
            //课程图片
            public String listPicture;
            //课程展示的大师信息
            public String masterLargePicture;
            /**
             * nickname is separate from teacher_title and teacher_image, and each is set on its
             * own.
             */
            public String nickname;
            //课程大纲
            public String outline;
            //课程价格
            public String price;
            public String remark;
            /**
             * ru_id and ruth_logo are independent strings, and nothing here links them to is_ru.
             */
            public String ru_id;
            public String ruth_logo;
            /**
             * Nested object that stays null until assigned, so readers must check it before
             * reading its fields.
             */
            public secCourse sec_course;
            //课程小标题
            public String subtitle;
            //适合人群
            public String suitable;
            //师傅id
            public String teacher_id;
            //大师头像
            public String teacher_image;
            //大师头衔
            public String teacher_title;
            /**
             * Defaults to false, and both getUser_buy_status and isUser_buy_status return this
             * same field.
             */
            public boolean user_buy_status;
            /**
             * Distinct from Data.vip_status above, so a response can carry different values in the
             * two places.
             */
            public String vip_status;
            public String getAbout() {
                return about;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCommon_qt() {
                return common_qt;
            }

            public String getCourse_count() {
                return course_count;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public int getDefault_play() {
                return default_play;
            }

            public String getFav_type() {
                return fav_type;
            }

            public String getField1() {
                return field1;
            }

            public String getH5_invitecard_url() {
                return h5_invitecard_url;
            }

            public String getH5_share_money() {
                return h5_share_money;
            }

            public String getH5_share_pic() {
                return h5_share_pic;
            }

            public String getH5_share_pic1() {
                return h5_share_pic1;
            }

            public String getH5_share_url() {
                return h5_share_url;
            }

            public String getIntroducePicture() {
                return introducePicture;
            }

            public String getIs_ru() {
                return is_ru;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public String getLearn_lessonId() {
                return learn_lessonId;
            }

            public String getLesson_num() {
                return lesson_num;
            }

            public String getListPicture() {
                return listPicture;
            }

            public String getMasterLargePicture() {
                return masterLargePicture;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOutline() {
                return outline;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getRu_id() {
                return ru_id;
            }

            public String getRuth_logo() {
                return ruth_logo;
            }

            public secCourse getSec_course() {
                return sec_course;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getSuitable() {
                return suitable;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getTeacher_image() {
                return teacher_image;
            }

            public String getTeacher_title() {
                return teacher_title;
            }

            /**
             * Gives the same result as isUser_buy_status, so either one can be called.
             */
            public boolean getUser_buy_status() {
                return user_buy_status;
            }

            public String getVip_status() {
                return vip_status;
            }

            /**
             * JavaBeans naming treats this is-prefixed form as the getter for the boolean property
             * user_buy_status.
             */
            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            /**
             * Setters only assign a value: none trims, validates or rejects null, so passing null
             * clears the field.
             */
            public void setAbout(String about) {
                this.about = about;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }

            public void setCommon_qt(String common_qt) {
                this.common_qt = common_qt;
            }

            public void setCourse_count(String course_count) {
                this.course_count = course_count;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            /**
             * Takes an int, so callers holding text must convert it first.
             */
            public void setDefault_play(int default_play) {
                this.default_play = default_play;
            }

            public void setFav_type(String fav_type) {
                this.fav_type = fav_type;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setH5_invitecard_url(String h5_invitecard_url) {
                this.h5_invitecard_url = h5_invitecard_url;
            }

            public void setH5_share_money(String h5_share_money) {
                this.h5_share_money = h5_share_money;
            }

            public void setH5_share_pic(String h5_share_pic) {
                this.h5_share_pic = h5_share_pic;
            }

            public void setH5_share_pic1(String h5_share_pic1) {
                this.h5_share_pic1 = h5_share_pic1;
            }

            public void setH5_share_url(String h5_share_url) {
                this.h5_share_url = h5_share_url;
            }

            public void setIntroducePicture(String introducePicture) {
                this.introducePicture = introducePicture;
            }

            public void setIs_ru(String is_ru) {
                this.is_ru = is_ru;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            /**
             * Only stores the id, and nothing here checks that it matches a lesson.
             */
            public void setLearn_lessonId(String learn_lessonId) {
                this.learn_lessonId = learn_lessonId;
            }

            public void setLesson_num(String lesson_num) {
                this.lesson_num = lesson_num;
            }

            public void setListPicture(String listPicture) {
                this.listPicture = listPicture;
            }

            public void setMasterLargePicture(String masterLargePicture) {
                this.masterLargePicture = masterLargePicture;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOutline(String outline) {
                this.outline = outline;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRu_id(String ru_id) {
                this.ru_id = ru_id;
            }

            public void setRuth_logo(String ruth_logo) {
                this.ruth_logo = ruth_logo;
            }

            /**
             * Stores the reference it is given, so the caller and this record share the same
             * secCourse object.
             */
            public void setSec_course(secCourse sec_course) {
                this.sec_course = sec_course;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setSuitable(String suitable) {
                this.suitable = suitable;
            }

            public void setTeacher_id(String teacher_id) {
                this.teacher_id = teacher_id;
            }

            public void setTeacher_image(String teacher_image) {
                this.teacher_image = teacher_image;
            }

            public void setTeacher_title(String teacher_title) {
                this.teacher_title = teacher_title;
            }

            /**
             * Changes only this record's flag and leaves both vip_status fields alone.
             */
            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }

            public void setVip_status(String vip_status) {
                this.vip_status = vip_status;
            }

            /**
             * Building one needs a MasterInfo instance, as in master.new secCourse(), and all five
             * of its fields are strings.
             */
            public class secCourse{
                /**
                 * Held as text, like price above, so arithmetic on it needs parsing.
                 */
                public String coupon_price;
                /**
                 * create_time and end_time are kept as text, so comparing them needs parsing by
                 * the caller.
                 */
                public String create_time;
                public String end_time;
                /**
                 * status and type are plain strings, and no fixed set of values is enforced here.
                 */
                public String status;
                public String type;

                /**
                 * Returns the stored string as it is, or null if it was never set.
                 */
                public String getCoupon_price() {
                    return coupon_price;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getStatus() {
                    return status;
                }

                public String getType() {
                    return type;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setType(String type) {
                    // Assigns without checks, like every other setter here.
                    this.type = type;
                }
            }
        }

    }
}
