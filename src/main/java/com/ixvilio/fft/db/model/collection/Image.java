/*
 * Describes an image captured for an input: the URL where it is stored, the capture time kept as
 * plain text, a description and the uid of the staff member who took it. The class holds data only
 * and has no logic beyond its accessors.
 */
package com.ixvilio.fft.db.model.collection;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Profile;

@Keep()
public class Image {
    @Expose()
    @SerializedName("captureTime")
    private String captureTime;

    @Expose()
    @SerializedName("description")
    private String description;

    /**
     * Profile object held in memory only. It has no Gson annotation, so it is not read from or
     * written to the JSON form.
     */
    private Profile image;

    @Expose()
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose()
    @SerializedName("staffUid")
    private String staffUid;

    public String getCaptureTime() {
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

    public void setCaptureTime(String captureTime) {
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
