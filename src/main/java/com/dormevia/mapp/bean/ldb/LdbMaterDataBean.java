/*
 * Response wrapper with a count and a list of LdbMaterPersonBean groups, each holding its own
 * materials.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbMaterDataBean extends BaseModel {

    public int count;
    public List<LdbMaterPersonBean> data;

}
