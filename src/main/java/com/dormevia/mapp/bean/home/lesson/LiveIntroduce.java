/*
 * Holds the data part of a response: a topic text and a list of teacher entries, each with avatar,
 * expert_id, introduce, name and title strings. The outer object owns one Data, and Data owns the
 * ExpertList entries. Every field is public and also has a getter and setter, so both routes read
 * and write the same storage. Data and ExpertList are non-static inner classes, so each instance
 * is tied to an enclosing instance and must be created through one.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LiveIntroduce extends BaseModel{

    /**
     * Null until assigned, so readers of getData must handle that.
     */
    public Data data;
    public class Data{
        //课程简介
        public String topic_content;

        /**
         * Building one by hand needs a Data instance, as in data.new ExpertList().
         */
        public class ExpertList{
            //老师头像
            public String avatar;
            //老师Id
            public String expert_id;
            //老师简介
            public String introduce;
            //老师姓名
            public String name;
            //老师职位信息
            public String title;

            public String getAvatar() {
                return avatar;
            }

            public String getExpert_id() {
                return expert_id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setExpert_id(String expert_id) {
                this.expert_id = expert_id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        //老师列表
        public List<ExpertList> expert_list;

        public List<ExpertList> getExpert_list() {
            return expert_list;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setExpert_list(List<ExpertList> expert_list) {
            this.expert_list = expert_list;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
