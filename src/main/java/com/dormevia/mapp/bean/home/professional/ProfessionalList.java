/*
 * Holds a response whose data pairs a UserVip record with a list of master entries whose type
 * comes from RecommendBean. UserVip keeps three strings: super_id_status, vip_status and
 * vip_expiration_time. Data and UserVip are non-static inner classes, so each is created through
 * an enclosing instance.
 */
package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.util.List;

public class ProfessionalList extends BaseModel{
        public Data data;

        public Data getData() {
                return data;
        }

        public void setData(Data data) {
                this.data = data;
        }

        public class Data{
                /**
                 * Here vip_status is a UserVip object, while ProfessionalInfo and
                 * ProfessionalLessonList hold a string under the same name, so these types are not
                 * interchangeable.
                 */
                public UserVip vip_status;

                /**
                 * Reuses RecommendBean's MasterList type rather than ProfessionalLessonList's, so
                 * entries from the two lists are different classes.
                 */
                public List<RecommendBean.Data.MasterList> master_list;

                public List<RecommendBean.Data.MasterList> getMaster_list() {
                        return master_list;
                }

                public UserVip getVip_status() {
                        return vip_status;
                }

                public void setMaster_list(List<RecommendBean.Data.MasterList> master_list) {
                        this.master_list = master_list;
                }

                public void setVip_status(UserVip vip_status) {
                        this.vip_status = vip_status;
                }

                public class UserVip {
                        //用户是否为会员
                        public String super_id_status;
                        public String vip_status;
                        /**
                         * The expiration time is kept as text, so comparing it with the current
                         * time needs parsing by the caller.
                         */
                        public String vip_expiration_time;

                        public String getSuper_id_status() {
                                return super_id_status;
                        }

                        public String getVip_expiration_time() {
                                return vip_expiration_time;
                        }

                        public String getVip_status() {
                                return vip_status;
                        }

                        public void setSuper_id_status(String super_id_status) {
                                this.super_id_status = super_id_status;
                        }

                        public void setVip_expiration_time(String vip_expiration_time) {
                                this.vip_expiration_time = vip_expiration_time;
                        }

                        public void setVip_status(String vip_status) {
                                this.vip_status = vip_status;
                        }
                }
        }
}
