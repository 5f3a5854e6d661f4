/*
 * Response wrapper listing notices, each with ids, an is_read flag, a title, content and a
 * creation time; LdbNoticeBean is an inner class tied to its wrapper.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LdbNoticeDataBean extends BaseModel {

    public int count;
    public List<LdbNoticeBean> data;

    public class LdbNoticeBean {
        public int id;
        public int advise_id;
        public int is_read;
        public String advise_title;
        public String advise_content;
        public String create_time;
    }
}
