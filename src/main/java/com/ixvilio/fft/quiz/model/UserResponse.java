/*
 * Stores one answer a user gave to one question, linked to the user, question, quiz and attempt
 * through the staffUid, questionUid, quizUid and userQuizUid strings, and mapped to JSON through
 * Gson. createdAt and updatedAt are read from JSON but not written back, while id and synced are
 * kept only on the device. toString gives a readable dump of every field.
 */
package com.ixvilio.fft.quiz.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserResponse {

    @SerializedName(value = "uid")
    @Expose
    private String uid;

    @SerializedName(value = "answer")
    @Expose
    private String answer;

    @SerializedName(value = "staffUid")
    @Expose
    private String staffUid;

    @SerializedName(value = "questionUid")
    @Expose
    private String questionUid;

    @SerializedName(value = "quizUid")
    @Expose
    private String quizUid;

    @SerializedName(value = "userQuizUid")
    @Expose
    private String userQuizUid;

    @SerializedName(value = "createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName(value = "updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    private long id;
    private int synced;

    public String getAnswer() {
        return answer;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getQuestionUid() {
        return questionUid;
    }

    public String getQuizUid() {
        return quizUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getSynced() {
        return synced;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUserQuizUid() {
        return userQuizUid;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuestionUid(String questionUid) {
        this.questionUid = questionUid;
    }

    public void setQuizUid(String quizUid) {
        this.quizUid = quizUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserQuizUid(String userQuizUid) {
        this.userQuizUid = userQuizUid;
    }

    @Override
    public String toString() {
        // The printed label is QuizUserResponse, not the class name, and the local id comes first,
        // followed by the JSON fields and synced. String fields are wrapped in single quotes, so a
        // null string prints as 'null', while the Date fields print unquoted through Date.toString
        // or as null.
        return "QuizUserResponse{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", answer='" + answer + '\'' +
                ", staffUid='" + staffUid + '\'' +
                ", questionUid='" + questionUid + '\'' +
                ", quizUid='" + quizUid + '\'' +
                ", userQuizUid='" + userQuizUid + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", synced=" + synced +
                '}';
    }
}
