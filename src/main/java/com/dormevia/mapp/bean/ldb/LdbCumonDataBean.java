/*
 * Response wrapper that pairs a count with a list of LdbCumonBean entries; data stays null until
 * it is assigned.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbCumonDataBean extends BaseModel {

    public int count;
    public List<LdbCumonBean> data;

}
