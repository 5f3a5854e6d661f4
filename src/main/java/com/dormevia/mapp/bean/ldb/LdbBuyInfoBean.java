/*
 * Holds a reply whose Data carries three int values: student_id, collect_again and is_project.
 * Being ints, an unset value reads as 0 rather than null, so 0 cannot be told apart from a missing
 * value.
 */
package com.dormevia.mapp.bean.ldb;

import com.dormevia.mapp.bean.BaseModel;

public class LdbBuyInfoBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * student_id is numeric here, while UserInfo keeps userId as text.
         */
        public int student_id;
        public int collect_again;
        public int is_project;

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public int getCollect_again() {
            return collect_again;
        }

        public void setCollect_again(int collect_again) {
            this.collect_again = collect_again;
        }

        public int getIs_project() {
            return is_project;
        }

        public void setIs_project(int is_project) {
            this.is_project = is_project;
        }
    }
}
