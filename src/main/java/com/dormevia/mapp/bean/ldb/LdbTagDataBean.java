/*
 * Response wrapper listing tags, each with an id, a name and mind and rate counts; LdbTagBean is
 * an inner class.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbTagDataBean extends BaseModel {

    public int count;
    public List<LdbTagBean> data;

    public class LdbTagBean {

        public int id;
        public String tag_name;
        public int mind_count;
        public int rate_count;

    }
}
