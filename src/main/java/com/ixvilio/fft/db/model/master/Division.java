/*
 * Holds a division record from JSON, with a name, an active flag and a list of DivisionCondition
 * entries. Its identity is the name: equals, hashCode, toString and getUid all use name, so two
 * divisions with the same name count as one in sets and maps.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Division {

    /**
     * Local id with no annotations, so it is not part of JSON under Expose filtering and plays no
     * part in equality.
     */
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose
    @SerializedName("divisionConfiguration")
    private List<DivisionCondition> divisionConfiguration;

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public List<DivisionCondition> getDivisionConfiguration() {
        return divisionConfiguration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDivisionConfiguration(List<DivisionCondition> divisionConfiguration) {
        this.divisionConfiguration = divisionConfiguration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Compares by name only. name must be non-null on this object, because name.equals is called
     * on it, and hashCode below reads name the same way.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Division other = (Division) obj;
        return name.equals(other.name);
    }
    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Returns the name as the uid, so code that keys divisions by uid uses the same key that
     * equality uses.
     */
    public String getUid() {
        return name;
    }
}
