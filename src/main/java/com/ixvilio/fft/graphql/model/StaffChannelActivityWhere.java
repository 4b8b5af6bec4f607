/*
 * Filter bean for a staff channel activity query, serialized by Gson. It carries ids for the
 * record, staff and firm, two Between ranges and a status filter of open type.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffChannelActivityWhere {

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    /**
     * Has a setter but no getter in this class.
     */
    @Expose
    @SerializedName("firmUid")
    private String firmUid;
    @Expose
    @SerializedName("attendanceDate")
    private Between attendanceDate;
    /**
     * The field between is written under the key scheduledTime, separate from the attendanceDate
     * range above.
     */
    @Expose
    @SerializedName("scheduledTime")
    private Between between;
    /**
     * Typed Object, so Gson writes whatever value is stored, serializing it by its runtime type.
     */
    @Expose
    @SerializedName("status")
    private Object status;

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

    public Between getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(Between attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }
}
