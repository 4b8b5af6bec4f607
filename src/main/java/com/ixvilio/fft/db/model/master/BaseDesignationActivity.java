/*
 * Holds one activity entry linked to a designation through designationUid, mapped to and from JSON
 * by Gson. It carries integer flags for photo, staff tagging and beat activity, plus an optional
 * date range. Its string form is the activity name, so any list or picker that renders items with
 * toString shows that name.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseDesignationActivity {
    /**
     * Local id with no Gson annotations; under Expose filtering it is neither read nor written,
     * and it stays 0 until setId is called.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("activityName")
    private String activityName;

    @Expose
    @SerializedName("photo")
    private int photo;

    @Expose
    @SerializedName("staffTagging")
    private int staffTagging;

    @Expose
    @SerializedName("designationUid")
    private String designationUid;

    @Expose
    @SerializedName("activityChoice")
    private String activityChoice;

    /**
     * fromDate and toDate are exposed in both directions; either one stays null when the JSON
     * omits it.
     */
    @Expose
    @SerializedName("fromDate")
    private Date fromDate;

    @Expose
    @SerializedName("toDate")
    private Date toDate;

    @Expose
    @SerializedName("beatActivity")
    private int beatActivity;;

    /**
     * Has SerializedName but no Expose, so under Expose filtering Gson ignores it in both
     * directions; updatedAt below, by contrast, is read but not written.
     */
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    public String getActivityChoice() {
        return activityChoice;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getBeatActivity() {
        return beatActivity;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDesignationUid() {
        return designationUid;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public long getId() {
        return id;
    }

    public int getPhoto() {
        return photo;
    }

    public int getStaffTagging() {
        return staffTagging;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityChoice(String activityChoice) {
        this.activityChoice = activityChoice;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBeatActivity(int beatActivity) {
        this.beatActivity = beatActivity;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesignationUid(String designationUid) {
        this.designationUid = designationUid;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setStaffTagging(int staffTagging) {
        this.staffTagging = staffTagging;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns activityName as is, so an entry with no name yields null rather than an empty
     * string.
     */
    @Override
    public String toString() {
        return this.activityName;
    }
}
