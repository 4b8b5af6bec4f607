/*
 * Carries three text values that Gson maps from the keys "smsTime", "status" and "phoneNumber",
 * with plain accessors. smsTime stays a String, so callers must do any time parsing or comparison,
 * and a missing key leaves its field null.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class OtpDetail {

    @Expose
    @SerializedName("smsTime")
    private String smsTime;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsTime() {
        return smsTime;
    }

    public void setSmsTime(String smsTime) {
        this.smsTime = smsTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
