/*
 * List item for a module's results, holding a scene count and LdbSenceresultBean entries; getType
 * returns 0, while its scene entries return 1.
 */
package com.dormevia.mapp.bean.ldb;

import java.util.List;

import app.model.ListItem;

public class LdbMoudleresultBean extends ListItem {

    public int module_id;
    public String module_name;
    public int scene_count;
    public List<LdbSenceresultBean> scene_result;

    @Override
    public int getType() {
        return 0;
    }
}
