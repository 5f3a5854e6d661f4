/*
 * Holds one dated entry, a week, a date and five flag strings, and makes it Parcelable so Android
 * can carry it in a Bundle or Intent. writeToParcel writes the seven fields in a fixed order and
 * the Parcel constructor reads them back in that same order. The two must stay in step, because a
 * Parcel has no field names and a mismatch quietly shifts values into the wrong fields. The only
 * constructor takes a Parcel, so instances come from CREATOR or from a caller that already holds a
 * Parcel.
 */
package com.dormevia.mapp.bean.my;

import android.os.Parcel;
import android.os.Parcelable;

public class SignDate_list implements Parcelable {
    private String week;
    private String date;
    private String is_sign;
    private String has_pass;
    private String is_click;
    private String is_select;
    private String is_today;

    /**
     * Reads in exactly the order writeToParcel wrote: week, date, is_sign, has_pass, is_click,
     * is_select, is_today. A new field must be added at the same position in both methods.
     */
    public SignDate_list(Parcel parcel) {
        week = parcel.readString();
        date = parcel.readString();
        is_sign = parcel.readString();
        has_pass = parcel.readString();
        is_click = parcel.readString();
        is_select = parcel.readString();
        is_today = parcel.readString();
    }


    /**
     * Required by the Parcelable contract; Android looks up this static field named CREATOR to
     * rebuild single instances and arrays.
     */
    public static final Creator<SignDate_list> CREATOR = new Creator<SignDate_list>() {
        @Override
        public SignDate_list createFromParcel(Parcel in) {
            return new SignDate_list(in);
        }

        @Override
        public SignDate_list[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new SignDate_list[size];
        }
    };

    public String getDate() {
        return date;
    }

    public String getHas_pass() {
        return has_pass;
    }

    public String getIs_click() {
        return is_click;
    }

    public String getIs_select() {
        return is_select;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getIs_today() {
        return is_today;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHas_pass(String has_pass) {
        this.has_pass = has_pass;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString and readString keep null as null, so an unset field survives the round trip
        // unchanged.
        parcel.writeString(week);
        parcel.writeString(date);
        parcel.writeString(is_sign);
        parcel.writeString(has_pass);
        parcel.writeString(is_click);
        parcel.writeString(is_select);
        parcel.writeString(is_today);
    }
}
