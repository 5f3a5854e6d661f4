/*
 * Holds an enterprise home page: enterprise_info carries the header pictures, name, slogan,
 * counts, about text and share text and url, while if_follow_enterprise sits beside it in Data.
 */
package com.dormevia.mapp.bean.qfgroup;

import com.dormevia.mapp.bean.BaseModel;

/**
 * An enterprise's home-page header and whether the user follows it.
 */
public class EnterpriseDetails extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public EnterpriseInfo enterprise_info;
        public String if_follow_enterprise;

        public class EnterpriseInfo {
            public String enterprise_app_pic;
            public String enterprise_logo;
            public String brand_name;
            public String slogan;
            /**
             * The follower and product counts are Strings, so they must be parsed before any
             * arithmetic.
             */
            public String follower_count;
            public String product_count;
            public String about;
            public String share_content;
            public String share_url;
        }
    }
}
