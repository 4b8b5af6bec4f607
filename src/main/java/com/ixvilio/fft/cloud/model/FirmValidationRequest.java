/*
 * Wraps FirmDetails under a top-level data key, the body that FirmCloudService posts for
 * validation.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmValidationRequest {

    @Expose
    @SerializedName("data")
    private FirmDetails data;

    public void setData(FirmDetails data) {
        this.data = data;
    }
}
