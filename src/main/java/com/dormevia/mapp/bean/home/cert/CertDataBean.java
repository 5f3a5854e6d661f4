/*
 * Holds a count and a list of certificate records under a BaseModel subclass. Each CertBean
 * carries String fields for the type title, code, URL, mode name and remark, and long fields for
 * ids, flags and times. Every value is read and written through plain getters and setters that
 * store it unchanged. CertBean is nested as an inner class, so each record belongs to an enclosing
 * CertDataBean instance.
 */
package com.dormevia.mapp.bean.home.cert;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class CertDataBean extends BaseModel {

    /**
     * count is a separate field and is never derived from data: setData does not touch it, so
     * count can differ from data.size(). It starts at 0.
     */
    public int count;

    /**
     * Null until setData runs. getData returns this same list reference, so edits made through the
     * returned list show up in this bean.
     */
    public List<CertBean> data;

    public int getCount() {
        return count;
    }

    public List<CertBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<CertBean> data) {
        this.data = data;
    }

    /**
     * CertBean is a non-static inner class, so creating one with new needs an enclosing instance,
     * as in bean.new CertBean(). Each record keeps a hidden reference to that CertDataBean.
     */
    public class CertBean{

        /**
         * The long fields default to 0 and the String fields to null until their setters run; no
         * setter checks, trims or converts its argument.
         */
        private long       certType;
        private String       certTypeTitle;
        private String       certificate_code;
        private String       certificate_url;
        private long       create_time;
        private long      create_user;
        private long      id;
        /**
         * is_use and mark are plain longs; this class gives no meaning to any value and accepts
         * any, including negatives.
         */
        private long      is_use;
        private long      mark;
        private long      mode_id;
        private String       mode_name;
        private String       remark;
        private long      student_id;
        private long      update_time;
        private long      update_user;
        private long      user_id;

        public long getCertType() {
            return certType;
        }

        public String getCertTypeTitle() {
            return certTypeTitle;
        }

        public String getCertificate_code() {
            return certificate_code;
        }

        public String getCertificate_url() {
            return certificate_url;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getCreate_user() {
            return create_user;
        }

        public long getId() {
            return id;
        }

        public long getIs_use() {
            return is_use;
        }

        public long getMark() {
            return mark;
        }

        public long getMode_id() {
            return mode_id;
        }

        public String getMode_name() {
            return mode_name;
        }

        public String getRemark() {
            return remark;
        }

        public long getStudent_id() {
            return student_id;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public long getUpdate_user() {
            return update_user;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setCertType(long certType) {
            this.certType = certType;
        }

        public void setCertTypeTitle(String certTypeTitle) {
            this.certTypeTitle = certTypeTitle;
        }

        public void setCertificate_code(String certificate_code) {
            this.certificate_code = certificate_code;
        }

        public void setCertificate_url(String certificate_url) {
            this.certificate_url = certificate_url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCreate_user(long create_user) {
            this.create_user = create_user;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIs_use(long is_use) {
            this.is_use = is_use;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setMode_id(long mode_id) {
            this.mode_id = mode_id;
        }

        public void setMode_name(String mode_name) {
            this.mode_name = mode_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStudent_id(long student_id) {
            this.student_id = student_id;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public void setUpdate_user(long update_user) {
            this.update_user = update_user;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }
}
