/*
 * Holds a document-list response: the outer object extends BaseModel, its Data payload holds a
 * flag and a docList, and each DocList entry describes one document by name, path, size, type,
 * counters and flags. The objects only carry values, and each accessor returns or replaces one
 * field as it stands. Data and DocList are non-static inner classes, so each instance is tied to
 * an enclosing instance and is built from outside as outer.new Data(). Numeric-looking counters
 * are kept as strings, so callers parse them before doing arithmetic.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class DataDownList extends BaseModel {
    /**
     * Public as well as wrapped by the accessors, so code may read or assign it either way; it
     * stays null until set.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        /**
         * Has no accessor, so it is read and written through the public field; it is 0 when never
         * assigned.
         */
        public int is_credits;
        /**
         * Null until assigned, so callers that iterate it must handle both a null and an empty
         * list.
         */
        public List<DocList> docList;

        public List<DocList> getDocList() {
            return docList;
        }

        public void setDocList(List<DocList> docList) {
            this.docList = docList;
        }

        public class DocList {
            private String createTime;
            private String creatorId;
            private String documentId;
            /**
             * Kept as text, as are fileSize and viewNumber, so a parse such as Integer.parseInt is
             * needed before comparing or summing, and non-numeric text would throw
             * NumberFormatException there.
             */
            private String downloadCount;
            private String fieldId;
            private String fileDetail; //文档详情
            private String fileName;//文档名称
            private String filePath;
            private String fileSize;
            private String fileType;
            /**
             * The one int field in the entry, so it reads 0 when never set, while every String
             * field reads null.
             */
            private int is_fav;
            private String isdeduct_bean;
            private String recommend;
            private String typeId;
            private String viewNumber;


            public String getCreateTime() {
                return createTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public String getDocumentId() {
                return documentId;
            }

            public String getDownloadCount() {
                return downloadCount;
            }

            public String getFieldId() {
                return fieldId;
            }

            public String getFileDetail() {
                return fileDetail;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getFileSize() {
                return fileSize;
            }

            public String getFileType() {
                return fileType;
            }

            public int getIs_fav() {
                return is_fav;
            }

            public String getIsdeduct_bean() {
                return isdeduct_bean;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getViewNumber() {
                return viewNumber;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public void setDocumentId(String documentId) {
                this.documentId = documentId;
            }

            public void setDownloadCount(String downloadCount) {
                this.downloadCount = downloadCount;
            }

            public void setFieldId(String fieldId) {
                this.fieldId = fieldId;
            }

            public void setFileDetail(String fileDetail) {
                this.fileDetail = fileDetail;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setIs_fav(int is_fav) {
                this.is_fav = is_fav;
            }

            public void setIsdeduct_bean(String isdeduct_bean) {
                this.isdeduct_bean = isdeduct_bean;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setViewNumber(String viewNumber) {
                this.viewNumber = viewNumber;
            }
        }
    }
}
