/*
 * Read as getData().getFriendList(); either level stays null when it was never set, so callers
 * check both before use.
 */
package com.dormevia.mapp.bean;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The recommended friends shown above the circle feed.
 */
public class FriendList extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<Friend> friendList;

        public List<Friend> getFriendList() {
            return friendList;
        }
    }
}
