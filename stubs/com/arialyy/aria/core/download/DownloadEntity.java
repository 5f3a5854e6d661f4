// Replacement for Aria (see Aria.java): one download of the task list, a URL and the file it goes to.
package com.arialyy.aria.core.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadEntity implements Parcelable {
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_CANCEL = 7;

    private String url;
    private String filePath;
    private String str;
    private long fileSize;
    private long currentProgress;
    private int state = STATE_WAIT;
    private boolean complete;

    public DownloadEntity() {
    }

    protected DownloadEntity(Parcel in) {
        url = in.readString();
        filePath = in.readString();
        str = in.readString();
        fileSize = in.readLong();
        currentProgress = in.readLong();
        state = in.readInt();
        complete = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public DownloadEntity setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getFileName() {
        if (filePath == null) {
            return null;
        }
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    /** The extend field given to setExtendField. */
    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(filePath);
        dest.writeString(str);
        dest.writeLong(fileSize);
        dest.writeLong(currentProgress);
        dest.writeInt(state);
        dest.writeByte((byte) (complete ? 1 : 0));
    }

    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) {
            return new DownloadEntity(in);
        }

        @Override
        public DownloadEntity[] newArray(int size) {
            return new DownloadEntity[size];
        }
    };
}
