/*
 * Binds the updateAttendanceList key to a list of StaffAttendance, whereas StaffActivities and
 * StaffChannelActivities each bind a single StaffAttendance; the list is null when the key is
 * absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

import java.util.List;

public class StaffAttendanceUpdate {

    @SerializedName("updateAttendanceList")
    @Expose
    private List<StaffAttendance> staffAttendanceList;

    public List<StaffAttendance> getStaffAttendanceList() {
        return staffAttendanceList;
    }

    public void setStaffAttendanceList(List<StaffAttendance> staffAttendanceList) {
        this.staffAttendanceList = staffAttendanceList;
    }
}
