/*
 * Holds one entry of the integral_list carried by ExpendedPointsInfo: a title, a topic id, a time,
 * an added amount and a click flag, each a string with its own getter and setter. Because
 * add_integral is text, totals over several entries need a parse step first.
 */
package com.dormevia.mapp.bean.my;

public class ExpendedInfo {
    private String is_click;
    private String topic_id;
    private String title;
    private String add_integral;
    private String time;

    public String getAdd_integral() {
        return add_integral;
    }

    public String getIs_click() {
        return is_click;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setAdd_integral(String add_integral) {
        this.add_integral = add_integral;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
