/*
 * Represents a frequency entry keyed by its frequency text and mapped from JSON by Gson. Active
 * and type are plain ints, and the two timestamps are read from JSON but, when Gson honours
 * @Expose, are not written back.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Frequency {
    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getFrequency() {
        return frequency;
    }

    public long getId() {
        return id;
    }


    public int getType() {
        return type;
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

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @SerializedName("frequency")
    @Expose
    private String frequency;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * Local row id, which is not part of the JSON.
     */
    private long id;

    /**
     * Both toString and getUid return the frequency text, so that text serves both as the
     * identifier and as the label shown when the object is rendered directly.
     */
    @Override
    public String toString() {
        return frequency;
    }

    public String getUid() {
        return frequency;
    }
}
