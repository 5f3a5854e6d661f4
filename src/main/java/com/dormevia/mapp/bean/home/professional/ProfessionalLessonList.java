/*
 * Holds a response whose data pairs one course record, typed as ProfessionalInfo's MasterInfo,
 * with a list of lesson entries and a vip_status string. Each MasterList entry mixes ids, media
 * urls, titles, lengths and counts with flags for selection, playback, download selection and
 * enablement, all held on the same object. Data and MasterList are non-static inner classes, so
 * entries are created through enclosing instances, and the reused MasterInfo in turn needs a
 * ProfessionalInfo and its Data. Every field is public and also has accessors over the same
 * storage.
 */
package com.dormevia.mapp.bean.home.professional;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class ProfessionalLessonList extends BaseModel{
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        /**
         * Reuses MasterInfo from ProfessionalInfo, so building one needs a ProfessionalInfo
         * instance and its Data before calling data.new MasterInfo().
         */
        public ProfessionalInfo.Data.MasterInfo master_info;
        public List<MasterList> master_list;
        /**
         * A plain string here, while ProfessionalList keeps a UserVip object under the same name.
         */
        public String vip_status;

        public ProfessionalInfo.Data.MasterInfo getMaster_info() {
            return master_info;
        }

        public List<MasterList> getMaster_list() {
            return master_list;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setMaster_info(ProfessionalInfo.Data.MasterInfo master_info) {
            this.master_info = master_info;
        }

        public void setMaster_list(List<MasterList> master_list) {
            this.master_list = master_list;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        /**
         * Building one needs a Data instance, as in data.new MasterList().
         */
        public class MasterList{
            public String course_id;
            public String lesson_id;
            /**
             * video_url, audio_url and doc_url are separate strings, and an entry can carry any
             * mix of them with no check here.
             */
            public String video_url;
            public String audio_url;
            public String doc_url;
            /**
             * is_online and is_audition are held as text rather than as booleans, so tests against
             * them compare strings.
             */
            public String is_online;
            public String lesson_title;
            public String is_audition;
            //是否被选中了
            public boolean isSelect;
            /**
             * The three lengths use three types: length is a long, mediaLength an int and
             * learnedTimeLength a string, so mixing them needs conversion.
             */
            public long length;
            public int mediaLength;
            public String mediaName;
            //播放点击量哟
            public String play_count;
            //播放完成吗
            public String is_completed;
            //检查是否处于播放状态
            public boolean isPlaying;

            //可以使用的状态
            public boolean enable = true;
            /**
             * Kept as text, so ordering entries by time needs parsing first.
             */
            public String createdTime;
            //学习进度时间
            public String learnedTimeLength;

            /**
             * mediaId is separate from lesson_id and mediaName, and nothing here keeps them in
             * step.
             */
            public String mediaId;

            //是否被下载勾选
            public boolean isDownSelect;
            /**
             * The field and this method share the name isDownSelect, which Java allows, and
             * setDownSelect assigns the field without this because its parameter name differs.
             */
            public boolean isDownSelect() {
                return isDownSelect;
            }

            public void setDownSelect(boolean downSelect) {
                isDownSelect = downSelect;
            }

            public String getMediaId() {
                return mediaId;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public String getLearnedTimeLength() {
                return learnedTimeLength;
            }

            public void setLearnedTimeLength(String learnedTimeLength) {
                this.learnedTimeLength = learnedTimeLength;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            /**
             * enable starts true, while isSelect, isPlaying and isDownSelect start false.
             */
            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public String getCourse_id() {
                return course_id;
            }

            public String getLesson_id() {
                return lesson_id;
            }

            public long getLength() {
                return length;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public String getDoc_url() {
                return doc_url;
            }

            public String getIs_online() {
                return is_online;
            }

            public String getLesson_title() {
                return lesson_title;
            }

            public String getIs_audition() {
                return is_audition;
            }

            public int getMediaLength() {
                return mediaLength;
            }

            public String getMediaName() {
                return mediaName;
            }

            public String getPlay_count() {
                return play_count;
            }

            public String getIs_completed() {
                return is_completed;
            }

            /**
             * isSelect, isPlaying and isDownSelect are independent: setting one changes no other
             * flag or entry, so keeping a single selection across a list is up to callers.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setLesson_id(String lesson_id) {
                this.lesson_id = lesson_id;
            }

            /**
             * Takes a long, while setMediaLength takes an int, so values beyond the int range fit
             * only here.
             */
            public void setLength(long length) {
                this.length = length;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setAudio_url(String audio_url) {
                this.audio_url = audio_url;
            }

            public void setDoc_url(String doc_url) {
                this.doc_url = doc_url;
            }

            public void setIs_online(String is_online) {
                this.is_online = is_online;
            }

            public void setLesson_title(String lesson_title) {
                this.lesson_title = lesson_title;
            }

            public void setIs_audition(String is_audition) {
                this.is_audition = is_audition;
            }

            public void setMediaLength(int mediaLength) {
                this.mediaLength = mediaLength;
            }

            public void setMediaName(String mediaName) {
                this.mediaName = mediaName;
            }

            public void setPlay_count(String play_count) {
                this.play_count = play_count;
            }

            public void setIs_completed(String is_completed) {
                this.is_completed = is_completed;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setPlaying(boolean playing) {
                isPlaying = playing;
            }
        }
    }
}
