/*
 * Wraps a list of StaffChannelActivityFeedback records so Gson can read or write it under the JSON
 * key "updateChannelActivityFeedbackList". The setter stores the caller's list reference, and the
 * getter returns that same reference.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;

import java.util.List;

public class StaffChannelActivityFeedbackUpdate {
    /**
     * Stays null when the JSON has no such key.
     */
    @SerializedName("updateChannelActivityFeedbackList")
    @Expose
    private List<StaffChannelActivityFeedback> staffChannelActivityFeedbacks;

    public List<StaffChannelActivityFeedback> getStaffChannelActivityFeedbacks() {
        return staffChannelActivityFeedbacks;
    }

    public void setStaffChannelActivityFeedbacks(List<StaffChannelActivityFeedback> staffChannelActivityFeedbacks) {
        this.staffChannelActivityFeedbacks = staffChannelActivityFeedbacks;
    }
}
