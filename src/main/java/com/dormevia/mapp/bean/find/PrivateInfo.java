/*
 * Flat record for a course offer that merges two kinds, group classes and one-on-one sessions, as
 * the field comments mark them; any field never set stays null. Every value except the two lists
 * is a String, so prices, counts, scores and flags arrive as text and must be parsed by callers.
 * Accessors are plain get and set with no validation or copying. PrivateData wraps one of these as
 * its data.
 */
package com.dormevia.mapp.bean.find;

import java.util.List;

public class PrivateInfo{
    /**
     * errorMsg sits among the course fields, so an error text and course data can live in one
     * instance together; nothing here checks one against the other.
     */
    private String errorMsg;
    /**
     * costMoney is text; a value such as "99.00" must be parsed, and the caller has to handle a
     * parse failure or null.
     */
    private String costMoney;       //班课-费用
    private String limitNumber;     //班课-人数限制
    private String validityPeriod;  //班课-有效期
    private String validityNumber;  //班课-有效次数
    private String title;           //班课-课程描述标题
    private String is_collect;      //班课是否被关注
    private String nickname;        //1V1-私教名称
    private String expertId;        //班课id
    private String signature;       //班课描述
    private String freeTime;        //班课-限制时间
    private String surplussNumber;  //班课-剩余人数
    private String serviceRange;    //班课-服务范围
    private String commentScore;    //班课-评分
    /**
     * commentNumber is stored apart from commentList, so the count and the list size can differ;
     * nothing here keeps them in step.
     */
    private String commentNumber;
    /**
     * The element types are nested classes of EvaluateInfo and TrainersInfo, so this class depends
     * on how those classes lay out their inner Data types.
     */
    private List<EvaluateInfo.Data.CommentList> commentList;        //班课-评价列表
    private List<TrainersInfo.Data.FieldList> fieldList;        //班课-专家领域
    private String share_text;      //班课-分享描述
    private String h5_url;          //班课-外跳详情地址
    /**
     * is_complete, recommend and is_collect are flags stored as strings, so tests must compare
     * text rather than booleans.
     */
    private String is_complete;     //班课-是否达到班课开课人数
    private String recommend;       //班课-是否推荐
    private String intro;           //1V1-课程简介
    private String classHour;       //1V1-课时数
    /**
     * month_number and largeAvatar carry no comment marking them as group-class or one-on-one
     * fields.
     */
    private String month_number;
    private String create_time;     //1V1-创建时间
    private String collect_num;     //1V1-收藏数
    private String largeAvatar;

    /**
     * Every getter simply returns its field, so an unset value comes back as null rather than an
     * empty string.
     */
    public String getCostMoney() {
        return costMoney;
    }

    public String getLimitNumber() {
        return limitNumber;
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

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public String getSignature() {
        return signature;
    }

    public String getSurplussNumber() {
        return surplussNumber;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    /**
     * Returns the stored list reference, or null if it was never set, so callers should check for
     * null before iterating.
     */
    public List<EvaluateInfo.Data.CommentList> getCommentList() {
        return commentList;
    }

    public List<TrainersInfo.Data.FieldList> getFieldList() {
        return fieldList;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntro() {
        return intro;
    }

    public String getClassHour() {
        return classHour;
    }

    public String getMonth_number() {
        return month_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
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

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSurplussNumber(String surplussNumber) {
        this.surplussNumber = surplussNumber;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setCommentList(List<EvaluateInfo.Data.CommentList> commentList) {
        this.commentList = commentList;
    }

    public void setFieldList(List<TrainersInfo.Data.FieldList> fieldList) {
        this.fieldList = fieldList;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setLargeAvatar(String largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public void setMonth_number(String month_number) {
        this.month_number = month_number;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }
}
