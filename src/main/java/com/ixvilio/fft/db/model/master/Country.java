/*
 * Describes a country by name and code, with an active flag, its details and its list of
 * languages, all filled by Gson from JSON. The name doubles as the uid and as the display text,
 * and setId and getCode reach the same record id and country code as the other accessors.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {
    private long recordId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("details")
    private CountryDetails details;

    @Expose
    @SerializedName("languages")
    private List<Language> languages;

    public int getActive() {
        return active;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public CountryDetails getDetails() {
        return details;
    }

    public long getRecordId() {
        return recordId;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public String getName() {
        return name;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDetails(CountryDetails details) {
        this.details = details;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the name, so lists or adapters that call toString show the country name, or null
     * before a name is set.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * No separate uid field exists; the name serves as the identifier.
     */
    public String getUid() {
        return name;
    }

    public void setId(long id) {
        this.recordId = id;
    }

    public String getCode() {
        return countryCode;
    }
}
