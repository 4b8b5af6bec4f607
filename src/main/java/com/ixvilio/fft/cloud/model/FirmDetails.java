/*
 * Write-only request model for firm inputs: setters fill the fields and Gson writes them out, with
 * the phone as a nested PhoneNumber object. Under Gson's default settings, fields left null are
 * left out of the JSON.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmDetails {

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * The JSON key differs from the field name; renaming the field is harmless, but changing the
     * annotation changes the wire format.
     */
    @Expose
    @SerializedName("phoneObj")
    private PhoneNumber phone;

    @Expose
    @SerializedName("pan")
    private String pan;

    @Expose
    @SerializedName("gstin")
    private String gstin;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPhone(PhoneNumber phone) {
        this.phone = phone;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }
}
