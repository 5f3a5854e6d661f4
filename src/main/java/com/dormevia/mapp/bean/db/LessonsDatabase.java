/*
 * Stores one saved lesson video as a LitePal row, pairing a course id and name with a video id, a
 * video name, a path, a save time and an int flag.
 */
package com.dormevia.mapp.bean.db;

import org.litepal.crud.DataSupport;

public class LessonsDatabase extends DataSupport {

    public String video_id;            //视频ID
    public String class_name;    //保存所需  课程名称
    public String video_name;          //视频列表 名称
    public String class_id;            //保存所需  课程ID
    public String path;              //视频地址
    public String time;              //保存时间
    /**
     * Defaults to 0; only the seven-argument constructor or setIsOccupation changes it.
     */
    public int isOccupation = 0;       //是否是资格考试课程
    private int id;

    /**
     * The no-argument constructor leaves the strings null and isOccupation at 0.
     */
    public LessonsDatabase(){

    }

    /**
     * Sets only time, leaving the ids, names and path null.
     */
    public LessonsDatabase(String time){
        this.time = time;
    }

    /**
     * Parameter order differs from field order: time comes before path, and both are Strings, so
     * swapping them still compiles but stores each in the other's field; ("c1", "Course", "v1",
     * "Video", "t", "p", 1) sets time="t" and path="p".
     */
    public LessonsDatabase(String class_id, String class_name, String video_id, String video_name, String time,String path, int isOccupation){
        this.class_id = class_id;
        this.class_name = class_name;
        this.video_id = video_id;
        this.video_name = video_name;
        this.path = path;
        this.time = time;
        this.isOccupation = isOccupation;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getId() {
        return id;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOccupation(int isOccupation) {
        this.isOccupation = isOccupation;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }
}
