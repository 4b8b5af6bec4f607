/*
 * Groups four independent lists that travel in one JSON object: SkuPrice entries under
 * channelRates, Scheme entries under schemes, SlabFirmMapping entries under slabFirms and
 * SlabRateCard entries under slabs. Each list has its own key and its own getter and setter, and
 * nothing here links the lists or checks them against each other.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabFirmMapping;
import com.ixvilio.fft.db.model.master.SlabRateCard;
import com.ixvilio.fft.sales.scheme.Scheme;

import java.util.List;

public class ProductsRates {

    /**
     * Any of the four keys may be missing, which leaves that field null while the others are
     * filled.
     */
    @SerializedName("channelRates")
    @Expose
    private List<SkuPrice> channelRates;

    @SerializedName("schemes")
    @Expose
    private List<Scheme> schemes;

    /**
     * This class does no matching between slabFirms and slabs; they are kept as two separate
     * lists.
     */
    @SerializedName("slabFirms")
    @Expose
    private List<SlabFirmMapping> slabFirms;

    @SerializedName("slabs")
    @Expose
    private List<SlabRateCard> slabs;

    public List<SkuPrice> getChannelRates() {
        return channelRates;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }


    public List<SlabFirmMapping> getSlabFirms() {
        return slabFirms;
    }

    public List<SlabRateCard> getSlabs() {
        return slabs;
    }

    public void setChannelRates(List<SkuPrice> channelRates) {
        this.channelRates = channelRates;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }
    public void setSlabFirms(List<SlabFirmMapping> slabFirms) {
        this.slabFirms = slabFirms;
    }

    public void setSlabs(List<SlabRateCard> slabs) {
        this.slabs = slabs;
    }
}
