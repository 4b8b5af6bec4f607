/*
 * Holds a named slab rate card from JSON, with its list of SlabRate entries, the uids of the staff
 * who created and last updated it, and timestamps. Equality and hash code use uid alone, so uid
 * must be set before a card is compared or put into a hashed collection.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlabRateCard {

    @Expose
    @SerializedName("uid")
    private String uid;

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
    @SerializedName("createdStaffUid")
    private String createdStaffUid;

    @Expose
    @SerializedName("updatedStaffUid")
    private String updatedStaffUid;

    /**
     * Starts as an empty list, so a card built in code, or read from JSON without slabRates,
     * returns an empty list rather than null from getSlabRates.
     */
    @Expose
    @SerializedName("slabRates")
    private List<SlabRate> slabRates = new ArrayList<>();

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCreatedStaffUid() {
        return createdStaffUid;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass with the same
        // uid also counts as equal.
        if (!(o instanceof SlabRateCard)) return false;

        SlabRateCard slabRateCard = (SlabRateCard) o;

        return getUid().equals(slabRateCard.getUid());
    }

    public List<SlabRate> getSlabRates() {
        return slabRates;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int hashCode() {
        return getUid().hashCode();
    }

    public String getUpdatedStaffUid() {
        return updatedStaffUid;
    }

    public void setId(long id) {
        this.id = id;
    }
}
