/*
 * Response model for the expert tab. Data pairs a single navList entry (name and parentId) with a
 * list of tankList rows, each giving id, name, title and a home image. Access is through public
 * fields only.
 */
package com.dormevia.mapp.bean.zhik;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The think-tank tab: its banner entry and the experts' grid.
 */
public class ThinkTankList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * One object, not a list, unlike tank_list below.
         */
        public navList nav_list;
        public List<tankList> tank_list;

        public class navList {
            public String name;
            public String parentId;
        }

        public class tankList {
            public String id;
            public String name;
            public String title;
            public String home_list_image;
        }
    }
}
