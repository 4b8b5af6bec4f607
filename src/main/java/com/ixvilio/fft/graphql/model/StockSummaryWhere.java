/*
 * Filter bean for a stock summary query, serialized by Gson, with a date range and a firm uid.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockSummaryWhere {

    @Expose
    @SerializedName("date")
    private Between between;

    /**
     * Named fromFirmUid in Java but written under the key firmUid.
     */
    @Expose
    @SerializedName("firmUid")
    private String fromFirmUid;

    public Between getBetween() {
        return between;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }
}
