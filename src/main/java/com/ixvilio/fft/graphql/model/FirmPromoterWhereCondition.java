/*
 * Filter object with a Between stored under createdAt, plus promoterUid and staffUid strings.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmPromoterWhereCondition {

    /**
     * The field between serialises as createdAt. Under Gson's default settings a null field is
     * left out of the JSON, so each of the three conditions is optional.
     */
    @Expose
    @SerializedName("createdAt")
    private Between between;

    @Expose
    @SerializedName("promoterUid")
    private String promoterUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    public Between getBetween() {
        return between;
    }

    public String getPromoterUid() {
        return promoterUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public void setPromoterUid(String promoterUid) {
        this.promoterUid = promoterUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }
}
