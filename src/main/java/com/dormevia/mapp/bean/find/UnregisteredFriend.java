/*
 * Holds one contact entry as plain String fields, each read and set only through its own accessor,
 * with no checks or logic.
 */
package com.dormevia.mapp.bean.find;

public class UnregisteredFriend {

    /**
     * These fields start at null; only sortLetters has a default.
     */
    private String friend_id;
    private String phone;
    private String nick_name;
    private String head_icon;
    private String message_content;
    private String is_fans;
    /**
     * remark_name and note_name are separate fields with no link between them.
     */
    private String remark_name;
    private String note_name;
    /**
     * followed and is_fans are kept as text, not booleans, so callers compare string values.
     */
    private String followed;
    // 存放首字母
    private String sortLetters = "";

    public String getFollowed() {
        return followed;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNote_name() {
        return note_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark_name() {
        return remark_name;
    }

    /**
     * Returns "" until setSortLetters runs, so a caller reading it on a new entry never gets null
     * from the default.
     */
    public String getSortLetters() {
        return sortLetters;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNote_name(String note_name) {
        this.note_name = note_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    /**
     * Accepts null, which replaces the "" default, so after this a read can return null.
     */
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
