/*
 * Holds the enterprise home payload as a tree of plain mutable objects. The outer model carries
 * one Data, which pairs a list of CommentList entries with a single EnterpriseInfos record, and
 * each CommentList nests its own EnterpriseInfo. Every leaf value is a String, including counts,
 * flags and times, so any numeric or yes/no use needs parsing by the caller. Each field is public
 * and also has a getter and setter that read or write it directly, with no checks, copying or
 * defaults, so both paths see the same state. The nested classes are non-static inner classes, so
 * each instance can only be built from an enclosing instance.
 */
package com.dormevia.mapp.bean.qfgroup;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * Extends BaseModel, so whatever that class declares sits beside data; the only field added here
 * is data.
 */
public class EnterpriseHome extends BaseModel {
    /**
     * Null until setData runs or the field is assigned, so a caller reading
     * getData().getData_list() must check each level for null before going deeper.
     */
    public Data data;

    /**
     * Returns the stored reference itself, so changes made through the result are seen by every
     * holder of this model.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each Data keeps a hidden reference to its EnterpriseHome and is
     * created as home.new Data(); its constructor takes that enclosing instance as a hidden first
     * argument, so anything that builds it by reflection must supply one.
     */
    public class Data {
        /**
         * The list is stored and returned as the same reference, so adding to or removing from the
         * result of getData_list changes this Data directly.
         */
        public List<CommentList> data_list;
        /**
         * Typed as EnterpriseInfos, not the per-comment EnterpriseInfo; the two names differ by
         * one letter and carry different fields, so a value of one type cannot be assigned to the
         * other.
         */
        public EnterpriseInfos enterprise_info;
        /**
         * Gives back the live list, not a copy; the result is null when nothing was set.
         */
        public List<CommentList> getData_list() {
            return data_list;
        }

        /**
         * Replaces the whole list reference; passing null leaves data_list null rather than empty,
         * so readers must handle both cases.
         */
        public void setData_list(List<CommentList> data_list) {
            this.data_list = data_list;
        }

        public EnterpriseInfos getEnterprise_info() {
            return enterprise_info;
        }

        public void setEnterprise_info(EnterpriseInfos enterprise_info) {
            this.enterprise_info = enterprise_info;
        }

        /**
         * One entry of data_list, holding text, picture slots, counters, flags, times and share
         * values, each as a nullable String with no parsing or range check.
         */
        public class CommentList {
            public String enterprise_id;
            /**
             * Counts such as clickcount, collections, comment_count, prise_count and view_count
             * are text: a value of "12" must pass through Integer.parseInt to become 12 before
             * adding one, and that call throws NumberFormatException on null or on non-digit text,
             * so callers should check first.
             */
            public String clickcount;
            public String collections;
            public String comment_count;
            public String content;
            /**
             * Six separate picture fields instead of a list; a consumer collecting pictures reads
             * content_pic1 through content_pic6 in turn and skips each one left null.
             */
            public String content_pic1;
            public String content_pic2;
            public String content_pic3;
            public String content_pic4;
            public String content_pic5;
            public String content_pic6;
            /**
             * The time fields create_time, examine_time, published_time and rollback_time keep
             * whatever text arrives; nothing here parses, compares or orders them.
             */
            public String create_time;
            /**
             * Uses the EnterpriseInfo nested inside CommentList, so creating one also needs a
             * CommentList instance to enclose it.
             */
            public EnterpriseInfo enterprise_info;
            public String examine_remark;
            public String examine_time;
            public String id;
            /**
             * Flag-like values (if_follow_enterprise, if_prise_dongtai, is_praise, is_view) are
             * Strings too, and no set of allowed values is fixed here, so comparisons must use the
             * exact text the sender uses.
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
            /**
             * The four share fields are independent of each other; any of them may be null while
             * the others are filled.
             */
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
             * Each getter and setter pair below only returns or replaces its field; a setter
             * accepts null and overwrites any earlier value.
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
             * Returns the nested EnterpriseInfo reference, which is null when none was set.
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
             * Carries brand_name, enterprise_logo and tip for one comment entry; it shares the
             * first two field names with EnterpriseInfos but is a separate type, so values must be
             * copied field by field to move between them.
             */
            public class EnterpriseInfo {
                public String brand_name;
                public String enterprise_logo;
                public String tip;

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
            }

        }

        /**
         * Enterprise-level record for Data with brand and logo plus the contact fields
         * contact_style, email, wei_qr and wei_xin, all nullable Strings set and read directly.
         */
        public class EnterpriseInfos{

            public String brand_name;
            public String contact_style;
            public String email;
            public String enterprise_logo;
            public String wei_qr;
            public String wei_xin;

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getContact_style() {
                return contact_style;
            }

            public void setContact_style(String contact_style) {
                this.contact_style = contact_style;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public void setEnterprise_logo(String enterprise_logo) {
                this.enterprise_logo = enterprise_logo;
            }

            public String getWei_qr() {
                return wei_qr;
            }

            public void setWei_qr(String wei_qr) {
                this.wei_qr = wei_qr;
            }

            public String getWei_xin() {
                return wei_xin;
            }

            public void setWei_xin(String wei_xin) {
                this.wei_xin = wei_xin;
            }
        }
    }

}
