/*
 * Defines one private-coaching order in OrderLists, with every field as text. operationState is
 * the only field with a getter, so other code reaches the rest through the public fields.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * Private-coaching orders; one entry of a list is an OrderLists (also held by OrderListPrivate and
 * ExpertOrderList).
 */
public class OrderList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<OrderLists> order_list;

        public class OrderLists {
            public String order_id;
            public String createTime;
            public String operationState;
            /**
             * totalPrice and class_hour are Strings, so any arithmetic on them needs parsing
             * first.
             */
            public String totalPrice;
            public String class_hour;
            public String remark;
            public String topic_title;
            public String largeAvatar;
            public String private_name;
            public String mobile;

            public String getOperationState() {
                return operationState;
            }
        }
    }
}
