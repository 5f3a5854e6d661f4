/*
 * Wraps a list of money entries: the outer object holds a Data, and Data holds a List of MoneyList
 * rows with three text fields each. Accessors only store and return values. The inner classes are
 * non-static, so each row is created through a Data instance (data.new MoneyList()).
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class MoneyBalanceBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<MoneyList> money_list;

        public List<MoneyList> getMoney_list() {
            return money_list;
        }

        /**
         * The list reference is assigned as given rather than copied, so later changes made
         * through the caller's reference show up here as well.
         */
        public void setMoney_list(List<MoneyList> money_list) {
            this.money_list = money_list;
        }

        public class MoneyList {
            /**
             * All three row values are text: money_count needs parsing before any sum, and
             * money_time is not parsed as a date.
             */
            public String money_count;
            public String money_detail;
            public String money_time;

            public String getMoney_count() {
                return money_count;
            }

            public String getMoney_detail() {
                return money_detail;
            }

            public String getMoney_time() {
                return money_time;
            }

            public void setMoney_count(String money_count) {
                this.money_count = money_count;
            }

            public void setMoney_detail(String money_detail) {
                this.money_detail = money_detail;
            }

            public void setMoney_time(String money_time) {
                this.money_time = money_time;
            }
        }
    }
}
