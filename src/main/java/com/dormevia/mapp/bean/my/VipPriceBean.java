package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * VIP prices (vipPrice): the three tiers, their combinations with and without discount, the
 * user's coin balance and whether the user is a VIP ("1").
 */
public class VipPriceBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String silver_price;
        public String gold_price;
        public String black_price;
        public String silver_and_gold_price;
        public String silver_and_black_price;
        public String gold_and_black_price;
        public String all_price;
        public String discount_silver_and_gold_price;
        public String discount_silver_and_black_price;
        public String discount_gold_and_black_price;
        public String discount_all_price;
        public Float user_money;
        public String vip_status;

        public String isVipStatus() {
            return vip_status;
        }
    }
}
