/*
 * Response model for one expert page. Data groups one tankInfo profile, which holds a list of
 * topicList entries, with lists of courseList and newList. All values are strings or nested lists
 * read through public fields. Only the course and news rows also have getters.
 */
package com.dormevia.mapp.bean.zhik;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * One think-tank expert's page: profile with topics, courses and news.
 */
public class ThinkTankDetails extends BaseModel {
    /**
     * Has no setter, so it can only be filled through the public field.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * A single object rather than a list: one profile per response.
         */
        public tankInfo tank_info;
        public List<courseList> course_list;
        public List<newList> new_list;

        public class tankInfo {
            public String rs_id;
            public String name;
            public String title;
            public String field;
            public String introduce;
            public String bg_image;
            public String largeAvatar;
            public String share_url;
            /**
             * The field and the nested class share the name topicList. Java keeps field names and
             * type names apart, so both resolve.
             */
            public List<topicList> topicList;

            public class topicList {
                public String private_id;
                public String title;
            }
        }

        public class courseList {
            public String id;
            public String type;
            public String title;
            public String largePicture;
            /**
             * Student count as text; nothing converts it to a number.
             */
            public String studentNum;

            public String getTitle() {
                return title;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public String getStudentNum() {
                return studentNum;
            }
        }

        /**
         * One news row; viewTimes is text, like the course counts.
         */
        public class newList {
            public String id;
            public String title;
            public String thumb;
            public String viewTimes;

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getViewTimes() {
                return viewTimes;
            }
        }
    }
}
