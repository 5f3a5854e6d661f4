/*
 * Holds the data for the launch screen. A BaseModel subclass wraps a Data object, which carries an
 * error message and one InitScreen entry. That entry has a display name, an end time, a link URL,
 * an enroll teacher and optional course or live details taken from RecommendBean types. Callers go
 * from data to init_screen, and either level may be null when the payload leaves it out. Every
 * level implements Serializable, so the whole tree can go through Java serialization as one object
 * graph.
 */
package com.dormevia.mapp.bean.main.splash;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.io.Serializable;

public class SplashInfo extends BaseModel implements Serializable {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each Data holds a hidden reference to its SplashInfo.
     * Java serialization writes that reference as well, so the outer class must stay Serializable
     * for a Data to serialize.
     */
    public class Data implements Serializable {
        public String errorMsg;
        /**
         * This is null when the payload has no launch-screen entry, so check it before reading any
         * InitScreen field.
         */
        public InitScreen init_screen;

        /**
         * It is nested the same way inside Data, so serializing an InitScreen also writes its Data
         * and SplashInfo parents. course_details and live_details must each be serializable or
         * null, or writeObject fails.
         */
        public  class InitScreen implements Serializable {
            /**
             * The end time stays raw text and nothing here parses it, so any check against the
             * current time must parse it first.
             */
            public String endTime;
            public String name;
            /**
             * parentId, jumpType and user_buy_status are private and can only be reached through
             * their accessors, unlike the public fields beside them.
             */
            private String parentId;
            public RecommendBean.Data.Carouse.CourseDetails course_details;
            public RecommendBean.Data.Carouse.LiveDetails live_details;
            private String jumpType;
            /**
             * This is a primitive, so it reads false when never set, not null.
             */
            private boolean user_buy_status;
            public String url;
            public String enroll_teacher;//报名老师

            public String getEnroll_teacher() {
                return enroll_teacher;
            }

            public void setEnroll_teacher(String enroll_teacher) {
                this.enroll_teacher = enroll_teacher;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public RecommendBean.Data.Carouse.CourseDetails getCourse_details() {
                return course_details;
            }

            public RecommendBean.Data.Carouse.LiveDetails getLive_details() {
                return live_details;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setCourse_details(RecommendBean.Data.Carouse.CourseDetails course_details) {
                this.course_details = course_details;
            }

            public void setLive_details(RecommendBean.Data.Carouse.LiveDetails live_details) {
                this.live_details = live_details;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }
        }
        public String getErrorMsg() {
            return errorMsg;
        }

        public InitScreen getInit_screen() {
            return init_screen;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setInit_screen(InitScreen init_screen) {
            this.init_screen = init_screen;
        }
    }
}
