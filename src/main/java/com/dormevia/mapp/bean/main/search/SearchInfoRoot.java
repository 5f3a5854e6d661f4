/*
 * Groups the result lists of one search under a single Data object, one list per kind: courses,
 * questions, topics, leaders, info items and experts. Some lists reuse beans from other screens
 * (TopicList, InfoList, RecommendBean's LeaderList), so a change to those classes also changes
 * what a search reads here.
 */
package com.dormevia.mapp.bean.main.search;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.TopicList;
import com.dormevia.mapp.bean.home.document.InfoList;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.util.List;

/**
 * A search reply (SEARCH_URL, searchV5): each result tab reads its own list.
 */
public class SearchInfoRoot extends BaseModel {
    /**
     * Null until set, so a reader must check it before asking for any list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is static, so it can be created without an enclosing SearchInfoRoot. Any list it holds
     * stays null unless set, so a tab with no results may see null rather than an empty list.
     */
    public static class Data {
        private List<VideoList> videoList;
        private List<AskList> askList;
        private List<TopicList> topicList;
        private List<RecommendBean.Data.LeaderList> leaderList;
        private List<InfoList> infoList;
        /**
         * ru_list keeps its snake_case spelling, and so do its accessors getRu_list and
         * setRu_list.
         */
        private List<RuList> ru_list;

        public List<VideoList> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoList> videoList) {
            this.videoList = videoList;
        }

        public List<AskList> getAskList() {
            return askList;
        }

        public void setAskList(List<AskList> askList) {
            this.askList = askList;
        }

        public List<TopicList> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<TopicList> topicList) {
            this.topicList = topicList;
        }

        public List<RecommendBean.Data.LeaderList> getLeaderList() {
            return leaderList;
        }

        public void setLeaderList(List<RecommendBean.Data.LeaderList> leaderList) {
            this.leaderList = leaderList;
        }

        public List<InfoList> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoList> infoList) {
            this.infoList = infoList;
        }

        public List<RuList> getRu_list() {
            return ru_list;
        }

        public void setRu_list(List<RuList> ru_list) {
            this.ru_list = ru_list;
        }

        /**
         * One expert found by a search.
         */
        public static class RuList {
            /**
             * Every field here is a public String with no accessor, including the counts. A caller
             * that shows or compares the counts as numbers must parse them.
             */
            public String id;
            public String name;
            public String title;
            public String field;
            public String list_image;
            public String course_count;
            public String topic_count;
            public String new_count;
        }
    }
}
