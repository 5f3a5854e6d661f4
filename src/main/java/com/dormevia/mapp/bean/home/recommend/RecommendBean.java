/*
 * Holds a home recommendation payload as nested plain data holders. RecommendBean wraps one Data
 * object, and Data groups the page's sections as lists of row types declared inside it, plus a
 * single CourseRuth and a nav_list whose type comes from ThinkTankList. No method computes
 * anything: each accessor reads or replaces one field, so readers see exactly what was stored.
 * Every nested type is a non-static inner class, so creating one by hand needs an enclosing
 * instance, for example data.new MasterList(). Fields have no initializers, so they start as null,
 * false or 0 until something sets them.
 */
package com.dormevia.mapp.bean.home.recommend;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.lesson.LiveInfo;
import com.dormevia.mapp.bean.zhik.ThinkTankList;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single data payload to whatever BaseModel provides. data stays null until set, so a
 * reader checks it before drilling into any section; otherwise the first section access throws a
 * NullPointerException.
 */
public class RecommendBean extends BaseModel {
    /**
     * Public as well as wrapped by getData and setData; both routes read and write the same
     * reference, so direct assignment and the setter are interchangeable.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Collects every section of the recommendation page in one object. List fields are null, not
     * empty, when nothing has set them, so code that loops over a section has to guard against
     * null first. Counters and flags such as vip_status and the msg_num values are held as text
     * rather than numbers or booleans, so every reader does its own conversion.
     */
    public  class Data{

        /**
         * Each element is a HotCategories row with four text fields.
         */
        public List<HotCategories> top_tool;

        /**
         * These six string fields, together with has_live and is_visible_actual below, are
         * private. Code outside RecommendBean reaches them only through the getters and setters
         * further down, while the list fields are public and can also be touched directly.
         */
        private  String vip_status;
        private  String msg_num_all;
        private  String msg_num_notify;
        private  String msg_num_private;

        private  String gold_image;

        /**
         * Reuses the navigation type nested in ThinkTankList.Data, so any change to that type
         * changes what this field holds and what getNav_list returns.
         */
        public ThinkTankList.Data.navList nav_list;

        /**
         * Elements reuse the row type nested in OfflineListBean.Data instead of a type declared
         * here.
         */
        public List<OfflineListBean.Data.offlineList> offline_list;

        /**
         * obtain_list, course_free_list, master_list and vip_course_list all hold MasterList rows.
         * One row type serves four sections, so a field added to MasterList appears in all of
         * them.
         */
        public List<MasterList> obtain_list;

        public CourseRuth course_ruth;

        public List<MasterList> course_free_list;

        public List<MasterList> master_list;

        /**
         * A public string kept inside the payload, separate from whatever BaseModel carries;
         * getErrorMsg and setErrorMsg below touch the same field.
         */
        public String errorMsg;

        /**
         * fine_list and newCourse share the NewCourse row type, so both sections expose the same
         * sixteen private text fields.
         */
        public List<NewCourse> fine_list;

        public List<NewCourse> newCourse;

        public List<Carouse> carousel;

        /**
         * Plain strings with no row type around them; each element is used as given.
         */
        public List<String> activity_data;

        public List<DocList> doc_list;

        public List<MasterList> vip_course_list;

        public List<GroupCourse> group_course_list;

        /**
         * has_live and is_visible_actual are kept as text, so any test on them compares strings
         * rather than reading a boolean.
         */
        private  String has_live;
        
        private   String is_visible_actual;

        /**
         * Data declares no getter or setter for liveCourse, so it is read and written only as this
         * public field.
         */
        public List<LiveInfo> liveCourse;


        /**
         * A row of nine private string fields declared after its accessors. From outside
         * RecommendBean, the getters and setters are the only way to reach them. Each value is
         * stored and returned unchanged.
         */
        public class LeaderList {


            public String getCover_url() {
                return cover_url;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getLeader_id() {
                return leader_id;
            }

            public String getLeader_name() {
                return leader_name;
            }

            public String getLeader_title() {
                return leader_title;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getWantto_num() {
                return wantto_num;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setLeader_id(String leader_id) {
                this.leader_id = leader_id;
            }

            public void setLeader_name(String leader_name) {
                this.leader_name = leader_name;
            }

            public void setLeader_title(String leader_title) {
                this.leader_title = leader_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setWantto_num(String wantto_num) {
                this.wantto_num = wantto_num;
            }

            private String cover_url;
            private String createtime;
            private String largeAvatar;
            private String leader_id;
            private String leader_name;
            private String leader_title;
            private String title;
            private String topic_id;
            private String wantto_num;

        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes elements
         * changes the contents of Data. The other list getters behave the same way.
         */
        public List<String> getActivity_data() {
            return activity_data;

        }

        public List<HotCategories> getTop_tool() {
            return top_tool;
        }
        public List<Carouse> getCarousel() {
            return carousel;
        }
        public List<OfflineListBean.Data.offlineList> getOffline_list() {
            return offline_list;
        }

        public List<MasterList> getObtain_list() {
            return obtain_list;
        }

        /**
         * Spells out the fully qualified name, but this is the same ThinkTankList.Data.navList
         * type that the imported name on the field refers to.
         */
        public com.dormevia.mapp.bean.zhik.ThinkTankList.Data.navList getNav_list() {
            return nav_list;
        }

        public List<MasterList> getCourse_free_list() {
            return course_free_list;
        }


        public List<DocList> getDoc_list() {
            return doc_list;
        }


        public List<MasterList> getMaster_list() {
            return master_list;

        }


        public List<MasterList> getVip_course_list() {
            return vip_course_list;
        }

        public List<NewCourse> getNewCourse() {
            return newCourse;
        }

        public List<NewCourse> getFine_list() {
            return fine_list;

        }

        public List<GroupCourse> getGroup_course_list() {
            return group_course_list;
        }

        public CourseRuth getCourse_ruth() {
            return course_ruth;

        }

        /**
         * Returns the raw text, or null if nothing has set it; callers compare it as a string.
         */
        public String getVip_status() {
            return vip_status;
        }

        /**
         * The three msg_num getters return text. A caller that sums or compares them must parse
         * first, and Integer.parseInt throws NumberFormatException on null or on any non-numeric
         * value.
         */
        public String getMsg_num_all() {
            return msg_num_all;
        }

        public String getMsg_num_notify() {
            return msg_num_notify;
        }

        public String getMsg_num_private() {
            return msg_num_private;
        }

        public String getHas_live() {
            return has_live;
        }

        public String getIs_visible_actual() {
            return is_visible_actual;
        }

        public String getGold_image() {
            return gold_image;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        /**
         * Like the other setters here, it stores the given reference as is, with no copy and no
         * null check, so passing null clears that section.
         */
        public void setActivity_data(List<String> activity_data) {
            this.activity_data = activity_data;
        }

        public void setTop_tool(List<HotCategories> top_tool) {
            this.top_tool = top_tool;
        }

        public void setCarousel(List<Carouse> carousel) {
            this.carousel = carousel;
        }

        public void setOffline_list(List<OfflineListBean.Data.offlineList> offline_list) {
            this.offline_list = offline_list;
        }

        public void setObtain_list(List<MasterList> obtain_list) {
            this.obtain_list = obtain_list;
        }

        public void setNav_list(com.dormevia.mapp.bean.zhik.ThinkTankList.Data.navList nav_list) {
            this.nav_list = nav_list;
        }

        public void setCourse_free_list(List<MasterList> course_free_list) {
            this.course_free_list = course_free_list;
        }

        public void setCourse_ruth(CourseRuth course_ruth) {
            this.course_ruth = course_ruth;
        }

        public void setDoc_list(List<DocList> doc_list) {
            this.doc_list = doc_list;
        }


        public void setMaster_list(List<MasterList> master_list) {
            this.master_list = master_list;
        }


        public void setFine_list(List<NewCourse> fine_list) {
            this.fine_list = fine_list;
        }

        public void setNewCourse(List<NewCourse> newCourse) {
            this.newCourse = newCourse;
        }

        public void setVip_course_list(List<MasterList> vip_course_list) {
            this.vip_course_list = vip_course_list;
        }


        public void setGroup_course_list(List<GroupCourse> group_course_list) {
            this.group_course_list = group_course_list;
        }

        /**
         * The parameter name carries an m prefix, but it writes the same vip_status field that
         * getVip_status reads.
         */
        public void setVip_status(String mVip_status) {
            this.vip_status = mVip_status;
        }

        public void setMsg_num_all(String msg_num_all) {
            this.msg_num_all = msg_num_all;
        }

        public void setMsg_num_notify(String msg_num_notify) {
            this.msg_num_notify = msg_num_notify;
        }

        public void setMsg_num_private(String msg_num_private) {
            this.msg_num_private = msg_num_private;
        }

        public void setHas_live(String has_live) {
            this.has_live = has_live;
        }

        public void setIs_visible_actual(String is_visible_actual) {
            this.is_visible_actual = is_visible_actual;
        }

        public void setGold_image(String gold_image) {
            this.gold_image = gold_image;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        /**
         * One carousel entry. Besides its own text fields it can carry a CourseDetails and a
         * LiveDetails; both are public and both are null until set, so a caller checks which one
         * is present before reading through it.
         */
        public class Carouse {


            public String getUrl() {
                return url;
            }

            public String getParentId() {
                return parentId;
            }

            public String getEnroll_teacher() {
                return enroll_teacher;
            }

            public String getJumpType() {
                return jumpType;
            }

            /**
             * Uses the JavaBeans is-prefix for a primitive boolean. It reports false when nothing
             * has set the field, so "not set" and "false" cannot be told apart.
             */
            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            public String getShare_url() {
                return share_url;
            }

            public CourseDetails getCourse_details() {
                return course_details;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setEnroll_teacher(String enroll_teacher) {
                this.enroll_teacher = enroll_teacher;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setCourse_details(CourseDetails course_details) {
                this.course_details = course_details;
            }

            /**
             * name is private, like the other string fields of Carouse, while course_details and
             * live_details below are public and can be reached without accessors.
             */
            private String name;
            private String url;
            private String parentId;
            private String enroll_teacher;
            private String jumpType;
            private boolean user_buy_status;
            /**
             * This share_url is a separate field from LiveDetails.share_url; setting one leaves
             * the other unchanged.
             */
            private String share_url;
            public CourseDetails course_details;
            public LiveDetails  live_details;

            public LiveDetails getLive_details() {
                return live_details;
            }

            public void setLive_details(LiveDetails live_details) {
                this.live_details = live_details;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Holds the details of a live entry attached to a carousel item. It declares
             * Serializable, and because it is a non-static inner class, each instance keeps a
             * hidden reference to the Carouse that created it.
             */
            public class LiveDetails implements Serializable {

                public String share_title;
                public String share_picture;
                public String share_url;
                public String share_content;
                public String course_id;
                public String title;
                /**
                 * status, flv_url and live_time are stored as plain text with no format check; any
                 * parsing of time or status happens in the reader.
                 */
                public String status;
                public String largePicture;
                public String flv_url;
                public String live_time;
                public String live_id;

                public String getShare_title() {
                    return share_title;
                }

                public String getShare_picture() {
                    return share_picture;
                }

                public String getShare_url() {
                    return share_url;
                }

                public String getShare_content() {
                    return share_content;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getStatus() {
                    return status;
                }

                public String getLargePicture() {
                    return largePicture;
                }

                public String getFlv_url() {
                    return flv_url;
                }

                public String getLive_time() {
                    return live_time;
                }

                public String getLive_id() {
                    return live_id;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }

                public void setShare_picture(String share_picture) {
                    this.share_picture = share_picture;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public void setShare_content(String share_content) {
                    this.share_content = share_content;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setLargePicture(String largePicture) {
                    this.largePicture = largePicture;
                }

                public void setFlv_url(String flv_url) {
                    this.flv_url = flv_url;
                }

                public void setLive_time(String live_time) {
                    this.live_time = live_time;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }
            }

            /**
             * A small id, title and picture summary attached to a carousel entry. Its fields are
             * public and mirrored by accessors, and like LiveDetails it declares Serializable
             * while holding a hidden reference to its enclosing Carouse.
             */
            public class CourseDetails implements Serializable {

                public String id;
                public String title;
                public String largePicture;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getLargePicture() {
                    return largePicture;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setLargePicture(String largePicture) {
                    this.largePicture = largePicture;
                }
            }

        }

        /**
         * The row type shared by the four MasterList sections of Data. Every field is public, so
         * accessors and direct field access see the same values. Fields are spread through the
         * body between accessors; their order has no effect on behaviour.
         */
        public class MasterList {

            public String type;
            public String leveltitle;
            public String listPicture;
            public String largePicture;
            public String course_title;
            public String subtitle;
            /**
             * price, studentNum and, further down, buy_num are text. For example, adding the
             * numbers in "12" and "3" needs parsing first; concatenating them gives "123".
             */
            public String price;
            public String studentNum;
            public String course_id;
            /**
             * is_new and user_buy_status are primitive booleans, so an unset value reads as false
             * rather than null.
             */
            public boolean is_new;
            /**
             * Null when a row carries no teacher, so a caller checks it before reading the
             * nickname or avatar.
             */
            public TeacherInfo teacher_info;
            public String course_tip;
            public String coupon_type;
            public String field1;
            public String createdTime;
            public String h5_share_money ;
            public String lesson_id;
            public String lesson_title;
            public String buy_num;

            public String getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public String getField1() {
                return field1;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getType() {
                return type;
            }

            public String getLeveltitle() {
                return leveltitle;
            }

            public String getListPicture() {
                return listPicture;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getPrice() {
                return price;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getCourse_id() {
                return course_id;
            }

            public TeacherInfo getTeacher_info() {
                return teacher_info;
            }

            public String getCourse_tip() {
                return course_tip;
            }

            public String getH5_share_money() {
                return h5_share_money;
            }

            public String getClass_num_info() {
                return class_num_info;
            }

            public void setClass_num_info(String class_num_info) {
                this.class_num_info = class_num_info;
            }

            public String class_num_info;//班级数量 

            /**
             * Under JavaBeans naming, this getter exposes a boolean property called is_new,
             * because the is prefix is stripped once.
             */
            public boolean isIs_new() {
                return is_new;
            }

            public String getLesson_id() {
                return lesson_id;
            }

            public String getLesson_title() {
                return lesson_title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setLeveltitle(String leveltitle) {
                this.leveltitle = leveltitle;
            }

            public void setIs_new(boolean is_new) {
                this.is_new = is_new;
            }

            public void setListPicture(String listPicture) {
                this.listPicture = listPicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setTeacher_info(TeacherInfo teacher_info) {
                this.teacher_info = teacher_info;
            }

            public void setCourse_tip(String course_tip) {
                this.course_tip = course_tip;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setH5_share_money(String h5_share_money) {
                this.h5_share_money = h5_share_money;
            }

            public void setLesson_id(String lesson_id) {
                this.lesson_id = lesson_id;
            }

            public void setLesson_title(String lesson_title) {
                this.lesson_title = lesson_title;
            }

            public String getSubtitle() {
                return subtitle;
            }
            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String share_price;//分销价钱
            public String date_str;

            public String getShare_price() {
                return share_price;
            }

            public String getDate_str() {
                return date_str;
            }

            public void setShare_price(String share_price) {
                this.share_price = share_price;
            }

            public void setDate_str(String date_str) {
                this.date_str = date_str;
            }

            /**
             * The accessors come before the field declaration below; Java allows this, and the
             * field still starts as false.
             */
            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }

            public boolean user_buy_status;

            /**
             * A teacher summary nested inside MasterList. A direct instance needs an enclosing
             * MasterList, as in row.new TeacherInfo(). All three fields are public text.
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

        /**
         * An entry of top_tool; all four fields are public strings with matching accessors and no
         * conversion.
         */
        public class HotCategories {

            public String fieldType;
            public String icon;
            public String fieldName;
            public String mysqlName;

            public String getFieldType() {
                return fieldType;
            }

            public String getIcon() {
                return icon;
            }

            public String getFieldName() {
                return fieldName;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }
        }

        /**
         * A document row whose fields are declared in groups after their accessors. is_buy is a
         * primitive boolean, so a row with no purchase state reads as not bought. The share fields
         * here belong only to the document row.
         */
        public class DocList {

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBackImage() {
                return backImage;
            }

            public String getPrice() {
                return price;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            /**
             * Exposes a JavaBeans property called is_buy, following the same is-prefix rule as
             * isIs_new.
             */
            public boolean isIs_buy() {
                return is_buy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public void setIs_buy(boolean is_buy) {
                this.is_buy = is_buy;
            }

            public String id;
            public String title;
            public String backImage;
            public String price;
            public String coupon_type;

            public String getDetails_url() {
                return details_url;
            }

            public void setDetails_url(String details_url) {
                this.details_url = details_url;
            }

            public String details_url;

            public String getShare_content() {
                return share_content;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_content(String share_content) {
                this.share_content = share_content;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String share_content;
            public String share_img;
            public String share_url;
            public boolean is_buy;
        }

        /**
         * Held by Data as a single object, not a list, so at most one appears per payload.
         * per_num, status and open_time are text, and buy_status is a primitive that reads false
         * when unset.
         */
        public class CourseRuth {

            public String per_num;
            public String status;
            public String open_time;
            public String id;
            public String course_id;
            public String course_title;
            public String title;
            public String type;
            public String link;
            public boolean buy_status;
            /**
             * head_img has no getter or setter, unlike every other field of CourseRuth, so it is
             * reached only as a public field.
             */
            public String head_img;



            public String getPer_num() {
                return per_num;
            }

            public String getStatus() {
                return status;
            }

            public String getOpen_time() {
                return open_time;
            }

            public String getId() {
                return id;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }

            public boolean isBuy_status() {
                return buy_status;
            }

            public void setPer_num(String per_num) {
                this.per_num = per_num;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setBuy_status(boolean buy_status) {
                this.buy_status = buy_status;
            }
        }

        /**
         * The row type for fine_list and newCourse. All sixteen fields are private strings
         * declared after the accessors, so code outside RecommendBean reaches them only through
         * these methods.
         */
        public class NewCourse {


            public String getCourse_id() {
                return course_id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getListPicture() {
                return listPicture;
            }

            public String getPath() {
                return path;
            }

            public String getPrice() {
                return price;
            }

            public String getCourse_time() {
                return course_time;
            }

            /**
             * sort is text, so ordering rows by it compares strings: "10" sorts before "9" unless
             * both are parsed to numbers first. length and course_count have the same caveat.
             */
            public String getSort() {
                return sort;
            }

            public String getLength() {
                return length;
            }

            public String getCourse_count() {
                return course_count;
            }

            public String getCount() {
                return count;
            }

            public String getField_pic() {
                return field_pic;
            }

            public String getField1() {
                return field1;
            }

            /**
             * is_master is a String rather than a boolean, so a check on it compares text.
             */
            public String getIs_master() {
                return is_master;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setListPicture(String listPicture) {
                this.listPicture = listPicture;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCourse_time(String course_time) {
                this.course_time = course_time;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public void setCourse_count(String course_count) {
                this.course_count = course_count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setField_pic(String field_pic) {
                this.field_pic = field_pic;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setIs_master(String is_master) {
                this.is_master = is_master;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            private String course_id;
            private String title;
            private String subtitle;
            private String listPicture;
            private String path;
            private String price;
            private String course_time;
            private String sort;
            private String length;
            private String course_count;
            private String count;
            private String field_pic;
            private String field1;
            private String is_master;
            private String coupon_type;
            private String studentNum;
        }

        /**
         * A row of group_course_list with five private string fields, reachable from outside
         * RecommendBean only through these accessors.
         */
        public class GroupCourse {

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getLargePicture() {
                return largePicture;
            }

            /**
             * Returns the stored text unchanged; no date parsing happens in this class.
             */
            public String getPublished_time() {
                return published_time;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public void setPublished_time(String published_time) {
                this.published_time = published_time;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            private String course_id;
            private String course_title;
            private String largePicture;
            private String published_time;
            private String studentNum;
        }

    }
}
