/*
 * Carries a course catalog page under data: the course's description, picture, share text, price
 * and counts, plus four lists, comment_list of CommentList, lessons and field3_list of Lessons,
 * and teacherList of TeacherList. Each nested class is a non-static inner class with public fields
 * and a getter and setter per field. Lessons also carries enable and select, state that code
 * changes on the loaded objects. Most other values are Strings, with is_free, user_buy_status and
 * xiLike as the typed ones.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class CatalogClass extends BaseModel {
    /**
     * data is null until set, so every read goes through a null check on getData().
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * setData keeps the given Data itself, not a copy.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String about;
        /**
         * comment_list and comment_num are set separately, so comment_num need not equal
         * comment_list.size().
         */
        public List<CommentList> comment_list;
        public String comment_num;
        public String favorFlag;
        public String field;
        public String field_name;
        public String field3_name;
        /**
         * field3_list and lessons share the Lessons type, so code written for Lessons works on
         * either; they are separate lists, and changing a Lessons in one does not touch the other
         * unless the same object sits in both.
         */
        public List<Lessons> field3_list;
        public String h5_share_url;
        /**
         * is_free and user_buy_status are booleans that read false when never set, unlike
         * vip_status and favorFlag, which are Strings compared as text.
         */
        public boolean is_free;
        public String largePicture;
        /**
         * lessons is null until set; code iterating it, or field3_list, null-checks first.
         */
        public List<Lessons> lessons;
        public String share_text;
        /**
         * student_num uses an underscore while Lessons has studentNum; they are separate fields on
         * different classes.
         */
        public String student_num;
        /**
         * teacherList is null until set, so callers null-check it first.
         */
        public List<TeacherList> teacherList;
        /**
         * total_price is a String; parse it before any arithmetic or comparison with other prices.
         */
        public String total_price;
        public boolean user_buy_status;
        public String vip_status;
        /**
         * xiLike is an int, not a String like the other counts here, and reads 0 when never set.
         */
        public int xiLike;

        public String getAbout() {
            return about;
        }

        /**
         * Setters store values as given, with no checks or copies; a list passed in is the same
         * object its getter later returns.
         */
        public void setAbout(String about) {
            this.about = about;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentList> comment_list) {
            this.comment_list = comment_list;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getFavorFlag() {
            return favorFlag;
        }

        public void setFavorFlag(String favorFlag) {
            this.favorFlag = favorFlag;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getField3_name() {
            return field3_name;
        }

        public void setField3_name(String field3_name) {
            this.field3_name = field3_name;
        }

        public List<Lessons> getField3_list() {
            return field3_list;
        }

        public void setField3_list(List<Lessons> field3_list) {
            this.field3_list = field3_list;
        }

        public String getH5_share_url() {
            return h5_share_url;
        }

        public void setH5_share_url(String h5_share_url) {
            this.h5_share_url = h5_share_url;
        }

        /**
         * getIs_free uses the get form for a boolean while user_buy_status uses isUser_buy_status;
         * both are valid JavaBeans readers, so bean tools see properties is_free and
         * user_buy_status.
         */
        public boolean getIs_free() {
            return is_free;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public void setLargePicture(String largePicture) {
            this.largePicture = largePicture;
        }

        public List<Lessons> getLessons() {
            return lessons;
        }

        /**
         * setLessons keeps the list object itself, so adding to or removing from it afterwards
         * changes what getLessons returns.
         */
        public void setLessons(List<Lessons> lessons) {
            this.lessons = lessons;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getStudent_num() {
            return student_num;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        public List<TeacherList> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherList> teacherList) {
            this.teacherList = teacherList;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public boolean isUser_buy_status() {
            return user_buy_status;
        }

        public void setUser_buy_status(boolean user_buy_status) {
            this.user_buy_status = user_buy_status;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        public int getXiLike() {
            return xiLike;
        }

        public void setXiLike(int xiLike) {
            this.xiLike = xiLike;
        }

        /**
         * One comment with its author's id, nickname and largeavatar (lower-case a, unlike
         * largeAvatar in TeacherList), time, text, and goodit and praised as Strings; being inner
         * to Data, one built by hand needs data.new CommentList().
         */
        public class CommentList {
            public String id;
            public String userId;
            public String content;
            public String createdTime;
            public String goodit;
            public String largeavatar;
            public String nickname;
            public String praised;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getGoodit() {
                return goodit;
            }

            public void setGoodit(String goodit) {
                this.goodit = goodit;
            }

            public String getLargeavatar() {
                return largeavatar;
            }

            public void setLargeavatar(String largeavatar) {
                this.largeavatar = largeavatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPraised() {
                return praised;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }
        }

        /**
         * One lesson row: ids, media fields, sizes and prices kept as given, plus enable and
         * select, which setters change in place on the object the list holds.
         */
        public class Lessons {
            public String course_id;
            /**
             * download_path, mediaPath and path are three separate Strings; setting one leaves the
             * others as they were.
             */
            public String download_path;
            /** Downloadable: the page turns it off once the lesson is queued or already downloaded. */
            public boolean enable = true;
            /**
             * select defaults to false; setSelect changes the list's own object, so anyone holding
             * the same list sees the change.
             */
            public boolean select;
            /**
             * isDeduct is a String despite its is prefix, and its getter is getIsDeduct, so bean
             * tools see a String property isDeduct.
             */
            public String isDeduct;
            public String largePicture;
            /**
             * learnedTimeLength and mediaLength are ints that read 0 when never set, so a lesson
             * with no length data reads as 0 rather than null.
             */
            public int learnedTimeLength;
            public String lessonId;
            public String mediaId;
            public int mediaLength;
            public String mediaName;
            public String mediaPath;
            public String path;
            public String playCount;
            public String price;
            /**
             * size, price and playCount are Strings; parse them before any arithmetic.
             */
            public String size;
            public String studentNum;
            public String teacherIds;
            public String title;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getDownload_path() {
                return download_path;
            }

            public void setDownload_path(String download_path) {
                this.download_path = download_path;
            }

            /**
             * isEnable and isSelect use the is form for booleans, so bean tools see properties
             * enable and select.
             */
            public boolean isEnable() {
                return enable;
            }

            /**
             * setEnable and setSelect are independent: changing one never changes the other.
             */
            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getIsDeduct() {
                return isDeduct;
            }

            public void setIsDeduct(String isDeduct) {
                this.isDeduct = isDeduct;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public int getLearnedTimeLength() {
                return learnedTimeLength;
            }

            public void setLearnedTimeLength(int learnedTimeLength) {
                this.learnedTimeLength = learnedTimeLength;
            }

            public String getLessonId() {
                return lessonId;
            }

            public void setLessonId(String lessonId) {
                this.lessonId = lessonId;
            }

            public String getMediaId() {
                return mediaId;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public int getMediaLength() {
                return mediaLength;
            }

            public void setMediaLength(int mediaLength) {
                this.mediaLength = mediaLength;
            }

            public String getMediaName() {
                return mediaName;
            }

            public void setMediaName(String mediaName) {
                this.mediaName = mediaName;
            }

            public String getMediaPath() {
                return mediaPath;
            }

            public void setMediaPath(String mediaPath) {
                this.mediaPath = mediaPath;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getPlayCount() {
                return playCount;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public String getTeacherIds() {
                return teacherIds;
            }

            public void setTeacherIds(String teacherIds) {
                this.teacherIds = teacherIds;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One teacher: id, nickname, title, about text and largeAvatar, plus is_ru and ru_id kept
         * as Strings as given.
         */
        public class TeacherList {
            public String id;
            /**
             * TeacherList has its own about and title, separate from Data.about and from the title
             * of each Lessons.
             */
            public String about;
            public String largeAvatar;
            public String nickname;
            public String title;
            public String is_ru;
            public String ru_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAbout() {
                return about;
            }

            public void setAbout(String about) {
                this.about = about;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIs_ru() {
                return is_ru;
            }

            public void setIs_ru(String is_ru) {
                this.is_ru = is_ru;
            }

            public String getRu_id() {
                return ru_id;
            }

            public void setRu_id(String ru_id) {
                this.ru_id = ru_id;
            }
        }
    }
}
