/*
 * Reads the "channelActivityReport" key into a list of BeatSummary rows, the same type that
 * ChannelActivityCountData holds as a single value. Gson leaves the list null when the key is
 * missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.BeatSummary;

import java.util.List;

public class ChannelActivityReportData {
    @Expose
    @SerializedName("channelActivityReport")
    private List<BeatSummary> channelActivityReports;

    public List<BeatSummary> getChannelActivityReports() {
        return channelActivityReports;
    }

    public void setChannelActivityReports(List<BeatSummary> channelActivityReports) {
        this.channelActivityReports = channelActivityReports;
    }
}
