/*
 * Holds the filters for a quiz query as a plain bean that Gson turns into JSON, each field written
 * under the key given by its SerializedName. Callers set only the filters they need through the
 * setters. Under Gson's default settings, null reference fields are left out of the output, while
 * the int isActive is always written.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizWhere {
    /**
     * A primitive int has no unset state, so this key is written as 0 when setIsActive is never
     * called.
     */
    @Expose
    @SerializedName("isActive")
    private int isActive;
    /**
     * Written under the bare key startDate, carrying a LessThanEquals value rather than a plain
     * date.
     */
    @Expose
    @SerializedName("startDate")
    private LessThanEquals startDateLte;
    /**
     * Written under the bare key endDate, carrying a GreaterThanEquals value rather than a plain
     * date.
     */
    @Expose
    @SerializedName("endDate")
    private GreaterThanEquals endDateGte;
    /**
     * The JSON key is lower-case staffuid, unlike the staffUid keys used by the other filter beans
     * here.
     */
    @Expose
    @SerializedName("staffuid")
    private String staffUid;
    /**
     * Designation ids travel as one String, while division below goes out as a JSON array.
     */
    @Expose
    @SerializedName("designationIds")
    private String designationIds;
    @Expose
    @SerializedName("division")
    private List<String> division;
    @Expose
    @SerializedName("quizUid")
    private String quizUid;
    /**
     * Boxed Boolean, so it can stay null and be left out of the output.
     */
    @Expose
    @SerializedName("getActiveQuestion")
    private Boolean getActiveQuestion;
    @Expose
    @SerializedName("userQuizStaffUid")
    private String userQuizStaffUid;


    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public LessThanEquals getStartDateLte() {
        return startDateLte;
    }

    public void setStartDateLte(LessThanEquals startDateLte) {
        this.startDateLte = startDateLte;
    }

    public GreaterThanEquals getEndDateGte() {
        return endDateGte;
    }

    public void setEndDateGte(GreaterThanEquals endDateGte) {
        this.endDateGte = endDateGte;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getDesignationIds() {
        return designationIds;
    }

    public void setDesignationIds(String designationIds) {
        this.designationIds = designationIds;
    }

    public List<String> getDivision() {
        return division;
    }

    public void setDivision(List<String> division) {
        this.division = division;
    }

    public String getQuizUid() {
        return quizUid;
    }

    public void setQuizUid(String quizUid) {
        this.quizUid = quizUid;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when it
     * was never set.
     */
    public Boolean isGetActiveQuestion() {
        return getActiveQuestion;
    }

    public void setGetActiveQuestion(Boolean getActiveQuestion) {
        this.getActiveQuestion = getActiveQuestion;
    }

    public String getUserQuizStaffUid() {
        return userQuizStaffUid;
    }

    public void setUserQuizStaffUid(String userQuizStaffUid) {
        this.userQuizStaffUid = userQuizStaffUid;
    }
}
