/*
 * Wraps a list of document categories, each a field_id and field_name pair, inside a Data object
 * under a BaseModel subclass.
 */
package com.dormevia.mapp.bean.home.document;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class DocCategoryList extends BaseModel{
    /**
     * Public fields plus getters and setters that only read and write them, so both paths reach
     * the same value; data is null until set.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{

        public List<DoccatList> doccat_list;

        public List<DoccatList> getDoccat_list() {
            return doccat_list;
        }

        public void setDoccat_list(List<DoccatList> doccat_list) {
            this.doccat_list = doccat_list;
        }

        /**
         * DoccatList is an inner class of the inner class Data, so one can be created only through
         * a Data instance, as in data.new DoccatList(), which in turn needs a DocCategoryList.
         */
        public class DoccatList{
            public String field_id;
            public String field_name;

            public String getField_id() {
                return field_id;
            }

            public String getField_name() {
                return field_name;
            }

            public void setField_id(String field_id) {
                this.field_id = field_id;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }
        }
    }
}
