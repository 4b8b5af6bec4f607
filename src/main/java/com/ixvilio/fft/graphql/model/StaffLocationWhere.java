/*
 * Filter bean for a staff location query, serialized by Gson, with a staff uid, an activity time
 * range and an accuracy bound.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffLocationWhere {
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    @Expose
    @SerializedName("activityTime")
    private Between activityTime;
    @Expose
    @SerializedName("accuracy")
    private LessThanEquals accuracy;

    /**
     * This accessor pair is named for attendanceDate but reads and writes activityTime, which goes
     * out under the key activityTime.
     */
    public Between getAttendanceDate() {
        return activityTime;
    }

    public void setAttendanceDate(Between attendanceDate) {
        this.activityTime = attendanceDate;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public LessThanEquals getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(LessThanEquals accuracy) {
        this.accuracy = accuracy;
    }
}
