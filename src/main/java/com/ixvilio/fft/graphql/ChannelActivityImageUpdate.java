/*
 * Reads the "updateChannelActivityImageList" key of a response into a list of
 * StaffChannelActivityImage objects. The field name is shorter than the key, and the list stays
 * null if the response omits it.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;

import java.util.List;

public class ChannelActivityImageUpdate {
    @Expose
    @SerializedName("updateChannelActivityImageList")
    private List<StaffChannelActivityImage> channelActivityImageList;

    public List<StaffChannelActivityImage> getChannelActivityImageList() {
        return channelActivityImageList;
    }

    public void setChannelActivityImageList(List<StaffChannelActivityImage> channelActivityImageList) {
        this.channelActivityImageList = channelActivityImageList;
    }
}
