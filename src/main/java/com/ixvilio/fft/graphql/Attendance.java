/*
 * Wraps a response whose "staffAttendance" key holds a single StaffAttendance object. Gson fills
 * the field from that key and leaves it null when the key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffAttendance;

public class Attendance {
    @Expose
    @SerializedName("staffAttendance")
    private StaffAttendance staffAttendance;

    public StaffAttendance getStaffAttendance() {
        return staffAttendance;
    }

    public void setStaffAttendance(StaffAttendance staffAttendance) {
        this.staffAttendance = staffAttendance;
    }
}
