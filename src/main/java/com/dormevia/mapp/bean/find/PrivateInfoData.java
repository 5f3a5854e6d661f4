/*
 * Extends BaseModel with a Data block that pairs one PrivateInfos detail record with a list of
 * comment entries. PrivateInfos holds profile, share, link and background-image fields plus a
 * topic_list whose topicList entries each carry their own price, details, hours and id text. Every
 * nested class is non-static, so a graph built by hand runs from the outside in. Fields are public
 * and also wrapped by getters and setters that pass references through without checks, so any list
 * or value may be null until set.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class PrivateInfoData extends BaseModel {
    /**
     * Public and also exposed by getData/setData; either route reads or writes the same reference.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing PrivateInfoData (bean.new Data());
     * the same holds one level down for commentList and PrivateInfos under Data, and for topicList
     * under PrivateInfos.
     */
    public class Data {

        public PrivateInfos private_info;
        /**
         * The field and its element type share the name commentList; Java keeps types and
         * variables in separate namespaces, so in the type position the name means the nested
         * class and in the name position it means the field.
         */
        public List<commentList> commentList;

        /**
         * Data.commentList spells out the nested type; it is the same type as the bare commentList
         * in the field declaration above.
         */
        public List<Data.commentList> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<Data.commentList> commentList) {
            this.commentList = commentList;
        }

        public PrivateInfos getPrivate_info() {
            return private_info;
        }

        public void setPrivate_info(PrivateInfos private_info) {
            this.private_info = private_info;
        }

        /**
         * Class name in lower case as it stands; each entry holds largeAvatar, userId and nickname
         * together with the comment content, createdTime and topic_title, all as text.
         */
        public class commentList {
            public String  largeAvatar   ;
            public String   userId ;
            public String    content   ;
            /**
             * createdTime is camelCase while topic_title uses an underscore, so any name-based
             * mapping must match each spelling exactly.
             */
            public String  createdTime    ;
            public String  nickname  ;
            public String  topic_title    ;

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTopic_title() {
                return topic_title;
            }

            public void setTopic_title(String topic_title) {
                this.topic_title = topic_title;
            }
        }

        /**
         * Distinct from both the top-level PrivateInfo and PrivateHomeBean's Data.PrivateInfo; it
         * adds introduce, share and background-image fields and its own richer topicList.
         */
        public class PrivateInfos {
            public String private_id;
            public String largeAvatar;
            public String private_name;
            public String service_range;
            public String travel;
            public String introduce;
            public String about_number;
            /**
             * share_image, share_text, share_title and h5_url are independent strings; nothing
             * here checks that they are set together.
             */
            public String share_image;
            public String share_text;
            public String share_title;
            public String h5_url;
            public String title;
            /**
             * is_collect is a text flag, so comparisons must be made on strings; it is never
             * converted to a boolean.
             */
            public String is_collect;
            public String app_bg_image;
            /**
             * Resolves to PrivateInfos.topicList, not to PrivateHomeBean's topicList, which holds
             * only a title.
             */
            public List<topicList> topic_list;

            public String getPrivate_id() {
                return private_id;
            }

            public void setPrivate_id(String private_id) {
                this.private_id = private_id;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public String getPrivate_name() {
                return private_name;
            }

            public void setPrivate_name(String private_name) {
                this.private_name = private_name;
            }

            public String getService_range() {
                return service_range;
            }

            public void setService_range(String service_range) {
                this.service_range = service_range;
            }

            public String getTravel() {
                return travel;
            }

            public void setTravel(String travel) {
                this.travel = travel;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getAbout_number() {
                return about_number;
            }

            public void setAbout_number(String about_number) {
                this.about_number = about_number;
            }

            public String getShare_image() {
                return share_image;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public String getShare_text() {
                return share_text;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }

            public String getApp_bg_image() {
                return app_bg_image;
            }

            public void setApp_bg_image(String app_bg_image) {
                this.app_bg_image = app_bg_image;
            }

            public List<topicList> getTopic_list() {
                return topic_list;
            }

            /**
             * Stores the caller's list as is, so later edits to that list are visible through this
             * object.
             */
            public void setTopic_list(List<topicList> topic_list) {
                this.topic_list = topic_list;
            }

            /**
             * Each topic carries its own private_id and id; nothing in this class ties that
             * private_id to the enclosing PrivateInfos.private_id, so the two can differ.
             */
            public class topicList {
                public String private_id;
                public String about_number;
                /**
                 * topic_money and class_hour are strings, so a price like "200" or an hour count
                 * must be parsed before any arithmetic.
                 */
                public String topic_money;
                public String topic_details;
                public String title;
                public String content;
                public String class_hour;
                public String id;

                public String getPrivate_id() {
                    return private_id;
                }

                public void setPrivate_id(String private_id) {
                    this.private_id = private_id;
                }

                public String getAbout_number() {
                    return about_number;
                }

                public void setAbout_number(String about_number) {
                    this.about_number = about_number;
                }

                public String getTopic_money() {
                    return topic_money;
                }

                public void setTopic_money(String topic_money) {
                    this.topic_money = topic_money;
                }

                public String getTopic_details() {
                    return topic_details;
                }

                public void setTopic_details(String topic_details) {
                    this.topic_details = topic_details;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getClass_hour() {
                    return class_hour;
                }

                public void setClass_hour(String class_hour) {
                    this.class_hour = class_hour;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
