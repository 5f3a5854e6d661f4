/*
 * Response wrapper with a count and a flat list of LdbSenceBean scenes.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbSenceDataBean extends BaseModel {

    public int count;
    public List<LdbSenceBean> data;


}
