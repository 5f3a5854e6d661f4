/*
 * Bundles three parts of one course page under data: course_info with the course's details,
 * comment_list with its comments and course_list with a list of courses. Every nested class is a
 * non-static inner class with public fields plus a getter and setter for each, so each level can
 * be read, filled or changed in code. Most values are Strings; only CourseInfo.length is numeric.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class ActualCourseInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * setData stores the reference it is given, so changes made later through that Data are seen
     * through getData().
     */
    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public CourseInfo course_info;
        /**
         * comment_list and course_list are null until set, and a null list and an empty one are
         * separate cases for callers.
         */
        public List<CommentList> comment_list;
        public List<CourseList> course_list;

        public CourseInfo getCourse_info() {
            return course_info;
        }

        public void setCourse_info(CourseInfo course_info) {
            this.course_info = course_info;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentList> comment_list) {
            this.comment_list = comment_list;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        /**
         * Unrelated to CatalogClass.Data.CommentList, which has other fields; here the time is
         * create_time and the picture is head_pic rather than createdTime and largeavatar.
         */
        public class CommentList {
            public String content;
            public String create_time;
            public String head_pic;
            public String nickname;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * CourseInfo is inner to Data, so building one by hand needs a Data instance, as data.new
         * CourseInfo().
         */
        public class CourseInfo {
            public String course_title;
            public String enterprise_logo;
            public String enterprise_name;
            public String h5_share_url;
            public String largePicture;
            /**
             * comment_num, favorFlag and studentNum are Strings, so a count must be parsed before
             * arithmetic and a flag compared as text.
             */
            public String comment_num;
            public String favorFlag;
            /**
             * length is a float, the one numeric field in this file, so it reads 0.0 when never
             * set rather than null.
             */
            public float length;
            public String media_path;
            public String slogan;
            public String studentNum;
            public String summary;

            public String getCourse_title() {
                return course_title;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public void setEnterprise_logo(String enterprise_logo) {
                this.enterprise_logo = enterprise_logo;
            }

            public String getEnterprise_name() {
                return enterprise_name;
            }

            public void setEnterprise_name(String enterprise_name) {
                this.enterprise_name = enterprise_name;
            }

            public String getH5_share_url() {
                return h5_share_url;
            }

            public void setH5_share_url(String h5_share_url) {
                this.h5_share_url = h5_share_url;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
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

            public float getLength() {
                return length;
            }

            /**
             * Takes a float, so a String length such as ActualCourseData's has to be parsed before
             * it is passed here.
             */
            public void setLength(float length) {
                this.length = length;
            }

            public String getMedia_path() {
                return media_path;
            }

            /**
             * Setters store values as given, with no trimming or checks, so a null passed in reads
             * back as null.
             */
            public void setMedia_path(String media_path) {
                this.media_path = media_path;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }

        /**
         * A smaller course row than ActualCourseData.Data.CourseList: it has studentNum but no
         * brand_name or length, and it shares the simple name, so one must be qualified when both
         * are used.
         */
        public class CourseList {
            public String course_id;
            public String largePicture;
            public String studentNum;
            public String title;

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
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
