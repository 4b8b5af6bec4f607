package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.SerializedName;

public class QuizResultsWhere {

    @SerializedName("quizUid")
    private String quizUid;

    @SerializedName("staffUid")
    private String staffUid;

    /**
     * Range on "startTime". Any of the three filters left null is omitted by Gson's default and
     * narrows nothing.
     */
    @SerializedName("startTime")
    private Between startTimeBetween;

    public String getQuizUid() {
        return quizUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public Between getStartTimeBetween() {
        return startTimeBetween;
    }

    public void setQuizUid(String quizUid) {
        this.quizUid = quizUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStartTimeBetween(Between startTimeBetween) {
        this.startTimeBetween = startTimeBetween;
    }
}
