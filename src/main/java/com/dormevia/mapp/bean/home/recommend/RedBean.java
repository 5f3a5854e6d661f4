/*
 * Data wraps one value, msg_num_all, kept as text, so comparing it with zero needs parsing first.
 */
package com.dormevia.mapp.bean.home.recommend;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The unread-message count behind the red dot.
 */
public class RedBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String msg_num_all;

        public String getMsg_num_all() {
            return msg_num_all;
        }
    }
}
