/*
 * Response model whose Data reuses LeaderDetailsBean's nested LeaderInfo and TopicLists types
 * instead of declaring its own.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.find.LeaderDetailsBean;

import java.util.List;

public class LeaderInfoBean extends BaseModel {

    /**
     * LeaderInfoBean declares no accessor for this field, so callers read it directly; it stays
     * null until set.
     */
    public Data data;

    public class Data {
        public LeaderDetailsBean.Data.LeaderInfo leader_info;
        public List<LeaderDetailsBean.Data.TopicLists> topic_list;

        public LeaderDetailsBean.Data.LeaderInfo getLeader_info() {
            return leader_info;
        }

        public void setLeader_info(LeaderDetailsBean.Data.LeaderInfo leader_info) {
            this.leader_info = leader_info;
        }

        public List<LeaderDetailsBean.Data.TopicLists> getTopic_list() {
            return topic_list;
        }

        public void setTopic_list(List<LeaderDetailsBean.Data.TopicLists> topic_list) {
            this.topic_list = topic_list;
        }
    }

}
