/*
 * Wraps one Data object with five public String fields, each also exposed through getter and
 * setter pairs that store values unchanged. Because the fields are public, direct assignment
 * bypasses the setters, and both routes reach the same storage.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

public class SmartAdoptBean extends BaseModel {

    /**
     * This field is null until set, so the result of getData() must be checked before its fields
     * are read.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so a hand-built one needs an enclosing instance, as in
     * bean.new Data().
     */
    public class Data {
        public String ask_id;
        public String bean_count;
        public String msg_content;
        public String msg_show;
        public String msg_status;

        public String getAsk_id() {
            return ask_id;
        }

        public String getBean_count() {
            return bean_count;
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

        public void setAsk_id(String ask_id) {
            this.ask_id = ask_id;
        }

        public void setBean_count(String bean_count) {
            this.bean_count = bean_count;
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
