/*
 * The response model for account binding state. data carries one status string for each binding
 * field (password, phone, WeChat, QQ, Weibo) plus an error message. Neither this class nor Data
 * implements Serializable, so as written it cannot go through Java serialization.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

public class AccountStatus extends BaseModel{

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every Data needs an enclosing AccountStatus. All its
     * fields are Strings, so a missing key reads as null, not as a default status, and a status
     * check compares text.
     */
    public class Data{

        public String password;//密码 status
        public String bind_phone;//手机号 status
        public String wechat_bind;//微信号 status
        public String qq_bind;//qq号 status
        public String sina_bind;//微博号 status
        public String errorMsg;//错误信息


        public String getBind_phone() {
            return bind_phone;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getPassword() {
            return password;
        }

        public String getQq_bind() {
            return qq_bind;
        }

        public String getSina_bind() {
            return sina_bind;
        }

        public String getWechat_bind() {
            return wechat_bind;
        }

        public void setBind_phone(String bind_phone) {
            this.bind_phone = bind_phone;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setQq_bind(String qq_bind) {
            this.qq_bind = qq_bind;
        }

        public void setSina_bind(String sina_bind) {
            this.sina_bind = sina_bind;
        }

        public void setWechat_bind(String wechat_bind) {
            this.wechat_bind = wechat_bind;
        }

    }
}
