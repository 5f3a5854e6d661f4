/*
 * Response model whose payload is one nested Data record describing an activity: a title, status
 * and count values, an original and a discounted price, a banner image with its size and width,
 * and several long text sections. The outer getData and setData only read and write the data
 * field. Data's accessors also pass values through without checks or conversion, so callers may
 * use the public fields directly with the same effect.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

public class LdbInfoBean extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is an inner class, not a static one, so every instance is tied to an enclosing
     * LdbInfoBean and cannot be built with new outside one.
     */
    public  class Data {

        /**
         * Numeric fields that are never set keep Java's default of 0 and String fields stay null,
         * so readers must handle both cases.
         */
        public int id;
        public String active_title;
        public int active_status;
        public int active_num;
        /**
         * Both prices are float while the other numbers are int, so only these two can carry
         * fractional parts.
         */
        public float original_price;
        public float discount_price;
        public String banner_image;
        public int device_type;
        public String detail_introduce;
        public String common_problem;
        public String study_shedule;
        public String study_explain;
        /**
         * banner_size and banner_width are strings, not numbers, and they come back exactly as
         * stored with no parsing.
         */
        public String banner_size;
        public String banner_width;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActive_title() {
            return active_title;
        }

        public void setActive_title(String active_title) {
            this.active_title = active_title;
        }

        public int getActive_status() {
            return active_status;
        }

        public void setActive_status(int active_status) {
            this.active_status = active_status;
        }

        public int getActive_num() {
            return active_num;
        }

        public void setActive_num(int active_num) {
            this.active_num = active_num;
        }

        public float getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(float original_price) {
            this.original_price = original_price;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(float discount_price) {
            this.discount_price = discount_price;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public void setBanner_image(String banner_image) {
            this.banner_image = banner_image;
        }

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public String getDetail_introduce() {
            return detail_introduce;
        }

        public void setDetail_introduce(String detail_introduce) {
            this.detail_introduce = detail_introduce;
        }

        public String getCommon_problem() {
            return common_problem;
        }

        public void setCommon_problem(String common_problem) {
            this.common_problem = common_problem;
        }

        public String getStudy_shedule() {
            return study_shedule;
        }

        public void setStudy_shedule(String study_shedule) {
            this.study_shedule = study_shedule;
        }

        public String getStudy_explain() {
            return study_explain;
        }

        public void setStudy_explain(String study_explain) {
            this.study_explain = study_explain;
        }

        public String getBanner_size() {
            return banner_size;
        }

        public void setBanner_size(String banner_size) {
            this.banner_size = banner_size;
        }

        public String getBanner_width() {
            return banner_width;
        }

        public void setBanner_width(String banner_width) {
            this.banner_width = banner_width;
        }
    }
}
