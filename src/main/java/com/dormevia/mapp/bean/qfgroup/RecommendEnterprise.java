/*
 * Holds the recommended-enterprise payload: the outer model wraps one Data, which carries a list
 * of CompanyList summaries, a list of CommentList entries and a single is_follow text flag.
 * CommentList repeats the field layout of the comment entries in EnterpriseHome but is its own
 * type, so objects of one cannot be assigned to the other. Its nested EnterpriseInfo adds
 * is_company beside brand_name, enterprise_logo and tip. All values are public Strings or lists
 * with plain getters and setters, no validation and no copying. Nested classes are non-static, so
 * each needs an enclosing instance to be created.
 */
package com.dormevia.mapp.bean.qfgroup;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * Adds only data on top of whatever BaseModel declares.
 */
public class RecommendEnterprise extends BaseModel {
    /**
     * Null until set, so reading getData().getCompany_list() without checks fails with a
     * NullPointerException when Data is missing.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class built as model.new Data(); its CompanyList and CommentList instances
     * in turn each need a Data to enclose them.
     */
    public class Data {
        /**
         * Held by reference; getComment_list returns this same list, so edits through it change
         * this Data.
         */
        public List<CommentList> comment_list;

        /**
         * Kept apart from comment_list; nothing links a company entry to a comment entry except
         * matching enterprise_id text, which this class never checks.
         */
        public List<CompanyList> company_list;
        /**
         * One value for the whole payload, unlike the per-entry if_follow_enterprise inside
         * CommentList; it is text, so compare it with the exact string sent.
         */
        public String is_follow;

        public List<CommentList> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentList> comment_list) {
            this.comment_list = comment_list;
        }

        public List<CompanyList> getCompany_list() {
            return company_list;
        }

        /**
         * Stores the given list as is; null is kept, not turned into an empty list.
         */
        public void setCompany_list(List<CompanyList> company_list) {
            this.company_list = company_list;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Short company summary of id, brand, logo, is_company and create_time, all nullable
         * Strings with no parsing.
         */
        public class CompanyList {
            public String enterprise_id;
            public String brand_name;
            public String enterprise_logo;
            /**
             * Unrelated to the is_company field in CommentList.EnterpriseInfo; setting one leaves
             * the other unchanged.
             */
            public String is_company;
            public String create_time;

            public String getEnterprise_id() {
                return enterprise_id;
            }

            public void setEnterprise_id(String enterprise_id) {
                this.enterprise_id = enterprise_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public void setEnterprise_logo(String enterprise_logo) {
                this.enterprise_logo = enterprise_logo;
            }

            public String getIs_company() {
                return is_company;
            }

            public void setIs_company(String is_company) {
                this.is_company = is_company;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Same fields as EnterpriseHome.Data.CommentList but a distinct type, so a change to one
         * layout does not reach the other and must be repeated by hand if both are to stay alike.
         */
        public class CommentList {
            public String enterprise_id;
            /**
             * Counts here are text as well: "7" in view_count must be parsed to 7 before
             * arithmetic, and Integer.parseInt throws NumberFormatException on null or non-digit
             * text.
             */
            public String clickcount;
            public String collections;
            public String comment_count;
            public String content;
            /**
             * Six separate picture slots; a reader gathering images walks content_pic1 through
             * content_pic6 and skips each null.
             */
            public String content_pic1;
            public String content_pic2;
            public String content_pic3;
            public String content_pic4;
            public String content_pic5;
            public String content_pic6;
            /**
             * Times are stored as received, in whatever text format arrives; nothing here parses
             * them or checks that create_time comes before published_time.
             */
            public String create_time;
            /**
             * Typed as this file's EnterpriseInfo, which has is_company, not the EnterpriseInfo
             * nested in EnterpriseHome.
             */
            public EnterpriseInfo enterprise_info;
            public String examine_remark;
            public String examine_time;
            public String id;
            /**
             * Flag values such as if_follow_enterprise, is_praise and is_view are Strings with no
             * fixed value set, so comparisons must match the sender's text exactly.
             */
            public String if_follow_enterprise;
            public String if_prise_dongtai;
            public String is_praise;
            public String is_view;
            public String length;
            public String link_url;
            public String media_path;
            public String prise_count;
            public String published_time;
            public String rollback_time;
            public String share_content;
            public String share_image_url;
            public String share_title;
            public String share_url;
            public String source;
            public String summary;
            public String title;
            public String type;
            public String view_count;


            /**
             * Getters and setters below read or replace one field each; setters take null and
             * overwrite any earlier value without checks.
             */
            public String getEnterprise_id() {
                return enterprise_id;
            }

            public void setEnterprise_id(String enterprise_id) {
                this.enterprise_id = enterprise_id;
            }

            public String getClickcount() {
                return clickcount;
            }

            public void setClickcount(String clickcount) {
                this.clickcount = clickcount;
            }

            public String getCollections() {
                return collections;
            }

            public void setCollections(String collections) {
                this.collections = collections;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent_pic1() {
                return content_pic1;
            }

            public void setContent_pic1(String content_pic1) {
                this.content_pic1 = content_pic1;
            }

            public String getContent_pic2() {
                return content_pic2;
            }

            public void setContent_pic2(String content_pic2) {
                this.content_pic2 = content_pic2;
            }

            public String getContent_pic3() {
                return content_pic3;
            }

            public void setContent_pic3(String content_pic3) {
                this.content_pic3 = content_pic3;
            }

            public String getContent_pic4() {
                return content_pic4;
            }

            public void setContent_pic4(String content_pic4) {
                this.content_pic4 = content_pic4;
            }

            public String getContent_pic5() {
                return content_pic5;
            }

            public void setContent_pic5(String content_pic5) {
                this.content_pic5 = content_pic5;
            }

            public String getContent_pic6() {
                return content_pic6;
            }

            public void setContent_pic6(String content_pic6) {
                this.content_pic6 = content_pic6;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns the nested EnterpriseInfo reference itself, null when none was set; changes
             * through it are seen by this entry.
             */
            public EnterpriseInfo getEnterprise_info() {
                return enterprise_info;
            }

            public void setEnterprise_info(EnterpriseInfo enterprise_info) {
                this.enterprise_info = enterprise_info;
            }

            public String getExamine_remark() {
                return examine_remark;
            }

            public void setExamine_remark(String examine_remark) {
                this.examine_remark = examine_remark;
            }

            public String getExamine_time() {
                return examine_time;
            }

            public void setExamine_time(String examine_time) {
                this.examine_time = examine_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIf_follow_enterprise() {
                return if_follow_enterprise;
            }

            public void setIf_follow_enterprise(String if_follow_enterprise) {
                this.if_follow_enterprise = if_follow_enterprise;
            }

            public String getIf_prise_dongtai() {
                return if_prise_dongtai;
            }

            public void setIf_prise_dongtai(String if_prise_dongtai) {
                this.if_prise_dongtai = if_prise_dongtai;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }

            public String getIs_view() {
                return is_view;
            }

            public void setIs_view(String is_view) {
                this.is_view = is_view;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getMedia_path() {
                return media_path;
            }

            public void setMedia_path(String media_path) {
                this.media_path = media_path;
            }

            public String getPrise_count() {
                return prise_count;
            }

            public void setPrise_count(String prise_count) {
                this.prise_count = prise_count;
            }

            public String getPublished_time() {
                return published_time;
            }

            public void setPublished_time(String published_time) {
                this.published_time = published_time;
            }

            public String getRollback_time() {
                return rollback_time;
            }

            public void setRollback_time(String rollback_time) {
                this.rollback_time = rollback_time;
            }

            public String getShare_content() {
                return share_content;
            }

            public void setShare_content(String share_content) {
                this.share_content = share_content;
            }

            public String getShare_image_url() {
                return share_image_url;
            }

            public void setShare_image_url(String share_image_url) {
                this.share_image_url = share_image_url;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getView_count() {
                return view_count;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }



            /**
             * Per-comment enterprise summary; being nested inside CommentList, creating one needs
             * a CommentList instance to enclose it.
             */
            public class EnterpriseInfo {
                public String brand_name;
                public String enterprise_logo;
                public String tip;
                /**
                 * Text flag with no fixed value set; it is independent of CompanyList.is_company
                 * even for the same enterprise.
                 */
                public String is_company;



                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getEnterprise_logo() {
                    return enterprise_logo;
                }

                public void setEnterprise_logo(String enterprise_logo) {
                    this.enterprise_logo = enterprise_logo;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                /**
                 * Returns the raw text as stored, null if never set.
                 */
                public String getIs_company() {
                    return is_company;
                }

                public void setIs_company(String is_company) {
                    this.is_company = is_company;
                }
            }

        }
    }
}
