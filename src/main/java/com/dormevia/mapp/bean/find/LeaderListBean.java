/*
 * Models a leader list reply. Data carries two lists of RecommendBean.Data.LeaderList entries in
 * the fields leader_list and leaderList, an errorMsg string, and one WebSlide banner with an image
 * URL and a link URL.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.util.List;

public class LeaderListBean extends BaseModel{

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so it is built through a LeaderListBean instance, as in
     * bean.new Data(), and WebSlide is likewise built through a Data.
     */
    public class Data {
        /**
         * leader_list and leaderList are separate fields with their own accessors; filling one
         * leaves the other null, so a reader checks whichever one the reply populates.
         */
        public List<RecommendBean.Data.LeaderList> leader_list;
        public String errorMsg;
        public List<RecommendBean.Data.LeaderList> leaderList;
        /**
         * web_slide holds a single banner, not a list, and stays null until set.
         */
        public WebSlide web_slide;

        public String getErrorMsg() {
            return errorMsg;
        }

        public List<RecommendBean.Data.LeaderList> getLeaderList() {
            return leaderList;
        }

        public List<RecommendBean.Data.LeaderList> getLeader_list() {
            return leader_list;
        }

        public WebSlide getWeb_slide() {
            return web_slide;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setLeaderList(List<RecommendBean.Data.LeaderList> leaderList) {
            this.leaderList = leaderList;
        }

        public void setLeader_list(List<RecommendBean.Data.LeaderList> leader_list) {
            this.leader_list = leader_list;
        }

        public void setWeb_slide(WebSlide web_slide) {
            this.web_slide = web_slide;
        }

        public class WebSlide {

            public String pic_url;//图片地址
            public String link_url;//轮播图点击跳出广告链接

            public String getLink_url() {
                return link_url;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }
        }

    }
}
