/*
 * data is a list of Datas, one per gift, each with an id and a price held as a String; parse price
 * before any arithmetic.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The gifts one can tip an expert with.
 */
public class RewardBean extends BaseModel {
    public List<Datas> data;

    public List<Datas> getData() {
        return data;
    }

    public class Datas {
        public String id;
        public String price;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }
    }
}
