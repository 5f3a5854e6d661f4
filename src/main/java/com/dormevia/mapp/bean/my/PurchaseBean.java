package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The reply to buying points with the coin balance (toBuyBean1to10): the new balances, or
 * errorMsg.
 */
public class PurchaseBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String mymoney;
        public String mybean;
        public String errorMsg;
    }
}
