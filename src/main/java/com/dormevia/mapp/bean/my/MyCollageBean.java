/*
 * Wraps one page of group-buy courses: data holds collage_list, whose entries carry a picture, a
 * type, a course id and a title as public fields with no accessors.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The user's group-buy courses (getCollageList), one page in data.collage_list.
 */
public class MyCollageBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<CollageList> collage_list;

        public class CollageList {
            public String image;
            public String type;
            public String course_id;
            public String title;
        }
    }
}
