/*
 * Holds a team read from JSON, where the key team carries its name, together with an active flag
 * and timestamps that are read but not written back. The name doubles as the identifier: getUid,
 * getTeam and getName all return it, setName and setTeam both replace it, and setId and setRowId
 * both write rowId. equals is not overridden, so two Team objects are equal only when they are the
 * same instance.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Team {
    private long rowId;

    @SerializedName("team")
    @Expose
    private String name;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date  updatedAt;

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRowId() {
        return rowId;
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

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUid() {
        return name;
    }

    public String getTeam() {
        return name;
    }

    public void setId(long id) {
        this.rowId = id;
    }

    public void setTeam(String team) {
        this.name = team;
    }
}
