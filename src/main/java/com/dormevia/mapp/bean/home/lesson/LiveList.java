/*
 * Holds a response whose data carries an error message, a click total, a course count and a list
 * of LiveInfo entries, all private behind getters and setters. Data is a non-static inner class,
 * so it can exist only through a LiveList instance.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LiveList extends BaseModel{
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        private String errorMsg;
        //课程点击总量
        private String clicked;
        //课程总数量！！
        private String live;

        public String getClicked() {
            return clicked;
        }

        /**
         * Returns the list declared at the end of Data, which stays null until it is assigned.
         */
        public List<LiveInfo> getCourse_list() {
            return course_list;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getLive() {
            return live;
        }

        public void setClicked(String clicked) {
            this.clicked = clicked;
        }

        public void setCourse_list(List<LiveInfo> course_list) {
            this.course_list = course_list;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setLive(String live) {
            this.live = live;
        }

        //直播课程列表信息
        private List<LiveInfo> course_list;

    }
}
