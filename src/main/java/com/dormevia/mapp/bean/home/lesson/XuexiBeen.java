/*
 * Holds one reply whose Data carries h5_details, is_xxz and four share values (content, image,
 * title, url), all as text. The outer getter returns Data as stored, which is null until set, so
 * every read of a Data field needs that check first.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

public class XuexiBeen extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String h5_details;
        /**
         * is_xxz is a String rather than a boolean, so a test on it must compare text.
         */
        public String is_xxz;
        /**
         * These share values use share_content and share_image, while LiveDetails uses
         * share_picture and LiveInfo.Share uses share_text, so none of them can be copied by
         * matching names.
         */
        public String share_content;
        public String share_image;
        public String share_title;
        public String share_url;

        public String getH5_details() {
            return h5_details;
        }

        public void setH5_details(String h5_details) {
            this.h5_details = h5_details;
        }

        public String getIs_xxz() {
            return is_xxz;
        }

        public void setIs_xxz(String is_xxz) {
            this.is_xxz = is_xxz;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
