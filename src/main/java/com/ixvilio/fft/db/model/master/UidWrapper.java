/*
 * Wraps a single uid so that Gson serializes it as an object with one uid key.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UidWrapper {
    public UidWrapper(String uid){
        this.uid = uid;
    }
    @SerializedName("uid")
    @Expose
    private String uid;
}
