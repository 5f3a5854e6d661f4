/*
 * A Serializable pair: a title and a list of AudienceBody rows, with plain accessors.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.find.AudienceBody;

import java.io.Serializable;
import java.util.List;

public class Audience implements Serializable {
    private String title; //工具栏标题
    /**
     * Serializing an Audience also writes this list, so the list and every AudienceBody in it must
     * be serializable, or writeObject fails.
     */
    private List<AudienceBody> body;//工具栏类目列表



    public List<AudienceBody> getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(List<AudienceBody> body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
