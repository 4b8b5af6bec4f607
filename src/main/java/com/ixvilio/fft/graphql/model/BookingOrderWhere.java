/*
 * Filter object that combines plain uid strings for fromFirmUid, staffUid and toFirmUid with three
 * nested objects: a Between under bookingTime, a NotEquals under status and a GreaterThanEquals
 * under updatedAt. With Gson's default settings, any field left null is omitted when the object is
 * written out, so each condition is optional.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingOrderWhere {

    /**
     * The field is named between, but it serialises under the key bookingTime; the range itself
     * comes from the Between object.
     */
    @Expose
    @SerializedName("bookingTime")
    private Between between;

    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    /**
     * status holds a NotEquals, which serialises as an object with a single ne string rather than
     * as a bare status value.
     */
    @Expose
    @SerializedName("status")
    private NotEquals status;

    @Expose
    @SerializedName("toFirmUid")
    private String toFirmUid;

    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public Between getBetween() {
        return between;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public NotEquals getStatus() {
        return status;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(NotEquals status) {
        this.status = status;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
