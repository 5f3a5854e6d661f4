/*
 * The response model for a lesson catalog. data holds a type string, a list of DownloadInfo
 * lessons and a favorite flag, with plain accessors.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;

import java.util.List;

/**
 * 实况讲堂、录播课程详情、公益课等 所有课程的目录通用
 */
public class CatalogLesson extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String type;
        /**
         * This reuses DownloadInfo as the row type, so each catalog entry has the same shape as a
         * download record. It is null when absent.
         */
        public List<DownloadInfo> lessons;
        /**
         * The favorite flag is text, so a favorite check compares strings.
         */
        public String favorFlag;

        public String getFavorFlag() {
            return favorFlag;
        }

        public List<DownloadInfo> getLessons() {
            return lessons;
        }

        public String getType() {
            return type;
        }

        public void setFavorFlag(String favorFlag) {
            this.favorFlag = favorFlag;
        }

        public void setLessons(List<DownloadInfo> lessons) {
            this.lessons = lessons;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
