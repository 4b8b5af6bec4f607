/*
 * Holds three flags read from JSON for batch number, batch date and expiry date. Each flag is read
 * by two getters, a plain is-getter and an is...Mandatory getter, and both return the same field,
 * so a field that is tracked is also reported as mandatory.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchTracking {

    @Expose
    @SerializedName("batchNumber")
    private boolean batchNumber;

    @Expose
    @SerializedName("batchDate")
    private boolean batchDate;

    @Expose
    @SerializedName("expireDate")
    private boolean expireDate;


    public boolean isBatchDate() {
        return batchDate;
    }

    public boolean isBatchNumber() {
        return batchNumber;
    }

    public boolean isExpireDate() {
        return expireDate;
    }

    public boolean isBatchNumberMandatory() {
        return batchNumber;
    }

    public boolean isBatchDateMandatory() {
        return batchDate;
    }

    public boolean isExpireDateMandatory() {
        return expireDate;
    }
}
