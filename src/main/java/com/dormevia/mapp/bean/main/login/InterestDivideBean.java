package com.dormevia.mapp.bean.main.login;

import android.widget.TextView;

import java.util.List;

/**
 * The interest bubbles of the onboarding screens, parsed from the JSON the screens hold: each
 * entry has its offset (x, y), its texts and, once laid out, the TextView that shows it.
 */
public class InterestDivideBean {
    public List<Data> data;

    public static class Data {
        public int x;
        public int y;
        public String text_visible_content;
        public String text_content;
        public transient TextView view;

        public void setView(TextView view) {
            this.view = view;
        }
    }
}
