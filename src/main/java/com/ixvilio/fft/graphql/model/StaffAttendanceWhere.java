/*
 * Filter bean for a staff attendance query, serialized by Gson, with a staff uid, an attendance
 * date range and a lower bound on updatedAt.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffAttendanceWhere {

    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    @Expose
    @SerializedName("attendanceDate")
    private Between attendanceDate;
    /**
     * Holds a GreaterThanEquals value rather than a timestamp, so a time must be wrapped in that
     * type before calling setUpdatedAt.
     */
    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public Between getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(Between attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
