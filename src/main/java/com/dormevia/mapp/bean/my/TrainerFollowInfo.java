/*
 * Wraps an EducationList payload in a BaseModel subclass, and data stays null until setData is
 * called.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

public class TrainerFollowInfo extends BaseModel{
    private EducationList data;

    public EducationList getData() {
        return data;
    }

    public void setData(EducationList data) {
        this.data = data;
    }
}
