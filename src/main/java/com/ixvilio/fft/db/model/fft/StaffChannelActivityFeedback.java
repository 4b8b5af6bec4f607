/*
 * Holds one feedback message on a staff channel activity, mapped to and from JSON with Gson. uid,
 * message, feedbackTime and the two uids travel both ways. createdAt, updatedAt and the related
 * staff are read from JSON but not written. localId and position have no annotations, so they stay
 * out of JSON when Gson keeps only @Expose fields. FieldActivity keeps a list of these that it
 * takes in from JSON but does not write out.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

public class StaffChannelActivityFeedback {

    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("message")
    private String message;


    @Expose
    @SerializedName("feedbackTime")
    private Date feedbackTime;

    @Expose
    @SerializedName("staffChannelActivityUid")
    private String staffChannelActivityUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Not annotated; only setPosition changes it.
     */
    private int position;


    /**
     * Read from JSON with the feedback but not written back; staffUid is the field that goes out.
     */
    @Expose(serialize = false)
    @SerializedName("staff")
    private Staff staff;

    public StaffChannelActivityFeedback() {
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStaffChannelActivityUid() {
        return staffChannelActivityUid;
    }

    public void setStaffChannelActivityUid(String staffChannelActivityUid) {
        this.staffChannelActivityUid = staffChannelActivityUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    /**
     * Formats feedbackTime with DateFormats.feedbackFormat, with no null check, so feedbackTime
     * must be set first.
     */
    public String getFeedbackTimeText() {
        return DateFormats.feedbackFormat.format(feedbackTime);
    }

    public Date getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(Date feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
