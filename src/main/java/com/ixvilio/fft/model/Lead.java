package com.ixvilio.fft.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Someone who signs up with a phone number; sent to the server's createLead, which answers with
 * the staff made for it, with the device it signs up from. Whether the number is valid is only known on the phone.
 */
@Keep
public class Lead {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("countryCode")
    private int countryCode;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    private transient boolean validPhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isValidPhone() {
        return validPhone;
    }

    public void setValidPhone(boolean validPhone) {
        this.validPhone = validPhone;
    }
}
