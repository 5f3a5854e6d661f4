/*
 * Wraps one Data record that describes an item in full: prices, covers, banners, introduction,
 * common-problem and schedule text, share settings, a meeting link, several int flags and int
 * times. Both the wrapper and Data implement Serializable. Every Data field is public with a plain
 * get/set pair over the same field. Data is an inner class, so each instance keeps a hidden
 * reference to the GcyInfoBean it was created through.
 */
package com.dormevia.mapp.bean.gcy;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read with InvalidClassException.
 */
public class GcyInfoBean extends BaseModel implements Serializable {
    /**
     * Null until set; getData returns that null, not an empty Data.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is an inner class, serializing a Data also writes its enclosing GcyInfoBean
     * through the hidden outer reference, so that class must stay Serializable as well. Code
     * outside creates it as outer.new Data().
     */
    public class Data implements Serializable {
        public int classify_id;
        public String common_problem;
        /**
         * discount_price, original_price and share_amount are float, so decimal amounts are held
         * only approximately, and nothing here rounds them.
         */
        public float discount_price;
        public String gcy_cover;
        public String gcy_introduce;
        public int gcy_status;
        public String gcy_summary;
        public int id;
        /**
         * is_material, is_playback, is_rate and is_share are int rather than boolean, so callers
         * compare them against numbers; each is 0 until set.
         */
        public int is_material;
        public int is_playback;
        public int is_rate;
        public int is_share;
        public String meeting_link;
        public String mobile_banner;
        public float original_price;
        public String pc_banner;
        public int period_number;
        /**
         * pstart_time is an int here but a String in GcyDataBean.GcyBean, so the two cannot be
         * assigned to each other without conversion.
         */
        public int pstart_time;
        public String schedule_title;
        /**
         * share_amount, share_cover and share_link are independent fields, and nothing ties them
         * to is_share, so each must be set on its own.
         */
        public float share_amount;
        public String share_cover;
        public String share_link;
        public int studbuy_status;
        public String study_schedule;
        /**
         * vend_time and vstart_time are int, while GcyPlaybackInfoBean.Data declares vend_time as
         * long. Copying that long in here needs an explicit cast, which keeps only the low 32
         * bits.
         */
        public int vend_time;
        public int vstart_time;

        public int getClassify_id() {
            return classify_id;
        }

        public String getCommon_problem() {
            return common_problem;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public String getGcy_cover() {
            return gcy_cover;
        }

        public String getGcy_introduce() {
            return gcy_introduce;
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

        public int getIs_material() {
            return is_material;
        }

        public int getIs_playback() {
            return is_playback;
        }

        public int getIs_rate() {
            return is_rate;
        }

        public int getIs_share() {
            return is_share;
        }

        public String getMeeting_link() {
            return meeting_link;
        }

        public String getMobile_banner() {
            return mobile_banner;
        }

        public float getOriginal_price() {
            return original_price;
        }

        public String getPc_banner() {
            return pc_banner;
        }

        public int getPeriod_number() {
            return period_number;
        }

        public int getPstart_time() {
            return pstart_time;
        }

        public String getSchedule_title() {
            return schedule_title;
        }

        public float getShare_amount() {
            return share_amount;
        }

        public String getShare_cover() {
            return share_cover;
        }

        public String getShare_link() {
            return share_link;
        }

        public int getStudbuy_status() {
            return studbuy_status;
        }

        public String getStudy_schedule() {
            return study_schedule;
        }

        public int getVend_time() {
            return vend_time;
        }

        public int getVstart_time() {
            return vstart_time;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public void setCommon_problem(String common_problem) {
            this.common_problem = common_problem;
        }

        public void setDiscount_price(float discount_price) {
            this.discount_price = discount_price;
        }

        public void setGcy_cover(String gcy_cover) {
            this.gcy_cover = gcy_cover;
        }

        public void setGcy_introduce(String gcy_introduce) {
            this.gcy_introduce = gcy_introduce;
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

        public void setIs_material(int is_material) {
            this.is_material = is_material;
        }

        public void setIs_playback(int is_playback) {
            this.is_playback = is_playback;
        }

        public void setIs_rate(int is_rate) {
            this.is_rate = is_rate;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }

        public void setMeeting_link(String meeting_link) {
            this.meeting_link = meeting_link;
        }

        public void setMobile_banner(String mobile_banner) {
            this.mobile_banner = mobile_banner;
        }

        public void setOriginal_price(float original_price) {
            this.original_price = original_price;
        }

        public void setPc_banner(String pc_banner) {
            this.pc_banner = pc_banner;
        }

        public void setPeriod_number(int period_number) {
            this.period_number = period_number;
        }

        public void setPstart_time(int pstart_time) {
            this.pstart_time = pstart_time;
        }

        public void setSchedule_title(String schedule_title) {
            this.schedule_title = schedule_title;
        }

        public void setShare_amount(float share_amount) {
            this.share_amount = share_amount;
        }

        public void setShare_cover(String share_cover) {
            this.share_cover = share_cover;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setStudbuy_status(int studbuy_status) {
            this.studbuy_status = studbuy_status;
        }

        public void setStudy_schedule(String study_schedule) {
            this.study_schedule = study_schedule;
        }

        public void setVend_time(int vend_time) {
            this.vend_time = vend_time;
        }

        public void setVstart_time(int vstart_time) {
            this.vstart_time = vstart_time;
        }
    }
}
