/*
 * Holds the result of a sign-in call: a Data record with reward counts, streak length, message
 * fields, the sign date and a user id, all kept as strings. Data is a non-static inner class, so
 * it exists only inside a SignBean. Both data and Data's fields are public and also have getters
 * and setters, so either route reads or changes the same value.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

public class SignBean extends BaseModel {
    /**
     * Null until set, so check it before reading any of its fields.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String bean_count;//R币
        /**
         * A count held as text, so it must be parsed before use: Integer.parseInt("5") gives 5,
         * and a null or non-numeric value throws NumberFormatException.
         */
        public String continuous;//连续签到天数
        /**
         * Kept next to the result fields, with nothing in this class tying it to them; a caller
         * decides which one to read.
         */
        public String errorMsg;
        public String msg_content;//提示文字
        /**
         * msg_show and msg_status are strings, not booleans, so they must be compared as text.
         * Putting the constant first keeps a null value from throwing.
         */
        public String msg_show; //是否显示提醒文字
        public String msg_status;//是否签到
        public String score;//积分
        public String signDate;//签到日期
        public String userId;

        /**
         * Each accessor returns or stores the public field directly, with no parsing, copying or
         * null check.
         */
        public String getBean_count() {
            return bean_count;
        }

        public String getContinuous() {
            return continuous;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public String getMsg_show() {
            return msg_show;
        }

        public String getMsg_status() {
            return msg_status;
        }

        public String getScore() {
            return score;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setBean_count(String bean_count) {
            this.bean_count = bean_count;
        }

        public void setContinuous(String continuous) {
            this.continuous = continuous;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public void setMsg_show(String msg_show) {
            this.msg_show = msg_show;
        }

        public void setMsg_status(String msg_status) {
            this.msg_status = msg_status;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
