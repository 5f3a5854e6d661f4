/*
 * Holds post detail data under a BaseModel subclass. Data gathers a TopicInfo, a CircleInfo, ad
 * entries, related items and replies, and each reply can carry its own list of second-level
 * replies. Every type declared here is a non-static inner class, so each object is created through
 * its enclosing instance, in a chain from PostDetailsBean down to SecondReplyList. Two different
 * Content types appear: related items use a nested Content with a single String, while replies use
 * the top-level Content with pictures and voices.
 */
package com.dormevia.mapp.bean.home.group;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class PostDetailsBean extends BaseModel{
    /**
     * Public and null until set; since Data is an inner class, create it with post.new Data().
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Each list field is null until its setter runs. The getters return the stored list
         * itself, so edits through a returned list change this bean.
         */
        public List<AdList> ad_list;

        /**
         * circleInfo and topicInfo are single objects, not lists, and stay null until set.
         */
        public CircleInfo circleInfo;


        public List<RelationList> relation_list;

        public List<ReplyList> replyList;

        public TopicInfo topicInfo;

        public List<AdList> getAd_list() {
            return ad_list;
        }



        public CircleInfo getCircleInfo() {
            return circleInfo;
        }


        public List<RelationList> getRelation_list() {
            return relation_list;
        }

        public List<ReplyList> getReplyList() {
            return replyList;
        }

        public TopicInfo getTopicInfo() {
            return topicInfo;
        }



        public void setAd_list(List<AdList> ad_list) {
            this.ad_list = ad_list;
        }

        public void setCircleInfo(CircleInfo circleInfo) {
            this.circleInfo = circleInfo;
        }

        public void setRelation_list(List<RelationList> relation_list) {
            this.relation_list = relation_list;
        }

        public void setReplyList(List<ReplyList> replyList) {
            this.replyList = replyList;
        }

        public void setTopicInfo(TopicInfo topicInfo) {
            this.topicInfo = topicInfo;
        }

        /**
         * AdList keeps every field public, so values can be read directly or through getters; isAd
         * is a String, not a boolean, and nothing here interprets it.
         */
        public class AdList {
            public String cp_id;

            public String isAd;

            public String link_url;

            public String pic_url;

            /**
             * sort_time is text, so ordering entries by it compares characters, not numbers,
             * unless the caller parses it first.
             */
            public String sort_time;

            public String title;

            public String getCp_id() {
                return cp_id;
            }

            public String getIsAd() {
                return isAd;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getSort_time() {
                return sort_time;
            }

            public String getTitle() {
                return title;
            }

            public void setCp_id(String cp_id) {
                this.cp_id = cp_id;
            }

            public void setIsAd(String isAd) {
                this.isAd = isAd;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setSort_time(String sort_time) {
                this.sort_time = sort_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Unlike AdList, CircleInfo keeps its fields private, so the getters and setters are the
         * only access. joined, member_count and post_count are Strings with no parsing.
         */
        public class CircleInfo {
            private String circle_id;
            private String circle_name;
            private String cover_picture;
            private String joined;
            private String member_count;
            private String post_count;
            private String signature;

            public String getCircle_id() {
                return circle_id;
            }

            public String getCircle_name() {
                return circle_name;
            }

            public String getCover_picture() {
                return cover_picture;
            }

            public String getJoined() {
                return joined;
            }

            public String getMember_count() {
                return member_count;
            }

            public String getPost_count() {
                return post_count;
            }

            public String getSignature() {
                return signature;
            }

            public void setCircle_id(String circle_id) {
                this.circle_id = circle_id;
            }

            public void setCircle_name(String circle_name) {
                this.circle_name = circle_name;
            }

            public void setCover_picture(String cover_picture) {
                this.cover_picture = cover_picture;
            }

            public void setJoined(String joined) {
                this.joined = joined;
            }

            public void setMember_count(String member_count) {
                this.member_count = member_count;
            }

            public void setPost_count(String post_count) {
                this.post_count = post_count;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }
        }


        /**
         * Inside RelationList, the simple name Content means the nested text-only class declared
         * below. It does not mean the top-level com.dormevia.mapp.bean.home.group.Content with
         * pictures and voices.
         */
        public class RelationList {
            /**
             * Reading the text takes two calls, relation.getContent().getContent(): the first
             * returns the nested Content object and the second its String. The first call returns
             * null until setContent runs.
             */
            public Content content;
            public String forward_id;
            /**
             * forward_id and forward_type are Strings stored as given; no value of forward_type is
             * checked or mapped here.
             */
            public String forward_type;
            public String picture;
            public String title;
            public String topic_id;

            public Content getContent() {
                return content;
            }

            public String getForward_id() {
                return forward_id;
            }

            public String getForward_type() {
                return forward_type;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            /**
             * Any nested Content can be stored here, including one created through a different
             * RelationList, because nothing ties it to this instance.
             */
            public void setContent(Content content) {
                this.content = content;
            }

            public void setForward_id(String forward_id) {
                this.forward_id = forward_id;
            }

            public void setForward_type(String forward_type) {
                this.forward_type = forward_type;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            /**
             * Created with relation.new Content(), so it needs a RelationList, which in turn needs
             * a Data and a PostDetailsBean.
             */
            public class Content {
                public String content;

                public String getContent() {
                    return content;
                }


                public void setContent(String content) {
                    this.content = content;
                }

            }
        }


        /**
         * ReplyList mixes access: content and reply_list are public fields and the rest are
         * private, so only those two can be reached without getters.
         */
        public class ReplyList {
            private String appraise_number;
            private String appraised;
            private String avatar;
            /**
             * The fully qualified name fixes this as the top-level Content with text, pictures and
             * voices, not RelationList's nested Content; getContent and setContent use the same
             * type.
             */
            public com.dormevia.mapp.bean.home.group.Content content;
            private String create_time;
            private String expert_id;
            /**
             * isPrivate, appraised and appraise_number are Strings; nothing here converts them to
             * a flag or a number.
             */
            private String isPrivate;
            private String nickname;
            private String reply_id;


	        /**
	         * Second-level replies under this reply, null until set. Each element needs this
	         * ReplyList to be created: reply.new SecondReplyList().
	         */
	        public List<SecondReplyList> reply_list;
            private String title;
            private String userid;


            public String getAppraise_number() {
                return appraise_number;
            }

            public String getAppraised() {
                return appraised;
            }

            public String getAvatar() {
                return avatar;
            }

            public com.dormevia.mapp.bean.home.group.Content getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getExpert_id() {
                return expert_id;
            }

            public String getIsPrivate() {
                return isPrivate;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReply_id() {
                return reply_id;
            }

            /**
             * Returns the live list, so adding to or removing from it changes this reply's
             * second-level replies.
             */
            public List<SecondReplyList> getReply_list() {
                return reply_list;
            }

            public String getTitle() {
                return title;
            }

            public String getUserid() {
                return userid;
            }

            public void setAppraise_number(String appraise_number) {
                this.appraise_number = appraise_number;
            }

            public void setAppraised(String appraised) {
                this.appraised = appraised;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(com.dormevia.mapp.bean.home.group.Content content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setExpert_id(String expert_id) {
                this.expert_id = expert_id;
            }

            public void setIsPrivate(String isPrivate) {
                this.isPrivate = isPrivate;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public void setReply_list(List<SecondReplyList> reply_list) {
                this.reply_list = reply_list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * SecondReplyList keeps all fields public. It declares its own reply_id, so inside it
             * the simple name reply_id means this field. The enclosing reply's value is reached as
             * ReplyList.this.reply_id, which an inner class may read even though that field is
             * private.
             */
            public class SecondReplyList {
                /**
                 * re_content is a plain String, unlike the reply's Content object, so second-level
                 * replies carry no picture or voice lists.
                 */
                public String re_content;
                public String re_replyNickname;
                public String re_replyToNickname;
                public String re_replyToUser;
                public String re_replyUser;
                /**
                 * re_reply_id and reply_id are separate fields, each set only by its own setter;
                 * nothing here links either one to the enclosing ReplyList's reply_id.
                 */
                public String re_reply_id;
                /**
                 * re_time is text stored as given; no date parsing or ordering happens here.
                 */
                public String re_time;
                public String reply_id;


                public String getRe_content() {
                    return re_content;
                }

                public String getRe_replyNickname() {
                    return re_replyNickname;
                }

                public String getRe_replyToNickname() {
                    return re_replyToNickname;
                }

                public String getRe_replyToUser() {
                    return re_replyToUser;
                }

                public String getRe_replyUser() {
                    return re_replyUser;
                }

                public String getRe_reply_id() {
                    return re_reply_id;
                }

                public String getRe_time() {
                    return re_time;
                }

                public String getReply_id() {
                    return reply_id;
                }

                public void setRe_content(String re_content) {
                    this.re_content = re_content;
                }

                public void setRe_replyNickname(String re_replyNickname) {
                    this.re_replyNickname = re_replyNickname;
                }

                public void setRe_replyToNickname(String re_replyToNickname) {
                    this.re_replyToNickname = re_replyToNickname;
                }

                public void setRe_replyToUser(String re_replyToUser) {
                    this.re_replyToUser = re_replyToUser;
                }

                public void setRe_replyUser(String re_replyUser) {
                    this.re_replyUser = re_replyUser;
                }

                public void setRe_reply_id(String re_reply_id) {
                    this.re_reply_id = re_reply_id;
                }

                public void setRe_time(String re_time) {
                    this.re_time = re_time;
                }

                public void setReply_id(String reply_id) {
                    this.reply_id = reply_id;
                }
            }
        }
    }
}
