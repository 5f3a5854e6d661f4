/*
 * Holds an exam reply: the outer object carries one Data, and Data holds the user's name and the
 * list of QuestionInfo entries. Both list and name getters return the stored references as they
 * are, so a caller editing question_list changes the bean itself.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class ExamInfo extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public String user_name;
        public List<QuestionInfo> question_list;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public List<QuestionInfo> getQuestion_list() {
            return question_list;
        }

        public void setQuestion_list(List<QuestionInfo> question_list) {
            this.question_list = question_list;
        }
    }
}
