/*
 * The tabs come from data.classify_list; Data has no getter for it, so the list is read from the
 * public field.
 */
package com.dormevia.mapp.bean.home.information;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The news categories shown as tabs.
 */
public class CategoryList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<classifyList> classify_list;

        public class classifyList {
            public String id;
            public String name;
        }
    }
}
