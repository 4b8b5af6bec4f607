package com.ixvilio.fft.data.entity.promoter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A promoter placed at a firm: one PROMOTER row.
 */
public class Promoter {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("firmUid")
    private String firmUid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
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

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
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
