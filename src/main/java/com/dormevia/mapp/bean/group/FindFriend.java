/*
 * Holds a Data with contacts_count, share_url, wechat_url, user_id and a list of CommendList
 * entries, each giving a friend's source, name, id, avatar and follow value. Every value, counts
 * and ids included, is a String. Each field is public and has a matching get/set pair over that
 * same field.
 */
package com.dormevia.mapp.bean.group;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class FindFriend extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is inner to FindFriend and CommendList is inner to Data, so building a CommendList
     * outside needs both enclosing objects: findFriend.new Data(), then data.new CommendList().
     */
    public class Data {
        /**
         * Held as text, so arithmetic on it needs Integer.parseInt, which throws
         * NumberFormatException for null or for text such as "12a".
         */
        public String contacts_count;//通讯录联系人数量
        public String share_url;
        public String user_id;
        public String wechat_url;
        /**
         * Null until set; getCommend_list returns it as it is, null included.
         */
        public List<CommendList> commend_list;

        public List<CommendList> getCommend_list() {
            return commend_list;
        }

        public String getContacts_count() {
            return contacts_count;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWechat_url() {
            return wechat_url;
        }

        public void setCommend_list(List<CommendList> commend_list) {
            this.commend_list = commend_list;
        }

        public void setContacts_count(String contacts_count) {
            this.contacts_count = contacts_count;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWechat_url(String wechat_url) {
            this.wechat_url = wechat_url;
        }

        public class CommendList {
            public String friend_from;
            public String friend_name;
            public String friend_id;
            public String avatar;
            /**
             * if_follow is a String, so checks against it must compare text with equals, not ==.
             */
            public String if_follow;

            public String getAvatar() {
                return avatar;
            }

            public String getFriend_from() {
                return friend_from;
            }

            public String getFriend_id() {
                return friend_id;
            }

            public String getFriend_name() {
                return friend_name;
            }

            public String getIf_follow() {
                return if_follow;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFriend_from(String friend_from) {
                this.friend_from = friend_from;
            }

            public void setFriend_id(String friend_id) {
                this.friend_id = friend_id;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public void setIf_follow(String if_follow) {
                this.if_follow = if_follow;
            }
        }

    }
}
