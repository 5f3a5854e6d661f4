package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * One page of the user's private-coaching orders (getPrivateOrder).
 */
public class OrderListPrivate extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<OrderList.Data.OrderLists> order_list;
    }
}
