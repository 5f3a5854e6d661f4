/*
 * Holds a reply whose payload is a list of custom levels, each pairing two strings, fieldName and
 * mysqlName. Data and CustomLevel are inner, non-static classes, so code outside must create them
 * through an enclosing instance, as outer.new Data().
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class CategoryDetailes extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * Stays null until set, so callers should check it before iterating.
         */
        public List<CustomLevel> custom_level;

        public List<CustomLevel> getCustom_level() {
            return custom_level;
        }

        public void setCustom_level(List<CustomLevel> custom_level) {
            this.custom_level = custom_level;
        }

        public class CustomLevel {
            public String fieldName;
            public String mysqlName;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }
        }
    }
}
