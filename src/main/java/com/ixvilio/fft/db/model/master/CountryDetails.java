/*
 * Gson-mapped country record with a name, a region, a flag string and a list of calling codes, all
 * read and replaced through plain getters and setters that validate nothing.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CountryDetails {
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Calling codes arrive as a JSON array of strings; the field is null when the key is absent.
     */
    @Expose
    @SerializedName("callingCodes")
    private List<String> callingCodes;
    @Expose
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("flag")
    private String flag;

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<String> getCallingCodes() {
        return callingCodes;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public void setCallingCodes(List<String> callingCodes) {
        this.callingCodes = callingCodes;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
