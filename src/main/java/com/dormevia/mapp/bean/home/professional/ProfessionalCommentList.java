/*
 * Holds a response whose data carries a list of comment entries. Each entry has an id, content, a
 * creation time, the author's nickname and user id, an avatar, goodit and praised strings, and a
 * check time and check remark. The outer object owns one Data, and Data owns the list. Data and
 * CommendList are non-static inner classes, so entries exist only through their enclosing
 * instances. Every field is public and also has a getter and setter over the same storage.
 */
package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class ProfessionalCommentList extends BaseModel{
    public Data data;
    public class Data{
        /**
         * Null until assigned, and for readers an empty list and a missing list are different
         * states.
         */
        public List<CommendList> comment_list;

        public class CommendList{
            public String id;
            public String content;
            /**
             * Times, ids and counts are all kept as text, so any ordering or arithmetic needs the
             * caller to parse them first.
             */
            public String createdTime;
            public String nickname;
            public String userId;
            public String goodit;
            public String praised;
            public String largeAvatar;
            public String check_time;
            /**
             * check_time and check_remark are independent fields, and nothing here requires one to
             * be set when the other is.
             */
            public String check_remark;

            public String getCheck_remark() {
                return check_remark;
            }

            public String getCheck_time() {
                return check_time;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getGoodit() {
                return goodit;
            }

            public String getId() {
                return id;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPraised() {
                return praised;
            }

            public String getUserId() {
                return userId;
            }

            public void setCheck_remark(String check_remark) {
                this.check_remark = check_remark;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setGoodit(String goodit) {
                this.goodit = goodit;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        public List<CommendList> getComment_list() {
            return comment_list;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getComment_list.
         */
        public void setComment_list(List<CommendList> comment_list) {
            this.comment_list = comment_list;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
