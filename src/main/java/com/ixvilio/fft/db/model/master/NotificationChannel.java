/*
 * Two Gson-mapped flags, one for the "email" key and one for the "sms" key, each false unless the
 * JSON sets it. Both may be true together, since nothing here makes them exclusive.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationChannel {
    @Expose
    @SerializedName("email")
    private boolean email;

    @Expose
    @SerializedName("sms")
    private boolean sms;

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
