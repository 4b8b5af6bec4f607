/*
 * Wraps LeaveRequest records under the JSON key "updateStaffLeaveList". StaffLeaves uses the same
 * element type under a different key, so JSON for one class does not fill the other.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.LeaveRequest;

import java.util.List;

public class StaffLeaveUpdate {
    @SerializedName("updateStaffLeaveList")
    @Expose
    private List<LeaveRequest> staffLeaves;

    public void setStaffLeaves(List<LeaveRequest> staffLeaves) {
        this.staffLeaves = staffLeaves;
    }

    public List<LeaveRequest> getStaffLeaves() {
        return staffLeaves;
    }
}
