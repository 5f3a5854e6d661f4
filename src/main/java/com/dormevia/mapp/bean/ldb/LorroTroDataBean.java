package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * Response wrapper that holds the feel entries and their count.
 */
public class LorroTroDataBean extends BaseModel {

    public int count;
    public List<LorroTroBean> data;

    /**
     * Static nested class, so an LorroTroBean can be created without an enclosing LorroTroDataBean.
     * Mind and rate data come as parallel sets of image, video and tag lists.
     */
    public static class LorroTroBean {
        public long create_time;
        public int user_id;
        public String mind_content;
        public long publish_time;
        public String rate_content;
        public int project_id;
        public int module_id;
        public int scene_id;
        public int id;
        public int student_id;
        public String nickname;
        public List<String> mind_image;
        public List<String> mind_video;
        public List<String> mind_tag;
        public List<String> rate_image;
        public List<String> rate_video;
        public List<String> rate_tag;
        public String largeAvatar;
        public int schedule_id;

    }
}
