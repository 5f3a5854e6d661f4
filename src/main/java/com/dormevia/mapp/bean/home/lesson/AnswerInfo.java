package com.dormevia.mapp.bean.home.lesson;

import java.io.Serializable;

public class AnswerInfo implements Serializable {
    public boolean is_right;

    public boolean getIs_right() {
        return is_right;
    }

    public void setIs_right(boolean is_right) {
        this.is_right = is_right;
    }
}
