/*
 * Models a reply for one live item: top-level totals and flags (all_price, all_share_price, count,
 * is_vip, notice_url) plus a nested LiveInfo with the item's own title, image, ids, prices and
 * buy_status. Every value is a string, prices and count included, so any sum or comparison needs
 * parsing and a guard for null or non-numeric text. Data and LiveInfo are inner classes, and a
 * LiveInfo can be built only through a Data instance.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

public class CourseLiveDetails extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Totals sit at this level, while the per-item price and share_price sit in LiveInfo; the
         * two are set separately and nothing here keeps them consistent.
         */
        public String all_price;
        public String all_share_price;
        public String count;
        /**
         * A flag kept as text; compare it with equals against the expected literal and treat null
         * as no match.
         */
        public String is_vip;
        /**
         * Null when the reply has no live info, so check it before reading buy_status or prices
         * from it.
         */
        public LiveInfo live_info;
        public String notice_url;

        public String getAll_price() {
            return all_price;
        }

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }

        public String getAll_share_price() {
            return all_share_price;
        }

        public void setAll_share_price(String all_share_price) {
            this.all_share_price = all_share_price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public LiveInfo getLive_info() {
            return live_info;
        }

        public void setLive_info(LiveInfo live_info) {
            this.live_info = live_info;
        }

        public String getNotice_url() {
            return notice_url;
        }

        public void setNotice_url(String notice_url) {
            this.notice_url = notice_url;
        }

        public class LiveInfo {
            /**
             * A string status compared by text; it is distinct from the outer is_vip, which is
             * tracked on its own.
             */
            public String buy_status;
            public String course_title;
            public String head_img;
            /**
             * An identifier kept as a string, so match it with string equality.
             */
            public String news_id;
            public String price;
            public String share_price;
            public String title;

            public String getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(String buy_status) {
                this.buy_status = buy_status;
            }

            public String getCourse_title() {
                return course_title;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getShare_price() {
                return share_price;
            }

            public void setShare_price(String share_price) {
                this.share_price = share_price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
