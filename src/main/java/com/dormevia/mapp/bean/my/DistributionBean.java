/*
 * Holds a BaseModel response whose Data carries course_list and master_list, two lists with the
 * same element type, RecommendBean.Data.MasterList, so code written for that type reads entries
 * from either list. Both lists are public, are also wrapped by accessors, and are null until
 * assigned.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.util.List;

public class DistributionBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<RecommendBean.Data.MasterList> course_list;

        public List<RecommendBean.Data.MasterList> master_list;

        public List<RecommendBean.Data.MasterList> getCourse_list() {
            return course_list;
        }

        public List<RecommendBean.Data.MasterList> getMaster_list() {
            return master_list;
        }

        public void setCourse_list(List<RecommendBean.Data.MasterList> course_list) {
            this.course_list = course_list;
        }

        public void setMaster_list(List<RecommendBean.Data.MasterList> master_list) {
            this.master_list = master_list;
        }
    }
}
