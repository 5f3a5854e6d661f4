package com.dormevia.mapp.bean.ldb;

import java.util.List;

import app.model.ListItem;

public class LdbSenceSudentBean extends ListItem {

    /**
     * user_id is a String here, while LorroTroBean stores its user_id as an int.
     */
    public String user_id;
    public String student_name;
    public int scene_count;
    public List<LdbSenceFileBean> scene_result;


    @Override
    public int getType() {
        return 0;
    }
}
