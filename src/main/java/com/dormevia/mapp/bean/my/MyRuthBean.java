/*
 * Carries summary figures together with a list of rows. Data holds all_count, own_money,
 * total_income and total_price as text alongside mouth_list, a List of mouthList entries. No total
 * is computed from the rows here: the summary strings and the list are set independently, so
 * nothing keeps them in agreement. Accessors only store and return values, and the inner classes
 * are non-static, so a row is created through a Data instance (data.new mouthList()).
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class MyRuthBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * The four summary values are Strings, so a figure such as total_income must be parsed
         * before it is compared with any row's mouth_income.
         */
        public String all_count;
        public List<mouthList> mouth_list;
        public String own_money;
        public String total_income;
        public String total_price;

        public String getAll_count() {
            return all_count;
        }

        public List<mouthList> getMouth_list() {
            return mouth_list;
        }

        public String getOwn_money() {
            return own_money;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        /**
         * The list is kept by reference, not copied, so rows later added through the caller's list
         * also appear through getMouth_list.
         */
        public void setMouth_list(List<mouthList> mouth_list) {
            this.mouth_list = mouth_list;
        }

        public void setOwn_money(String own_money) {
            this.own_money = own_money;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * The lowercase type name mouthList is used as written in the field and accessor
         * signatures above, so renaming the class means changing all of them.
         */
        public class mouthList {
            public String apply_status;
            public String course_id;
            public String detail_time;
            public String for_type;
            public String from_id;
            public String from_type;
            /**
             * is_visible is a primitive boolean that starts as false, and its getter is named
             * isIs_visible following the isX pattern.
             */
            public boolean is_visible;
            /**
             * money_count, mouth_amount and mouth_income are per-row text values that are set
             * independently, so no row value is derived from another.
             */
            public String money_count;
            public String mouth;
            public String mouth_amount;
            public String mouth_income;

            public String getApply_status() {
                return apply_status;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getDetail_time() {
                return detail_time;
            }

            public String getFor_type() {
                return for_type;
            }

            public String getFrom_id() {
                return from_id;
            }

            public String getFrom_type() {
                return from_type;
            }

            public String getMoney_count() {
                return money_count;
            }

            public String getMouth() {
                return mouth;
            }

            public String getMouth_amount() {
                return mouth_amount;
            }

            public String getMouth_income() {
                return mouth_income;
            }

            public boolean isIs_visible() {
                return is_visible;
            }

            public void setApply_status(String apply_status) {
                this.apply_status = apply_status;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setDetail_time(String detail_time) {
                this.detail_time = detail_time;
            }

            public void setFor_type(String for_type) {
                this.for_type = for_type;
            }

            public void setFrom_id(String from_id) {
                this.from_id = from_id;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            public void setIs_visible(boolean is_visible) {
                this.is_visible = is_visible;
            }

            public void setMoney_count(String money_count) {
                this.money_count = money_count;
            }

            public void setMouth(String mouth) {
                this.mouth = mouth;
            }

            public void setMouth_amount(String mouth_amount) {
                this.mouth_amount = mouth_amount;
            }

            public void setMouth_income(String mouth_income) {
                this.mouth_income = mouth_income;
            }
        }
    }
}
