package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The trainer's own private-coaching settings (getPrivateDetail): each entry of data.filters has a
 * title and the text value in body.
 */
public class PrivateMyApply extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public Filters filters;
    }

    public class Filters {
        public Filter title;
        public Filter signature;
        public Filter details;
        public Filter serviceRange;
        public Filter limitNumber;
        public Filter cost;
        public Filter classHour;
    }

    public static class Filter {
        public String title;
        public String body;

        public String getBody() {
            return body;
        }
    }
}
