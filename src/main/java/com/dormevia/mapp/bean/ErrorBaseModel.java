/*
 * Extends the base reply with one nested Data payload that groups extra reply values, such as a
 * count, message display fields and error text. All of these are stored as strings and are read or
 * written through the accessors or, for the public ones, directly.
 */
package com.dormevia.mapp.bean;

public class ErrorBaseModel extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so every instance keeps a hidden reference to an
     * ErrorBaseModel and must be created through one, as in model.new Data().
     */
    public class Data {

        /**
         * The first eight fields are public and can be set directly as well as through their
         * setters; both routes write the same field.
         */
        public String id;
        public String set_type;
        public String bean_count;
        public String unionid;
        public String msg_status;
        public String msg_show;
        public String msg_content;
        public String type;

        /**
         * These four are private, so code outside Data reaches them only through their getters and
         * setters.
         */
        private String withdraw_id;
        private String can_test;
        /**
         * errorMsg and errorMag are separate fields; setting one leaves the other null.
         */
        private String errorMsg;
        private String errorMag;

        public String getBean_count() {
            return bean_count;
        }

        public String getCan_test() {
            return can_test;
        }

        public String getErrorMag() {
            return errorMag;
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

        public String getSet_type() {
            return set_type;
        }

        public String getType() {
            return type;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public void setBean_count(String bean_count) {
            this.bean_count = bean_count;
        }

        public void setCan_test(String can_test) {
            this.can_test = can_test;
        }

        public void setErrorMag(String errorMag) {
            this.errorMag = errorMag;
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

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setWithdraw_id(String withdraw_id) {
            this.withdraw_id = withdraw_id;
        }
    }
}
