/*
 * Holds one page of news results: data wraps newsList, and each NewsList entry exposes its title,
 * picture, source, read count and time through getters.
 */
package com.dormevia.mapp.bean.main.search;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The news tab of a search (SEARCH_URL): one page of news.
 */
public class SearchNews extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data and NewsList are inner (non-static) classes, so each instance is tied to an enclosing
     * instance and cannot be created on its own with a plain new.
     */
    public class Data {
        public List<NewsList> newsList;

        public List<NewsList> getNewsList() {
            return newsList;
        }

        public class NewsList {
            /**
             * news_id has no getter, so code that needs it reads the public field directly.
             */
            public String news_id;
            public String news_title;
            public String news_img;
            public String source;
            public String news_read;
            public String news_time;

            public String getNews_title() {
                return news_title;
            }

            public String getNews_img() {
                return news_img;
            }

            public String getSource() {
                return source;
            }

            public String getNews_read() {
                return news_read;
            }

            public String getNews_time() {
                return news_time;
            }
        }
    }
}
