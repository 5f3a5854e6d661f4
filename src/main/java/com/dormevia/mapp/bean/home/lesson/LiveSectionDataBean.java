/*
 * Holds a count and a list of section records, each with createTime, createUser, sort,
 * sectionLevel, parentID, isVisible, update fields and a name. Datum entries sit in the outer
 * object's list, and Datum is a non-static inner class tied to that outer instance. Apart from
 * is_select, every Datum field is private and reached through its getter and setter.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class LiveSectionDataBean extends BaseModel{
    /**
     * count is a separate long and is not derived from the size of data, so the two can disagree.
     */
    private long count;
    private List<Datum> data;

    public long getCount() {
        return count;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public class Datum {
        private long createTime;
        private long createUser;
        private long courseType;
        private long mark;
        private long sort;
        private long sectionLevel;
        /**
         * parentID and sectionLevel are stored as given, and nothing here checks that the parent
         * exists in the same list.
         */
        private long parentID;
        private long id;
        private long isVisible;
        private long updateUser;
        private String sectionName;
        /**
         * Typed as Object, so whatever value is stored comes back unchanged and callers must check
         * its runtime type before using it.
         */
        private Object updateTime;

        /**
         * Public, with no accessors, and false by default.
         */
        public boolean is_select;

        public long getCourseType() {
            return courseType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getCreateUser() {
            return createUser;
        }

        /**
         * The accessors are named getID and setID while the field is id, so JavaBeans property
         * naming sees a property called ID rather than id.
         */
        public long getID() {
            return id;
        }

        public long getIsVisible() {
            return isVisible;
        }

        public long getMark() {
            return mark;
        }

        public long getParentID() {
            return parentID;
        }

        public long getSectionLevel() {
            return sectionLevel;
        }

        public String getSectionName() {
            return sectionName;
        }

        public long getSort() {
            return sort;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUser() {
            return updateUser;
        }

        public void setCourseType(long courseType) {
            this.courseType = courseType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(long createUser) {
            this.createUser = createUser;
        }

        public void setID(long id) {
            this.id = id;
        }

        public void setIsVisible(long isVisible) {
            this.isVisible = isVisible;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setParentID(long parentID) {
            this.parentID = parentID;
        }

        public void setSectionLevel(long sectionLevel) {
            this.sectionLevel = sectionLevel;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            this.updateUser = updateUser;
        }
    }
}
