/*
 * Describes one photo taken for a task: when it was captured, a description, its imageUrl and the
 * staffUid stored with it, all mapped to JSON by Gson under the same names.
 */
package com.ixvilio.fft.db.model.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Profile;

import java.util.Date;

@Keep
public class TaskImage {

    @SerializedName("captureTime")
    @Expose
    private Date captureTime;

    @SerializedName("description")
    @Expose
    private String description;

    private Profile image;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("staffUid")
    @Expose
    private String staffUid;

    public Date getCaptureTime() {
        return captureTime;
    }

    public String getDescription() {
        return description;
    }

    public Profile getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setCaptureTime(Date captureTime) {
        this.captureTime = captureTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(Profile image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }
}
