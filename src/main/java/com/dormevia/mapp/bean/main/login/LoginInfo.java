/*
 * Serializable login response whose Data payload gathers a UserInfo, an errorMsg, three separate
 * membership records and several string flags. LoginInfo and Data are plain holders: each accessor
 * only reads or writes its matching field, and the public fields allow the same access directly.
 * The membership records are inner classes of Data, so each one belongs to a Data, which in turn
 * belongs to a LoginInfo.
 */
package com.dormevia.mapp.bean.main.login;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;

public class LoginInfo extends BaseModel implements Serializable {

    public Data data;

    /**
     * Returns the data field as it is, which is null until it is set.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is an inner class, not a static one, so serializing it also writes the enclosing
     * LoginInfo, which is Serializable as well.
     */
    public class Data implements Serializable {

        public UserInfo userInfo;

        public String errorMsg;
        public Ldbvipinfo ldbvipinfo;
        public GcyvipInfo gcyvipinfo;
        public NewvipInfo newvipinfo;
        /**
         * user_is_master, type and zhuce are held as strings, not booleans or numbers, and are
         * passed through without parsing.
         */
        public String user_is_master;
        public String type;
        public String zhuce;


        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        /**
         * Reports only userInfo and errorMsg; the membership records and the string flags are left
         * out of the text.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "userInfo=" + userInfo +
                    ", errorMsg='" + errorMsg + '\'' +
                    '}';
        }

        public Ldbvipinfo getLdbvipinfo() {
            return ldbvipinfo;
        }

        public void setLdbvipinfo(Ldbvipinfo ldbvipinfo) {
            this.ldbvipinfo = ldbvipinfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }



        public GcyvipInfo getGcyvipinfo() {
            return gcyvipinfo;
        }

        public void setGcyvipinfo(GcyvipInfo gcyvipinfo) {
            this.gcyvipinfo = gcyvipinfo;
        }

        public String getUser_is_master() {
            return user_is_master;
        }

        public void setUser_is_master(String user_is_master) {
            this.user_is_master = user_is_master;
        }

        public NewvipInfo getNewvipinfo() {
            return newvipinfo;
        }

        public void setNewvipinfo(NewvipInfo newvipinfo) {
            this.newvipinfo = newvipinfo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getZhuce() {
            return zhuce;
        }

        public void setZhuce(String zhuce) {
            this.zhuce = zhuce;
        }

        /**
         * effect_status and vip_type are public fields without accessors, while the other five
         * GcyvipInfo fields have both a getter and a setter.
         */
        public class GcyvipInfo implements Serializable {

            public String user_id;
            public String join_time;
            public String pay_time;
            /**
             * expire_time is a string, so any date comparison needs parsing by the caller.
             */
            public String expire_time;
            public String is_vip;
            public String effect_status;
            public String vip_type;
            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getJoin_time() {
                return join_time;
            }

            public void setJoin_time(String join_time) {
                this.join_time = join_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

        }

        /**
         * Unlike the other two membership records, Ldbvipinfo keeps its fields private, so they
         * can be reached only through getID, getStudentType, getUserID and their setters; getID
         * reads the field named id.
         */
        public class Ldbvipinfo implements Serializable{
            private String id;
            private String studentType;
            private String userID;

            public String getID() {
                return id;
            }

            public void setID(String ID) {
                this.id = ID;
            }

            public String getStudentType() {
                return studentType;
            }

            public void setStudentType(String studentType) {
                this.studentType = studentType;
            }

            public String getUserID() {
                return userID;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }
        }

        public class NewvipInfo implements Serializable {

            public String id;
            public String user_id;
            public String expire_time;

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getStudent_status() {
                return student_status;
            }

            /**
             * Sets student_status, the field declared at the end of the class; callers must use
             * this method name exactly as it is spelled.
             */
            public void setgetStudent_status(String student_status) {
                this.student_status = student_status;
            }

            public String student_status;
        }
    }
}
