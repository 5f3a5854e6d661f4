/*
 * Holds a list of coupons. Unlike the sibling beans, data is a List of Data entries directly, and
 * each entry keeps its fields private, so they are reachable only through the getters and setters.
 * The accessors store and return values unchanged. Data is a non-static inner class that
 * implements Serializable, so each instance carries a hidden reference to its enclosing
 * MyCouponBean.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyCouponBean extends BaseModel {

    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * The list is assigned by reference rather than copied, so edits through the caller's list
     * show up in getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Java serialization of a Data also writes the hidden outer reference. It therefore succeeds
     * only when the enclosing MyCouponBean is itself serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    public class Data implements Serializable {
        private String couponId;
        private String couponLimit;
        private String couponName;
        /**
         * couponPrice, couponLimit and price_limit are text, so any price comparison against a
         * limit needs both values parsed by the caller.
         */
        private String couponPrice;
        private String couponValid;
        /**
         * ifAvailable and if_use are Strings, not booleans, so any check on them is a text
         * comparison made by the caller.
         */
        private String ifAvailable;
        /**
         * if_click is the only boolean field. It starts as false, and its getter follows the isX
         * naming as isIf_click rather than getIf_click.
         */
        private boolean if_click;
        private String if_use;
        private String price_limit;
        private String type;
        private String user_coupon_id;

        public String getCouponId() {
            return couponId;
        }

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

        public String getIfAvailable() {
            return ifAvailable;
        }

        public String getIf_use() {
            return if_use;
        }

        public String getPrice_limit() {
            return price_limit;
        }

        public String getType() {
            return type;
        }

        public String getUser_coupon_id() {
            return user_coupon_id;
        }

        public boolean isIf_click() {
            return if_click;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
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

        public void setIfAvailable(String ifAvailable) {
            this.ifAvailable = ifAvailable;
        }

        public void setIf_click(boolean if_click) {
            this.if_click = if_click;
        }

        public void setIf_use(String if_use) {
            this.if_use = if_use;
        }

        public void setPrice_limit(String price_limit) {
            this.price_limit = price_limit;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_coupon_id(String user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }
    }
}
