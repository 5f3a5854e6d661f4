/*
 * Models the reply for one leader's detail page. On top of the base status fields, Data carries
 * the leader's profile, a list of topics, a list of comments and an errorMsg string. The types
 * nest three levels deep as inner classes: a LeaderInfo, TopicLists or CommentList belongs to a
 * Data, which belongs to a LeaderDetailsBean. All of them are Serializable, and because each inner
 * instance holds its enclosing object, serializing any one of them also writes the objects above
 * it.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class LeaderDetailsBean extends BaseModel {

    /**
     * Stays null until set, so code reading leader_info or either list checks for a missing
     * payload first.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being an inner class, Data can only be created from a LeaderDetailsBean, as in bean.new
     * Data(), and the same holds one level down, as in data.new TopicLists().
     */
    public class Data implements Serializable {

        /**
         * errorMsg sits inside Data, separate from the base error_message and errinfo fields;
         * setting one does not fill the others.
         */
        public String errorMsg;
        public LeaderInfo leader_info;
        /**
         * Both lists are kept by reference and stay null until set, so an empty list and an absent
         * one are different states.
         */
        public List<TopicLists> topic_list;
        public List<CommentList> comment_list;


        /**
         * Each getter simply returns its field, so callers get the live list, not a copy.
         */
        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public LeaderInfo getLeader_info() {
            return leader_info;
        }

        public List<TopicLists> getTopic_list() {
            return topic_list;
        }

        public void setComment_list(List<CommentList> comment_list) {
            this.comment_list = comment_list;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setLeader_info(LeaderInfo leader_info) {
            this.leader_info = leader_info;
        }

        public void setTopic_list(List<TopicLists> topic_list) {
            this.topic_list = topic_list;
        }

        /**
         * LeaderInfo fields are public and also have accessors; both routes read and write the
         * same storage.
         */
        public class LeaderInfo implements Serializable {

            public String intro;//头部介绍内容
            public String leader_id;//大咖id 或主键id
            public String details;//直播介绍内容
            public String leader_title;//大咖 职称
            public String position;//大咖职务
            public String leader_name;//大咖名字
            /**
             * The two counts are strings, so adding to one needs Integer.parseInt first;
             * concatenating "12" + 1 gives "121".
             */
            public String allmeeted_num;//视频见面总数
            public String wantto_num;//想见总数
            public String cover_url;//顶部背景图
            /**
             * Held as a String, so tests compare it with equals against "0" or "1"; it stays null
             * if never set.
             */
            public String isWantto;//后台返回的  0 未想过   1想过
            public String share_url;
            public String share_text;

            /**
             * Each getter returns its field unchanged and fills in no default, so a value absent
             * from the reply reads null.
             */
            public String getAllmeeted_num() {
                return allmeeted_num;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getDetails() {
                return details;
            }

            public String getIntro() {
                return intro;
            }

            public String getIsWantto() {
                return isWantto;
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

            public String getPosition() {
                return position;
            }

            public String getShare_text() {
                return share_text;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getWantto_num() {
                return wantto_num;
            }

            public void setAllmeeted_num(String allmeeted_num) {
                this.allmeeted_num = allmeeted_num;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIsWantto(String isWantto) {
                this.isWantto = isWantto;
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

            public void setPosition(String position) {
                this.position = position;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setWantto_num(String wantto_num) {
                this.wantto_num = wantto_num;
            }
        }

        /**
         * One topic entry in topic_list; every field except score is a string.
         */
        public class TopicLists implements Serializable {

            public String topic_id;
            public String h5_detail;
            public String title;
            public String createtime;
            /**
             * Carries a leader_id like LeaderInfo does, so a topic and a leader are matched by
             * comparing the two strings with equals, not ==.
             */
            public String leader_id;
            public String meeted_num;
            /**
             * taketime and taketime_num are separate strings, and meeted_num and cost are text
             * too, so any arithmetic on them needs parsing first.
             */
            public String taketime;
            public String cost;
            public String content;
            public String taketime_num;
            /**
             * score is a float primitive, so a topic built without setScore reads 0.0, not null.
             */
            public float score;

            public String getContent() {
                return content;
            }

            public String getCost() {
                return cost;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getH5_detail() {
                return h5_detail;
            }

            public String getLeader_id() {
                return leader_id;
            }

            public String getMeeted_num() {
                return meeted_num;
            }

            public float getScore() {
                return score;
            }

            public String getTaketime() {
                return taketime;
            }

            public String getTaketime_num() {
                return taketime_num;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setH5_detail(String h5_detail) {
                this.h5_detail = h5_detail;
            }

            public void setLeader_id(String leader_id) {
                this.leader_id = leader_id;
            }

            public void setMeeted_num(String meeted_num) {
                this.meeted_num = meeted_num;
            }

            /**
             * Takes a float, so a score given as text must be parsed with Float.parseFloat before
             * it is stored.
             */
            public void setScore(float score) {
                this.score = score;
            }

            public void setTaketime(String taketime) {
                this.taketime = taketime;
            }

            public void setTaketime_num(String taketime_num) {
                this.taketime_num = taketime_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }
        }

        /**
         * One comment entry: satisfied_type is a float primitive that defaults to 0.0, while the
         * ids, times, texts and avatar URL are strings that default to null.
         */
        public class CommentList implements Serializable {
            public float satisfied_type;
            public String userId;
            public String createdTime;
            public String title;
            public String content;
            public String nickname;
            public String largeAvatar;
            /**
             * topic_id has the same name and type as TopicLists.topic_id, so the two are compared
             * with equals on text.
             */
            public String topic_id;

            public String getContent() {
                return content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public float getSatisfied_type() {
                return satisfied_type;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getUserId() {
                return userId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * satisfied_type is a float, so a whole-number value such as 4 is stored as 4.0.
             */
            public void setSatisfied_type(float satisfied_type) {
                this.satisfied_type = satisfied_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
