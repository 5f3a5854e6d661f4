package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The reply to (un)favouriting a document (collectDoc): data.isCollect is "1" when it is now a
 * favourite, "0" when it no longer is.
 */
public class DocFavModel extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String isCollect;
    }
}
