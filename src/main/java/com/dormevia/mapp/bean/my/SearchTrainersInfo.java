/*
 * Holds a trainer search result: a Data payload with a list of coach entries and a list of price
 * options, each a record of values with a getter and setter per field. Data, PriceList and
 * CoachList are non-static inner classes, so each one belongs to an enclosing instance and cannot
 * be built without it, e.g. outer.new Data(). Every scalar is kept as a String, so counts, scores
 * and amounts must be parsed by the caller. A field that was never set stays null. No setter
 * checks or copies its argument, and every getter returns the stored reference itself.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class SearchTrainersInfo extends BaseModel {
    /**
     * Null until setData is called, so a caller must check it before chaining into
     * getData().getCoachList().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, not static: creating one needs an existing SearchTrainersInfo, as in info.new Data().
     */
    public class Data {
        /**
         * Both lists stay null when never set, and a null list is not the same as an empty one for
         * a caller that iterates without checking.
         */
        private List<CoachList> coachList;
        private List<PriceList> priceList;

        /**
         * One price option, a range string paired with a title. Both fields are public as well as
         * having accessors, so code can change them without going through the setters.
         */
        public class PriceList {
            public String priceRange;
            public String title;

            public String getPriceRange() {
                return priceRange;
            }

            public String getTitle() {
                return title;
            }

            public void setPriceRange(String priceRange) {
                this.priceRange = priceRange;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One coach entry in the search result. It can only be created through an enclosing Data
         * instance. fieldList is public while every other field is private, so fieldList alone can
         * be replaced directly as well as through setFieldList.
         */
        public class CoachList {
            public List<String> fieldList;
            private String classHour;
            private String classMode;
            private String commentNumber;
            private String commentScore;
            private String costMoney;
            private String expertId;
            /**
             * is_complete and month_number keep their underscore names, and their accessors follow
             * those names exactly (getIs_complete, getMonth_number), so renaming a field means
             * renaming its accessors too.
             */
            private String is_complete;
            private String largeAvatar;
            private String limitNumber;
            private String month_number;
            private String nickname;
            private String recommend;
            private String serviceRange;
            private String signature;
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
             * Returns the stored list itself, so adding to or removing from it changes this entry.
             */
            public List<String> getFieldList() {
                return fieldList;
            }

            public String getIs_complete() {
                return is_complete;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getLimitNumber() {
                return limitNumber;
            }

            public String getMonth_number() {
                return month_number;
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

            public String getSignature() {
                return signature;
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

            public void setFieldList(List<String> fieldList) {
                this.fieldList = fieldList;
            }

            public void setIs_complete(String is_complete) {
                this.is_complete = is_complete;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setLimitNumber(String limitNumber) {
                this.limitNumber = limitNumber;
            }

            public void setMonth_number(String month_number) {
                this.month_number = month_number;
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

            public void setSignature(String signature) {
                this.signature = signature;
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
        }
        /**
         * Returns the list exactly as set. A caller that loops over it must handle null.
         */
        public List<CoachList> getCoachList() {
            return coachList;
        }

        public List<PriceList> getPriceList() {
            return priceList;
        }

        public void setCoachList(List<CoachList> coachList) {
            this.coachList = coachList;
        }

        public void setPriceList(List<PriceList> priceList) {
            this.priceList = priceList;
        }
    }
}
