package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;

import java.util.List;

/**
 * The super-VIP page (vipDataV3): the user's VIP state, the price and the flash-sale offer, the
 * course, document and Q&A sections, and the banner and header pictures.
 */
public class NewVipDataBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String is_before_vip;
        public String price;
        public VipInfo vip_info;
        public SecCourse sec_course;
        public List<fieldList> field_list;
        public List<CourseData> bk_data;
        public List<CourseData> sz_data;
        public List<DocPackData> doc_pack_list;
        public List<DocData> doc_list;
        public List<Cjwt> askandquestion_list;
        public List<RecommendBean.Data.MasterList> dk_data;
        public List<Cjwt> appvipheader_list;
        public List<Cjwt> appvipconsultant_list;
        public List<Cjwt> appvipwx_list;

        public class VipInfo {
            public String vip_status;
            public String vip_expiration_time;
        }

        /**
         * The offer on the price: type "1" a flash sale (status "1" running until end_time, "2"
         * starting at create_time), type "2" a discount.
         */
        public class SecCourse {
            public String type;
            public String status;
            public String coupon_price;
            public String end_time;
            public String create_time;
        }

        /**
         * A picture entry (name is the picture address) or a Q&A pair (name_one, name_two).
         */
        public class Cjwt {
            public String name;
            public String name_one;
            public String name_two;
        }

        public class fieldList {
            public String fieldName;
            public String course_num;
            public String course_time;
        }

        public class CourseData {
            public String field2;
            public List<CourseList> course_list;

            public class CourseList {
                public String id;
                public String title;
                public TeacherInfo teacher_info;
            }
        }

        public class TeacherInfo {
            public String nickname;
            public String title;
            public String largeAvatar;
        }

        public class DocPackData {
            public String id;
            public String title;
            public String backImage;
        }

        public class DocData {
            public String field_name;
            public String doc_count;
        }
    }
}
