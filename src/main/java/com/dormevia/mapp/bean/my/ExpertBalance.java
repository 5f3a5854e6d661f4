/*
 * Holds a balance response that declares its own code string instead of extending BaseModel, plus
 * a Data payload with balance figures, withdrawal fields and a list of Deal entries. Every amount
 * is stored as text, so callers parse it before doing arithmetic. Data and Deal are non-static
 * inner classes, so a Deal is tied to a Data and a Data to an ExpertBalance.
 */
package com.dormevia.mapp.bean.my;

import java.io.Serializable;
import java.util.List;

public class ExpertBalance implements Serializable {
    /**
     * Declared here because the class does not extend BaseModel; it is a String, so checks against
     * a value use equals rather than ==.
     */
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        private String own_balance;
        private String own_money;
        /**
         * withdraw_balance and can_withdraw_balance are set to "0" on construction, so a read
         * before any setter call returns "0", while own_balance, own_money and
         * had_withdraw_balance return null.
         */
        private String withdraw_balance="0";
        private String can_withdraw_balance="0";
        private String had_withdraw_balance;
        /**
         * Null until set, unlike the preset withdrawal strings, so callers reading deal must
         * handle both a null and an empty list.
         */
        private List<Deal> deal;

        /**
         * withdraw_id starts as the empty string and withdraw_status as "1" on construction; the
         * setters replace them with whatever they are given, null included.
         */
        private String withdraw_id="";
        private String withdraw_status ="1";



        public String getCan_withdraw_balance() {
            return can_withdraw_balance;
        }

        public List<Deal> getDeal() {
            return deal;
        }

        public String getHad_withdraw_balance() {
            return had_withdraw_balance;
        }

        public String getOwn_balance() {
            return own_balance;
        }

        public String getOwn_money() {
            return own_money;
        }

        public String getWithdraw_balance() {
            return withdraw_balance;
        }

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public String getWithdraw_status() {
            return withdraw_status;
        }

        public void setCan_withdraw_balance(String can_withdraw_balance) {
            this.can_withdraw_balance = can_withdraw_balance;
        }

        public void setDeal(List<Deal> deal) {
            this.deal = deal;
        }

        public void setHad_withdraw_balance(String had_withdraw_balance) {
            this.had_withdraw_balance = had_withdraw_balance;
        }

        public void setOwn_balance(String own_balance) {
            this.own_balance = own_balance;
        }

        public void setOwn_money(String own_money) {
            this.own_money = own_money;
        }

        public void setWithdraw_balance(String withdraw_balance) {
            this.withdraw_balance = withdraw_balance;
        }

        public void setWithdraw_id(String withdraw_id) {
            this.withdraw_id = withdraw_id;
        }

        public void setWithdraw_status(String withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        /**
         * One entry of the deal list: a time, a money_count amount as text, and three from/for
         * identifiers, each a plain string with its own accessor pair.
         */
        public class Deal {
            private String detail_time;
            private String money_count;

            private String from_id;
            private String for_type;
            private String from_type;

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

            public void setMoney_count(String money_count) {
                this.money_count = money_count;
            }
        }


    }
}
