/*
 * List item summing up one scene's results by id, name, start time and result_count; getType
 * returns 1.
 */
package com.dormevia.mapp.bean.ldb;

import app.model.ListItem;

public class LdbSenceresultBean extends ListItem {

    public int scene_id;
    public String scene_name;
    public int fstart_time;
    public int result_count;


    @Override
    public int getType() {
        return 1;
    }

}
