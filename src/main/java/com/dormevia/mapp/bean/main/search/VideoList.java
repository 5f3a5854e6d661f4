/*
 * Holds one course result with a getter and a setter for each field. Unlike the question results,
 * star is a float and type is an int, so both default to 0 rather than null.
 */
package com.dormevia.mapp.bean.main.search;

/**
 * One course found by a search: type 1 is a professional course, any other a recorded one.
 */
public class VideoList {
    private String lessonId;
    private String title;
    private String largePicture;
    private String studentNum;
    /**
     * Because star is a float, it can hold a fractional rating such as 4.5.
     */
    private float star;
    /**
     * When type is unset it stays 0, which falls into the case for any value other than 1.
     */
    private int type;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLargePicture() {
        return largePicture;
    }

    public void setLargePicture(String largePicture) {
        this.largePicture = largePicture;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
