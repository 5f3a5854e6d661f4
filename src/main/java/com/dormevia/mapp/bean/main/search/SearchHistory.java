package com.dormevia.mapp.bean.main.search;

import org.litepal.crud.DataSupport;

/**
 * LitePal table row: one past search and when it was made (milliseconds, as text).
 */
public class SearchHistory extends DataSupport {
    private int id;
    private String searchContent;
    private String searchTime;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }
}
