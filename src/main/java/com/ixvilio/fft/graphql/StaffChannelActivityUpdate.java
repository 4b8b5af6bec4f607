/*
 * Holds FieldActivity records read from or written to the JSON key "updateChannelActivityList".
 * The getter and setter share one list reference, so a change made through either is seen by the
 * other.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.FieldActivity;

import java.util.List;

public class StaffChannelActivityUpdate {
    @SerializedName("updateChannelActivityList")
    @Expose
    private List<FieldActivity> staffChannelActivityList;

    public List<FieldActivity> getStaffChannelActivityList() {
        return staffChannelActivityList;
    }

    public void setStaffChannelActivityList(List<FieldActivity> staffChannelActivityList) {
        this.staffChannelActivityList = staffChannelActivityList;
    }
}
