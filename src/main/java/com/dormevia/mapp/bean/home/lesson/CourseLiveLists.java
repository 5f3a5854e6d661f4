/*
 * Models a reply holding a list of live-course entries, each with an id, titles, an image, an
 * open_time, a price, a status, a buy_status and a viewTimes count, all as strings. The list field
 * is named list rather than course_list as in the sibling beans, so code reading these replies
 * cannot share one accessor across them. Data and CourseList are inner classes, built through an
 * enclosing instance.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class CourseLiveLists extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<CourseList> list;

        public List<CourseList> getList() {
            return list;
        }

        public void setList(List<CourseList> list) {
            this.list = list;
        }

        public class CourseList {
            public String id;
            /**
             * Two status strings sit side by side: buy_status and status are set independently,
             * and a check of one says nothing about the other.
             */
            public String buy_status;
            public String course_title;
            public String head_img;
            /**
             * Raw text, so parse it before comparing times and handle null.
             */
            public String open_time;
            public String price;
            public String status;
            public String title;
            /**
             * A count kept as a string; converting it to a number needs a guard against null and
             * non-digit text.
             */
            public String viewTimes;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(String buy_status) {
                this.buy_status = buy_status;
            }

            public String getCourse_title() {
                return course_title;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getOpen_time() {
                return open_time;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getViewTimes() {
                return viewTimes;
            }

            public void setViewTimes(String viewTimes) {
                this.viewTimes = viewTimes;
            }
        }
    }
}
