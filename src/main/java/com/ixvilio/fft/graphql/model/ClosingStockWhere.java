/*
 * Filter object with a Between under the JSON key date, plus firmUid and staffUid strings.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClosingStockWhere {

    @Expose
    @SerializedName("date")
    private Between between;

    /**
     * The Java field is fromFirmUid, but its JSON key is firmUid, whereas in BookingOrderWhere
     * fromFirmUid maps to fromFirmUid. Changing the SerializedName string changes the wire format.
     */
    @Expose
    @SerializedName("firmUid")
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
