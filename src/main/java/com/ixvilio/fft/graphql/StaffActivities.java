/*
 * Pairs a list of StaffActivity, bound from the staffActivities key, with one StaffAttendance
 * bound from the staffAttendance key, so a single response yields both activity entries and an
 * attendance record. Either field stays null when its key is missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

import java.util.List;

public class StaffActivities  {

    @SerializedName("staffActivities")
    @Expose
    private List<StaffActivity> staffActivityList;

    /**
     * This is a single object, not a list; a JSON array under staffAttendance makes Gson fail to
     * parse.
     */
    @SerializedName("staffAttendance")
    @Expose
    private StaffAttendance staffAttendance ;

    public List<StaffActivity> getStaffActivityList() {
        return staffActivityList;
    }

    public StaffAttendance getStaffAttendance() {
        return staffAttendance;
    }

    public void setStaffActivityList(List<StaffActivity> staffActivityList) {
        this.staffActivityList = staffActivityList;
    }

    public void setStaffAttendance(StaffAttendance staffAttendance) {
        this.staffAttendance = staffAttendance;
    }
}
