/*
 * List item for one module with its name, status and LdbSenceBean scenes; getType returns 0, while
 * the scenes return 1.
 */
package com.dormevia.mapp.bean.ldb;

import java.util.List;

import app.model.ListItem;

public class LdbMoudleBean extends ListItem {

    public int id;
    public String module_name;
    public int module_status;
    public List<LdbSenceBean> scene_list;



    @Override
    public int getType() {
        return 0;
    }
}
