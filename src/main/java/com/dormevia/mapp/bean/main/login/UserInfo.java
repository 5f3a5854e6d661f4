/*
 * Carries one user's profile as public fields, mostly text, and is Serializable so a whole
 * instance can go through Java serialization. The no-argument constructor leaves every reference
 * field null and is_packagevip false; the second constructor fills only a profile subset, and a
 * few getters expose fields that are public anyway.
 */
package com.dormevia.mapp.bean.main.login;

import java.io.Serializable;

/**
 * The user block of a login or profile reply (LoginInfo.Data.userInfo). Every value is text as the
 * server sends it, except is_packagevip.
 */
public class UserInfo implements Serializable {
    public String userId;
    public String nickname;
    public String largeAvatar;
    public String mymoney;
    public String mybean;
    public String ifExpert;
    public String ifCoach;
    public String is_leader;
    public String mobile;
    public String access_token;
    public String truename;
    public String if_visible_teacher;
    public String vip_status;
    /**
     * is_packagevip is the only boolean field, so it reads false rather than null when unset.
     */
    public boolean is_packagevip;
    public String vip_expiration_time;
    public String user_is_master;
    public String coupon_num;
    public String city;
    public String gender;
    public String about;
    public String signature;
    public String job;
    public String company;
    public String birthday;
    public String hobbit;
    public String workFields;
    public String vipLevel;
    public String title;

    public UserInfo() {
    }

    /**
     * The profile as kept in preferences (PersonalInfoActivity); ifxianshi is the visible-teacher
     * flag and realname the true name.
     */
    public UserInfo(String mymoney, String mybean, String ifExpert, String nickname, String userId, String city,
                    String largeAvatar, String gender, String about, String signature, String job, String company,
                    String birthday, String hobbit, String workFields, String ifxianshi, String realname) {
        // All 17 parameters are Strings, so arguments in the wrong order still compile, and their
        // order (mymoney, mybean, ifExpert, nickname, userId, city, ...) differs from the field
        // order. Fields not passed, such as access_token, mobile and vip_status, stay null.
        this.mymoney = mymoney;
        this.mybean = mybean;
        this.ifExpert = ifExpert;
        this.nickname = nickname;
        this.userId = userId;
        this.city = city;
        this.largeAvatar = largeAvatar;
        this.gender = gender;
        this.about = about;
        this.signature = signature;
        this.job = job;
        this.company = company;
        this.birthday = birthday;
        this.hobbit = hobbit;
        this.workFields = workFields;
        this.if_visible_teacher = ifxianshi;
        this.truename = realname;
    }

    /**
     * Getters exist only for these seven fields; every other field is read directly.
     */
    public String getIs_leader() {
        return is_leader;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTruename() {
        return truename;
    }

    public String getIf_visible_teacher() {
        return if_visible_teacher;
    }

    public String getIfCoach() {
        return ifCoach;
    }

    public String getIfExpert() {
        return ifExpert;
    }

    public String getAccess_token() {
        return access_token;
    }
}
