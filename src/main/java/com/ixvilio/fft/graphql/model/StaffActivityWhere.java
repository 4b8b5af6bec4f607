/*
 * Filter bean for a staff activity query that Gson serializes, narrowing results by record uid,
 * staff uid and a start time range.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffActivityWhere {
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    /**
     * Named between in Java but written under startTime, so the range applies to that key.
     */
    @Expose
    @SerializedName("startTime")
    private Between between;

    public Between getBetween() {
        return between;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
