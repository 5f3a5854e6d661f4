/*
 * The response model for a viewing history list. data wraps a list of MyVideoBrowseListClass rows.
 * Each row describes one viewed course: visit time, ids, cover, title, rating, student count,
 * price text, shelf flags, a prompt and purchase state. The outer class exposes data only as a
 * public field with no accessor, so callers read record.data directly and must null-check both it
 * and its list.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class BrowseRecord extends BaseModel {
    public Data data;

    public class Data {
        /**
         * The field name starts with a capital letter. A mapper that matches by field name needs
         * the payload key spelled exactly MyVideoBrowseList.
         */
        public List<MyVideoBrowseListClass> MyVideoBrowseList;

        public List<MyVideoBrowseListClass> getMyVideoBrowseList() {
            return MyVideoBrowseList;
        }

        public void setMyVideoBrowseList(List<MyVideoBrowseListClass> myVideoBrowseList) {
            // The parameter differs from the field only in case, so this plain assignment writes
            // the field without needing this.
            MyVideoBrowseList = myVideoBrowseList;
        }

        public class MyVideoBrowseListClass {
            public String call_time;  //访问时间
            public String course_id;   //课程id
            /**
             * The price is text. Parse it before arithmetic or numeric comparison.
             */
            public String field1;      //设置价格
            /**
             * is_master is a String while is_under is an int, so the two shelf flags are tested
             * differently: text comparison for one, numeric comparison for the other.
             */
            public String is_master;   //是否未上架
            /**
             * This is a primitive int, so a missing value reads as 0.
             */
            public int is_under;
            public String largePicture;//封面
            public String lesson_id;
            /**
             * The float star rating defaults to 0f when it is absent.
             */
            public float star;          // 星级
            public String studentNum;  //课程人数
            public String title;   //标题
            public String under_prompt;    //提示
            /**
             * This is a primitive boolean, so it reads false when the payload leaves it out.
             */
            public boolean user_buy_status;  //购买状态

            public String getCall_time() {
                return call_time;
            }

            public void setCall_time(String call_time) {
                this.call_time = call_time;
            }

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getField1() {
                return field1;
            }

            public void setField1(String field1) {
                this.field1 = field1;
            }

            public String getIs_master() {
                return is_master;
            }

            public void setIs_master(String is_master) {
                this.is_master = is_master;
            }

            public int getIs_under() {
                return is_under;
            }

            public void setIs_under(int is_under) {
                this.is_under = is_under;
            }

            public String getLargePicture() {
                return largePicture;
            }

            public void setLargePicture(String largePicture) {
                this.largePicture = largePicture;
            }

            public String getLesson_id() {
                return lesson_id;
            }

            public void setLesson_id(String lesson_id) {
                this.lesson_id = lesson_id;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUnder_prompt() {
                return under_prompt;
            }

            public void setUnder_prompt(String under_prompt) {
                this.under_prompt = under_prompt;
            }

            public boolean isUser_buy_status() {
                return user_buy_status;
            }

            public void setUser_buy_status(boolean user_buy_status) {
                this.user_buy_status = user_buy_status;
            }
        }
    }
}
