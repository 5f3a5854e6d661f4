/*
 * Groups a text body with lists of picture and voice entries; each list is null until its setter
 * runs.
 */
package com.dormevia.mapp.bean.find;

import java.util.List;

public class Content {

    private String content;
    /**
     * Both lists are stored by reference, so later changes to a list passed in show through the
     * getters.
     */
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
