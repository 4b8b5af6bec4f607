/*
 * Links one firm uid to one slab uid, under its own uid, as Gson-mapped strings. Each instance
 * names a single pair, so a firm on several slabs needs several instances, and a missing key
 * leaves its field null.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SlabFirmMapping {

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    @Expose
    @SerializedName("slabUid")
    private String slabUid;

    @Expose
    @SerializedName("uid")
    private String uid;

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getSlabUid() {
        return slabUid;
    }

    public void setSlabUid(String slabUid) {
        this.slabUid = slabUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
