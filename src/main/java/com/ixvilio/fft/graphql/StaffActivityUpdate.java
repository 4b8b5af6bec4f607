/*
 * Binds the updateActivityList key to a list of StaffActivity, the same element type that
 * StaffActivities reads under staffActivities; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffActivity;

import java.util.List;

public class StaffActivityUpdate  {

    @SerializedName("updateActivityList")
    @Expose
    private List<StaffActivity> staffActivityList;

    public List<StaffActivity> getStaffActivityList() {
        return staffActivityList;
    }

    public void setStaffActivityList(List<StaffActivity> staffActivityList) {
        this.staffActivityList = staffActivityList;
    }
}
