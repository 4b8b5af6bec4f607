/*
 * Wraps a single BeatSummary read from the "staffChannelActivityCount" key, so the count response
 * reuses the summary type. The field is null when the key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.BeatSummary;

public class ChannelActivityCountData {
    @Expose
    @SerializedName("staffChannelActivityCount")
    private BeatSummary channelActivityCount;

    public BeatSummary getChannelActivityCount() {
        return channelActivityCount;
    }

    public void setChannelActivityCount(BeatSummary channelActivityCount) {
        this.channelActivityCount = channelActivityCount;
    }
}
