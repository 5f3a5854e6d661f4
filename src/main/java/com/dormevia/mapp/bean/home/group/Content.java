/*
 * Groups text content with lists of picture and voice strings; each field is null until set, and
 * the getters hand back the stored references.
 */
package com.dormevia.mapp.bean.home.group;

import java.util.List;

public class Content {
    private String content;
    private List<String> pictures;
    private List<String> voices;


    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<String> getVoices() {
        return voices;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

}
