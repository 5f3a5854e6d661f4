/*
 * Holds the detail of one withdrawal request: an account number, an amount, a failure reason, a
 * description, an overall schedule string and a list of Withdraw_schedule steps with name, status
 * and time. Description and Withdraw_schedule are non-static inner classes, so each needs an
 * enclosing instance. All values are strings that stay null until set.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class WithdrawDescription extends BaseModel {
    /**
     * Named data although its type is Description; getData and setData keep that name.
     */
    private Description data;

    public Description getData() {
        return data;
    }

    public void setData(Description data) {
        this.data = data;
    }

    public class Description {
        private String account_num;//提现账号
        private String description;
        private String failed_description;//失败原因
        private String money;//金额
        /**
         * A single string kept next to the withdraw_schedule list; nothing here derives one from
         * the other.
         */
        private String schedule;
        private String withdraw_id;//提现id
        /**
         * The steps stay in the order they were set; this class neither sorts nor validates them.
         */
        private List<Withdraw_schedule> withdraw_schedule;

        /**
         * One step: a name, a status string and a time string, all held as text. It is created
         * only through an enclosing Description.
         */
        public class Withdraw_schedule {
            private String schedule_name;
            private String schedule_status;
            private String schedule_time;

            public String getSchedule_name() {
                return schedule_name;
            }

            public String getSchedule_status() {
                return schedule_status;
            }

            public String getSchedule_time() {
                return schedule_time;
            }

            public void setSchedule_name(String schedule_name) {
                this.schedule_name = schedule_name;
            }

            public void setSchedule_status(String schedule_status) {
                this.schedule_status = schedule_status;
            }

            public void setSchedule_time(String schedule_time) {
                this.schedule_time = schedule_time;
            }
        }

        public String getAccount_num() {
            return account_num;
        }

        public String getDescription() {
            return description;
        }

        public String getFailed_description() {
            return failed_description;
        }

        public String getMoney() {
            return money;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public List<Withdraw_schedule> getWithdraw_schedule() {
            return withdraw_schedule;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFailed_description(String failed_description) {
            this.failed_description = failed_description;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public void setWithdraw_id(String withdraw_id) {
            this.withdraw_id = withdraw_id;
        }

        public void setWithdraw_schedule(List<Withdraw_schedule> withdraw_schedule) {
            this.withdraw_schedule = withdraw_schedule;
        }
    }
}
