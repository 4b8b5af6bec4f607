/*
 * Holds one product image record from JSON: its uid, an image URL, the uids of its product and of
 * a staff member, and timestamps.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductImage {
    /**
     * Local id with no annotations, so it is neither sent to nor read from JSON under Expose
     * filtering.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("productUid")
    private String productUid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    /**
     * Both timestamps carry a plain Expose rather than Expose(serialize = false), so with Expose
     * filtering on they are written out as well as read.
     */
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the URL string as stored; this class neither checks nor loads it.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getStaffUid() {
        return staffUid;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

}
