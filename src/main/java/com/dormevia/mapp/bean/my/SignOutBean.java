package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The reply to cancelling the account (setCancel): code, and data.errorMsg on failure.
 */
public class SignOutBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String errorMsg;
    }
}
