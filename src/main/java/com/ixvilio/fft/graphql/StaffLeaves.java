/*
 * Holds LeaveRequest records under the JSON key "staffLeaves". The field is null until set or
 * deserialized, and the setter keeps the caller's list reference.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.LeaveRequest;

import java.util.List;

public class StaffLeaves {
    @SerializedName("staffLeaves")
    @Expose
    private List<LeaveRequest> staffLeaveList;

    public void setStaffLeaveList(List<LeaveRequest> staffLeaveList) {
        this.staffLeaveList = staffLeaveList;
    }

    public List<LeaveRequest> getStaffLeaveList() {
        return staffLeaveList;
    }
}
