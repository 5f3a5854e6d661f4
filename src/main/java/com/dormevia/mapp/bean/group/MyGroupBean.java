/*
 * Same shape as PostList, but the list is named topicList, so code reading one page type cannot
 * read the other.
 */
package com.dormevia.mapp.bean.group;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.TopicList;

import java.util.List;

/**
 * One page of circle posts.
 */
public class MyGroupBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<TopicList> topicList;

        public List<TopicList> getTopicList() {
            return topicList;
        }
    }
}
