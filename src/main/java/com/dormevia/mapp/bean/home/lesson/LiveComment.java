/*
 * Holds a page of live comments: Data carries a timestamp and the list of CommentList entries,
 * each with content, largeavatar, nickname and user_id as text. The getters return the stored list
 * itself, so adding to or removing from it changes the bean.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class LiveComment extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * timestamp is kept as text; turning it into a number or a date is left to whoever reads
         * it.
         */
        public String timestamp;
        public List<CommentList> comment_list;

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentList> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * CommentList is an inner class of Data, so creating one needs a Data instance, for
         * example data.new CommentList(), and every entry keeps a reference to that Data.
         */
        public class CommentList {
            public String content;
            public String largeavatar;
            public String nickname;
            public String user_id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLargeavatar() {
                return largeavatar;
            }

            public void setLargeavatar(String largeavatar) {
                this.largeavatar = largeavatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
