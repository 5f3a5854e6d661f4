/*
 * Plain playback record, not a BaseModel, holding a video path and a mutable is_select flag.
 */
package com.dormevia.mapp.bean.ldb;

public class LdbPlayBackBean {

    public int id;
    public int playback_id;//视频名称id
    public String video_path;//视频下载路径
    /**
     * 是否选中
     */
    public boolean is_select;
    public String chapter_title;//看过的章节名称


}
