/*
 * Holds the result of the updateFirmList response key as a list of Firm, together with an ApiError
 * that callers set and read through the accessors.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.cloud.model.ApiError;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.List;

public class FirmUpdate  {

    @SerializedName("updateFirmList")
    @Expose
    private List<Firm> firmList;
    private ApiError firmError;


    public ApiError getFirmError() {
        return firmError;
    }

    public List<Firm> getFirmList() {
        return firmList;
    }

    public void setFirmError(ApiError firmError) {
        this.firmError = firmError;
    }

    public void setFirmList(List<Firm> firmList) {
        this.firmList = firmList;
    }
}
