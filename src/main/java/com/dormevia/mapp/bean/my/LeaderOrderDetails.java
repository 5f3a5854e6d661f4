/*
 * Holds an order-detail result as a three-level object graph. The top-level object carries a Data,
 * and Data carries an error message plus one OrderDetail whose fields are all Strings. Nothing is
 * computed: each getter returns its field as stored, and each setter overwrites it with no
 * validation, trimming or conversion. Because every field is public, code can also read or write
 * the fields directly and skip the accessors. Data and OrderDetail are non-static inner classes,
 * so they are created through an enclosing instance, for example outer.new Data() and then
 * data.new OrderDetail().
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * Adds only the data field to whatever BaseModel declares. getData and setData pass the value
 * straight through, so getData returns null until setData is called or the field is assigned
 * directly.
 */
public class LeaderOrderDetails extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * As an inner class, each Data keeps a hidden reference to the LeaderOrderDetails that created
     * it, and that reference keeps the outer object reachable for as long as the Data is.
     */
    public class Data {

        /**
         * errorMsg and order_detail are independent: setting one never clears or changes the
         * other. A caller that must tell a failure from a result has to check both fields itself.
         */
        public String errorMsg;
        public OrderDetail order_detail;

        public String getErrorMsg() {
            return errorMsg;
        }

        public OrderDetail getOrder_detail() {
            return order_detail;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setOrder_detail(OrderDetail order_detail) {
            this.order_detail = order_detail;
        }

        /**
         * Every field here is a String with Java's default of null, so an unset value reads back
         * as null rather than as an empty string.
         */
        public class OrderDetail {

            public String classModeRemark;
            public String class_hour;
            public String content;
            /**
             * createTime is stored as raw text with no date parsing, so any ordering or formatting
             * of times is left to the caller.
             */
            public String createTime;
            public String id;
            public String largeAvatar;
            public String leaderRemark;
            public String mobile;
            public String operationState;
            public String orderDesc;
            public String orderId;
            public String orderStatus;
            public String orderType;
            public String payType;
            /**
             * private_id and private_name are separate fields, and nothing here keeps them
             * consistent with each other.
             */
            public String private_id;
            public String private_name;
            public String remark;
            public String title;
            public String topic_id;
            public String topic_title;
            /**
             * The total price is kept as text, so arithmetic needs a parse by the caller, and that
             * parse fails on null or on non-numeric text.
             */
            public String totalPrice;
            public String user_name;
            /**
             * The getters below return the stored reference unchanged, and none of them
             * substitutes a default for null.
             */
            public String getClassModeRemark() {
                return classModeRemark;
            }

            public String getClass_hour() {
                return class_hour;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getLeaderRemark() {
                return leaderRemark;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOperationState() {
                return operationState;
            }

            public String getOrderDesc() {
                return orderDesc;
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

            public String getPayType() {
                return payType;
            }

            public String getPrivate_id() {
                return private_id;
            }

            public String getPrivate_name() {
                return private_name;
            }

            public String getRemark() {
                return remark;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_title() {
                return topic_title;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getUser_name() {
                return user_name;
            }

            /**
             * The setters accept any value, including null or an empty string, and store it
             * exactly as given.
             */
            public void setClassModeRemark(String classModeRemark) {
                this.classModeRemark = classModeRemark;
            }

            public void setClass_hour(String class_hour) {
                this.class_hour = class_hour;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setLeaderRemark(String leaderRemark) {
                this.leaderRemark = leaderRemark;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOperationState(String operationState) {
                this.operationState = operationState;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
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

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPrivate_id(String private_id) {
                this.private_id = private_id;
            }

            public void setPrivate_name(String private_name) {
                this.private_name = private_name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setTopic_title(String topic_title) {
                this.topic_title = topic_title;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
