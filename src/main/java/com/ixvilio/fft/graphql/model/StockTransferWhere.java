/*
 * Filter bean for a stock transfer query, serialized by Gson, with a staff uid sent as toStaffUid
 * and a lower bound on updatedAt.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockTransferWhere {

    /**
     * The Java name staffUid maps to the JSON key toStaffUid.
     */
    @Expose
    @SerializedName("toStaffUid")
    private String staffUid;
    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
