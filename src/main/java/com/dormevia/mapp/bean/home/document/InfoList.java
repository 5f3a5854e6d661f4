/*
 * Describes one document entry: its documentId, fieldId, file name, path and size, price, counters
 * and an is_fav int. Most values are Strings, and the class is a top-level Serializable with plain
 * getters and setters.
 */
package com.dormevia.mapp.bean.home.document;

import java.io.Serializable;

/**
 * With Serializable and no serialVersionUID declared, the JVM derives one from the class
 * structure, so adding, removing or retyping a field makes earlier serialized instances fail to
 * deserialize.
 */
public class InfoList implements Serializable{


    private String createTime;
    private String downloadCount;
    private String documentId;
    private String fieldId;
    private String fileName;
    private String filePath;
    private String fileSize;
    /**
     * is_fav is the only int field and defaults to 0; its setter accepts any int. The other fields
     * are Strings and stay null until set.
     */
    private int is_fav;
    private String price;
    private String viewNumber;

    public String getCreateTime() {
        return createTime;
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

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public String getPrice() {
        return price;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }


}
