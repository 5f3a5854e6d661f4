/*
 * Holds one share entry as an int and a String, with no parent class; share_image defaults to 0
 * and share_name defaults to null.
 */
package com.dormevia.mapp.bean.home.answer;

//分享实体
public class ShareBean {
    public int share_image;
    public String share_name;

    public int getShare_image() {
        return share_image;
    }

    public String getShare_name() {
        return share_name;
    }

    public void setShare_image(int share_image) {
        this.share_image = share_image;
    }

    public void setShare_name(String share_name) {
        this.share_name = share_name;
    }
}
