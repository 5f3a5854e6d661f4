/*
 * The posts sit in data.topic_list, one TopicList per post; the list is null until it is set.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * One page of a user's circle posts.
 */
public class PostList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<TopicList> topic_list;

        public List<TopicList> getTopic_list() {
            return topic_list;
        }
    }
}
