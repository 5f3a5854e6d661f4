/*
 * Describes one field entry by parent_id, field_id and field_name, plus a select flag that starts
 * false and changes only through setSelect.
 */
package com.dormevia.mapp.bean.find;

import java.io.Serializable;

public class Sub_fields implements Serializable {
    private String parent_id;   //上一级
    private String field_id;    //当前id
    private String field_name;  //当前领域
    /**
     * Bean tools see this as the property select through isSelect/setSelect; because the class is
     * Serializable and the field is not transient, the flag is saved along with the ids.
     */
    private boolean select = false;

    public String getParent_id() {
        return parent_id;
    }

    public String getField_id() {
        return field_id;
    }

    public String getField_name() {
        return field_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
