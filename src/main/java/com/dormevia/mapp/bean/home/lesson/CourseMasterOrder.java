package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

/**
 * What an expert course costs the user: its title and cover, and the user's coin balance.
 */
public class CourseMasterOrder extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String title;
        public String path;
        public String own_money;

        public String getTitle() {
            return title;
        }

        public String getPath() {
            return path;
        }

        public String getOwn_money() {
            return own_money;
        }
    }
}
