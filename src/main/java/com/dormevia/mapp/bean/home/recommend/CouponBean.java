/*
 * Holds a list of coupons as an outer object with a Data, whose list holds one Coupon per entry.
 * Every value, including the price and limit amounts, is a String, and nothing here parses or
 * checks it. The inner classes are non-static, so a Coupon can only exist inside a Data, which in
 * turn needs a CouponBean.
 */
package com.dormevia.mapp.bean.home.recommend;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class CouponBean extends BaseModel{
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        /**
         * Null until set, so callers must treat a missing list and an empty list as separate
         * cases.
         */
        public List<Coupon> my_coupon_list;

        public List<Coupon> getMy_coupon_list() {
            return my_coupon_list;
        }

        public void setMy_coupon_list(List<Coupon> my_coupon_list) {
            this.my_coupon_list = my_coupon_list;
        }


        public class Coupon{
            /**
             * Amounts such as couponPrice and price_limit stay strings, so any comparison between
             * them must parse both first and handle text that is not a number.
             */
            public String couponLimit;
            public String couponName;
            public String couponPrice;
            public String couponValid;
            public String price_limit;

            public String getCouponLimit() {
                return couponLimit;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public String getCouponValid() {
                return couponValid;
            }

            public String getPrice_limit() {
                return price_limit;
            }

            public void setCouponLimit(String couponLimit) {
                this.couponLimit = couponLimit;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponValid(String couponValid) {
                this.couponValid = couponValid;
            }

            public void setPrice_limit(String price_limit) {
                this.price_limit = price_limit;
            }
        }
    }
}
