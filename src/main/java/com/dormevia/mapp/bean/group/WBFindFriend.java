/*
 * Unlike most answers here, data is itself a list, one Data per friend; flags such as is_follow
 * and is_register are Strings compared as text.
 */
package com.dormevia.mapp.bean.group;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The user's Weibo friends and whether each one is registered and followed here.
 */
public class WBFindFriend extends BaseModel {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String friend_id;
        public String friend_name;
        public String head_icon;
        public String is_follow;
        public String is_register;

        public String getFriend_id() {
            return friend_id;
        }

        public String getFriend_name() {
            return friend_name;
        }

        public String getHead_icon() {
            return head_icon;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getIs_register() {
            return is_register;
        }

        /**
         * is_follow is the only field with a setter, so code holding a row can change its follow
         * state in place without replacing the row.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
