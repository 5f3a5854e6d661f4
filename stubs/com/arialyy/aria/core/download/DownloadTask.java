// Replacement for Aria (see Aria.java): the running download of one entity, as the listeners see it.
package com.arialyy.aria.core.download;

public class DownloadTask {
    private final DownloadEntity entity;

    public DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public String getKey() {
        return entity.getUrl();
    }

    public int getState() {
        return entity.getState();
    }

    public int getPercent() {
        return entity.getPercent();
    }

    public long getCurrentProgress() {
        return entity.getCurrentProgress();
    }

    public long getFileSize() {
        return entity.getFileSize();
    }

    public String getExtendField() {
        return entity.getStr();
    }
}
