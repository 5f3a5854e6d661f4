/*
 * List item grouping the materials of one material_type, with a name, a count and the LdbMaterBean
 * entries; getType returns 0 at this group level.
 */
package com.dormevia.mapp.bean.ldb;

import java.util.List;

import app.model.ListItem;

public class LdbMaterPersonBean extends ListItem {

    public int material_type;
    public String material_tname;
    public int material_count;
    public List<LdbMaterBean> material_list;

    @Override
    public int getType() {
        return 0;
    }


}
