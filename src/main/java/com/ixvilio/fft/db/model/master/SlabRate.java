/*
 * Describes one priced record mapped from JSON by Gson: the doubles sp, dp and maxAllowedDiscount,
 * an int active value, creation and update dates, and nested slab and product objects. Identity
 * rests on uid alone, because equals and hashCode both compare only uid. Two records with the same
 * uid but different prices therefore count as one in a set or map.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class SlabRate {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("sp")
    private double sp;

    @Expose
    @SerializedName("dp")
    private double dp;

    @Expose
    @SerializedName("maxAllowedDiscount")
    private double maxAllowedDiscount;

    @Expose
    @SerializedName("active")
    private int active;

    /**
     * The field is called channelUid but is filled from the "slabUid" key, so getChannelUid
     * returns the slab uid found in the JSON.
     */
    @Expose
    @SerializedName("slabUid")
    private String channelUid;

    @Expose
    @SerializedName("productUid")
    private String productUid;

    @SerializedName("slab")
    private SlabRateCard slab;

    /**
     * createdAt and updatedAt are turned into Date objects by whatever Date handling the Gson
     * instance uses; nothing in this class parses them.
     */
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("product")
    private Product product;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public String getProductUid() {
        return productUid;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public SlabRateCard getSlab() {
        return slab;
    }

    public void setSlab(SlabRateCard slab) {
        this.slab = slab;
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

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public double getMaxAllowedDiscount() {
        return maxAllowedDiscount;
    }

    public void setMaxAllowedDiscount(double maxAllowedDiscount) {
        this.maxAllowedDiscount = maxAllowedDiscount;
    }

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

    public double getSp() {
        return sp;
    }

    public void setSp(double sp) {
        this.sp = sp;
    }

    public double getDp() {
        return dp;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof returns false for null and accepts subclasses, before any uid is read.
        if (!(o instanceof SlabRate)) return false;
        SlabRate slabRate = (SlabRate) o;
        // getUid() is called on this object, so its uid must be set before comparing. If the other
        // object's uid is null, String.equals returns false.
        return getUid().equals(slabRate.getUid());
    }

    @Override
    public int hashCode() {
        // This matches equals, since equal uids give equal hashes. For example, two records with
        // uid "r1" and sp 10.0 and 12.0 collide, and a HashSet keeps only the first one added. uid
        // must be non-null before the object goes into any hash-based collection.
        return getUid().hashCode();
    }
}
