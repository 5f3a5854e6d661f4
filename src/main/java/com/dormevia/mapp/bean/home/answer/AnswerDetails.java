/*
 * Holds a Data for one question: an AskInfos with its body, description, author, field, follow,
 * share, voice and picture data and labels, an answer count, and a list of AnswerList entries that
 * can each carry a list of ReplyList replies. Data, AnswerList, ReplyList and AskInfos are nested
 * inner classes, so each object needs its enclosing one to be created. Nearly every value, counts
 * included, is a String, and is_fav is the only boolean. Access is mixed: some fields are public,
 * while others are private behind get/set pairs that read and write the same field unchanged.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

public class AnswerDetails extends BaseModel {

    /**
     * Public, and also exposed through getData/setData; both routes touch this one field.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is inner to AnswerDetails, AnswerList and AskInfos are inner to Data, and ReplyList is
     * inner to AnswerList. A ReplyList built outside therefore needs the chain details.new Data(),
     * data.new AnswerList(), then answer.new ReplyList().
     */
    public class Data {
        /**
         * Unlike its public siblings, answerCount is private and a String, reached only through
         * its accessors. It is not computed from answerList, so a value of "5" can sit beside a
         * list of two entries.
         */
        private String answerCount;
        /**
         * Null until set; getAnswerList returns it unchanged, so callers must null-check it before
         * looping.
         */
        public List<AnswerList> answerList;
        /**
         * Null until set; getAskInfo returns that null, so reads of its fields need a check first.
         */
        public AskInfos askInfo;


        /**
         * Returns the text as stored, for example "3", or null if it was never set.
         */
        public String getAnswerCount() {
            return answerCount;
        }

        public List<AnswerList> getAnswerList() {
            return answerList;
        }

        public AskInfos getAskInfo() {
            return askInfo;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public void setAnswerList(List<AnswerList> answerList) {
            this.answerList = answerList;
        }

        public void setAskInfo(AskInfos askInfo) {
            this.askInfo = askInfo;
        }

        /**
         * AnswerList keeps every field private, so unlike ReplyList its values can only be read
         * and written through the accessors below.
         */
        public class AnswerList {
            private String answer_body;
            private String answer_id;
            private String answer_time;
            private String answer_user;
            /**
             * correct_answer, goodit, isPrivate and praised are Strings, not booleans, so tests
             * against them compare text with equals.
             */
            private String correct_answer;
            private String expert_id;
            private String goodit;
            private String isPrivate;
            private String largeAvatar;
            private String nickname;
            /**
             * pic_file and voice_file are single Strings, not lists, and nothing here splits or
             * checks them.
             */
            private String pic_file;
            private String praise_userId;
            private String praised;
            /**
             * replay_content, replyNickname and replyUser sit on the answer itself, separate from
             * the per-reply values held in replyList.
             */
            private String replay_content;
            private String replyNickname;
            private String replyUser;
            /**
             * share_num and voice_time are text, so arithmetic on them needs a parse such as
             * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
             */
            private String share_num;
            private String title;
            private String voice_file;
            private String voice_time;
            /**
             * Null until set; each entry is a ReplyList tied to an enclosing AnswerList instance.
             */
            private List<ReplyList> replyList;

            public String getAnswer_body() {
                return answer_body;
            }

            public String getAnswer_id() {
                return answer_id;
            }

            public String getAnswer_time() {
                return answer_time;
            }

            public String getAnswer_user() {
                return answer_user;
            }

            public String getCorrect_answer() {
                return correct_answer;
            }

            public String getExpert_id() {
                return expert_id;
            }

            public String getGoodit() {
                return goodit;
            }

            public String getIsPrivate() {
                return isPrivate;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPic_file() {
                return pic_file;
            }

            public String getPraise_userId() {
                return praise_userId;
            }

            public String getPraised() {
                return praised;
            }

            public String getReplay_content() {
                return replay_content;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getReplyUser() {
                return replyUser;
            }

            public String getShare_num() {
                return share_num;
            }

            public String getTitle() {
                return title;
            }

            public String getVoice_file() {
                return voice_file;
            }

            public String getVoice_time() {
                return voice_time;
            }

            /**
             * Returns the stored list itself, so adding to or removing from the result changes the
             * list this answer holds.
             */
            public List<ReplyList> getReplyList() {
                return replyList;
            }

            public void setAnswer_body(String answer_body) {
                this.answer_body = answer_body;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public void setAnswer_time(String answer_time) {
                this.answer_time = answer_time;
            }

            public void setAnswer_user(String answer_user) {
                this.answer_user = answer_user;
            }

            public void setCorrect_answer(String correct_answer) {
                this.correct_answer = correct_answer;
            }

            public void setExpert_id(String expert_id) {
                this.expert_id = expert_id;
            }

            public void setGoodit(String goodit) {
                this.goodit = goodit;
            }

            public void setIsPrivate(String isPrivate) {
                this.isPrivate = isPrivate;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPic_file(String pic_file) {
                this.pic_file = pic_file;
            }

            public void setPraise_userId(String praise_userId) {
                this.praise_userId = praise_userId;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }

            public void setReplay_content(String replay_content) {
                this.replay_content = replay_content;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            public void setReplyUser(String replyUser) {
                this.replyUser = replyUser;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVoice_file(String voice_file) {
                this.voice_file = voice_file;
            }

            public void setVoice_time(String voice_time) {
                this.voice_time = voice_time;
            }

            /**
             * Stores the given reference without copying, so later changes the caller makes to
             * that list also show up here.
             */
            public void setReplyList(List<ReplyList> replyList) {
                this.replyList = replyList;
            }

            /**
             * ReplyList exposes its fields publicly as well as through get/set pairs, so a direct
             * write and a setter reach the same field.
             */
            public class ReplyList {
                public String answer_body;
                public String answer_id;
                /**
                 * answer_reply_id and answer_id are separate fields, and nothing here checks that
                 * answer_id matches the enclosing AnswerList's answer_id.
                 */
                public String answer_reply_id;
                public String answer_time;
                /**
                 * replyUser/replyNickname and replyToUser/replyToNickname are two independent
                 * pairs, and nothing keeps a user value and its nickname in step.
                 */
                public String replyNickname;
                public String replyToNickname;
                public String replyToUser;
                public String replyUser;

                public String getAnswer_body() {
                    return answer_body;
                }

                public String getAnswer_id() {
                    return answer_id;
                }

                public String getAnswer_reply_id() {
                    return answer_reply_id;
                }

                public String getAnswer_time() {
                    return answer_time;
                }

                public String getReplyNickname() {
                    return replyNickname;
                }

                public String getReplyToNickname() {
                    return replyToNickname;
                }

                public String getReplyToUser() {
                    return replyToUser;
                }

                public String getReplyUser() {
                    return replyUser;
                }

                public void setAnswer_body(String answer_body) {
                    this.answer_body = answer_body;
                }

                public void setAnswer_id(String answer_id) {
                    this.answer_id = answer_id;
                }

                public void setAnswer_reply_id(String answer_reply_id) {
                    this.answer_reply_id = answer_reply_id;
                }

                public void setAnswer_time(String answer_time) {
                    this.answer_time = answer_time;
                }

                public void setReplyNickname(String replyNickname) {
                    this.replyNickname = replyNickname;
                }

                public void setReplyToNickname(String replyToNickname) {
                    this.replyToNickname = replyToNickname;
                }

                public void setReplyToUser(String replyToUser) {
                    this.replyToUser = replyToUser;
                }

                public void setReplyUser(String replyUser) {
                    this.replyUser = replyUser;
                }
            }
        }

        /**
         * AskInfos keeps its fields private, so they are reached only through the get/set pairs;
         * label_name holds LabelName entries.
         */
        public class AskInfos {
            /**
             * answerNumber, followCount, view_number and share_num are Strings, and none is
             * computed from answerList. answerNumber can therefore differ from Data's answerCount
             * or from the list size.
             */
            private String answerNumber;
            private String ask_body;
            private String ask_desc;
            private String ask_id;
            private String ask_time;
            private String ask_user;
            private String expert_id;
            private String field_id;
            private String field_name;
            private String followCount;
            /**
             * followed, goodit, if_updata and is_anony are Strings, so checks on them compare text
             * with equals; is_fav below is the only boolean here.
             */
            private String followed;
            private String goodit;
            private String if_updata;
            private String is_anony;
            /**
             * Defaults to false and has two readers, isIs_fav() and is_fav(), that both return
             * this field, plus one writer, setIs_fav.
             */
            private boolean is_fav;
            private String largeAvatar;
            private String nickname;
            private String pic_file;
            private String praise_userId;
            private String share_image;
            private String share_num;
            /**
             * share_image, share_text and share_url are independent Strings, and nothing here
             * builds one from another.
             */
            private String share_text;
            private String share_url;
            private String title;
            private String view_number;
            /**
             * voice_file and voice_time are set separately, so nothing checks that a voice time
             * exists when a voice file is set.
             */
            private String voice_file;
            private String voice_time;
            private List<LabelName> label_name;

            public String getAnswerNumber() {
                return answerNumber;
            }

            public String getAsk_body() {
                return ask_body;
            }

            public String getAsk_desc() {
                return ask_desc;
            }

            public String getAsk_id() {
                return ask_id;
            }

            public String getAsk_time() {
                return ask_time;
            }

            public String getAsk_user() {
                return ask_user;
            }

            public String getExpert_id() {
                return expert_id;
            }

            public String getField_id() {
                return field_id;
            }

            public String getField_name() {
                return field_name;
            }

            public String getFollowCount() {
                return followCount;
            }

            public String getFollowed() {
                return followed;
            }

            public String getGoodit() {
                return goodit;
            }

            public String getIf_updata() {
                return if_updata;
            }

            public String getIs_anony() {
                return is_anony;
            }

            /**
             * Returns the same field as is_fav(); either name reflects the last setIs_fav call.
             */
            public boolean isIs_fav() {
                return is_fav;
            }

            /**
             * Second reader of is_fav with an identical result; if the field is renamed or its
             * storage changes, this method and isIs_fav() must both be kept in step.
             */
            public boolean is_fav() {
                return is_fav;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPic_file() {
                return pic_file;
            }

            public String getPraise_userId() {
                return praise_userId;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_num() {
                return share_num;
            }

            public String getShare_text() {
                return share_text;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTitle() {
                return title;
            }

            public String getView_number() {
                return view_number;
            }

            public String getVoice_file() {
                return voice_file;
            }

            public String getVoice_time() {
                return voice_time;
            }

            public List<LabelName> getLabel_name() {
                return label_name;
            }

            public void setAnswerNumber(String answerNumber) {
                this.answerNumber = answerNumber;
            }

            public void setAsk_body(String ask_body) {
                this.ask_body = ask_body;
            }

            public void setAsk_desc(String ask_desc) {
                this.ask_desc = ask_desc;
            }

            public void setAsk_id(String ask_id) {
                this.ask_id = ask_id;
            }

            public void setAsk_time(String ask_time) {
                this.ask_time = ask_time;
            }

            public void setAsk_user(String ask_user) {
                this.ask_user = ask_user;
            }

            public void setExpert_id(String expert_id) {
                this.expert_id = expert_id;
            }

            public void setField_id(String field_id) {
                this.field_id = field_id;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public void setFollowCount(String followCount) {
                this.followCount = followCount;
            }

            public void setFollowed(String followed) {
                this.followed = followed;
            }

            public void setGoodit(String goodit) {
                this.goodit = goodit;
            }

            public void setIf_updata(String if_updata) {
                this.if_updata = if_updata;
            }

            public void setIs_anony(String is_anony) {
                this.is_anony = is_anony;
            }

            /**
             * Writes the field that both isIs_fav() and is_fav() return; for example,
             * setIs_fav(true) makes both report true.
             */
            public void setIs_fav(boolean is_fav) {
                this.is_fav = is_fav;
            }

            /**
             * Stores the reference as given, so getLabel_name returns that same list object rather
             * than a copy.
             */
            public void setLabel_name(List<LabelName> label_name) {
                this.label_name = label_name;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPic_file(String pic_file) {
                this.pic_file = pic_file;
            }

            public void setPraise_userId(String praise_userId) {
                this.praise_userId = praise_userId;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setView_number(String view_number) {
                this.view_number = view_number;
            }

            public void setVoice_file(String voice_file) {
                this.voice_file = voice_file;
            }

            public void setVoice_time(String voice_time) {
                this.voice_time = voice_time;
            }

        }


    }
}
