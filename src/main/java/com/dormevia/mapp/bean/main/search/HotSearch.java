/*
 * Carries the hot search words as a public list read through getData; the list is null until set.
 */
package com.dormevia.mapp.bean.main.search;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

/**
 * The hot search words (hotKeyword).
 */
public class HotSearch extends BaseModel {
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
