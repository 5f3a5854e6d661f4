/*
 * The response model for binding a phone number. data holds the outcome type, an error message, a
 * code count, the mobile number and a creation time, all as Strings with plain accessors.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

public class BindPhoneBean extends BaseModel{
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public class Data{
        public String type;// 原因
        public String errorMsg;
        /**
         * The count is text. Parse it before numeric use, since Integer.parseInt throws on null or
         * non-numeric input.
         */
        public String codeCount;
        public String mobile_number;
        /**
         * The creation time is kept as received and never parsed here.
         */
        public String create_time;

        public String getCodeCount() {
            return codeCount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getType() {
            return type;
        }

        public void setCodeCount(String codeCount) {
            this.codeCount = codeCount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
