/*
 * Holds a sales chain record: its name, an int active flag, and timestamps that are read from JSON
 * but not written back.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SalesChain {

    private long id;

    @Expose
    @SerializedName("chain")
    private String chain;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    
    public int getActive() {
        return active;
    }

    public String getChain() {
        return chain;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Returns the chain name, which may be null.
        return this.chain;
    }

    /**
     * There is no separate uid field, so the chain name is returned as the identifier, and two
     * chains with the same name return the same value.
     */
    public String getUid() {
        return chain;
    }
}
