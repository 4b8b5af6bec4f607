package com.ixvilio.fft.data.model.scheme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;

import java.util.Date;

/**
 * A slab of a scheme with the discount that it gives.
 */
public class SchemeSlab {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("schemeUid")
    private String schemeUid;
    @Expose
    @SerializedName("discount")
    private SchemeDiscount discount;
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

    public String getSchemeUid() {
        return schemeUid;
    }

    public void setSchemeUid(String schemeUid) {
        this.schemeUid = schemeUid;
    }

    public SchemeDiscount getDiscount() {
        return discount;
    }

    public void setDiscount(SchemeDiscount discount) {
        this.discount = discount;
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
