/*
 * Holds three strings, uid, beatName and beatCode, set through the constructor and read through
 * getters; with no setters, changing a value means building a new instance, while Gson fills the
 * fields directly from the matching JSON keys.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BeatDetails {
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("beatName")
    private String beatName;
    @Expose
    @SerializedName("beatCode")
    private String beatCode;

    public BeatDetails(String uid, String beatName, String beatCode) {
        this.uid = uid;
        this.beatName = beatName;
        this.beatCode = beatCode;
    }

    public String getBeatCode() {
        return beatCode;
    }

    public String getBeatName() {
        return beatName;
    }

    public String getUid() {
        return uid;
    }
}
