/*
 * Holds a minimum order quantity for one channel, read from JSON. Equality and hashing use
 * channelUid alone, so two entries for the same channel are equal whatever their quantities, and a
 * set or map keeps only one per channel. The quantity has no setter.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChannelMinOrder {


    @Expose
    @SerializedName("minQuantityToOrder")
    private float minQuantityToOrder;

    @Expose
    @SerializedName("channelUid")
    private String channelUid;



    public float getMinQuantityToOrder() {
        return this.minQuantityToOrder;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.channelUid, ((ChannelMinOrder) obj).channelUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.channelUid);
    }
}
