/*
 * List item for one material file; getType returns 1, while the LdbMaterPersonBean group that
 * holds it returns 0.
 */
package com.dormevia.mapp.bean.ldb;

import app.model.ListItem;

public class LdbMaterBean extends ListItem {

    public int id;
    public int scene_id;
    public String material_path;
    public String material_name;
    public int material_type;


    @Override
    public int getType() {
        return 1;
    }
}
