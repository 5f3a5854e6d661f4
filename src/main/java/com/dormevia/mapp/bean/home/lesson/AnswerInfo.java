/*
 * Holds answer_title and the is_right flag; being Serializable, with only String and boolean
 * fields, it can be put in a Bundle with putSerializable.
 */
package com.dormevia.mapp.bean.home.lesson;

import java.io.Serializable;

public class AnswerInfo implements Serializable {
    public String answer_title;
    public boolean is_right;

    public String getAnswer_title() {
        return answer_title;
    }

    public void setAnswer_title(String answer_title) {
        this.answer_title = answer_title;
    }

    public boolean getIs_right() {
        return is_right;
    }

    public void setIs_right(boolean is_right) {
        this.is_right = is_right;
    }
}
