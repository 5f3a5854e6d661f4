/*
 * Holds a BaseModel response whose data field is itself a list of ExpertAccount entries, with no
 * wrapper object between them. Each entry carries an account type, number and name as strings, and
 * is a non-static inner class, so it holds a reference to its enclosing ExpertAccountList.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ExpertAccountList extends BaseModel {

    private List<ExpertAccount> data;

    public List<ExpertAccount> getData() {
        return data;
    }

    public void setData(List<ExpertAccount> data) {
        this.data = data;
    }

    public class ExpertAccount implements Serializable {
        private String account_type;
        private String account_num;
        private String account_name;

        public String getAccount_type() {
            return account_type;
        }

        public String getAccount_num() {
            return account_num;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }
    }
}
