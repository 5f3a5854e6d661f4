/*
 * Models an order reply whose payload is an OrderInfo with a title, a path and an own_money
 * string, each set through a plain setter. Because own_money is text, any balance check must parse
 * it first and handle null.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

public class CourseOrder extends BaseModel {
    public OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public void setData(OrderInfo data) {
        this.data = data;
    }

    public class OrderInfo {
        public String title;
        public String own_money;
        public String path;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOwn_money() {
            return own_money;
        }

        public void setOwn_money(String own_money) {
            this.own_money = own_money;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
