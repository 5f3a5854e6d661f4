/*
 * Response model for a list of companies. BaseModel is extended and data carries company_list.
 * Each CompanyList entry holds image links, brand name, slogan, counts kept as strings, follow and
 * company flags, and one WorksInfo with a title and content. The nested types are inner
 * (non-static) classes, so creating one with new needs an instance of the enclosing class. Every
 * value is exposed both as a public field and through getters and setters.
 */
package com.dormevia.mapp.bean.qfgroup;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class FollowEnterprise extends BaseModel {
    /**
     * Stays null until set, so readers must check it before reaching company_list.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The only payload of the response; besides the list it has no state of its own.
     */
    public class Data {
        /**
         * Stays null until set; an empty list and a missing list are different states here.
         */
        public List<CompanyList> company_list;

        public List<CompanyList> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyList> company_list) {
            this.company_list = company_list;
        }

        public class CompanyList {
            public Integer id;
            public String enterprise_back_pic;
            public String enterprise_logo;
            public String brand_name;
            public String slogan;
            /**
             * Counts are kept as text and are not parsed or checked anywhere in this class.
             */
            public String works_num;
            public String view_count;
            /**
             * Both flags are plain strings; this class gives no meaning to their values.
             */
            public String is_follow;
            public String is_company;
            public WorksInfo works_info;
            /**
             * Reads the same field as getIs_follow, so a value set through either setter is seen
             * by both readers.
             */
            public String is_follow() { return is_follow; }
            /**
             * Reads the same field as getIs_company.
             */
            public String is_company() { return is_company; }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getEnterprise_back_pic() {
                return enterprise_back_pic;
            }

            public void setEnterprise_back_pic(String enterprise_back_pic) {
                this.enterprise_back_pic = enterprise_back_pic;
            }

            public String getEnterprise_logo() {
                return enterprise_logo;
            }

            public void setEnterprise_logo(String enterprise_logo) {
                this.enterprise_logo = enterprise_logo;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getWorks_num() {
                return works_num;
            }

            public void setWorks_num(String works_num) {
                this.works_num = works_num;
            }

            public String getView_count() {
                return view_count;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }

            public String getIs_company() {
                return is_company;
            }

            public void setIs_company(String is_company) {
                this.is_company = is_company;
            }

            public WorksInfo getWorks_info() {
                return works_info;
            }

            public void setWorks_info(WorksInfo works_info) {
                this.works_info = works_info;
            }

            /**
             * A company's single featured work; works_info is null when it is absent.
             */
            public class WorksInfo {
                public String title;
                public String content;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
