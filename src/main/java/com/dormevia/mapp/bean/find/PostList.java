package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * One page of a user's posts (getTopicLists, type "4").
 */
public class PostList extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<TopicList> topic_list;

        public List<TopicList> getTopic_list() {
            return topic_list;
        }

        public void setTopic_list(List<TopicList> topic_list) {
            this.topic_list = topic_list;
        }
    }
}
