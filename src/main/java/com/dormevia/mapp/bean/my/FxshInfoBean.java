/*
 * Holds the earnings list as a public list of Data entries, each with a nickname, a schedule
 * title, a price and a creation time, all as text read through getters.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The share-earnings list (GET_SHARE_LIST_BY_USERID): one entry per earning.
 */
public class FxshInfoBean extends BaseModel {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {
        public String nickname;
        public String schedule_title;
        /**
         * price is a String, so a caller that sums earnings must parse each value first.
         */
        public String price;
        public String create_time;

        public String getNickname() {
            return nickname;
        }

        public String getSchedule_title() {
            return schedule_title;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
