/*
 * Models a list of orders together with a money figure: the outer object holds a Data, whose two
 * lists of OrderList rows and ownMoney string are filled and read through plain accessors. Neither
 * list is derived from the other, and each setter replaces only its own field, so a reader must
 * know which of orderList or order_list was filled. OrderList rows are all-text records, and both
 * inner classes are non-static, so they are created through an enclosing instance.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class MyLeaderOrder extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * orderList and order_list are distinct fields of the same element type. getOrderList
         * never falls back to order_list or the reverse, so when only one is set the other stays
         * null.
         */
        public List<OrderList> orderList;
        public List<OrderList> order_list;
        /**
         * ownMoney is stored as text and is not derived from the costs of the listed orders.
         */
        public String ownMoney;

        public List<OrderList> getOrderList() {
            return orderList;
        }

        public List<OrderList> getOrder_list() {
            return order_list;
        }

        public String getOwnMoney() {
            return ownMoney;
        }

        /**
         * Both list setters store the given reference as-is, without copying, so later edits made
         * through that reference are visible here.
         */
        public void setOrderList(List<OrderList> orderList) {
            this.orderList = orderList;
        }

        public void setOrder_list(List<OrderList> order_list) {
            this.order_list = order_list;
        }

        public void setOwnMoney(String ownMoney) {
            this.ownMoney = ownMoney;
        }

        /**
         * Every row field is a String that defaults to null, and no accessor checks or converts
         * it.
         */
        public class OrderList {
            public String classMode;
            public String classModeRemark;
            /**
             * cost is text, so summing orders needs a parse of each value, and that parse fails on
             * null or non-numeric entries.
             */
            public String cost;
            public String createTime;
            public String expertId;
            public String id;
            public String largeAvatar;
            public String leaderName;
            public String leaderTitle;
            public String mobile;
            public String operationState;
            public String orderId;
            public String orderStatus;
            public String orderType;
            public String receivingAddress;
            public String remark;
            /**
             * taketime and createTime are separate text fields, and nothing here enforces any
             * order between them.
             */
            public String taketime;
            public String topicId;

            public String getClassMode() {
                return classMode;
            }

            public String getClassModeRemark() {
                return classModeRemark;
            }

            public String getCost() {
                return cost;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExpertId() {
                return expertId;
            }

            public String getId() {
                return id;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public String getLeaderTitle() {
                return leaderTitle;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOperationState() {
                return operationState;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getReceivingAddress() {
                return receivingAddress;
            }

            public String getRemark() {
                return remark;
            }

            public String getTaketime() {
                return taketime;
            }

            public String getTopicId() {
                return topicId;
            }

            /**
             * topicTitle is declared below this getter. Java lets a method use a field declared
             * later in the class, so this placement has no effect on behaviour.
             */
            public String getTopicTitle() {
                return topicTitle;
            }

            /**
             * This sits apart from the other fields but is an ordinary public String like them,
             * null until it is set.
             */
            public String topicTitle;

            public void setClassMode(String classMode) {
                this.classMode = classMode;
            }

            public void setClassModeRemark(String classModeRemark) {
                this.classModeRemark = classModeRemark;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public void setLeaderTitle(String leaderTitle) {
                this.leaderTitle = leaderTitle;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOperationState(String operationState) {
                this.operationState = operationState;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setReceivingAddress(String receivingAddress) {
                this.receivingAddress = receivingAddress;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTaketime(String taketime) {
                this.taketime = taketime;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

        }

    }
}
