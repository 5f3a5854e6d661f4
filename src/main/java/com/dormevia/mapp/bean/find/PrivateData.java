/*
 * Wraps one top-level PrivateInfo as data in a BaseModel subclass, with plain get and set.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

public class PrivateData extends BaseModel {

    private PrivateInfo data;

    public PrivateInfo getData() {
        return data;
    }

    public void setData(PrivateInfo data) {
        this.data = data;
    }
}
