// Replacement for Aria (see Aria.java): the commands on one URL's download.
package com.arialyy.aria.core.download;


public class DownloadTarget {
    private final String url;
    private String filePath;
    private String extendField;

    DownloadTarget(String url) {
        this.url = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadTarget setExtendField(String extendField) {
        this.extendField = extendField;
        return this;
    }

    /** Puts the download in the task list, waiting. */
    public void add() {
        DownloadQueue.add(url, filePath, extendField);
    }

    /** Puts the download in the task list and starts it. */
    public void start() {
        DownloadQueue.start(DownloadQueue.add(url, filePath, extendField));
    }

    public void resume() {
        DownloadEntity entity = DownloadQueue.findEntity(url);
        if (entity != null) {
            DownloadQueue.start(entity);
        }
    }

    public void stop() {
        DownloadQueue.stop(url);
    }

    /** Stops the download, drops it from the task list and deletes its file. */
    public void cancel() {
        DownloadQueue.cancel(url);
    }
}
