/*
 * Collects the current filter choices: text labels for field, mode, time, month, search and
 * audienceBody, plus matching numeric or string ids. toString renders all of them.
 */
package com.dormevia.mapp.bean.find;

import java.io.Serializable;

public class FiltrateInfo implements Serializable {

    /**
     * Every String starts as "", so the getters return empty text, not null, unless a setter is
     * passed null.
     */
    private String field = "";
    private String mode = "";
    private String time = "";
    private String month = "";
    private String search = "";
    private String audienceBody = "";

    /**
     * modeId is a String, while the other three ids are ints that start at 0, so an id of 0 cannot
     * be told apart from an unset one.
     */
    private String modeId = "";//考试范围id
    private int fieldId;      //专业方向id
    private int timeId;       //哪一年
    private int monthId;      //月份

    public String getAudienceBody() {
        return audienceBody;
    }

    public String getField() {
        return field;
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getMode() {
        return mode;
    }

    public String getModeId() {
        return modeId;
    }

    public String getMonth() {
        return month;
    }

    public int getMonthId() {
        return monthId;
    }

    public String getSearch() {
        return search;
    }

    public String getTime() {
        return time;
    }

    public int getTimeId() {
        return timeId;
    }

    public void setAudienceBody(String audienceBody) {
        this.audienceBody = audienceBody;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeId(int timeId) {
        this.timeId = timeId;
    }

    /**
     * toString prints fieldId before modeId, unlike the field order; a fresh instance gives
     * FiltrateInfo{field='', mode='', time='', month='', search='', audienceBody='', fieldId=0,
     * modeId='', timeId=0, monthId=0}.
     */
    @Override
    public String toString() {
        return "FiltrateInfo{" +
                "field='" + field + '\'' +
                ", mode='" + mode + '\'' +
                ", time='" + time + '\'' +
                ", month='" + month + '\'' +
                ", search='" + search + '\'' +
                ", audienceBody='" + audienceBody + '\'' +
                ", fieldId=" + fieldId +
                ", modeId='" + modeId + '\'' +
                ", timeId=" + timeId +
                ", monthId=" + monthId +
                '}';
    }
}
