/*
 * The response model for a coupon list. data carries an error message and coupon_limit, a list of
 * CouponLimit rows. Each row has an id, name, amount, validity text, applicable product name and
 * image, an H5 detail link and a usable flag. Every field is a String, so amounts and flags need
 * parsing or text comparison before use.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class BusinessCouponBean extends BaseModel{
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        /**
         * This is null when the payload omits it, so check it before iterating.
         */
        public List<CouponLimit> coupon_limit;
        public String errorMsg;

        public List<CouponLimit> getCoupon_limit() {
            return coupon_limit;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setCoupon_limit(List<CouponLimit> coupon_limit) {
            this.coupon_limit = coupon_limit;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public class CouponLimit{
            public String couponId;//优惠券ID
            public String couponName;  //优惠券名称
            /**
             * The amount is text. new BigDecimal("9.90") keeps the exact value, where
             * Float.parseFloat gives a binary approximation. Both throw on null or non-numeric
             * text.
             */
            public String couponPrice; //	优惠券金额
            public String couponValid; //优惠券有效期
            public String cpName; //优惠券适用商品}
            public String cpPic;   //优惠券图片
            public String h5_detail;   //H5页面
            /**
             * The flag is compared as text, so a check must match the exact string, for example
             * "1".equals(ifUse).
             */
            public String ifUse;   //是否可使用  1 可使用 0不可使用

            public String getCouponId() {
                return couponId;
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

            public String getCpName() {
                return cpName;
            }

            public String getCpPic() {
                return cpPic;
            }

            public String getH5_detail() {
                return h5_detail;
            }

            public String getIfUse() {
                return ifUse;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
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

            public void setCpName(String cpName) {
                this.cpName = cpName;
            }

            public void setCpPic(String cpPic) {
                this.cpPic = cpPic;
            }

            public void setH5_detail(String h5_detail) {
                this.h5_detail = h5_detail;
            }

            public void setIfUse(String ifUse) {
                this.ifUse = ifUse;
            }
        }
    }
}
