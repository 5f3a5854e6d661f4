/*
 * Response wrapper with a count and a list of LdbProBean projects.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbProDataBean extends BaseModel {

    public int count;
    public List<LdbProBean> data;

}
