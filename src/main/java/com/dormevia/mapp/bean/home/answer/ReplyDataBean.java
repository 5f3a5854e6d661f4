/*
 * Wraps one Data object holding seven private String values behind getter and setter pairs, with
 * no checks or conversion. Data is a non-static inner class and, unlike FreePushBean.Data, does
 * not implement Serializable.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

public class ReplyDataBean extends BaseModel {

    /**
     * Public and also reachable through getData and setData; it stays null until one of them is
     * used.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because the fields are private, the accessors are the only way in. Creating one needs an
     * outer instance, as in reply.new Data().
     */
    public class Data {
        private String answerId;
        private String bean_count;
        /**
         * errorMsg is kept as plain text alongside the other fields, and nothing here checks
         * whether it is set.
         */
        private String errorMsg;
        private String fast_answer;
        private String msg_content;
        private String msg_show;
        private String msg_status;

        public String getAnswerId() {
            return answerId;
        }

        public String getBean_count() {
            return bean_count;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getFast_answer() {
            return fast_answer;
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

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setBean_count(String bean_count) {
            this.bean_count = bean_count;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setFast_answer(String fast_answer) {
            this.fast_answer = fast_answer;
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
    }
}
