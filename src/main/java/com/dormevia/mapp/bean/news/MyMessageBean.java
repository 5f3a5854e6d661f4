/*
 * Holds the notices page. Data carries the message list and two unread counts, and each
 * MessageList entry carries one notice. An entry's TypeDetail and Share say what the notice refers
 * to and what to use when sharing it. Besides the public fields, msg_isread and viewType are the
 * only values with setters, so they can be changed through accessors after the list is loaded.
 */
package com.dormevia.mapp.bean.news;

import com.dormevia.mapp.bean.BaseModel;
import java.util.List;

/**
 * The notices list with the unread counts.
 */
public class MyMessageBean extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public List<MessageList> message_list;
        /**
         * The unread counts are Strings, so a badge that adds or compares them must parse them
         * first.
         */
        public String msg_num_all;
        public String msg_num_notify;

        public List<MessageList> getMessage_list() {
            return message_list;
        }

        public class MessageList {
            public String msg_id;
            public String msg_type;
            public String msg_title;
            public String msg_content;
            public String msg_time;
            public String msg_count;
            /**
             * msg_isread is a String with a setter. Marking a notice as read therefore means
             * writing a new String value, and this class does not fix which value means read.
             */
            public String msg_isread;
            public String type_id;
            public String h5_detail;
            public TypeDetail type_detail;
            /**
             * viewType is an int that defaults to 0 and has a setter, so it can be assigned after
             * loading. Entries that are never assigned all share 0.
             */
            public int viewType;

            public String getMsg_id() {
                return msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public String getMsg_title() {
                return msg_title;
            }

            public String getMsg_content() {
                return msg_content;
            }

            public String getMsg_time() {
                return msg_time;
            }

            public String getMsg_count() {
                return msg_count;
            }

            public String getMsg_isread() {
                return msg_isread;
            }

            public String getType_id() {
                return type_id;
            }

            public String getH5_detail() {
                return h5_detail;
            }

            public int getViewType() {
                return viewType;
            }

            public void setMsg_isread(String msg_isread) {
                this.msg_isread = msg_isread;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * TypeDetail holds what the notice refers to: a course (course_id, course_type), a
             * live session (live_id, live_path, live_time), and a Share block. Any field that is
             * not set stays null.
             */
            public class TypeDetail {
                public String type;
                public String title;
                public String course_id;
                public String course_type;
                public String live_id;
                public String live_path;
                public String live_time;
                public Share share;

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public String getCourse_type() {
                    return course_type;
                }

                public String getLive_id() {
                    return live_id;
                }

                public String getLive_path() {
                    return live_path;
                }

                public String getLive_time() {
                    return live_time;
                }

                /**
                 * Share holds the title, text, picture and url for sharing the notice, each read
                 * through its getter.
                 */
                public class Share {
                    public String share_title;
                    public String share_text;
                    public String share_picture;
                    public String share_url;

                    public String getShare_title() {
                        return share_title;
                    }

                    public String getShare_text() {
                        return share_text;
                    }

                    public String getShare_picture() {
                        return share_picture;
                    }

                    public String getShare_url() {
                        return share_url;
                    }
                }
            }
        }
    }
}
