/*
 * Holds one topic entry: a date, a week, an id, a title and four flag strings, with a getter and
 * setter per field and no other logic.
 */
package com.dormevia.mapp.bean.my;

/**
 * Top-level and extending nothing, so it can be built with new Topic_list() and no enclosing
 * instance. Unlike SignDate_list, it cannot be written to a Parcel as it stands.
 */
public class Topic_list {
    private String date;
    /**
     * The flags are strings, so compare them as text with the expected value first, e.g.
     * expected.equals(getHas_sign()); this gives false instead of throwing when the field is null.
     */
    private String has_sign;
    private String has_signMeb;
    private String is_pc;
    private String is_today;
    private String topic_id;
    private String topic_title;
    private String week;

    public String getDate() {
        return date;
    }

    public String getHas_sign() {
        return has_sign;
    }

    public String getHas_signMeb() {
        return has_signMeb;
    }

    public String getIs_pc() {
        return is_pc;
    }

    public String getIs_today() {
        return is_today;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHas_sign(String has_sign) {
        this.has_sign = has_sign;
    }

    public void setHas_signMeb(String has_signMeb) {
        this.has_signMeb = has_signMeb;
    }

    public void setIs_pc(String is_pc) {
        this.is_pc = is_pc;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
