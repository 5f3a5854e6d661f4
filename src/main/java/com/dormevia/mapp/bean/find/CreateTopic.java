package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The answer to publishing a circle post: the new post's id.
 */
public class CreateTopic extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String topicId;
    }
}
