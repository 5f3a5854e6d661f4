package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The Q&A home list: the subject fields of the dropdown and one page of questions.
 */
public class HomeAnswerListBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<FieldList> fieldList;
        public List<AnswerList.Data.AskList> ask_list;

        public class FieldList {
            public String fieldId;
            public String fieldName;
        }
    }
}
