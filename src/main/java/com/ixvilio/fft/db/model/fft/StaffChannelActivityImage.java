/*
 * Holds one image attached to a staff channel activity, mapped to and from JSON with Gson. uid,
 * imageUrl, captureTime, description and the two uids travel both ways; createdAt and updatedAt
 * are read but not written. localId, imageMeta, position and imagePath have no annotations, so
 * they stay out of JSON when Gson keeps only @Expose fields. FieldActivity keeps a list of these
 * that it takes in from JSON but does not write out.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Profile;

import java.util.Date;

public class StaffChannelActivityImage {

    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    private Profile imageMeta;

    @Expose
    @SerializedName("captureTime")
    private Date captureTime;

    @Expose
    @SerializedName("staffChannelActivityUid")
    private String staffChannelActivityUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    private int position;
    private String imagePath;

    public StaffChannelActivityImage() {
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStaffChannelActivityUid() {
        return staffChannelActivityUid;
    }

    public void setStaffChannelActivityUid(String staffChannelActivityUid) {
        this.staffChannelActivityUid = staffChannelActivityUid;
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

    public Profile getImageMeta() {
        return imageMeta;
    }

    public void setImageMeta(Profile imageMeta) {
        this.imageMeta = imageMeta;
    }

    public Date getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(Date captureTime) {
        this.captureTime = captureTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
