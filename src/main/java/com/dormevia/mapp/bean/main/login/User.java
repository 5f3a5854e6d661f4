/*
 * Serializable response model whose Data payload holds a mobile number, a verify_code, a
 * codeCount, an errorMsg and a create_time, all as strings with plain accessors.
 */
package com.dormevia.mapp.bean.main.login;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;

public class User extends BaseModel  implements Serializable {

    public Data data;

    /**
     * Data is an inner class, not a static one, so each instance needs an enclosing User, and
     * serializing it also writes that User.
     */
    public class Data implements Serializable {

        public String create_time;
        /**
         * codeCount is a string, so any numeric use requires parsing by the caller.
         */
        public String codeCount;
        public String mobile_number;
        public String errorMsg;
        public String verify_code;


        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCodeCount() {
            return codeCount;
        }

        public void setCodeCount(String codeCount) {
            this.codeCount = codeCount;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }
    }


}
