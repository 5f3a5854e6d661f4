/*
 * Response model extending BaseModel with a single UserOrder payload held in data.
 */
package com.dormevia.mapp.wxapi.wxpay;

import com.dormevia.mapp.bean.BaseModel;

public class TrainerOrder extends BaseModel {

    private UserOrder data;

    public UserOrder getData() {
        return data;
    }

    public void setData(UserOrder data) {
        this.data = data;
    }
}
