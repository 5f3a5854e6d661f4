/*
 * A plain Serializable holder for one label's three String values, used as the element type of
 * AskList.label_name; it has no logic, and every field is null until its setter runs.
 */
package com.dormevia.mapp.bean.home.answer;

import java.io.Serializable;

public class LabelName implements Serializable {
    private String f_id;
    private String label_id;
    private String label_name;

    public String getF_id() {
        return f_id;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
