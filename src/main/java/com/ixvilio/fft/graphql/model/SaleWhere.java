/*
 * Filter bean for a sales query, serialized by Gson, that narrows results by a sales time range, a
 * staff uid and a source firm uid.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaleWhere {

    /**
     * The Java name between is written under the JSON key salesTime, so the range applies to that
     * key.
     */
    @Expose
    @SerializedName("salesTime")
    private Between between;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;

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

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }
}
