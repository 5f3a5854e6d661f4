package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;

/**
 * How many coupons the user may use on an order.
 */
public class CouponCountBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public int coupon_num;
        public String ru_money;
    }
}
