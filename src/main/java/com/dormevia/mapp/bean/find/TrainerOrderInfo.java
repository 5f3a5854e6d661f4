/*
 * Collects the values of one order placed for an expert's product, as String fields that are set
 * one by one and read back through getters. Only getClassModeRemark does more than return its
 * field: it turns a null or empty remark into "" and stores that, so reading it changes the
 * object. toString lists the order fields but leaves out class_hour, nickname, largeAvatar and
 * title.
 */
package com.dormevia.mapp.bean.find;

import android.text.TextUtils;

import java.io.Serializable;

/*
 * 专家下单时的信息
 */
public class TrainerOrderInfo implements Serializable {
    /**
     * Each field starts at null; nothing here checks or fills it in, apart from classModeRemark in
     * its getter.
     */
    private String userId;
    private String expertId;//专家产品id
    private String fieldGoodat;
    private String classMode;//课程模式
    private String classModeRemark;//面授备注
    private String mobile;//手机号
    private String remark;//备注
    private String validityPeriod;//有效期
    private String ifInvoice;//是否要开发票
    private String invoiceDetails;//发票信息
    private String totalPrice;//总价
    private String orderType;//订单类型

    //other
    private String class_hour;
    /**
     * nickname, largeAvatar and title, along with class_hour, are stored and read like the rest
     * but are not part of toString output.
     */
    private String nickname;
    private String largeAvatar;
    private String title;
    private String payType;//支付方式


    public String getClassMode() {
        return classMode;
    }

    /**
     * TextUtils.isEmpty is true both for null and for a zero-length string, so both become ""
     * here, while a remark of one space is kept as it is. Because the field itself is overwritten,
     * toString shows classModeRemark='null' before the first call and classModeRemark='' after it.
     */
    public String getClassModeRemark() {
        if (TextUtils.isEmpty(classModeRemark)){
            classModeRemark="";
        }
        return classModeRemark;
    }

    public String getClass_hour() {
        return class_hour;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getFieldGoodat() {
        return fieldGoodat;
    }

    public String getIfInvoice() {
        return ifInvoice;
    }

    public String getInvoiceDetails() {
        return invoiceDetails;
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setClassMode(String classMode) {
        this.classMode = classMode;
    }

    /**
     * Stores null as given; the next getClassModeRemark call then replaces it with "".
     */
    public void setClassModeRemark(String classModeRemark) {
        this.classModeRemark = classModeRemark;
    }

    public void setClass_hour(String class_hour) {
        this.class_hour = class_hour;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setFieldGoodat(String fieldGoodat) {
        this.fieldGoodat = fieldGoodat;
    }

    public void setIfInvoice(String ifInvoice) {
        this.ifInvoice = ifInvoice;
    }

    public void setInvoiceDetails(String invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public void setLargeAvatar(String largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The price is stored as text and never parsed or validated, so whatever format the caller
     * passes is kept.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as the word null, for
        // example payType='null' when setPayType was never called.
        return "TrainerOrderInfo{" +
                "userId='" + userId + '\'' +
                ", expertId='" + expertId + '\'' +
                ", fieldGoodat='" + fieldGoodat + '\'' +
                ", classMode='" + classMode + '\'' +
                ", classModeRemark='" + classModeRemark + '\'' +
                ", mobile='" + mobile + '\'' +
                ", remark='" + remark + '\'' +
                ", validityPeriod='" + validityPeriod + '\'' +
                ", ifInvoice='" + ifInvoice + '\'' +
                ", invoiceDetails='" + invoiceDetails + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
