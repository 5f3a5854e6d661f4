/*
 * Holds a playback reply: Data gives a play_title and the play_chapter list of LdbPlayBackBean
 * entries. The list getter returns the field itself, so it is null until set and edits to it
 * change the bean.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class LdbPlayBackDataBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String play_title;
        public List<LdbPlayBackBean> play_chapter;

        public String getPlay_title() {
            return play_title;
        }

        public void setPlay_title(String play_title) {
            this.play_title = play_title;
        }

        public List<LdbPlayBackBean> getPlay_chapter() {
            return play_chapter;
        }

        public void setPlay_chapter(List<LdbPlayBackBean> play_chapter) {
            this.play_chapter = play_chapter;
        }
    }
}
