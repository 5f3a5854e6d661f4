/*
 * Response wrapper with a count and a list of LdbSenceSudentBean student results.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class  LdbSenceResultDataBean extends BaseModel {

    public int count;
    public List<LdbSenceSudentBean> data;

}
