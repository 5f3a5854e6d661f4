/*
 * Wraps one Data payload holding sing_count, a CurrentDate with the string fields m and d, and two
 * int flags, all reachable through plain accessors or the public fields.
 */
package com.dormevia.mapp.bean.home.recommend;

import com.dormevia.mapp.bean.BaseModel;

public class SignInfo extends BaseModel {


    /**
     * Null until set, so callers check it before reading any of the values inside.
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
         * Stored as text, so a caller parses it before doing arithmetic.
         */
        public String sing_count;
        public CurrentDate current_date;
        /**
         * isNews and isSign are primitive ints, so unset values read as 0; callers compare them to
         * numbers, not booleans.
         */
        public int isNews;
        public int isSign;

        public CurrentDate getCurrent_date() {
            return current_date;
        }

        public int getIsNews() {
            return isNews;
        }

        public int getIsSign() {
            return isSign;
        }

        public String getSing_count() {
            return sing_count;
        }

        public void setCurrent_date(CurrentDate current_date) {
            this.current_date = current_date;
        }

        public void setIsNews(int isNews) {
            this.isNews = isNews;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public void setSing_count(String sing_count) {
            this.sing_count = sing_count;
        }

        /**
         * A non-static inner class of Data, so creating one directly needs an enclosing Data
         * instance.
         */
        public class CurrentDate {

            public String m;
            public String d;

            public String getD() {
                return d;
            }

            public String getM() {
                return m;
            }

            public void setD(String d) {
                this.d = d;
            }

            public void setM(String m) {
                this.m = m;
            }
        }
    }


}
