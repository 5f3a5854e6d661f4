package com.dormevia.mapp.wxapi.wxpay;

import com.dormevia.mapp.bean.BaseModel;

/**
 * A WeChat Pay order as the app's API returns it: the prepay id and what the pay helpers sign
 * (or the server's own sign).
 */
public class UserOrder extends BaseModel {

    private String mch_id;
    private String prepayId;
    private String nonce_str;
    private String timeStamp;
    private String key;
    private String out_trade_no;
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
}
