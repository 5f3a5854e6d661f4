/*
 * Describes one member with an id, a member_id, a nickname, an avatar string and a sort_num, all
 * Strings held in private fields behind unchecked getters and setters.
 */
package com.dormevia.mapp.bean.home.group;

public class MemberInfo {
    private String id;

    private String largeAvatar;

    private String member_id;

    private String nickname;

    /**
     * sort_num is a String, so ordering by its text puts "10" before "9"; numeric order needs
     * parsing first.
     */
    private String sort_num;

    public String getId() {
        return id;
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSort_num() {
        return sort_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargeAvatar(String largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }


}
