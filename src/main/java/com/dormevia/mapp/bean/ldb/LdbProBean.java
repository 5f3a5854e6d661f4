/*
 * Project record holding descriptive texts, a cover and its LdbMoudleBean modules, plus an
 * is_select flag that starts as false.
 */
package com.dormevia.mapp.bean.ldb;

import java.util.List;

public class LdbProBean{

    public int id;
    public int project_status;
    public String project_name;
    public String learn_introduce;
    public String project_introduction;
    public String project_schedule;
    public String project_cover;
    public List<LdbMoudleBean> module_list;

    /**
     * 是否被选中
     */
    public boolean is_select;

}
