/*
 * Gson model of the firm-validation reply: a message and a status flag. The flag is primitive, so
 * a reply without it reads as false.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse  {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
