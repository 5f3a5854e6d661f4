/*
 * Holds a list of offline course entries: the outer object carries a Data, Data carries
 * offline_list, and each offlineList entry holds the values for one course. Apart from is_buy,
 * every value is a String, including the money amounts, times and share values, so formatting and
 * parsing are left to callers. No method does more than read or write one public field, and the
 * fields are public, so direct access and the accessors change the same state. All three nested
 * types are inner classes, so an offlineList needs an enclosing Data and a Data needs an enclosing
 * OfflineListBean.
 */
package com.dormevia.mapp.bean.home.recommend;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class OfflineListBean extends BaseModel {
    /**
     * Null until set; nothing here creates a default, so getData() may return null.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Keeps the entries in whatever order the setter received them; this class applies no
         * sorting or filtering.
         */
        public List<offlineList> offline_list;

        /**
         * Returns the stored list reference rather than a copy, so edits made through it change
         * this Data.
         */
        public List<offlineList> getOffline_list() {
            return offline_list;
        }

        public void setOffline_list(List<offlineList> offline_list) {
            this.offline_list = offline_list;
        }

        /**
         * The lowercase type name is used as written by Data's list field and accessors, so
         * renaming it means changing those as well.
         */
        public class offlineList{
            public String address;
            public String app_bg_img;
            public String app_list_img;
            public String course_id;
            public String course_status;
            public String five_money;
            public String h5_details;
            /**
             * Both id and course_id are kept; nothing in this class links them or checks that they
             * agree.
             */
            public String id;
            /**
             * Because it is a primitive, is_buy defaults to false when never set, so an unset
             * value reads the same as an explicit false.
             */
            public boolean is_buy;
            /**
             * one_money, three_money and five_money are separate string fields with no parsing, so
             * a caller doing arithmetic must convert each one and handle non-numeric text.
             */
            public String one_money;
            /**
             * open_time is kept as raw text, so its format is whatever was stored.
             */
            public String open_time;
            public String share_content;
            public String share_image;
            public String share_title;
            public String share_url;
            public String stage_num;
            public String three_money;
            public String title;
            public String type;

            public String getAddress() {
                return address;
            }

            public String getApp_bg_img() {
                return app_bg_img;
            }

            public String getApp_list_img() {
                return app_list_img;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getCourse_status() {
                return course_status;
            }

            public String getFive_money() {
                return five_money;
            }

            public String getH5_details() {
                return h5_details;
            }

            public String getId() {
                return id;
            }

            /**
             * Named isIs_buy because the JavaBean rule for boolean getters puts the is prefix in
             * front of the whole field name.
             */
            public boolean isIs_buy() {
                return is_buy;
            }

            public String getOne_money() {
                return one_money;
            }

            public String getOpen_time() {
                return open_time;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getStage_num() {
                return stage_num;
            }

            public String getThree_money() {
                return three_money;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setApp_bg_img(String app_bg_img) {
                this.app_bg_img = app_bg_img;
            }

            public void setApp_list_img(String app_list_img) {
                this.app_list_img = app_list_img;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setCourse_status(String course_status) {
                this.course_status = course_status;
            }

            public void setFive_money(String five_money) {
                this.five_money = five_money;
            }

            public void setH5_details(String h5_details) {
                this.h5_details = h5_details;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_buy(boolean is_buy) {
                this.is_buy = is_buy;
            }

            public void setOne_money(String one_money) {
                this.one_money = one_money;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public void setShare_content(String share_content) {
                this.share_content = share_content;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setStage_num(String stage_num) {
                this.stage_num = stage_num;
            }

            public void setThree_money(String three_money) {
                this.three_money = three_money;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

    }
}
