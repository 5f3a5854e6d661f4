/*
 * The response model for a favorites list. data wraps wkfav_list, a list of Favorite rows. Each
 * row is one saved course with an id, type code, free flag, group-buy flag, shelf flags, save
 * time, cover, student count, rating, prompt, title and purchase state. The outer class exposes
 * data only as a public field with no accessor, so callers read it directly and null-check it. Its
 * simple name matches java.util.Collection, so a file that uses both must write one of them fully
 * qualified.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class Collection extends BaseModel {
    public Data data;

    public class Data {
        /**
         * This is null when the payload omits it, so check it before iterating.
         */
        public List<Favorite> wkfav_list;

        public List<Favorite> getWkfav_list() {
            return wkfav_list;
        }

        public void setWkfav_list(List<Favorite> wkfav_list) {
            this.wkfav_list = wkfav_list;
        }

        /**
         * This is an inner class of Data, so every Favorite row needs an enclosing Data instance.
         */
        public class Favorite implements Serializable {
            public String field1;  //是否免费
            public String courseId;    //课程id
            /**
             * The type code is text, so compare it as a string such as "5", not as the number 5.
             */
            public String fieldtype;   //课程类型 5 视频   4 文档   2 直播
            public String is_collage;   //是否拼团 1 拼团  0否
            public String is_master;   //是否上架课程

            /**
             * These accessors sit above the is_under field they use. Field order within a class
             * has no effect in Java.
             */
            public int getIs_under() {
                return is_under;
            }

            public void setIs_under(int is_under) {
                this.is_under = is_under;
            }

            /**
             * This is a primitive int, so a missing value reads 0, while is_master beside it is
             * text.
             */
            public int is_under;  //是否下架课程
            /**
             * The save time is kept as raw text. Nothing here parses it or sorts by it.
             */
            public String follwdate;   //收藏的时间
            public String picPath; //封面图
            public String studentNum;  //学生人数
            /**
             * Despite its name, this holds the star rating as a float. It defaults to 0f when
             * absent.
             */
            public float satisfied_type;    //星级
            public String under_prompt; //提示
            public String title;  //标题
            /**
             * This is a primitive boolean, so a missing value means false.
             */
            public boolean user_buy_status;  //购买状态

            public String getCourseId() {
                return courseId;
            }

            public String getField1() {
                return field1;
            }

            public String getFieldtype() {
                return fieldtype;
            }

            public String getFollwdate() {
                return follwdate;
            }

            public String getIs_collage() {
                return is_collage;
            }

            public String getIs_master() {
                return is_master;
            }

            public String getPicPath() {
                return picPath;
            }

            public float getSatisfied_type() {
                return satisfied_type;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getTitle() {
                return title;
            }

            public String getUnder_prompt() {
                return under_prompt;
            }

            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public void setFieldtype(String fieldtype) {
                this.fieldtype = fieldtype;
            }

            public void setFollwdate(String follwdate) {
                this.follwdate = follwdate;
            }

            public void setIs_collage(String is_collage) {
                this.is_collage = is_collage;
            }

            public void setIs_master(String is_master) {
                this.is_master = is_master;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setSatisfied_type(float satisfied_type) {
                this.satisfied_type = satisfied_type;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnder_prompt(String under_prompt) {
                this.under_prompt = under_prompt;
            }

            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }
        }
    }
}
