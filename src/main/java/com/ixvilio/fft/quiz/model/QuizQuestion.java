/*
 * Holds one question of a quiz: its text, type, position, choices and correct answer, the quiz it
 * belongs to through quizUid, and the answer the user gave. It is a Gson-mapped model that, like
 * Quiz, extends BaseObservable, though none of its setters raise change events. createdAt and
 * updatedAt are only read from JSON, while id and userResponses are not exposed and exist only on
 * the device.
 */
package com.ixvilio.fft.quiz.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class QuizQuestion extends BaseObservable {
    @SerializedName(value = "uid")
    @Expose
    private String uid;

    @SerializedName(value = "description")
    @Expose
    private String description;

    @SerializedName(value = "questionType")
    @Expose
    private String questionType;

    @SerializedName(value = "position")
    @Expose
    private int position;

    /**
     * multipleAnswer is kept as the raw int from JSON; this class attaches no meaning to its
     * values.
     */
    @SerializedName(value = "multipleAnswer")
    @Expose
    private int multipleAnswer;

    /**
     * Choices are deserialized as nested QuizChoice objects; because each choice's selected flag
     * is not part of the JSON, it starts false after parsing.
     */
    @SerializedName(value = "choices")
    @Expose
    private List<QuizChoice> choices;

    @SerializedName(value = "answer")
    @Expose
    private String answer;

    @SerializedName(value = "quizUid")
    @Expose
    private String quizUid;

    @SerializedName(value = "isActive")
    @Expose
    private int active;

    @SerializedName(value = "createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName(value = "updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * userAnswer is exposed in both directions, so an answer stored through setUserAnswer is
     * included when this question is serialized, alongside the correct answer field.
     */
    @SerializedName(value = "userAnswer")
    @Expose
    private String userAnswer;

    private long id;
    private List<UserResponse> userResponses;

    public void setMultipleAnswer(int multipleAnswer) {
        this.multipleAnswer = multipleAnswer;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuizUid(String quizUid) {
        this.quizUid = quizUid;
    }

    public void setUserResponses(List<UserResponse> userResponses) {
        this.userResponses = userResponses;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public List<QuizChoice> getChoices() {
        return choices;
    }

    public int getActive() {
        return active;
    }

    public int getMultipleAnswer() {
        return multipleAnswer;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuizUid() {
        return quizUid;
    }

    public List<UserResponse> getUserResponses() {
        return userResponses;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setChoices(List<QuizChoice> choices) {
        this.choices = choices;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
