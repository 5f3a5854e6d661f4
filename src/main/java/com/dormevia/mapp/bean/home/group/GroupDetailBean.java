/*
 * Holds the detail of one group under a BaseModel subclass. Data has the name, brief, rules,
 * signature, cover picture, manager, counts and a joined flag, all as Strings. It also has a list
 * of Member_list entries, each with an avatar, nickname, user id and manager flag. Every field is
 * private and reached only through getters and setters that store values unchanged.
 */
package com.dormevia.mapp.bean.home.group;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class GroupDetailBean extends BaseModel {
    /**
     * Null until setData runs, so callers must check getData() before reading any group field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so it needs an enclosing GroupDetailBean: bean.new Data().
     */
    public class Data {
        private String brief;

        private String category;

        private String circle_manager;

        private String circle_name;

        private String cover_picture;

        private String create_time;

        private String id;

        /**
         * joined is a String, not a boolean, and nothing here parses it, so readers compare its
         * text themselves; the same holds for is_manager in Member_list.
         */
        private String joined;

        /**
         * Null until set; the getter returns the same list, so edits through it change this bean.
         */
        private List<Member_list> member_list;

        /**
         * member_number, reply_count and topic_count are Strings, so turning them into numbers
         * needs parsing that handles null and non-numeric text. member_number is stored apart from
         * member_list and is not kept in step with its size.
         */
        private String member_number;

        private String reply_count;

        private String rules;

        private String signature;

        private String topic_count;

        public String getBrief() {
            return brief;
        }

        public String getCategory() {
            return category;
        }

        public String getCircle_manager() {
            return circle_manager;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getJoined() {
            return joined;
        }

        public List<Member_list> getMember_list() {
            return member_list;
        }

        public String getMember_number() {
            return member_number;
        }

        public String getReply_count() {
            return reply_count;
        }

        public String getRules() {
            return rules;
        }

        public String getSignature() {
            return signature;
        }

        public String getTopic_count() {
            return topic_count;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCircle_manager(String circle_manager) {
            this.circle_manager = circle_manager;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        public void setCover_picture(String cover_picture) {
            this.cover_picture = cover_picture;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoined(String joined) {
            this.joined = joined;
        }

        public void setMember_list(List<Member_list> member_list) {
            this.member_list = member_list;
        }

        public void setMember_number(String member_number) {
            this.member_number = member_number;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTopic_count(String topic_count) {
            this.topic_count = topic_count;
        }

        /**
         * Each Member_list is one element of the member_list list. As an inner class of Data it
         * can only be created through a Data instance, as in data.new Member_list(), and that Data
         * needs a GroupDetailBean.
         */
        public class Member_list {
            private String avatar;

            private String is_manager;

            private String nickname;

            private String user_id;

            public String getAvatar() {
                return avatar;
            }

            public String getIs_manager() {
                return is_manager;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIs_manager(String is_manager) {
                this.is_manager = is_manager;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
