/*
 * Holds one circle entry (circle_id, circle_name, joined, member_count, topic_count,
 * cover_picture, signature) plus the circle's latest topic as a nested Last_topic, whose body text
 * and picture list sit one level deeper in Content. Every accessor is a plain get or set with no
 * checks, so any value never set comes back as null. The isLast flag sits beside the data fields
 * and changes only through setLast. Counts and yes/no values are all kept as text, so callers must
 * parse them.
 */
package com.dormevia.mapp.bean.find;

import java.io.Serializable;
import java.util.List;

public class MyCircleList implements Serializable {
    /**
     * Counts such as member_count and topic_count are Strings, so a value like "12" must be parsed
     * before any arithmetic, and it may be null if never set.
     */
    private String circle_id;
    private String circle_name;
    private String joined;
    private String member_count;
    private String topic_count;
    private String cover_picture;
    private String signature;

    /**
     * Public as well as wrapped by getLast_topic/setLast_topic; the setter adds no checks, so both
     * routes have the same effect. The field is null until a topic is assigned.
     */
    public Last_topic last_topic;

    /**
     * Starts false and is changed only by setLast; because the pair is isLast/setLast,
     * JavaBeans-style tools see a boolean property named last.
     */
    private boolean isLast = false;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getJoined() {
        return joined;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getTopic_count() {
        return topic_count;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public String getSignature() {
        return signature;
    }

    public Last_topic getLast_topic() {
        return last_topic;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public void setTopic_count(String topic_count) {
        this.topic_count = topic_count;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setLast_topic(Last_topic last_topic) {
        this.last_topic = last_topic;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing MyCircleList, so it
     * can only be created through one (circle.new Last_topic()), and serializing it also writes
     * that enclosing circle.
     */
    public class Last_topic implements Serializable {
        private String id;
        private String author;
        private String circle_id;
        private String title;
        private String last_reply_time;
        private String create_time;
        private String type;
        private String view_number;
        private String appraise_number;
        private String collect_number;
        /**
         * is_anony and is_digest are text flags, not booleans, so their values must be compared as
         * strings.
         */
        private String is_anony;  //是否是匿名帖子
        private String is_digest;  //是否是精华帖子

        /**
         * Holds the post body; public, and also reachable through getContent/setContent with
         * nothing checked in between.
         */
        public Content content;

        /**
         * tags is a single String, so several tags, if present, stay together in one string.
         */
        private String tags;

        public String getId() {
            return id;
        }

        public String getAuthor() {
            return author;
        }

        public String getCircle_id() {
            return circle_id;
        }

        public String getTitle() {
            return title;
        }

        public String getLast_reply_time() {
            return last_reply_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }

        public String getView_number() {
            return view_number;
        }

        public String getAppraise_number() {
            return appraise_number;
        }

        public String getCollect_number() {
            return collect_number;
        }

        public String getIs_anony() {
            return is_anony;
        }

        public String getIs_digest() {
            return is_digest;
        }

        public String getTags() {
            return tags;
        }

        public Content getContent() {
            return content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLast_reply_time(String last_reply_time) {
            this.last_reply_time = last_reply_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setView_number(String view_number) {
            this.view_number = view_number;
        }

        public void setAppraise_number(String appraise_number) {
            this.appraise_number = appraise_number;
        }

        public void setCollect_number(String collect_number) {
            this.collect_number = collect_number;
        }

        public void setIs_anony(String is_anony) {
            this.is_anony = is_anony;
        }

        public void setIs_digest(String is_digest) {
            this.is_digest = is_digest;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        /**
         * Inner to Last_topic, so it also needs an enclosing Last_topic to be created, and it
         * carries that object along when serialized.
         */
        public class Content implements Serializable {
            private String content;
            /**
             * The setter stores the caller's list reference and the getter returns it unchanged,
             * so edits a caller makes to the list are seen through this object.
             */
            private List<String> pictures;

            public String getContent() {
                return content;
            }

            public List<String> getPictures() {
                return pictures;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPictures(List<String> pictures) {
                this.pictures = pictures;
            }
        }
    }
}
