/*
 * Response wrapper with a count and a list of LdbMoudleresultBean module results.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbPraresultDataBean extends BaseModel {

    public int count;
    public List<LdbMoudleresultBean> data;

}
