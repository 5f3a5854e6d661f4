/*
 * Nests the reviews as data.commentList, where each CommentList is one review with its author's
 * id, nickname and avatar, its time and its text, all kept as Strings.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * One page of a private coach's reviews.
 */
public class EvaluateInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<CommentList> commentList;

        public List<CommentList> getCommentList() {
            return commentList;
        }

        /**
         * CommentList is inner to Data, which is itself inner to EvaluateInfo, so code that builds
         * one by hand needs both enclosing instances, as info.new Data() and then data.new
         * CommentList().
         */
        public class CommentList {
            public String userId;
            public String largeAvatar;
            public String nickname;
            public String createdTime;
            public String content;
            public String topic_title;

            public String getUserId() {
                return userId;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getContent() {
                return content;
            }

            public String getTopic_title() {
                return topic_title;
            }
        }
    }
}
