/*
 * Holds a BaseModel response whose Data pairs an ownMoney string with an orderList whose element
 * type is OrderList.Data.OrderLists, so entries have the same type as those in OrderList. Both
 * fields are public and also wrapped by accessors.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class ExpertOrderList extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String ownMoney;
        public List<OrderList.Data.OrderLists> orderList;

        public List<OrderList.Data.OrderLists> getOrderList() {
            return orderList;
        }

        public String getOwnMoney() {
            return ownMoney;
        }

        public void setOrderList(List<OrderList.Data.OrderLists> orderList) {
            this.orderList = orderList;
        }

        public void setOwnMoney(String ownMoney) {
            this.ownMoney = ownMoney;
        }
    }
}
