/*
 * Holds a sign-in page's data: a month string, three time strings, a list of SignDate_list day
 * entries and a list of Topic_list entries, wrapped in a non-static inner Data class. The lists
 * are stored and returned as given, with no copy or null check, so an unset list reads as null.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class SignHome extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class, so it needs an enclosing SignHome to be created.
     */
    public class Data {
        private String month;
        /**
         * SignDate_list elements are Parcelable and Topic_list elements, as declared, are not, so
         * only this list's entries can be written to a Parcel one by one.
         */
        private List<SignDate_list> signDate_list;
        private String signTime;
        private String today_time;
        private List<Topic_list> topic_list;
        private String week_time;

        public String getMonth() {
            return month;
        }

        public List<SignDate_list> getSignDate_list() {
            return signDate_list;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getToday_time() {
            return today_time;
        }

        public List<Topic_list> getTopic_list() {
            return topic_list;
        }

        public String getWeek_time() {
            return week_time;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setSignDate_list(List<SignDate_list> signDate_list) {
            this.signDate_list = signDate_list;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public void setToday_time(String today_time) {
            this.today_time = today_time;
        }

        public void setTopic_list(List<Topic_list> topic_list) {
            this.topic_list = topic_list;
        }

        public void setWeek_time(String week_time) {
            this.week_time = week_time;
        }
    }
}
