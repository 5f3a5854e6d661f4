/*
 * Holds a page of document packs under a BaseModel subclass. Data carries an introduction, a week
 * tip, a total count as text and a list of DocPack entries. Each DocPack has a title, price,
 * purchase flag, view count, links and share fields. Values are reached either as public fields or
 * through plain getters and setters that perform no checks.
 */
package com.dormevia.mapp.bean.home.document;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class DocPackList extends BaseModel{
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        public String doc_introduce;

        public String getDoc_introduce() {
            return doc_introduce;
        }

        public List<DocPack> getDoc_list() {
            return doc_list;
        }

        public String getDoc_week_tip() {
            return doc_week_tip;
        }

        /**
         * total_count is kept as a String, so callers who need a number must parse it and deal
         * with null or non-numeric text themselves.
         */
        public String getTotal_count() {
            return total_count;
        }

        public void setDoc_introduce(String doc_introduce) {
            this.doc_introduce = doc_introduce;
        }

        public void setDoc_list(List<DocPack> doc_list) {
            this.doc_list = doc_list;
        }

        public void setDoc_week_tip(String doc_week_tip) {
            this.doc_week_tip = doc_week_tip;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        /**
         * Null until setDoc_list runs; the getter returns this same list, so changes through it
         * alter this Data.
         */
        public List<DocPack> doc_list;


        public String doc_week_tip;
        public String total_count;

        /**
         * DocPack sits two inner-class levels deep, so creating one needs a Data instance, which
         * in turn needs a DocPackList: list.new Data(), then data.new DocPack().
         */
        public class DocPack{
            public String about;
            public String backImage;
            public String content;
            public String coupon_type;
            public String create_time;
            public String download_url;
            public String id;
            /**
             * is_buy defaults to false; its getter is isIs_buy, formed by putting is in front of
             * the field name.
             */
            public boolean is_buy;
            /**
             * price and view_count are Strings with no parsing here; any text, including null, is
             * stored as given.
             */
            public String price;
            public String title;
            public String view_count;

            public String getAbout() {
                return about;
            }

            public String getBackImage() {
                return backImage;
            }

            public String getContent() {
                return content;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDownload_url() {
                return download_url;
            }


            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getView_count() {
                return view_count;
            }
            /**
             * share_url, share_content, share_img and details_url have no getters or setters in
             * this class, so they can only be read or written as public fields.
             */
            public String share_url;
            public String share_content;
            public String share_img;
            public String details_url;

            public boolean isIs_buy() {
                return is_buy;
            }

            public void setAbout(String about) {
                this.about = about;
            }

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_buy(boolean is_buy) {
                this.is_buy = is_buy;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * The parameter is called name, but it sets title.
             */
            public void setTitle(String name) {
                this.title = name;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }
        }
    }


}
