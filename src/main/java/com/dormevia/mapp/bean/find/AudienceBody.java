/*
 * Holds one selectable option with its item value, field name and ids, nested sub-field lists and
 * a local select flag. The block comment below shows a sample of the keys it mirrors.
 */
package com.dormevia.mapp.bean.find;

import java.io.Serializable;
import java.util.List;

public class AudienceBody implements Serializable {

    /*parent_id: 0,
     *item_val: "护理 ",
     *field_list: [],
     *sub_fields: [],
     *field_name: "专业选择",
     *field_id: 4,
     *item_id: 4*/

    private String parent_id;
    private String item_val;
    /**
     * field_list holds plain strings, while sub_fields and second hold Sub_fields objects; each
     * list stays null until its setter is called.
     */
    private List<String> field_list;
    private List<Sub_fields> sub_fields;
    private List<Sub_fields> second;
    private String field_name;
    /**
     * The sample shows field_id and item_id as numbers, but both are held here as strings, so
     * comparisons use equals on text.
     */
    private String field_id;
    private String item_id;

    /**
     * select is not among the sample keys and starts false on every new instance, so it changes
     * only through setSelect.
     */
    private boolean select = false;

    public String getField_id() {
        return field_id;
    }

    public List<String> getField_list() {
        return field_list;
    }

    public String getField_name() {
        return field_name;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_val() {
        return item_val;
    }

    public String getParent_id() {
        return parent_id;
    }

    public List<Sub_fields> getSecond() {
        return second;
    }

    public List<Sub_fields> getSub_fields() {
        return sub_fields;
    }

    public boolean isSelect() {
        return select;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public void setField_list(List<String> field_list) {
        this.field_list = field_list;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_val(String item_val) {
        this.item_val = item_val;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSecond(List<Sub_fields> second) {
        this.second = second;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSub_fields(List<Sub_fields> sub_fields) {
        this.sub_fields = sub_fields;
    }
}
