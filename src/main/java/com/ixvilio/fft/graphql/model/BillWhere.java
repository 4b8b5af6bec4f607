/*
 * Filter object with two optional conditions, toFirmUid and updatedAt, each kept as a nested
 * object rather than a plain value.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillWhere {

    @Expose
    @SerializedName("toFirmUid")
    private In toFirmUids;

    /**
     * A GreaterThanEquals serialises as an object with a single gte string, so the bound is sent
     * as text.
     */
    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;


    public In getToFirmUids() {
        return toFirmUids;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setToFirmUids(In toFirmUids) {
        this.toFirmUids = toFirmUids;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
