/*
 * Holds one question with a type, a score, a title and a list of AnswerInfo entries, plus an
 * answering flag. It is Serializable, so a whole instance, including its answer list, can be
 * written out as one unit.
 */
package com.dormevia.mapp.bean.home.lesson;

import java.io.Serializable;
import java.util.List;

public class QuestionInfo implements Serializable {
    private String question_type;
    private String question_score;
    /**
     * For serialization to succeed with a non-empty list, every AnswerInfo element must itself be
     * Serializable.
     */
    private List<AnswerInfo> question_answer;
    private String question_title;
    /**
     * Starts true for each new instance, and Java deserialization restores the stored value in its
     * place.
     */
    private boolean answering=true;

    public boolean isAnswering() {
        return answering;
    }

    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    public String getQuestion_score() {
        return question_score;
    }

    public List<AnswerInfo> getQuestion_answer() {
        return question_answer;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_answer(List<AnswerInfo> question_answer) {
        this.question_answer = question_answer;
    }

    public void setQuestion_score(String question_score) {
        this.question_score = question_score;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }
}
