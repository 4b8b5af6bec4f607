/*
 * Models a state record mapped by Gson, with region, code, gstinCode, country name, a nested
 * country object and an active flag. Identity rests on the state name alone: equals and hashCode
 * use only state, and toString, getName, getStateName, getDisplayName, getUid and get all return
 * it, while getId/setId alias rowId.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class State {

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("gstinCode")
    private String gstinCode;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    @Expose
    @SerializedName("active")
    private int active;

    /**
     * Timestamps are read from JSON but left out when serializing.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Local row key, not exposed and ignored by equals and hashCode.
     */
    private long rowId;

    /**
     * The nested country object is exposed both ways, alongside the plain countryName string.
     */
    @Expose
    @SerializedName("country")
    private Country country;

    public int getActive() {
        return active;
    }

    public String getCode() {
        return code;
    }

    public Country getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getGstinCode() {
        return gstinCode;
    }

    /**
     * Two States are equal when their state strings match, even if rowId, code or country differ,
     * so hash-based sets and maps treat same-named records as one. A null state on this object
     * makes the equals call throw NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        State other = (State) obj;
        return state.equals(other.state);
    }

    public long getRowId() {
        return rowId;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Kept in line with equals: it hashes only state, and throws NullPointerException when state
     * is null.
     */
    @Override
    public int hashCode() {
        return state.hashCode();
    }

    public String getState() {
        return state;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setGstinCode(String gstinCode) {
        this.gstinCode = gstinCode;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return state;
    }

    public String getName() {
        return state;
    }

    public String getStateName() {
        return state;
    }

    public String getDisplayName() {
        return state;
    }

    /**
     * Returns the state name as the uid; there is no separate uid field.
     */
    public String getUid() {
        return state;
    }

    public long getId() {
        return rowId;
    }

    public void setId(long id) {
        this.rowId = id;
    }

    /** The state's name. */
    public String get() {
        return getState();
    }
}
