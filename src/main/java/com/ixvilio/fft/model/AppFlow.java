package com.ixvilio.fft.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A named flow of the app's screens, with its steps.
 */
public class AppFlow {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("entries")
    private List<AppFlowEntry> entries;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AppFlowEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<AppFlowEntry> entries) {
        this.entries = entries;
    }
}
