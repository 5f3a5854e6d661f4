/*
 * Response model whose data field holds a list of Data entries next to the code inherited from
 * BaseModel. Each entry carries a share flag, amount, cover, description, link and title.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class FxgcInfoBean extends BaseModel {

    /**
     * Private, unlike the public data fields of the sibling beans, so it is reached only through
     * getData, which returns null until set.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Inner class; each Data keeps a reference to its FxgcInfoBean.
     */
    public class Data {

        /**
         * The only int field, so it reads 0 when never set, while the String fields read null.
         */
        private int is_share;
        private String share_amount;
        private String share_cover;
        private String share_desc;
        private String share_link;
        private String title;

        public int getIs_share() {
            return is_share;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }

        public String getShare_amount() {
            return share_amount;
        }

        public void setShare_amount(String share_amount) {
            this.share_amount = share_amount;
        }

        public String getShare_cover() {
            return share_cover;
        }

        public void setShare_cover(String share_cover) {
            this.share_cover = share_cover;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
