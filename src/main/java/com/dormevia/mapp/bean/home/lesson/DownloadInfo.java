/*
 * Holds one downloadable lesson in a single object that is both a LitePal DataSupport model,
 * stored as a row, and an Android Parcelable. Plain getters and setters fill it. The Parcel
 * constructor and writeToParcel copy twenty-two fields in one fixed order, and CREATOR uses that
 * order to rebuild instances on the receiving side. id has only a getter, so within this class it
 * is set only by the parcel constructor.
 */
package com.dormevia.mapp.bean.home.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * A lesson offered for download and, once queued, its saved download row: the media URL, the local
 * file (path), the state (-1 queued, 4 running, 1 done, 2 stopped, 0 failed, as the download tasks
 * report it), sizes and the learned time. Handed between screens and services as a Parcelable.
 */
public class DownloadInfo extends DataSupport implements Parcelable {
    private int id;
    private String lessonId;
    private String fieldId;
    /**
     * title is public while every other field is private, so it can also be read and written
     * directly.
     */
    public String title;
    private String class_name;
    private String iconUrl;
    private String mediaPath;
    private String download_path;
    private String path;
    private String price;
    private String mediaId;
    private String mediaName;
    private String teacherIds;
    private String largePicture;
    private String size;
    private int mediaLength;
    private int learnedTimeLength;
    /**
     * A freshly built object holds 0 here until setState runs, and 0 is one of the codes listed in
     * the class comment.
     */
    private int state;
    /**
     * A long, unlike the String size and the int lengths, so values past the int range fit here.
     */
    private long totalSize;
    /**
     * Read through isSelect() and written through setSelect(); flags such as this travel in the
     * parcel as single bytes.
     */
    private boolean isSelect;
    private boolean enable;
    private boolean occupation;

    /**
     * Java adds no default constructor once the Parcel constructor exists, so this explicit
     * no-argument one keeps plain construction possible.
     */
    public DownloadInfo() {
    }

    public int getId() {
        return id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getDownload_path() {
        return download_path;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getTeacherIds() {
        return teacherIds;
    }

    public void setTeacherIds(String teacherIds) {
        this.teacherIds = teacherIds;
    }

    public String getLargePicture() {
        return largePicture;
    }

    public void setLargePicture(String largePicture) {
        this.largePicture = largePicture;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getMediaLength() {
        return mediaLength;
    }

    public void setMediaLength(int mediaLength) {
        this.mediaLength = mediaLength;
    }

    public int getLearnedTimeLength() {
        return learnedTimeLength;
    }

    public void setLearnedTimeLength(int learnedTimeLength) {
        this.learnedTimeLength = learnedTimeLength;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // The field keeps the is prefix while the setter drops it; both refer to isSelect.
        this.isSelect = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOccupation() {
        return occupation;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the int id, fourteen strings,
     * three ints, the long and three bytes. Adding, removing or reordering a field on one side but
     * not the other shifts every later read and yields wrong values.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readInt();
        lessonId = in.readString();
        fieldId = in.readString();
        title = in.readString();
        class_name = in.readString();
        iconUrl = in.readString();
        mediaPath = in.readString();
        download_path = in.readString();
        path = in.readString();
        price = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        teacherIds = in.readString();
        largePicture = in.readString();
        size = in.readString();
        // mediaLength and learnedTimeLength are ints; a ratio of the two needs a guard against a
        // zero mediaLength.
        mediaLength = in.readInt();
        learnedTimeLength = in.readInt();
        state = in.readInt();
        totalSize = in.readLong();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
        enable = in.readByte() != 0;
        occupation = in.readByte() != 0;
    }

    /**
     * The write side of the pairing with the Parcel constructor; strings may be null, since
     * Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(lessonId);
        dest.writeString(fieldId);
        dest.writeString(title);
        dest.writeString(class_name);
        dest.writeString(iconUrl);
        dest.writeString(mediaPath);
        dest.writeString(download_path);
        dest.writeString(path);
        dest.writeString(price);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(teacherIds);
        dest.writeString(largePicture);
        dest.writeString(size);
        dest.writeInt(mediaLength);
        dest.writeInt(learnedTimeLength);
        dest.writeInt(state);
        dest.writeLong(totalSize);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (occupation ? 1 : 0));
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named so.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        // Returns an array of the requested length with every slot null.
        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    /**
     * "1" while the lesson is online (catalog replies); not kept in the parcel.
     */
    private String is_online;

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }
}
