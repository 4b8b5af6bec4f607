/*
 * Holds a leave window read from JSON: a from date, a to date and an allowed-leaves value kept as
 * a raw string. It has only getters, so its values come from deserialization alone.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LeavePeriod {

    @Expose
    @SerializedName("fromDate")
    private Date fromDate;

    @Expose
    @SerializedName("toDate")
    private Date toDate;

    @Expose
    @SerializedName("allowedLeaves")
    private String allowedLeaves;


    public String getAllowedLeaves() {
        return allowedLeaves;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }
}
