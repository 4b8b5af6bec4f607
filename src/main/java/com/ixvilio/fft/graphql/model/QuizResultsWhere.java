/*
 * Filter object with plain quizUid and staffUid strings and a Between range stored under the JSON
 * key startTime.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizResultsWhere {

    @Expose
    @SerializedName("quizUid")
    private String quizUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    /**
     * The field startTimeBetween serialises as startTime. Under Gson's default null handling, any
     * of the three fields left null is omitted.
     */
    @Expose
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
