/*
 * Models a course home reply: a has_custom string, a list of hot categories and a list of course
 * items. The course items reuse RecommendBean.Data.NewCourse rather than a type of their own, so a
 * change to that class changes what this list holds. The inner classes are non-static and need an
 * enclosing instance when built in code.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.recommend.RecommendBean;
import java.util.List;

public class CourseHomeBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * A string, not a boolean, so callers must compare its text.
         */
        public String has_custom;
        public List<HotCategories> hotCategories;
        /**
         * Typed by another bean's nested class, which ties both replies to one item shape.
         */
        public List<RecommendBean.Data.NewCourse> course_list;

        public String getHas_custom() {
            return has_custom;
        }

        public void setHas_custom(String has_custom) {
            this.has_custom = has_custom;
        }

        public List<HotCategories> getHotCategories() {
            return hotCategories;
        }

        public void setHotCategories(List<HotCategories> hotCategories) {
            this.hotCategories = hotCategories;
        }

        public List<RecommendBean.Data.NewCourse> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<RecommendBean.Data.NewCourse> course_list) {
            this.course_list = course_list;
        }

        /**
         * Each category pairs a fieldName with a mysqlName, as the levels in CategoryDetailes do,
         * plus a fieldType and an icon string.
         */
        public class HotCategories {
            public String fieldName;
            public String fieldType;
            public String icon;
            public String mysqlName;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
