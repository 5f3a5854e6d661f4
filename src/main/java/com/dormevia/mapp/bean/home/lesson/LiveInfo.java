/*
 * Describes one live session: course_id and live_id, two path values, live_time, title, subtitle,
 * type and a nested Share block, all as text. Unlike the reply classes around it, it does not
 * extend BaseModel and has no Data wrapper, so its fields sit directly on the object.
 */
package com.dormevia.mapp.bean.home.lesson;

public class LiveInfo {
    public String course_id;
    public String live_id;
    /**
     * live_path and path are two separate values; nothing here derives one from the other, so each
     * must be set on its own.
     */
    public String live_path;
    public String live_time;
    public String path;
    public String subtitle;
    public String title;
    /**
     * type is free text, and no set of allowed values is enforced here.
     */
    public String type;
    /**
     * share stays null until set, so a caller reading share.share_url must check share first.
     */
    public Share share;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getLive_path() {
        return live_path;
    }

    public void setLive_path(String live_path) {
        this.live_path = live_path;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /**
     * Share names its message share_text, while LiveDetails in LessonMainInfo calls the same kind
     * of value share_content, so copying between them needs an explicit mapping. As an inner class
     * it is created through a LiveInfo, for example info.new Share().
     */
    public class Share {
        public String share_url;
        public String share_title;
        public String share_text;
        public String share_picture;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_picture() {
            return share_picture;
        }

        public void setShare_picture(String share_picture) {
            this.share_picture = share_picture;
        }
    }
}
