/*
 * Carries ChannelActivityEntry records under the JSON key "updateChannelActivityInputList" for
 * Gson. The field name differs from the key, so renaming the field leaves the JSON unchanged.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;

import java.util.List;

public class StaffChannelActivityInputUpdate {
    /**
     * Null when the key is absent.
     */
    @SerializedName("updateChannelActivityInputList")
    @Expose
    private List<ChannelActivityEntry> staffChannelActivityInputs;

    public List<ChannelActivityEntry> getStaffChannelActivityInputs() {
        return staffChannelActivityInputs;
    }

    public void setStaffChannelActivityInputs(List<ChannelActivityEntry> staffChannelActivityInputs) {
        this.staffChannelActivityInputs = staffChannelActivityInputs;
    }
}
