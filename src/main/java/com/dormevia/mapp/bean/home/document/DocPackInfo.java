/*
 * Splits the payload into doc_info for the pack, sec_course for the offer and user_money for the
 * balance, each reached through getData().
 */
package com.dormevia.mapp.bean.home.document;

import com.dormevia.mapp.bean.BaseModel;

/**
 * One document pack: its details, the user's balance and the seckill/coupon offer on it.
 */
public class DocPackInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public DocPack doc_info;
        public SecCourse sec_course;
        public String user_money;

        public class DocPack {
            public String title;
            public String backImage;
            public String price;
            /**
             * coupon_price appears here and again in SecCourse; the two are separate fields and
             * nothing here keeps them equal.
             */
            public String coupon_price;
            public String share_content;
            public String share_img;
            public String share_url;
            /**
             * is_buy is a boolean, unlike the String flags around it, so it reads false when never
             * set.
             */
            public boolean is_buy;
            public String details_url;
            public String download_url;
        }

        public class SecCourse {
            public String type;
            public String status;
            public String coupon_price;
            public String create_time;
            public String end_time;
        }
    }
}
