/*
 * Holds one enterprise post page: Data carries the post in DTDetails, a list of recommended items
 * and one page of comments. A CommentList entry's object_id and current_user_if_prised can be
 * changed through setters after loading, while the other fields are read directly.
 */
package com.dormevia.mapp.bean.qfgroup;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * An enterprise post with its recommendations and one page of comments.
 */
public class DTDetailsBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public DTDetails dt_details;
        public List<RecommendList> recommend_list;
        public List<CommentList> comment_list;

        public class DTDetails {
            public String enterprise_id;
            public String enterprise_logo;
            public String brand_name;
            public String create_time;
            public String content;
            public String if_follow_enterprise;
            public String if_prise_dongtai;
            /**
             * picString is a list of picture strings of any length, unlike RecommendList's three
             * fixed content_pic fields.
             */
            public List<String> picString;
            /**
             * commentsCount is an int, so it can be changed directly with arithmetic, and it stays
             * 0 when unset.
             */
            public int commentsCount;
            public String share_url;
            public String share_content;
            public String share_title;
            public String share_image_url;
        }

        public class RecommendList {
            public String id;
            public String type;
            public String title;
            public String content;
            public String content_pic1;
            public String content_pic2;
            public String content_pic3;
        }

        public class CommentList {
            public String id;
            public String object_id;
            public String uid;
            public String head_pic;
            public String nickname;
            public String content;
            public String create_time;
            public String prise_count;
            /**
             * current_user_if_prised and prise_count are Strings. Updating them after a tap means
             * writing new String values, and only the first has a setter.
             */
            public String current_user_if_prised;

            public String getUid() {
                return uid;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public void setCurrent_user_if_prised(String current_user_if_prised) {
                this.current_user_if_prised = current_user_if_prised;
            }
        }
    }
}
