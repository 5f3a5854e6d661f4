/*
 * Response model for a single detail entry: BaseModel's envelope wraps one Data object. Data
 * carries the entry's text, image, share fields and status flags, a comment count, a list of
 * NewsComments and a list of RelationNewsList items. Every member is a public field with a getter
 * and setter pair, and no method does more than read or write one field. NewsComments and
 * RelationNewsList are nested inside Data as non-static inner classes, so each instance holds a
 * reference to the Data that created it.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class InformationDetailsBean  extends BaseModel {

    /**
     * Null until set; every nested value is reached through it.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String news_id;
        public String news_title;
        public String news_content;
        public String news_img;
        public String news_time;
        public String source;
        public String news_read;
        public String detail_url;
        /**
         * share_url, share_text and share_image are fields of their own, separate from detail_url
         * and news_img; nothing in this class derives one from another.
         */
        public String share_url;
        public String share_text;
        public String share_image;
        /**
         * status and the is_* flags are kept as strings, so callers compare them as text; this
         * class does not fix their allowed values.
         */
        public String status;
        public String is_read;
        public String is_collected;
        public String is_praise;
        /**
         * The only primitive field, so it reads 0 when never set while every String field reads
         * null. It is stored apart from newsComments, so nothing here keeps it equal to that
         * list's size.
         */
        public int commentsCount;
        /**
         * Both lists read null, not empty, until set, so callers should check them before
         * iterating.
         */
        public List<NewsComments> newsComments;
        public List<RelationNewsList> relation_news_list;

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }

        public String getNews_img() {
            return news_img;
        }

        public void setNews_img(String news_img) {
            this.news_img = news_img;
        }

        public String getNews_time() {
            return news_time;
        }

        public void setNews_time(String news_time) {
            this.news_time = news_time;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getNews_read() {
            return news_read;
        }

        public void setNews_read(String news_read) {
            this.news_read = news_read;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(String is_collected) {
            this.is_collected = is_collected;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public List<NewsComments> getNewsComments() {
            return newsComments;
        }

        public void setNewsComments(List<NewsComments> newsComments) {
            this.newsComments = newsComments;
        }


        /**
         * The accessor names follow the snake_case field, unlike getNewsComments for the camelCase
         * list.
         */
        public List<RelationNewsList> getRelation_news_list() {
            return relation_news_list;
        }

        public void setRelation_news_list(List<RelationNewsList> relation_news_list) {
            this.relation_news_list = relation_news_list;
        }

        /**
         * One comment entry, carrying its own id, parent_id and uid next to the author's nickname
         * and head_pic. The field is spelled sourse and its accessors follow that spelling, so
         * renaming one side alone breaks the pair.
         */
        public class NewsComments {

            public String id;
            public String parent_id;
            public String uid;
            public String content;
            public String object;
            public String sourse;
            public String create_time;
            public String object_id;
            public String goodit;
            public String praised;
            public String nickname;
            public String head_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getObject() {
                return object;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public String getSourse() {
                return sourse;
            }

            public void setSourse(String sourse) {
                this.sourse = sourse;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getObject_id() {
                return object_id;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getPraised() {
                return praised;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }

            public String getGoodit() {
                return goodit;
            }

            public void setGoodit(String goodit) {
                this.goodit = goodit;
            }
        }

        /**
         * One related-entry row with its own id, title, thumb and source. publishedTime and
         * viewTimes are strings, so callers must parse them before sorting or counting.
         */
        public class RelationNewsList {

            public String id;
            public String title;
            public String thumb;
            public String source;
            public String publishedTime;
            public String viewTimes;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getPublishedTime() {
                return publishedTime;
            }

            public void setPublishedTime(String publishedTime) {
                this.publishedTime = publishedTime;
            }

            public String getViewTimes() {
                return viewTimes;
            }

            public void setViewTimes(String viewTimes) {
                this.viewTimes = viewTimes;
            }
        }
    }


}
