/*
 * Has the same layout as StaffActivities, except that the list under staffChannelActivities binds
 * to FieldActivity instead of StaffActivity, while staffAttendance again binds a single
 * StaffAttendance. Either field stays null when its key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

import java.util.List;

public class StaffChannelActivities  {

    /**
     * This field has the same name as in StaffActivities, but its element type is FieldActivity,
     * so code moving between the two classes cannot treat their entries alike.
     */
    @SerializedName("staffChannelActivities")
    @Expose
    private List<FieldActivity> staffActivityList;

    @SerializedName("staffAttendance")
    @Expose
    private StaffAttendance staffAttendance ;

    public List<FieldActivity> getStaffActivityList() {
        return staffActivityList;
    }

    public StaffAttendance getStaffAttendance() {
        return staffAttendance;
    }

    public void setStaffActivityList(List<FieldActivity> staffActivityList) {
        this.staffActivityList = staffActivityList;
    }

    public void setStaffAttendance(StaffAttendance staffAttendance) {
        this.staffAttendance = staffAttendance;
    }
}
