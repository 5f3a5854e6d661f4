/*
 * Describes one expert offering as a flat set of private text fields plus several lists of
 * AudienceBody entries, each reached through a getter and setter pair. Unlike the response classes
 * beside it, it extends nothing, so it carries no result code of its own. Each setter stores the
 * reference it is given, so a list passed in is shared with the caller, and later changes to that
 * list show up here. Every field is null until set.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.find.AudienceBody;

import java.util.List;

public class EducationList {
    private String expertId;
    private String nickname;
    private String title;
    private String largeAvatar;
    private String validityNumber;
    private String classMode;
    private String serviceRange;
    /**
     * audience is one string while audienceFilter holds AudienceBody entries; the two are set
     * separately and nothing here keeps them in step.
     */
    private String audience;
    private List<AudienceBody> audienceFilter;
    private String limitNumber;
    private String validityPeriod;
    /**
     * Counts and scores such as commentNumber, commentScore, limitNumber, validityNumber,
     * costMoney and classHour are stored as strings, so any sum, comparison or ordering needs a
     * parse step first that copes with null and non-numeric text.
     */
    private String commentNumber;
    private String commentScore;
    private String freeTime;
    private String prelectDate;
    /**
     * A list of text entries rather than one string, so showing it as a block means joining the
     * entries; an empty list and a null one are distinct states.
     */
    private List<String> courseDescription;
    private String recommend;
    private String costMoney;
    private String classHour;
    private String mobile;
    /**
     * fields, fieldFilter and classModeFilter use the same AudienceBody type as audienceFilter, so
     * code that renders one of these lists can take any of them.
     */
    private List<AudienceBody> fields;
    private List<AudienceBody> fieldFilter;
    private List<AudienceBody> classModeFilter;


    public String getAudience() {
        return audience;
    }

    public List<AudienceBody> getAudienceFilter() {
        return audienceFilter;
    }

    public String getClassHour() {
        return classHour;
    }

    public String getClassMode() {
        return classMode;
    }

    public List<AudienceBody> getClassModeFilter() {
        return classModeFilter;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public List<String> getCourseDescription() {
        return courseDescription;
    }

    public String getExpertId() {
        return expertId;
    }

    public List<AudienceBody> getFieldFilter() {
        return fieldFilter;
    }

    public List<AudienceBody> getFields() {
        return fields;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public String getLimitNumber() {
        return limitNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrelectDate() {
        return prelectDate;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public String getTitle() {
        return title;
    }

    public String getValidityNumber() {
        return validityNumber;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setAudienceFilter(List<AudienceBody> audienceFilter) {
        this.audienceFilter = audienceFilter;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public void setClassMode(String classMode) {
        this.classMode = classMode;
    }

    public void setClassModeFilter(List<AudienceBody> classModeFilter) {
        this.classModeFilter = classModeFilter;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    /**
     * Stores the given list as is; passing null makes getCourseDescription return null rather than
     * an empty list.
     */
    public void setCourseDescription(List<String> courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setFieldFilter(List<AudienceBody> fieldFilter) {
        this.fieldFilter = fieldFilter;
    }

    public void setFields(List<AudienceBody> fields) {
        this.fields = fields;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setLargeAvatar(String largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrelectDate(String prelectDate) {
        this.prelectDate = prelectDate;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidityNumber(String validityNumber) {
        this.validityNumber = validityNumber;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
