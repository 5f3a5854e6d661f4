/*
 * Plain holder for one friend entry: an avatar, an id, a display name, the friend_from value and a
 * follow flag, all kept as strings.
 */
package com.dormevia.mapp.bean;

public class Friend {
    private String avatar;
    private String friendID;
    private String friendName;
    private String friend_from;
    /**
     * if_follow starts as "0", so a Friend whose setter is never called reports "0" rather than
     * null, while the other four fields start null.
     */
    private String if_follow = "0";

    public String getAvatar() {
        return this.avatar;
    }

    public String getFriendID() {
        return this.friendID;
    }

    public String getFriendName() {
        return this.friendName;
    }

    public String getFriend_from() {
        return this.friend_from;
    }

    public String getIf_follow() {
        return this.if_follow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFriendID(String friendID) {
        this.friendID = friendID;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriend_from(String friend_from) {
        this.friend_from = friend_from;
    }

    public void setIf_follow(String if_follow) {
        this.if_follow = if_follow;
    }
}
