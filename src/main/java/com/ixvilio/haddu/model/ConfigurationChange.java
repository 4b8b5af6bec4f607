/*
 * Holds a before-and-after pair of TrackingSettings, bound to the JSON keys "old" and "new".
 * Either side stays null until its setter runs or the parser fills it.
 */
package com.ixvilio.haddu.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ConfigurationChange {

    @SerializedName("old")
    private TrackingSettings oldConfig;

    @SerializedName("new")
    private TrackingSettings newConfig;


    public TrackingSettings getNewConfig() {
        return newConfig;
    }

    public TrackingSettings getOldConfig() {
        return oldConfig;
    }

    public void setNewConfig(TrackingSettings newConfig) {
        this.newConfig = newConfig;
    }

    public void setOldConfig(TrackingSettings oldConfig) {
        this.oldConfig = oldConfig;
    }
}
