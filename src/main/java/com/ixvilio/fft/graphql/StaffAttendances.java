/*
 * Holds two lists from one response: StaffAttendance entries under staffAttendances and
 * LeaveRequest entries under staffLeaves. The two are filled independently, so either can be null
 * or empty while the other has entries. The accessors pass the list references straight through.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

import java.util.List;

public class StaffAttendances {

    @SerializedName("staffAttendances")
    @Expose
    private List<StaffAttendance> staffAttendanceList;

    @SerializedName("staffLeaves")
    @Expose
    private List<LeaveRequest> staffLeavesList;

    public List<StaffAttendance> getStaffAttendanceList() {
        return staffAttendanceList;
    }

    public List<LeaveRequest> getStaffLeavesList() {
        return staffLeavesList;
    }

    public void setStaffAttendanceList(List<StaffAttendance> staffAttendanceList) {
        this.staffAttendanceList = staffAttendanceList;
    }

    public void setStaffLeavesList(List<LeaveRequest> staffLeavesList) {
        this.staffLeavesList = staffLeavesList;
    }
}
