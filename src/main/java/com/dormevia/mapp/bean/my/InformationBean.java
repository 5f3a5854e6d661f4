/*
 * Response model for a list of entries: the BaseModel envelope wraps one Data object, whose
 * newsList holds newList rows. Every field is public and also has a getter and setter, and every
 * value, flags such as is_read and is_collected included, is kept as a String.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * 类描述:消息列表
 */
public class InformationBean extends BaseModel {

    /**
     * Null until set. Callers reach the rows through getData().getNewsList(), so both levels need
     * a null check.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data and newList are non-static inner classes, so each newList instance refers to its Data,
     * which in turn refers to its InformationBean.
     */
    public class Data{
        public List<newList> newsList;

        public List<newList> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<newList> newsList) {
            this.newsList = newsList;
        }

        public class newList {
            public String news_id;
            public String news_title;
            public String news_img;
            public String detail_url;
            public String news_content;
            public String news_time;
            public String news_read;
            /**
             * The flags are strings, so callers compare them as text rather than as booleans.
             */
            public String is_read;
            public String is_collected;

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

            public String getNews_img() {
                return news_img;
            }

            public void setNews_img(String news_img) {
                this.news_img = news_img;
            }

            public String getDetail_url() {
                return detail_url;
            }

            public void setDetail_url(String detail_url) {
                this.detail_url = detail_url;
            }

            public String getNews_content() {
                return news_content;
            }

            public void setNews_content(String news_content) {
                this.news_content = news_content;
            }

            public String getNews_time() {
                return news_time;
            }

            public void setNews_time(String news_time) {
                this.news_time = news_time;
            }

            public String getNews_read() {
                return news_read;
            }

            public void setNews_read(String news_read) {
                this.news_read = news_read;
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
        }
    }


}
