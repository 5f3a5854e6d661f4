/*
 * Holds a count and a Data with a schedule title and a list of material entries (id, name, path
 * and int publish time), all as public fields with no accessors.
 */
package com.dormevia.mapp.bean.gcy;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class GcyMatterInfoBean extends BaseModel {

    public int count;
    public Data data;

    public static class Data {
        public String schedule_title;
        public List<Material_listItem> material_list;
    }

    public static class Material_listItem {
        public int id;
        public String material_name;
        public String material_path;
        public int publish_time;
    }
}
