/*
 * Holds the private-letter page. Data carries the conversation list and two unread counts. Each
 * MsgList entry carries a message's type, content, time and read state, along with a user's id,
 * nickname and avatar.
 */
package com.dormevia.mapp.bean.news;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The private-letter conversations with the unread counts.
 */
public class PrivateMessageBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<MsgList> msg_list;
        /**
         * Both unread counts are Strings and must be parsed before they are added or compared.
         */
        public String msg_num_all;
        public String msg_num_private;

        public List<MsgList> getMsg_list() {
            return msg_list;
        }

        public class MsgList {
            public String msg_id;
            public String msg_type;
            public String msg_content;
            public String msg_time;
            /**
             * msg_isread and viewType are the only fields with setters. Because msg_isread is
             * text, marking a conversation as read means writing a new String value.
             */
            public String msg_isread;
            public String type_id;
            public String user_id;
            public String nickname;
            public String largeAvatar;
            /**
             * viewType is an int that defaults to 0 and can be assigned after loading. Entries
             * that are never assigned all share 0.
             */
            public int viewType;

            public String getMsg_id() {
                return msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public String getMsg_content() {
                return msg_content;
            }

            public String getMsg_time() {
                return msg_time;
            }

            public String getMsg_isread() {
                return msg_isread;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public int getViewType() {
                return viewType;
            }

            public void setMsg_isread(String msg_isread) {
                this.msg_isread = msg_isread;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }
}
