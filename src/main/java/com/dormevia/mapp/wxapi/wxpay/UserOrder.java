/*
 * A plain holder of seven strings, each with a getter and a setter that store and return the value
 * unchanged. Nothing is checked or derived, so a field that was never set reads as null.
 */
package com.dormevia.mapp.wxapi.wxpay;

import com.dormevia.mapp.bean.BaseModel;

/**
 * A WeChat Pay order as the app's API returns it: the prepay id and what the pay helpers sign
 * (or the server's own sign).
 */
public class UserOrder extends BaseModel {

    /**
     * The field names keep their mixed underscore and camel-case styles, and their accessors
     * follow them.
     */
    private String mch_id;
    private String prepayId;
    private String nonce_str;
    private String timeStamp;
    private String key;
    private String out_trade_no;
    /**
     * Only stored and returned here; nothing in this class computes or compares it.
     */
    private String sign;

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getKey() {
        return key;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSign() {
        return sign;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
