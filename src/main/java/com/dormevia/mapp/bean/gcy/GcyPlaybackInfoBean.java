/*
 * Holds a count, a message and a Data with a playback title, cover, introduction, flag, long end
 * time and chapter list, all as public fields.
 */
package com.dormevia.mapp.bean.gcy;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class GcyPlaybackInfoBean extends BaseModel{

    public int count;
    public Data data;
    public String msg;

    public static class Data {
        public int is_playback;
        public String play_cover;
        public String play_introduce;
        public String play_title;
        public List<Playchapter_listItem> playchapter_list;
        public long vend_time;
    }

    public static class Playchapter_listItem {
        public String chap_title;
        public int id;
        public String play_duration;
        public String video_path;
        /**
         * is_select starts false for every new chapter, and nothing here changes it.
         */
        public boolean is_select;
    }
}
