/*
 * Filter object with a Between under deliveryTime and plain fromFirmUid and staffUid strings. It
 * has the same shape as ClosingStockWhere, apart from the date key and the firm key name.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryWhere {

    /**
     * The field between is named after its type, not after its key deliveryTime.
     */
    @Expose
    @SerializedName("deliveryTime")
    private Between between;

    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    public Between getBetween() {
        return between;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public String getStaffUid() {
        return staffUid;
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
}
