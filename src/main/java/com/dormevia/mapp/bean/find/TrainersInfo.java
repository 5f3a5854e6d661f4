/*
 * Holds a list of expert product entries together with a sort column and sort direction, adding
 * these to what BaseModel holds. Each entry is a Data object of String fields, and each Data holds
 * a list of FieldList groups, each a name paired with a list of strings. The list fields data,
 * fieldList and field_list are public and also have getters and setters, so reading or replacing
 * them either way has the same effect. Data and FieldList are non-static inner classes, so
 * creating one needs an enclosing instance: a FieldList is made through a Data, which is made
 * through a TrainersInfo.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class TrainersInfo extends BaseModel {

    /**
     * Public and null until assigned; getData and setData work on this same reference.
     */
    public List<Data> data;

    /**
     * orderColumn and orderType are plain text with no default and no check against the entries in
     * data.
     */
    private String orderColumn;
    private String orderType;

    /**
     * Returns the list itself, not a copy.
     */
    public List<Data> getData() {
        return data;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Holds one expert product entry. It is not Serializable, unlike the TopicList types, and its
     * text fields all start at null.
     */
    public class Data {

        /**
         * Public, like data above, so it can be replaced without going through setFieldList.
         */
        public List<FieldList> fieldList;

        private String classHour;
        private String classMode;
        private String commentNumber;
        private String commentScore;
        /**
         * The price, score and count fields are kept as text and must be parsed before any
         * arithmetic.
         */
        private String costMoney;
        private String expertId;
        private String largeAvatar;
        private String limitNumber;
        private String nickname;
        private String recommend;
        private String serviceRange;
        private String title;
        private String validityNumber;
        private String validityPeriod;

        public String getClassHour() {
            return classHour;
        }

        public String getClassMode() {
            return classMode;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public String getCostMoney() {
            return costMoney;
        }

        public String getExpertId() {
            return expertId;
        }

        /**
         * Returns the stored list directly, so changes to it alter this entry.
         */
        public List<FieldList> getFieldList() {
            return fieldList;
        }

        public String getLargeAvatar() {
            return largeAvatar;
        }

        public String getLimitNumber() {
            return limitNumber;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getServiceRange() {
            return serviceRange;
        }

        public String getTitle() {
            return title;
        }

        public String getValidityNumber() {
            return validityNumber;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setClassHour(String classHour) {
            this.classHour = classHour;
        }

        public void setClassMode(String classMode) {
            this.classMode = classMode;
        }

        public void setCommentNumber(String commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public void setCostMoney(String costMoney) {
            this.costMoney = costMoney;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        /**
         * Stores the caller's list reference rather than a copy.
         */
        public void setFieldList(List<FieldList> fieldList) {
            this.fieldList = fieldList;
        }

        public void setLargeAvatar(String largeAvatar) {
            this.largeAvatar = largeAvatar;
        }

        public void setLimitNumber(String limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setServiceRange(String serviceRange) {
            this.serviceRange = serviceRange;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValidityNumber(String validityNumber) {
            this.validityNumber = validityNumber;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        /**
         * Holds one named group of strings. Because it is inner to Data, it needs a Data instance,
         * for example entry.new FieldList().
         */
        public class FieldList {
            private String field_name;
            /**
             * Public while field_name is private, so the list can be read or replaced directly,
             * but the name only through its accessors.
             */
            public List<String> field_list;

            public List<String> getField_list() {
                return field_list;
            }

            public String getField_name() {
                return field_name;
            }

            /**
             * Stores the given list as is; null is accepted and comes back from getField_list.
             */
            public void setField_list(List<String> field_list) {
                this.field_list = field_list;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }
        }
    }
}
