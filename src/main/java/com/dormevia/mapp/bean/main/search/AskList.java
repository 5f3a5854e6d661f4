/*
 * Holds one question from the search results as plain text fields, each with a getter and a
 * setter. Nothing is checked or converted on set, and every field stays null until it is set.
 */
package com.dormevia.mapp.bean.main.search;

/**
 * One question found by a search: the asker, its texts, when it was asked and its counts; is_read
 * is "0" while the user has not opened it.
 */
public class AskList {
    private String askId;
    private String askDesc;
    private String askBody;
    private String askAvatar;
    private String askUsername;
    /**
     * ask_time, is_read and is_anony are snake_case, unlike the camelCase fields beside them.
     * Their accessors keep that spelling (getAsk_time, getIs_read, getIs_anony), so callers must
     * use those exact names.
     */
    private String ask_time;
    /**
     * The view and answer counts are Strings. A caller that compares or adds them must parse them
     * first, and a null or non-numeric value will not parse.
     */
    private String viewNumber;
    private String answerNumber;
    private String is_read;
    private String is_anony;

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getAskDesc() {
        return askDesc;
    }

    public void setAskDesc(String askDesc) {
        this.askDesc = askDesc;
    }

    public String getAskBody() {
        return askBody;
    }

    public void setAskBody(String askBody) {
        this.askBody = askBody;
    }

    public String getAskAvatar() {
        return askAvatar;
    }

    public void setAskAvatar(String askAvatar) {
        this.askAvatar = askAvatar;
    }

    public String getAskUsername() {
        return askUsername;
    }

    public void setAskUsername(String askUsername) {
        this.askUsername = askUsername;
    }

    public String getAsk_time() {
        return ask_time;
    }

    public void setAsk_time(String ask_time) {
        this.ask_time = ask_time;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public String getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(String answerNumber) {
        this.answerNumber = answerNumber;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_anony() {
        return is_anony;
    }

    public void setIs_anony(String is_anony) {
        this.is_anony = is_anony;
    }
}
