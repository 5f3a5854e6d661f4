/*
 * List item for one scene. It carries the scene's name and cover, three groups of int times with
 * month, week and hour strings, the parent project and module ids, status flags and media links;
 * getType returns 1.
 */
package com.dormevia.mapp.bean.ldb;

import app.model.ListItem;

public class LdbSenceBean extends ListItem {

    public int id;
    public String scene_name;
    public int fstart_time;
    public String femonth;
    public String feweek;
    public String fehour;
    public int fend_time;
    public String fshour;
    public String fsmonth;
    public String fsweek;
    public int pstart_time;
    public String pmonth;
    public String pweek;
    public String phour;
    public int pend_time;
    public String scene_cover;

    public int project_id;
    public int module_id;
    public int scene_status;
    public int is_material;
    public int is_playback;
    public String video_soure;
    public String meeting_link;
    public int play_status;


    @Override
    public int getType() {
        return 1;
    }
}
