/*
 * Describes one file record that LitePal can store as a table row, because the class extends
 * DataSupport. It can also be passed through Java serialization. Every value except id and
 * selected is text.
 */
package com.dormevia.mapp.bean.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class FileDatabase extends DataSupport implements Serializable {

    private String documentId;
    private String fileName;
    /**
     * Counts, sizes and times are all held as text, so arithmetic or sorting on them needs parsing
     * first; compared as strings, "9" sorts after "10".
     */
    private String downloadCount;
    private String creatorId;
    private String filePath;
    private String fieldId;
    private String fileType;
    private String fileDetail;
    private String fileSize;
    private String createTime;
    private String recommend;
    private String typeId;
    /**
     * LitePal treats a field named id as the row's primary key and assigns it when the record is
     * saved.
     */
    private int id;
    /**
     * selected starts false; as a boolean field it is mapped to a column by LitePal along with the
     * others.
     */
    private boolean selected;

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

    public int getId() {
        return id;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Each setter takes an underscored parameter but writes the camel-case field, and only the
     * field name matters to the stored column.
     */
    public void setCreateTime(String create_time) {
        this.createTime = create_time;
    }

    public void setCreatorId(String creator_id) {
        this.creatorId = creator_id;
    }

    public void setDocumentId(String document_id) {
        this.documentId = document_id;
    }

    public void setDownloadCount(String download_count) {
        this.downloadCount = download_count;
    }

    public void setFieldId(String field_id) {
        this.fieldId = field_id;
    }

    public void setFileDetail(String file_detail) {
        this.fileDetail = file_detail;
    }

    public void setFileName(String file_name) {
        this.fileName = file_name;
    }

    public void setFilePath(String file_path) {
        this.filePath = file_path;
    }

    public void setFileSize(String file_size) {
        this.fileSize = file_size;
    }

    public void setFileType(String file_type) {
        this.fileType = file_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
