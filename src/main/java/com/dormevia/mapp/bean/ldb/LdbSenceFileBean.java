package com.dormevia.mapp.bean.ldb;

import app.model.ListItem;

public class LdbSenceFileBean extends ListItem {

    public int project_id;
    public int module_id;
    public int scene_id;
    public String result_name;
    public String result_path;
    /**
     * create_time is an int here, but a long in LorroTroBean.
     */
    public int create_time;


    /**
     * Type 1, versus type 0 for the LdbSenceSudentBean whose scene_result lists it.
     */
    @Override
    public int getType() {
        return 1;
    }
}
