/*
 * Holds the message body of a push, filled by fastjson when PushDemoReceiver parses the push JSON
 * into PushInfo. Every value is kept as a String, msg_type included, and the receiver compares it
 * with string constants to choose a notification target. The nested TypeDetail and its Share are
 * read only by branches that need live-stream, order-state or sharing data. Other types use just
 * the top-level id, title, content, link and nickname.
 */
package com.dormevia.mapp.receiver;

public class Payload {

    /**
     * msg_type : 4
     * msg_title : 测试标题
     * msg_content : 测试内容
     * type_id : 1
     */

    private String msg_type;
    /**
     * Sent as class_name or live_title when the target is a course or live player; the
     * notification title itself comes from PushInfo.
     */
    private String msg_title;
    /**
     * Becomes the notification text after passing through FaceConversionUtil.getExpressionString.
     */
    private String msg_content;
    /**
     * Generic target id: depending on msg_type it is sent as ask_id, field_Id, news_id, id,
     * order_id, user_id or mUserId.
     */
    private String type_id;
    /**
     * Page address passed as mediaPath to AdWebViewActivity for web-page message types.
     */
    private String h5_detail;
    /**
     * Passed as user_name when a private-letter message opens PrivateLetterActivity.
     */
    private String nickname;
    /**
     * Public as well as having a getter and setter; the receiver reads it directly for live
     * messages and through getType_detail for order messages.
     */
    public TypeDetail type_detail;

    public String getH5_detail() {
        return h5_detail;
    }

    public void setH5_detail(String h5_detail) {
        this.h5_detail = h5_detail;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getNickname() {
        return nickname;
    }

    public TypeDetail getType_detail() {
        return type_detail;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setType_detail(TypeDetail type_detail) {
        this.type_detail = type_detail;
    }


    /**
     * Detail for live and order messages: type chooses between the live player, the course player
     * and a toast, and an operation_state of "3" sends an order message to the order list.
     */
    public class TypeDetail{
        public String live_time;
        public String live_path;
        public String type;
        public String live_id;
        public String operation_state;
        public String course_type;
        /**
         * Sharing data that the receiver copies into a Bundle for the live player.
         */
        public Share share;

        public Share getShare() {
            return share;
        }

        public void setShare(Share share) {
            this.share = share;
        }

        public String getCourse_type() {
            return course_type;
        }

        public void setCourse_type(String course_type) {
            this.course_type = course_type;
        }

        public String getOperation_state() {
            return operation_state;
        }

        public void setOperation_state(String operation_state) {
            this.operation_state = operation_state;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getLive_path() {
            return live_path;
        }

        public String getType() {
            return type;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public void setLive_path(String live_path) {
            this.live_path = live_path;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public class Share {
            private String share_url;
            private String share_title;
            private String share_content;
            private String share_picture;

            public String getShare_url() {
                return share_url;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_picture() {
                return share_picture;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_content(String share_content) {
                this.share_content = share_content;
            }

            public void setShare_picture(String share_picture) {
                this.share_picture = share_picture;
            }
        }
    }
}
