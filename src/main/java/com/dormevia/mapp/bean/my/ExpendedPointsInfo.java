/*
 * Holds a BaseModel response whose Data pairs an integral value and a points_rule_url with an
 * integral_list of ExpendedInfo entries. Unlike several sibling responses, data is private here,
 * so it is reached through getData and setData; integral is kept as text, and the list is null
 * until set.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class ExpendedPointsInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private String integral;

        private String points_rule_url;

        private List<ExpendedInfo> integral_list;



        public String getIntegral() {
            return integral;
        }

        public List<ExpendedInfo> getIntegral_list() {
            return integral_list;
        }

        public String getPoints_rule_url() {
            return points_rule_url;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_list(List<ExpendedInfo> integral_list) {
            this.integral_list = integral_list;
        }

        public void setPoints_rule_url(String points_rule_url) {
            this.points_rule_url = points_rule_url;
        }
    }
}
