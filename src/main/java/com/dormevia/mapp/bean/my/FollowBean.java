/*
 * Holds a follow-list response: the code inherited from BaseModel plus a list of Data rows, each a
 * user entry whose fields all arrive as strings. FollowListFragment treats code "1" as success and
 * appends getData() to its adapter list. It renders the avatar, nickname and the two counts, and
 * compares toId with the logged-in user id to hide the follow button.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class FollowBean extends BaseModel {

    /**
     * Stays null until set, so getData().size() throws when a response carries no list;
     * FollowListFragment catches that and handles it like an empty result.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every Data instance keeps a reference to the FollowBean that
     * created it.
     */
    public class Data{
        private String id;
        private String avatar;
        private String nickname;
        private String feedCount;
        private String fansCount;
        private String fromId;
        private String toId;
        private String isFans;
        /**
         * FollowListFragment treats "0" as not followed and shows the mutual label when this and
         * isFans are both "1". It flips the value locally between "0" and "1" before the server
         * answers.
         */
        private String followed;
        private String createdTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFeedCount() {
            return feedCount;
        }

        public void setFeedCount(String feedCount) {
            this.feedCount = feedCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public String getFromId() {
            return fromId;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public String getToId() {
            return toId;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }

        public String getIsFans() {
            return isFans;
        }

        public void setIsFans(String isFans) {
            this.isFans = isFans;
        }

        public String getFollowed() {
            return followed;
        }

        public void setFollowed(String followed) {
            this.followed = followed;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }


}
