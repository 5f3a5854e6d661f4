/*
 * Holds a question-and-answer list as nested plain objects: AnswerList wraps one Data, which
 * carries an AdvInfos block and a list of AskList entries, and each entry may carry one Answer and
 * a list of LabelName tags. Every class here only stores values through getter and setter pairs,
 * with no checks, conversion or logic. Fields stay null until set, except AskList.is_read, which
 * starts at "0". The nested types are non-static inner classes, so creating one by hand needs an
 * enclosing instance, as in answerList.new Data(), and each keeps a reference to that instance.
 */
package com.dormevia.mapp.bean.home.answer;

import com.dormevia.mapp.bean.BaseModel;

import java.util.List;

//问答列表
public class AnswerList extends BaseModel {


    /**
     * Public as well as exposed through getData and setData, so code may assign it either way; it
     * is null until one of them runs.
     */
    public Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each Data is tied to the AnswerList that created it, so building one outside this class
     * needs outer.new Data().
     */
    public class Data{
        public AdvInfos advInfo;
        /**
         * This list is never created here, so it stays null until assigned; a caller that loops
         * over getAsk_list must check for null before iterating.
         */
        public List<AskList>  ask_list;

        public AdvInfos getAdvInfo() {
            return advInfo;
        }

        public List<AskList> getAsk_list() {
            return ask_list;
        }

        public void setAdvInfo(AdvInfos advInfo) {
            this.advInfo = advInfo;
        }

        public void setAsk_list(List<AskList> ask_list) {
            this.ask_list = ask_list;
        }

        /**
         * The three values are private and reachable only through the accessors below. All three,
         * including show, are plain String with no parsing, so any flag-like value must be
         * compared as text by the caller.
         */
        public class AdvInfos{
            private String photoUrl;
            private String show;
            private String privateCoachUid;

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getPrivateCoachUid() {
                return privateCoachUid;
            }

            public String getShow() {
                return show;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public void setPrivateCoachUid(String privateCoachUid) {
                this.privateCoachUid = privateCoachUid;
            }

            public void setShow(String show) {
                this.show = show;
            }
        }

        /**
         * Several values appear twice, under a camel-case name and an underscore name: askBody and
         * ask_body, askId and ask_id, or viewNumber and view_number. Each pair is two separate
         * fields with their own accessors, so filling one leaves the other null, and a reader must
         * use the same spelling that was written.
         */
        public class AskList{
            /**
             * Counts such as answerNumber, goodNumber and viewNumber are Strings, so any
             * arithmetic or comparison needs parsing by the caller, and that parsing must cope
             * with null and non-numeric text.
             */
            private String answerNumber;
            private String answer_number;
            private String askAvatar;
            private String askBody;
            private String askDesc;
            private String ask_body;
            private String ask_desc;
            private String ifCharge;
            private String ifFastQA;
            private String askId;
            private String ask_id;
            /**
             * Unlike most of its neighbours, is_anony is public, so it can be set directly as well
             * as through setIs_anony. The same holds for label_name, answer, expert_name,
             * has_answer, isResolved and is_read.
             */
            public String is_anony;
            private String askUsername;
            private String ask_username;
            private String ask_time;
            private String goodNumber;
            private String ask_avatar;
            private String ask_user;
            /**
             * Elements are LabelName objects from the same package; the list is not created here,
             * so it is null until assigned.
             */
            public List<LabelName> label_name;
            private String viewNumber;
            private String view_number;

            /**
             * A single Answer object, not a list; it stays null until assigned.
             */
            public Answer answer;

            public String expert_name;
            public String has_answer;

            public String isResolved;
            /**
             * This is the only field in the file with a default: a new AskList reports "0" from
             * getIs_read until setIs_read or a direct assignment changes it, whereas every other
             * field starts as null.
             */
            public String is_read="0";

            public String getAnswerNumber() {
                return answerNumber;
            }

            public String getGoodNumber() {
                return goodNumber;
            }

            public String getAskBody() {
                return askBody;
            }

            public String getViewNumber() {
                return viewNumber;
            }

            public String getAskDesc() {
                return askDesc;
            }

            public String getAsk_id() {
                return ask_id;
            }

            public String getAsk_time() {
                return ask_time;
            }

            public String getAsk_username() {
                return ask_username;
            }

            public void setAnswerNumber(String answerNumber) {
                this.answerNumber = answerNumber;
            }

            public void setGoodNumber(String goodNumber) {
                this.goodNumber = goodNumber;
            }

            public void setAskBody(String askBody) {
                this.askBody = askBody;
            }

            public void setViewNumber(String viewNumber) {
                this.viewNumber = viewNumber;
            }

            public void setAskDesc(String askDesc) {
                this.askDesc = askDesc;
            }

            public void setAsk_id(String ask_id) {
                this.ask_id = ask_id;
            }

            public void setAsk_time(String ask_time) {
                this.ask_time = ask_time;
            }

            public void setAsk_username(String ask_username) {
                this.ask_username = ask_username;
            }

            public String getAnswer_number() {
                return answer_number;
            }

            public String getAskAvatar() {
                return askAvatar;
            }

            public String getAsk_desc() {
                return ask_desc;
            }

            public String getIfCharge() {
                return ifCharge;
            }

            public String getIfFastQA() {
                return ifFastQA;
            }

            public String getAskId() {
                return askId;
            }

            public String getAsk_body() {
                return ask_body;
            }

            public String getAskUsername() {
                return askUsername;
            }

            public String getAsk_avatar() {
                return ask_avatar;
            }

            public String getAsk_user() {
                return ask_user;
            }

            public List<LabelName> getLabel_name() {
                return label_name;
            }

            public String getView_number() {
                return view_number;
            }

            public String getExpert_name() {
                return expert_name;
            }

            public String getHas_answer() {
                return has_answer;
            }

            public String getIsResolved() {
                return isResolved;
            }

            public Answer getAnswer() {
                return answer;
            }

            public String getIs_read() {
                return is_read;
            }

            public String getIs_anony() {
                return is_anony;
            }

            public void setIs_anony(String is_anony) {
                this.is_anony = is_anony;
            }

            public void setView_number(String view_number) {
                this.view_number = view_number;
            }

            public void setAnswer_number(String answer_number) {
                this.answer_number = answer_number;
            }

            public void setAskAvatar(String askAvatar) {
                this.askAvatar = askAvatar;
            }

            public void setAsk_desc(String ask_desc) {
                this.ask_desc = ask_desc;
            }

            public void setAskId(String askId) {
                this.askId = askId;
            }


            public void setIfCharge(String ifCharge) {
                this.ifCharge = ifCharge;
            }

            public void setIfFastQA(String ifFastQA) {
                this.ifFastQA = ifFastQA;
            }

            public void setAskUsername(String askUsername) {
                this.askUsername = askUsername;
            }

            public void setAsk_avatar(String ask_avatar) {
                this.ask_avatar = ask_avatar;
            }

            public void setAsk_body(String ask_body) {
                this.ask_body = ask_body;
            }

            public void setAsk_user(String ask_user) {
                this.ask_user = ask_user;
            }

            public void setExpert_name(String expert_name) {
                this.expert_name = expert_name;
            }

            public void setHas_answer(String has_answer) {
                this.has_answer = has_answer;
            }


            public void setLabel_name(List<LabelName> label_name) {
                this.label_name = label_name;
            }

            public void setIsResolved(String isResolved) {
                this.isResolved = isResolved;
            }

            public void setAnswer(Answer answer) {
                this.answer = answer;
            }

            /**
             * Passing null here replaces the "0" default with null.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            /**
             * Answer is nested two levels deep, so a hand-built one needs an AskList instance, as
             * in askList.new Answer(). It holds two spellings each for the body and the expert id
             * (answerBody and answer_body, expertId and expert_id), and each spelling is an
             * independent field.
             */
            public class Answer{
                private String answerBody;
                private String answer_body;

                public String getAnswer_body() {
                    return answer_body;
                }

                public void setAnswer_body(String answer_body) {
                    this.answer_body = answer_body;
                }

                private String answer_id;
                private String avatar;
                private String expert_id;
                private String expertId;
                private String nickname;
                private String title;

                public String getAnswer_id() {
                    return answer_id;
                }


                public String getAnswerBody() {
                    return answerBody;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getExpert_id() {
                    return expert_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getTitle() {
                    return title;
                }

                public void setAnswer_id(String answer_id) {
                    this.answer_id = answer_id;
                }

                public void setAnswerBody(String answerBody) {
                    this.answerBody = answerBody;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setExpert_id(String expert_id) {
                    this.expert_id = expert_id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getExpertId() {
                    return expertId;
                }

                public void setExpertId(String expertId) {
                    this.expertId = expertId;
                }
            }



        }

    }


}
