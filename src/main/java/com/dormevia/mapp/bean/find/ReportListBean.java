/*
 * Extends BaseModel with a Data block holding report_list, a list of ReportList entries, each
 * giving a report_name, a report_id and a local isSelect flag; the accessors pass references
 * through without checks.
 */
package com.dormevia.mapp.bean.find;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class ReportListBean extends BaseModel {
    public Data data;
    /**
     * Non-static, so a Data needs an enclosing ReportListBean, and a ReportList needs a Data.
     */
    public class Data {
        public List<ReportList> report_list;

        public List<ReportList> getReport_list() {
            return report_list;
        }

        public void setReport_list(List<ReportList> report_list) {
            this.report_list = report_list;
        }

        public class ReportList {
            private String report_name;
            private String report_id;
            /**
             * isSelect starts false and changes only through setSelect; nothing here limits how
             * many entries are selected, so a single-choice rule must be kept by callers.
             */
            private boolean isSelect;
            public String getReport_name() {
                return report_name;
            }

            public String getReport_id() {
                return report_id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setReport_name(String report_name) {
                this.report_name = report_name;
            }

            public void setReport_id(String report_id) {
                this.report_id = report_id;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
