package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

/**
 * The reply to an avatar upload (uploadAvatar): data.avatar is the new picture's address.
 */
public class UpdateImage extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String avatar;
    }
}
