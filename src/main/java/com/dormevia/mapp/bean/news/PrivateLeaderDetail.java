/*
 * Holds one private conversation as a list of letters. Each letter has its writer's id and avatar,
 * the body, the time and a picture file, all read through getters.
 */
package com.dormevia.mapp.bean.news;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The letters of one private conversation.
 */
public class PrivateLeaderDetail extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<LetterList> letter_list;

        public List<LetterList> getLetter_list() {
            return letter_list;
        }

        public class LetterList {
            /**
             * user_id tells who wrote each letter, so a caller can compare it with the current
             * user's id to tell its own letters from the other side's.
             */
            public String user_id;
            public String largeAvatar;
            public String answer_body;
            public String answer_time;
            public String pic_file;

            public String getUser_id() {
                return user_id;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getAnswer_body() {
                return answer_body;
            }

            public String getAnswer_time() {
                return answer_time;
            }

            public String getPic_file() {
                return pic_file;
            }
        }
    }
}
