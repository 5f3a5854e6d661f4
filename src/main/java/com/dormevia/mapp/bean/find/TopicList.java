/*
 * Holds one post from a topic list as a serializable record, and does no work beyond storing
 * values. Every field is private, with one getter and one setter that read or overwrite it
 * directly, with no checks, conversion or logic across fields. Ids, flags, counts and times are
 * all kept as String, so a flag such as is_follow holds text like "0", and a count must be parsed
 * before any arithmetic. Some fields start at "0" or "", so their getters return that instead of
 * null until a setter replaces it; all the other fields start at null. Details of a forwarded item
 * sit in the inner Forward_Detail object, reached through getForward_detail.
 */
package com.dormevia.mapp.bean.find;

import java.io.Serializable;
import java.util.List;

/**
 * 话题列表帖子实体
 */

public class TopicList implements Serializable {
    private String id; //帖子的id
    /**
     * Starts at "0" rather than null, so getVote_id returns "0" for a post that never had a vote
     * id set. Calling setVote_id(null) replaces it with null.
     */
    private String vote_id = "0"; //投票id
    /**
     * Independent of circle_name below: the two fields hold separate values. This one starts at
     * null, while circle_name starts at "".
     */
    private String circleName; //所属圈
    private String circle_id; //所属圈id
    /**
     * Starts at "", so getCircle_name returns null only after setCircle_name has been given null.
     */
    private String circle_name = "";
    private String cover_picture = ""; //所属圈头像
    /**
     * Has no default, so getTitle returns null until setTitle runs.
     */
    private String title;

    /**
     * Starts at "", while create_time and last_reply_time start at null, so an unset sort time and
     * an unset create time read back differently.
     */
    private String sort_time = "";
    private String type; //话题转发的类型
    /**
     * Null until setForward_detail runs. An instance of the inner class also holds a hidden
     * reference to the TopicList it was created through.
     */
    private Forward_Detail forward_detail;

    /**
     * Starts at "" rather than null.
     */
    private String cp_id = "";
    private String create_time;
    private String author;
    private String is_anony;
    /**
     * The forward fields forward_id, forward_num, forward_content and forward_type all start at
     * null and are separate from forward_detail.
     */
    private String forward_id;
    private String last_reply_time;
    /**
     * Starts at "", while vote_id starts at "0", so the two vote-related fields have different
     * unset values.
     */
    private String is_vote = "";
    private String appraised;
    /**
     * Written in camel case while most neighbouring fields use underscores; its getter and setter
     * keep this same spelling.
     */
    private String replyCount;
    private String forward_num;
    private String view_number;
    private String forward_content;
    private String forward_type;
    private String author_name;
    private String collect_number;
    private String tags;
    private String is_new;
    private String appraise_number; //点赞数量
    /**
     * is_repost, is_follow, is_pc and is_read all start at "0", while is_anony, is_new, is_digest
     * and appraised start at null. A test such as "0".equals(x) is therefore true for the first
     * group before any setter runs, and false for the second.
     */
    private String is_repost = "0";
    private String avatar;
    /**
     * repost_content, link_url and pic_url start at "", so their getters give an empty string
     * rather than null when the value was never set.
     */
    private String repost_content = "";
    private String is_follow = "0"; //是否关注
    private String link_url = "";
    private String pic_url = "";
    private String is_pc = "0";
    private String is_read = "0";
    private String is_digest;
    /**
     * Typed as Content rather than text, and null until setContent runs. Java serialization of
     * this post needs any non-null Content it holds to be serializable too, or writing it throws
     * NotSerializableException.
     */
    private Content content;

    /**
     * Starts at "" and uses camel case, unlike the is_ flag fields that start at "0".
     */
    private String isAd ="";

    public String getAppraise_number() {
        return appraise_number;
    }

    public String getAppraised() {
        return appraised;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns circleName, which is not linked to getCircle_name; the two can differ.
     */
    public String getCircleName() {
        return circleName;
    }

    public String getCircle_id() {
        return circle_id;
    }

    /**
     * Returns "" for a new post, never null, unless a setter stored null.
     */
    public String getCircle_name() {
        return circle_name;
    }

    public String getCollect_number() {
        return collect_number;
    }

    public Content getContent() {
        return content;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public String getCp_id() {
        return cp_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getForward_content() {
        return forward_content;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * post.
     */
    public Forward_Detail getForward_detail() {
        return forward_detail;
    }

    public String getForward_id() {
        return forward_id;
    }

    public String getForward_num() {
        return forward_num;
    }

    public String getForward_type() {
        return forward_type;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns "" until setIsAd runs.
     */
    public String getIsAd() {
        return isAd;
    }

    public String getIs_anony() {
        return is_anony;
    }

    public String getIs_digest() {
        return is_digest;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_pc() {
        return is_pc;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getIs_repost() {
        return is_repost;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public String getLast_reply_time() {
        return last_reply_time;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getRepost_content() {
        return repost_content;
    }

    public String getSort_time() {
        return sort_time;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getView_number() {
        return view_number;
    }

    /**
     * Returns "0" until setVote_id stores something else.
     */
    public String getVote_id() {
        return vote_id;
    }

    public void setAppraise_number(String appraise_number) {
        this.appraise_number = appraise_number;
    }

    public void setAppraised(String appraised) {
        this.appraised = appraised;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setCollect_number(String collect_number) {
        this.collect_number = collect_number;
    }

    /**
     * Stores the given reference as is; a later change to that Content object is visible here.
     */
    public void setContent(Content content) {
        this.content = content;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public void setCp_id(String cp_id) {
        this.cp_id = cp_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setForward_content(String forward_content) {
        this.forward_content = forward_content;
    }

    /**
     * Stores the object as is. Because Forward_Detail only needs some TopicList to exist, the
     * object passed here may have been created through a different TopicList than this one.
     */
    public void setForward_detail(Forward_Detail forward_detail) {
        this.forward_detail = forward_detail;
    }

    public void setForward_id(String forward_id) {
        this.forward_id = forward_id;
    }

    public void setForward_num(String forward_num) {
        this.forward_num = forward_num;
    }

    public void setForward_type(String forward_type) {
        this.forward_type = forward_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setIs_anony(String is_anony) {
        this.is_anony = is_anony;
    }

    public void setIs_digest(String is_digest) {
        this.is_digest = is_digest;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_pc(String is_pc) {
        this.is_pc = is_pc;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    /**
     * Overwrites the "0" default; passing null leaves null, which no longer equals "0".
     */
    public void setIs_repost(String is_repost) {
        this.is_repost = is_repost;
    }

    public void setIs_vote(String is_vote) {
        this.is_vote = is_vote;
    }

    public void setLast_reply_time(String last_reply_time) {
        this.last_reply_time = last_reply_time;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setRepost_content(String repost_content) {
        this.repost_content = repost_content;
    }

    public void setSort_time(String sort_time) {
        this.sort_time = sort_time;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    /**
     * Holds the details of the item a post forwards, with the same private field and getter/setter
     * pattern as the outer class. As a non-static inner class, it can only be created through an
     * existing TopicList, for example post.new Forward_Detail(). Java serialization of it also
     * writes that enclosing TopicList.
     */
    public class Forward_Detail implements Serializable{

        private String ask_id;
        /**
         * The only field in this class with a default: it starts at "0", and every other field
         * starts at null.
         */
        private String is_delete = "0";
        private String nickname;
        private String is_complete;
        private String topic_id;
        private String is_collect;
        private String news_id;
        /**
         * Null until setFieldList runs; the list is stored and returned by reference, never
         * copied.
         */
        private List<String> fieldList;
        private String news_picture;
        private String title;
        private String satisfied_type;
        private String news_title;
        private String commentNumber;
        private String leader_id;
        private String create_time;
        private String limitNumber;
        private String wantto_num;
        private String intro;
        /**
         * news_content and content are both Content objects kept in separate fields, each null
         * until its own setter runs.
         */
        private Content news_content;
        private String surplussNumber;
        private String classHour;
        private String leader_title;
        private String cover_url;
        private String course_id;
        private String leader_name;
        private Content content;
        private String largeAvatar;
        private String largePicture;
        /**
         * Kept as text like every other number here, so a price or count such as limitNumber or
         * studentNum must be parsed before any sum or comparison.
         */
        private String costMoney;
        private String recommend;
        private String signature;
        private String ask_content;
        private String commentScore;
        private String studentNum;
        private String serviceRange;
        private String validityNumber;
        private String expertId;
        private String expertName;

        public String getAsk_content() {
            return ask_content;
        }

        public String getAsk_id() {
            return ask_id;
        }

        public String getClassHour() {
            return classHour;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public Content getContent() {
            return content;
        }

        public String getCostMoney() {
            return costMoney;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        /**
         * Returns the stored list itself, so adding to it or removing from it changes this
         * object's data.
         */
        public List<String> getFieldList() {
            return fieldList;
        }

        public String getIntro() {
            return intro;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getIs_complete() {
            return is_complete;
        }

        /**
         * Returns "0" when no setter has run, and null if setIs_delete(null) was called.
         */
        public String getIs_delete() {
            return is_delete;
        }

        public String getLargeAvatar() {
            return largeAvatar;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public String getLeader_id() {
            return leader_id;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public String getLeader_title() {
            return leader_title;
        }

        public String getLimitNumber() {
            return limitNumber;
        }

        public Content getNews_content() {
            return news_content;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getNews_picture() {
            return news_picture;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getSatisfied_type() {
            return satisfied_type;
        }

        public String getServiceRange() {
            return serviceRange;
        }

        public String getSignature() {
            return signature;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getSurplussNumber() {
            return surplussNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getValidityNumber() {
            return validityNumber;
        }

        public String getWantto_num() {
            return wantto_num;
        }

        public void setAsk_content(String ask_content) {
            this.ask_content = ask_content;
        }

        public void setAsk_id(String ask_id) {
            this.ask_id = ask_id;
        }

        public void setClassHour(String classHour) {
            this.classHour = classHour;
        }

        public void setCommentNumber(String commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setCostMoney(String costMoney) {
            this.costMoney = costMoney;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show up here.
         */
        public void setFieldList(List<String> fieldList) {
            this.fieldList = fieldList;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_complete(String is_complete) {
            this.is_complete = is_complete;
        }

        /**
         * Replaces the "0" default with whatever is passed, including null.
         */
        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public void setLargeAvatar(String largeAvatar) {
            this.largeAvatar = largeAvatar;
        }

        public void setLargePicture(String largePicture) {
            this.largePicture = largePicture;
        }

        public void setLeader_id(String leader_id) {
            this.leader_id = leader_id;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public void setLeader_title(String leader_title) {
            this.leader_title = leader_title;
        }

        public void setLimitNumber(String limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setNews_content(Content news_content) {
            this.news_content = news_content;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public void setNews_picture(String news_picture) {
            this.news_picture = news_picture;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setSatisfied_type(String satisfied_type) {
            this.satisfied_type = satisfied_type;
        }

        public void setServiceRange(String serviceRange) {
            this.serviceRange = serviceRange;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public void setSurplussNumber(String surplussNumber) {
            this.surplussNumber = surplussNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setValidityNumber(String validityNumber) {
            this.validityNumber = validityNumber;
        }

        public void setWantto_num(String wantto_num) {
            this.wantto_num = wantto_num;
        }
    }
}
