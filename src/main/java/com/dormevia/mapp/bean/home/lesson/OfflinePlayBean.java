/*
 * Holds a response with an error message, a background image string, a course id and a list of
 * courseInfo entries. Each entry describes one lesson through its lessonId, mediaPath, title,
 * percentage, playCount, studentNum and length fields, plus a selection flag kept on the same
 * object. courseInfo is a non-static inner class of Data, which is itself inner to the outer bean,
 * so entries must be created through those enclosing instances.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class OfflinePlayBean extends BaseModel{
    public Data data;
    public class Data{
        /**
         * Only course_info has accessors on Data, and the other fields are reached directly.
         */
        public String errorMsg;
        public String app_bg_img;
        public String course_id;
        public List<courseInfo> course_info;
        public class courseInfo{
            public String lessonId;
            public String mediaPath;
            public String percentage;
            public String playCount;
            public String studentNum;
            public String title;
            /**
             * mediaLength has no accessors and is held as text, while learnedTimeLength is an int
             * that stays 0 until it is assigned.
             */
            public String mediaLength;
            public boolean is_select;
            public  int learnedTimeLength;

            /**
             * This boolean getter uses the is prefix, so JavaBeans naming exposes the property as
             * is_select.
             */
            public boolean isIs_select() {
                return is_select;
            }

            public String getLessonId() {
                return lessonId;
            }

            public String getMediaPath() {
                return mediaPath;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getPlayCount() {
                return playCount;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getTitle() {
                return title;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public void setLessonId(String lessonId) {
                this.lessonId = lessonId;
            }

            public void setMediaPath(String mediaPath) {
                this.mediaPath = mediaPath;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public List<courseInfo> getCourse_info() {
            return course_info;
        }

        public void setCourse_info(List<courseInfo> course_info) {
            this.course_info = course_info;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
