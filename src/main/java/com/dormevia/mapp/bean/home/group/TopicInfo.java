/*
 * Holds a single circle post: identity and author fields, the body as a Content, the tag list and
 * a vote_list of voteList rows, mostly read through getters. Unlike most beans here it extends no
 * BaseModel, and apart from content and the lists every field is a String, so flags such as
 * is_anony, is_delete, followed and appraised are compared as text.
 */
package com.dormevia.mapp.bean.home.group;

import java.util.List;

/**
 * A circle post as the post page shows it: author, body, tags, share data and its vote.
 */
public class TopicInfo {
    public String title;
    public String author_id;
    public String author_avatar;
    public String author_name;
    public List<String> tags;
    public String topic_id;
    public String topic_url;
    public String share_url;
    public String share_image;
    public String share_text;
    public String is_anony;
    public String is_pc;
    public String is_delete;
    public String followed;
    public String appraised;
    public String replyCount;
    public String create_time;
    /**
     * already_vote and my_vote_retoipic_id sit on the post while each voteList row carries its own
     * is_oneself; nothing here keeps them in step.
     */
    public String already_vote;
    public String my_vote_retoipic_id;
    public Content content;
    /**
     * vote_list has no getter, unlike the other fields, so it is read straight from the field.
     */
    public List<voteList> vote_list;

    public String getTitle() {
        return title;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getIs_anony() {
        return is_anony;
    }

    public String getIs_pc() {
        return is_pc;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getFollowed() {
        return followed;
    }

    public String getAppraised() {
        return appraised;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAlready_vote() {
        return already_vote;
    }

    public String getMy_vote_retoipic_id() {
        return my_vote_retoipic_id;
    }

    public Content getContent() {
        return content;
    }

    /**
     * voteList is a non-static inner class, so building one in code needs a TopicInfo, as
     * topic.new voteList(); vote_per is a String.
     */
    public class voteList {
        public String vote_name;
        public String vote_per;
        public String is_oneself;

        public String getVote_name() {
            return vote_name;
        }

        public String getVote_per() {
            return vote_per;
        }

        public String getIs_oneself() {
            return is_oneself;
        }
    }
}
