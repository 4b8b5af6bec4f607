/*
 * Holds a country code and a regix string that Gson maps by name, with equality keyed on the
 * country code alone. @Keep keeps the class and its members through code shrinking.
 */
package com.ixvilio.fft.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class PostalData {

    @SerializedName(value = "regix")
    private String regix;
    @SerializedName(value = "countryCode")
    private String countryCode;

    /**
     * Two entries with the same countryCode are equal even if their regix differs, so a set holds
     * at most one entry per code. hashCode uses the same single field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PostalData that = (PostalData) obj;
        return Objects.equals(countryCode, that.countryCode);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegix() {
        return regix;
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRegix(String regix) {
        this.regix = regix;
    }
}
