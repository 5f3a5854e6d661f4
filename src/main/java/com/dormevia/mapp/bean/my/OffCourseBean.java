package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The user's offline courses (myOfflineCourses). With no course the titles and the url of the
 * empty page come instead.
 */
public class OffCourseBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<Offline_infoItem> offline_info;
        public String big_title;
        public String small_title;
        public String url;

        public class Offline_infoItem {
            public String course_id;
            public String title;
            public String app_bg_img;
        }
    }
}
