/*
 * Carries four independent timestamps, one each for channel rates, products, schemes and slabs, as
 * java.util.Date fields with plain getters and setters. Unlike the other filter classes here, it
 * holds raw dates rather than GreaterThanEquals objects.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductLastUpdatedWhere {

    /**
     * Gson reads and writes these Date fields with its configured date format, so both sides must
     * use matching Gson date settings or parsing these fields fails. The setters store the given
     * Date reference without copying it.
     */
    @Expose
    @SerializedName("channelRateLastUpdatedAt")
    private Date channelRateLastUpdatedAt;

    @Expose
    @SerializedName("productLastUpdatedAt")
    private Date productLastUpdatedAt;

    @Expose
    @SerializedName("schemeLastUpdatedAt")
    private Date schemeLastUpdatedAt;

    @Expose
    @SerializedName("slabLastUpdatedAt")
    private Date slabLastUpdatedAt;

    public Date getChannelRateLastUpdatedAt() {
        return channelRateLastUpdatedAt;
    }

    public Date getProductLastUpdatedAt() {
        return productLastUpdatedAt;
    }

    public Date getSchemeLastUpdatedAt() {
        return schemeLastUpdatedAt;
    }

    public Date getSlabLastUpdatedAt() {
        return slabLastUpdatedAt;
    }

    public void setChannelRateLastUpdatedAt(Date channelRateLastUpdatedAt) {
        this.channelRateLastUpdatedAt = channelRateLastUpdatedAt;
    }

    public void setProductLastUpdatedAt(Date productLastUpdatedAt) {
        this.productLastUpdatedAt = productLastUpdatedAt;
    }

    public void setSchemeLastUpdatedAt(Date schemeLastUpdatedAt) {
        this.schemeLastUpdatedAt = schemeLastUpdatedAt;
    }

    public void setSlabLastUpdatedAt(Date slabLastUpdatedAt) {
        this.slabLastUpdatedAt = slabLastUpdatedAt;
    }
}
