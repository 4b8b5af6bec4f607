package com.ixvilio.fft.data.entity.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A named record shared by all staff: one COMMON_RECORD row.
 */
public class CommonRecord {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
