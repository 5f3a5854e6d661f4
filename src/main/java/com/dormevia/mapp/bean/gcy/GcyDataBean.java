/*
 * Holds a count plus a list of GcyBean records, each a flat set of prices, cover, summary, status
 * codes, schedule text and keywords. Every field is public and also has a get/set pair that reads
 * or writes that same field with no checks, so both routes see one value. Nothing links count to
 * the size of data, so a caller that needs them to agree must set both.
 */
package com.dormevia.mapp.bean.gcy;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class GcyDataBean extends BaseModel {
    /**
     * Starts at 0 and is never derived from data, so it can differ from data.size(); for example,
     * count can be 0 while the list holds three entries.
     */
    public int count;
    /**
     * Null until setData or a direct write assigns it; getData returns that null, so loops over it
     * need a null check first.
     */
    public List<GcyBean> data;

    public int getCount() {
        return count;
    }

    public List<GcyBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<GcyBean> data) {
        this.data = data;
    }

    /**
     * GcyBean is an inner (non-static) class, so code outside GcyDataBean must create it through
     * an enclosing instance, as outer.new GcyBean().
     */
    public class GcyBean {
        public int classify_id;
        /**
         * Both prices are float, a binary type, so many decimal amounts are held only
         * approximately, and nothing here rounds them.
         */
        public float discount_price;
        public String gcy_cover;
        public int gcy_status;
        public String gcy_summary;
        public int id;
        public float original_price;
        public int period_number;
        /**
         * pstart_time is a String here but an int in GcyInfoBean.Data, so a value cannot be copied
         * from one to the other without conversion.
         */
        public String pstart_time;
        public String pweek;
        public String schedule_title;
        public int studbuy_status;
        public List<String> keyword;

        public int getClassify_id() {
            return classify_id;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public String getGcy_cover() {
            return gcy_cover;
        }

        public int getGcy_status() {
            return gcy_status;
        }

        public String getGcy_summary() {
            return gcy_summary;
        }

        public int getId() {
            return id;
        }

        public float getOriginal_price() {
            return original_price;
        }

        public int getPeriod_number() {
            return period_number;
        }

        public String getPstart_time() {
            return pstart_time;
        }

        public String getPweek() {
            return pweek;
        }

        public String getSchedule_title() {
            return schedule_title;
        }

        public int getStudbuy_status() {
            return studbuy_status;
        }

        public List<String> getKeyword() {
            return keyword;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public void setDiscount_price(float discount_price) {
            this.discount_price = discount_price;
        }

        public void setGcy_cover(String gcy_cover) {
            this.gcy_cover = gcy_cover;
        }

        public void setGcy_status(int gcy_status) {
            this.gcy_status = gcy_status;
        }

        public void setGcy_summary(String gcy_summary) {
            this.gcy_summary = gcy_summary;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginal_price(float original_price) {
            this.original_price = original_price;
        }

        public void setPeriod_number(int period_number) {
            this.period_number = period_number;
        }

        public void setPstart_time(String pstart_time) {
            this.pstart_time = pstart_time;
        }

        public void setPweek(String pweek) {
            this.pweek = pweek;
        }

        public void setSchedule_title(String schedule_title) {
            this.schedule_title = schedule_title;
        }

        public void setStudbuy_status(int studbuy_status) {
            this.studbuy_status = studbuy_status;
        }

        public void setKeyword(List<String> keyword) {
            this.keyword = keyword;
        }
    }

}
