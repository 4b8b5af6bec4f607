/*
 * Carries one image attached to a staff activity, linked by staffActivityUid, with its URL,
 * capture time and description. The @Expose fields travel both ways in JSON, and createdAt and
 * updatedAt are only read from responses. localId and syncStatus have no Gson annotations, so an
 * @Expose-only Gson skips them; the shown code sets them only through their setters.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class StaffActivityImage {
    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("staffActivityUid")
    private String staffActivityUid;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("captureTime")
    private Date captureTime;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Not mapped to JSON; it holds whatever callers pass to setSyncStatus and is 0 by default.
     */
    private int syncStatus;


    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    public Date getCaptureTime() {
        return captureTime;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public long getLocalId() {
        return localId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStaffActivityUid() {
        return staffActivityUid;
    }

    public String getStaffUid() {
        return staffUid;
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

    public void setCaptureTime(Date captureTime) {
        this.captureTime = captureTime;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStaffActivityUid(String staffActivityUid) {
        this.staffActivityUid = staffActivityUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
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
