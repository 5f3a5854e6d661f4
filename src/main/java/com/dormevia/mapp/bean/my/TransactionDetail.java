/*
 * Holds an account's money summary: balance and withdrawal figures, an order count and a deal list
 * of money-movement entries, all kept as strings. Data and its UsermoneyList entries are
 * non-static inner classes, so each needs an enclosing instance to be created. Amounts arrive as
 * text, so any sum or comparison must parse them first. A null field means it was never set.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * 交易详情
 */

public class TransactionDetail extends BaseModel {
    /**
     * Public and also behind accessors, so both routes read and write the same reference.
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
         * Parse before comparing amounts: new BigDecimal("12.50").compareTo(new
         * BigDecimal("12.5")) is 0, while the two strings are not equal.
         */
        public String can_withdraw_balance;//当前可提现金额
        /**
         * Each entry is one money movement; the list is null, not empty, when unset.
         */
        public List<UsermoneyList> deal;
        public String errorMsg;
        public String had_withdraw_balance;
        public String order_count;
        public String own_balance;//账户总资产
        public String own_money;
        public String own_rubi;//账户当前可用总余额
        public String shareMoneyCount;
        public String withdraw_balance;
        /**
         * withdraw_id and withdraw_status are independent fields, and no code here keeps them
         * consistent.
         */
        public String withdraw_id;//当前提现申请id
        public String withdraw_status;//是否存在提现申请

        public String getCan_withdraw_balance() {
            return can_withdraw_balance;
        }

        /**
         * Returns the stored list without copying, so changes made through it alter this Data.
         */
        public List<UsermoneyList> getDeal() {
            return deal;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getHad_withdraw_balance() {
            return had_withdraw_balance;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getOwn_balance() {
            return own_balance;
        }

        public String getOwn_money() {
            return own_money;
        }

        public String getOwn_rubi() {
            return own_rubi;
        }

        public String getShareMoneyCount() {
            return shareMoneyCount;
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

        public void setDeal(List<UsermoneyList> deal) {
            this.deal = deal;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setHad_withdraw_balance(String had_withdraw_balance) {
            this.had_withdraw_balance = had_withdraw_balance;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public void setOwn_balance(String own_balance) {
            this.own_balance = own_balance;
        }

        public void setOwn_money(String own_money) {
            this.own_money = own_money;
        }

        public void setOwn_rubi(String own_rubi) {
            this.own_rubi = own_rubi;
        }

        public void setShareMoneyCount(String shareMoneyCount) {
            this.shareMoneyCount = shareMoneyCount;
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
         * One movement in deal: a time, two type strings, a source id and the amount as text. It
         * can only be created through an enclosing Data instance.
         */
        public class UsermoneyList {
            public String detail_time;
            public String for_type;
            public String from_id;
            public String from_type;
            /**
             * Neither sign nor format is checked here. A caller summing entries must handle null,
             * which BigDecimal's constructor rejects with NullPointerException, and non-numeric
             * text, which it rejects with NumberFormatException.
             */
            public String money_count;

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
