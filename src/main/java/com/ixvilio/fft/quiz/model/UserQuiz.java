/*
 * Records one user's attempt at a quiz: scores, counts of attempted and correct questions, time
 * spent, start and end times, and the submitted and attempted flags, all mapped to JSON through
 * Gson. The nested quiz, createdAt and updatedAt are only read from JSON, while attemptCount,
 * durationInMin, id and status are local fields. getRemainingTime combines startTime,
 * durationInMin and submitted to turn the wall-clock deadline into a SystemClock.elapsedRealtime
 * value. For that reason durationInMin must be set through setDurationInMin before
 * getRemainingTime is called.
 */
package com.ixvilio.fft.quiz.model;

import android.os.SystemClock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserQuiz {
    @SerializedName(value = "uid")
    @Expose
    private String uid;

    @SerializedName(value = "obtainedScore")
    @Expose
    private int obtainedScore;

    @SerializedName(value = "totalScore")
    @Expose
    private int totalScore;

    /**
     * The serialized key is spelled noOfQuestionsAtempted while the field is
     * noOfQuestionsAttempted; only the key in the annotation decides what Gson matches.
     */
    @SerializedName(value = "noOfQuestionsAtempted")
    @Expose
    private int noOfQuestionsAttempted;

    @SerializedName(value = "noOfCorrectAnswered")
    @Expose
    private int noOfCorrectAnswered;

    @SerializedName(value = "timeSpentSeconds")
    @Expose
    private long timeSpentSeconds;

    @SerializedName(value = "startTime")
    @Expose
    private Date startTime;

    @SerializedName(value = "endTime")
    @Expose
    private Date endTime;

    /**
     * isSubmitted and isAttempted are held as ints; getRemainingTime treats only the submitted
     * value 1 as submitted.
     */
    @SerializedName(value = "isSubmitted")
    @Expose
    private int submitted;

    @SerializedName(value = "isAttempted")
    @Expose
    private int attempted;

    @SerializedName(value = "staffUid")
    @Expose
    private String staffUid;

    @SerializedName(value = "quizUid")
    @Expose
    private String quizUid;

    @SerializedName(value = "createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName(value = "updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    private int attemptCount;
    /**
     * Not exposed to Gson, so it stays 0 after parsing until setDurationInMin is called; with 0,
     * getRemainingTime takes the deadline to be startTime itself.
     */
    private int durationInMin;

    @SerializedName(value = "quiz")
    @Expose(serialize = false)
    private Quiz quiz;

    private long id;
    private int status;

    public void setNoOfQuestionsAttempted(int noOfQuestionsAttempted) {
        this.noOfQuestionsAttempted = noOfQuestionsAttempted;
    }

    public void setObtainedScore(int obtainedScore) {
        this.obtainedScore = obtainedScore;
    }

    public void setQuizUid(String quizUid) {
        this.quizUid = quizUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setTimeSpentSeconds(long timeSpentSeconds) {
        this.timeSpentSeconds = timeSpentSeconds;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the SystemClock.elapsedRealtime() value at which the quiz time runs out,
     * or 0 when the quiz has not started or is already submitted.
     * @return elapsed-realtime end of the quiz
     */
    public Long getRemainingTime(){
        // When there is no start time or the attempt is submitted, the method returns 0 instead of
        // a deadline, marking that no timer applies.
        if (startTime == null || submitted == 1){
            return 0l;
        }else{
            long currentTime = new Date().getTime();
            // The wall-clock deadline is startTime plus durationInMin in milliseconds. Subtracting
            // the current time gives the time left, which is added to elapsedRealtime to place the
            // deadline on that clock. For example, durationInMin 30 gives 1,800,000 ms; 600,000 ms
            // after the start, -(600,000 - 1,800,000) = 1,200,000, so with elapsedRealtime at
            // 5,000,000 the result is 6,200,000. Once the deadline has passed, the result falls
            // below the current elapsedRealtime.
            return -(currentTime - (startTime.getTime() + durationInMin*60*1000)) + SystemClock.elapsedRealtime();
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getDurationInMin() {
        return durationInMin;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getAttempted() {
        return attempted;
    }

    public int getSubmitted() {
        return submitted;
    }

    public int getNoOfCorrectAnswered() {
        return noOfCorrectAnswered;
    }

    public int getNoOfQuestionsAttempted() {
        return noOfQuestionsAttempted;
    }

    public int getObtainedScore() {
        return obtainedScore;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public String getQuizUid() {
        return quizUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public long getTimeSpentSeconds() {
        return timeSpentSeconds;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDurationInMin(int durationInMin){
        this.durationInMin = durationInMin;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAttempted(int attempted) {
        this.attempted = attempted;
    }

    public void setSubmitted(int submitted) {
        this.submitted = submitted;
    }

    public void setNoOfCorrectAnswered(int noOfCorrectAnswered) {
        this.noOfCorrectAnswered = noOfCorrectAnswered;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
