/*
 * Binds the leaveDetails key to a list of StaffLeaveSummary; a missing key leaves the list null.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveSummary {

    @SerializedName("leaveDetails")
    @Expose
    List<StaffLeaveSummary> leaveSummaries;

    public List<StaffLeaveSummary> getLeaveSummaries() {
        return leaveSummaries;
    }

    public void setLeaveSummaries(List<StaffLeaveSummary> leaveSummaries) {
        this.leaveSummaries = leaveSummaries;
    }
}
