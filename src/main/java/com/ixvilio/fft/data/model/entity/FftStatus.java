package com.ixvilio.fft.data.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's status for the app: whether it is active and the message to show.
 */
public class FftStatus {
    @Expose
    @SerializedName("active")
    private int active;
    @Expose
    @SerializedName("message")
    private String message;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
