/*
 * Holds one feedback entry: a message, the time it was given, and the staff member who gave it.
 * Only the staff member's uid is exposed to Gson. The full Staff object carries @SerializedName
 * but no @Expose, so when Gson honors @Expose it is neither read nor written and must be set in
 * code.
 */
package com.ixvilio.fft.db.model.collection;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

@Keep()
public class Feedback {

    @Expose()
    @SerializedName("feedbackTime")
    private Date feedbackTime;

    @Expose()
    @SerializedName("message")
    private String message;

    @SerializedName("staff")
    private Staff staff;

    @Expose()
    @SerializedName("staffUid")
    private String staffUid;

    /**
     * Gives feedbackTime as display text, using the shared dateTime pattern from DateFormats.
     */
    public String getFeedbackDateTime() {
        return DateFormats.dateTime.format(feedbackTime);
    }

    public Date getFeedbackTime() {
        return feedbackTime;
    }

    public String getMessage() {
        return message;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setFeedbackTime(Date feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }
}
