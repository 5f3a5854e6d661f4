/*
 * Extends BaseModel with a Data block holding share image, URL, title and content, a details_url,
 * an errorMsg, and two lists of the nested PrivateInfo type, private_list and coachList. Each
 * PrivateInfo carries its own string fields plus a topic_list of topicList entries that hold only
 * a title. All fields are public and the accessors pass references through without checks, so
 * callers may use either route and must handle null lists.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class PrivateHomeBean extends BaseModel {

    /**
     * Non-static inner classes all the way down: a Data needs a PrivateHomeBean, a PrivateInfo
     * needs a Data, and a topicList needs a PrivateInfo before it can be constructed.
     */
    public Data data;
    public class Data {

        public String share_img;
        public String share_url;
        public String share_title;
        public String share_content;
        public String details_url;
        public String errorMsg;
        /**
         * Inside Data the simple name PrivateInfo means the nested Data.PrivateInfo, which shadows
         * the package's top-level PrivateInfo class; private_list and coachList therefore share
         * one element type.
         */
        public List<PrivateInfo> private_list;

        public List<Data.PrivateInfo> getCoachList() {
            return coachList;
        }

        public void setCoachList(List<Data.PrivateInfo> coachList) {
            this.coachList = coachList;
        }

        /**
         * Declared after its accessors, which Java allows; coachList and private_list are separate
         * fields, so filling one leaves the other null.
         */
        public List<PrivateInfo> coachList;

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public List<PrivateInfo> getPrivate_list() {
            return private_list;
        }

        public void setPrivate_list(List<PrivateInfo> private_list) {
            this.private_list = private_list;
        }

        /**
         * Shares only its name and a few field names with the top-level PrivateInfo; the two types
         * are not interchangeable.
         */
        public class PrivateInfo {
            public String largeAvatar;
            public String private_id;
            public String title;
            public String private_name;
            public String travel;
            public String about_number;
            public String service_range;
            public String private_price;
            /**
             * topicList here is this class's own nested type, distinct from the topicList in
             * PrivateInfoData, and holds only a title.
             */
            public List<topicList> topic_list;

            public String getAbout_number() {
                return about_number;
            }

            public void setAbout_number(String about_number) {
                this.about_number = about_number;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public String getPrivate_id() {
                return private_id;
            }

            public void setPrivate_id(String private_id) {
                this.private_id = private_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrivate_name() {
                return private_name;
            }

            public void setPrivate_name(String private_name) {
                this.private_name = private_name;
            }

            public String getTravel() {
                return travel;
            }

            public void setTravel(String travel) {
                this.travel = travel;
            }

            public String getService_range() {
                return service_range;
            }

            public void setService_range(String service_range) {
                this.service_range = service_range;
            }

            public String getPrivate_price() {
                return private_price;
            }

            public void setPrivate_price(String private_price) {
                this.private_price = private_price;
            }

            public List<topicList> getTopic_list() {
                return topic_list;
            }

            public void setTopic_list(List<topicList> topic_list) {
                this.topic_list = topic_list;
            }

            public class topicList {
                public String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
