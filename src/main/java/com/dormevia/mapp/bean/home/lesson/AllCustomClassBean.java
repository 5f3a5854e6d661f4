/*
 * Describes a two-level set of fields under data.field_list: each FieldList has a name, type,
 * mysqlName and a childList of ChildList options, and each ChildList adds selection state. Data
 * also carries errorMsg beside the list.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

public class AllCustomClassBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * errorMsg sits inside Data beside field_list, so it is reached as getData().getErrorMsg()
         * and needs a non-null data.
         */
        public String errorMsg;
        public List<FieldList> field_list;

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public List<FieldList> getField_list() {
            return field_list;
        }

        public void setField_list(List<FieldList> field_list) {
            this.field_list = field_list;
        }

        /**
         * FieldList is inner to Data and ChildList is inner to FieldList, so building them by hand
         * chains data.new FieldList() and field.new ChildList().
         */
        public class FieldList {
            public String fieldName;
            public String fieldType;
            public String mysqlName;
            /**
             * childList is null until set, so code walking the tree null-checks each level.
             */
            public List<ChildList> childList;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldType() {
                return fieldType;
            }

            public void setFieldType(String fieldType) {
                this.fieldType = fieldType;
            }

            public String getMysqlName() {
                return mysqlName;
            }

            public void setMysqlName(String mysqlName) {
                this.mysqlName = mysqlName;
            }

            public List<ChildList> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildList> childList) {
                this.childList = childList;
            }

            /**
             * ChildList repeats fieldName, fieldType and mysqlName from FieldList, so a chosen
             * option can be read without its parent.
             */
            public class ChildList {
                public String fieldName;
                public String fieldType;
                public String mysqlName;
                /**
                 * checked is a String from the data while is_select is a separate boolean; nothing
                 * here ties the two, so setting one leaves the other unchanged.
                 */
                public String checked;
                /**
                 * is_select defaults to false, so an option starts unselected unless
                 * setIs_select(true) is called.
                 */
                public boolean is_select;

                public String getFieldName() {
                    return fieldName;
                }

                public void setFieldName(String fieldName) {
                    this.fieldName = fieldName;
                }

                public String getFieldType() {
                    return fieldType;
                }

                public void setFieldType(String fieldType) {
                    this.fieldType = fieldType;
                }

                public String getMysqlName() {
                    return mysqlName;
                }

                public void setMysqlName(String mysqlName) {
                    this.mysqlName = mysqlName;
                }

                public String getChecked() {
                    return checked;
                }

                public void setChecked(String checked) {
                    this.checked = checked;
                }

                public boolean getIs_select() {
                    return is_select;
                }

                public void setIs_select(boolean is_select) {
                    this.is_select = is_select;
                }
            }
        }
    }
}
