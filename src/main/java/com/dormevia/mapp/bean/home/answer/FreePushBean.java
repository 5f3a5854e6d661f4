/*
 * Wraps a single Data object whose twelve fields are public Strings, each also reachable through a
 * getter and setter that store the value unchanged with no checks. Data is a non-static inner
 * class that implements Serializable, so it can be passed where a Serializable is expected, and it
 * keeps a reference to the FreePushBean that created it.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;

//免费推送 传的实体
public class FreePushBean extends BaseModel {
    /**
     * This field is null until assigned, so a caller chaining getData().getX() must check it
     * first.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Building one outside this class needs an enclosing instance, as in bean.new Data().
     */
    public class Data implements Serializable {
        public String answer_content;
        public String answer_heard;
        public String answer_title;
        public String answer_uid;
        /**
         * bean_count and the three msg_ fields reappear by name in ReplyDataBean.Data and
         * SmartAdoptBean.Data. They are separate declarations, though, so a change to one type
         * does not carry over to the others.
         */
        public String bean_count;
        public String field_id;
        public String msg_content;
        public String msg_show;
        public String msg_status;
        /**
         * askId is the only camel-case name among these fields, and its accessors are getAskId and
         * setAskId.
         */
        public String askId;
        public String state;
        public String tags;

        public String getAnswer_content() {
            return answer_content;
        }

        public String getAnswer_heard() {
            return answer_heard;
        }

        public String getAnswer_title() {
            return answer_title;
        }

        public String getAnswer_uid() {
            return answer_uid;
        }

        public String getBean_count() {
            return bean_count;
        }

        public String getField_id() {
            return field_id;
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

        public void setAnswer_content(String answer_content) {
            this.answer_content = answer_content;
        }

        public void setAnswer_heard(String answer_heard) {
            this.answer_heard = answer_heard;
        }

        public void setAnswer_title(String answer_title) {
            this.answer_title = answer_title;
        }

        public void setAnswer_uid(String answer_uid) {
            this.answer_uid = answer_uid;
        }

        public void setBean_count(String bean_count) {
            this.bean_count = bean_count;
        }

        public void setField_id(String field_id) {
            this.field_id = field_id;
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

        public String getAskId() {
            return askId;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
