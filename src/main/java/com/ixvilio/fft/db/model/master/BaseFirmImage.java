/*
 * Describes one image attached to a firm, which Gson builds from JSON and which also carries
 * fields kept only on the device. The uid, firmUid, description and imageUrl fields travel both
 * ways, while createdAt and updatedAt are read from JSON but, when Gson honours @Expose, are not
 * written back. The id, syncStatus and details fields carry no annotation, so a Gson set up that
 * way skips them entirely.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseFirmImage {
    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("firmUid")
    @Expose
    private String firmUid;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * Local-only fields: id and syncStatus default to 0 and details to null until a caller sets
     * them; their accessors add no logic.
     */
    private long id;
    private int syncStatus;
    private Profile details;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    public Profile getDetails() {
        return details;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDetails(Profile details) {
        this.details = details;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
