/*
 * Holds one quiz as exchanged as JSON through Gson, together with fields the app keeps only on the
 * device, and exposes it to Android data binding through BaseObservable. When Gson is built to
 * honour @Expose, fields marked with it map to the JSON keys named in @SerializedName. createdAt
 * and updatedAt are read from JSON but left out when writing. The quiz carries its questions, the
 * user's responses and the user-quiz records as nested lists. Only setSelected raises a
 * data-binding change event; the other setters just store their value.
 */
package com.ixvilio.fft.quiz.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Quiz extends BaseObservable {
    @SerializedName(value = "uid")
    @Expose
    private String uid;

    @SerializedName(value = "description")
    @Expose
    private String description;

    @SerializedName(value = "category")
    @Expose
    private String category;

    @SerializedName(value = "frequency")
    @Expose
    private String frequency;

    @SerializedName(value = "startDate")
    @Expose
    private Date startDate;

    @SerializedName(value = "endDate")
    @Expose
    private Date endDate;

    @SerializedName(value = "durationInMin")
    @Expose
    private int durationInMin;

    @SerializedName(value = "noOfQuestions")
    @Expose
    private int noOfQuestions;

    @SerializedName(value = "totalScore")
    @Expose
    private int totalScore;

    @SerializedName(value = "priority")
    @Expose
    private int priority;

    /**
     * The JSON key isActive arrives as a number, so it is held as an int rather than a boolean,
     * and setActive and getActive pass the raw number through.
     */
    @SerializedName(value = "isActive")
    @Expose
    private int active;

    /**
     * Like updatedAt below, this is read from JSON on deserialization but never written back, so
     * values set through setCreatedAt and setUpdatedAt stay local to the object.
     */
    @SerializedName(value = "createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName(value = "updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    @SerializedName(value = "questions")
    @Expose
    private List<QuizQuestion> questions;

    @SerializedName(value = "userResponse")
    @Expose
    private List<UserResponse> userResponses;

    @SerializedName(value = "userQuiz")
    @Expose
    private List<UserQuiz> userQuizzes;

    private long id;
    private boolean selected;
    private Date allowedTill;
    private String duration;
    private boolean highlighted;

    public void setCategory(String category){
        this.category = category;
    }

    public void setDurationInMin(int durationInMin) {
        this.durationInMin = durationInMin;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * The change event fires after the assignment, so bound views that react to it read the new
     * value; setHighlighted raises no such event.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // generated data-binding property id
        notifyPropertyChanged(218);
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getCategory() {
        return category;
    }

    public int getDurationInMin() {
        return durationInMin;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getFrequency() {
        return frequency;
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

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public int getPriority() {
        return priority;
    }

    public List<QuizQuestion> getQuestions() {
        return questions;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<UserResponse> getUserResponses() {
        return userResponses;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public List<UserQuiz> getUserQuizzes() {
        return userQuizzes;
    }

    /**
     * Compares the current wall-clock milliseconds with endDate's, so endDate must be non-null.
     * The comparison is strict: with an end of 1000 ms and now at 1000 ms the result is false, and
     * the quiz counts as ended only from 1001 ms.
     */
    public boolean isEnded(){
        return new Date().getTime() > endDate.getTime();
    }

    public Date getAllowedTill() {
        return allowedTill;
    }

    public void setAllowedTill(Date allowedTill) {
        this.allowedTill = allowedTill;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
