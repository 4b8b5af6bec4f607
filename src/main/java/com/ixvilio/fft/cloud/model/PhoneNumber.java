/*
 * Nested phone value inside FirmDetails that keeps the country code and the number as separate
 * strings; it has setters and no getters, so its values are read only through Gson.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("phone")
    private String phone;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
