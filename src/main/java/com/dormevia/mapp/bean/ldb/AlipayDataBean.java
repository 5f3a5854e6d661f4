/*
 * Response model that carries one string payload and an integer count on top of BaseModel.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

public class AlipayDataBean extends BaseModel {

    public String data;
    public int count;

}
