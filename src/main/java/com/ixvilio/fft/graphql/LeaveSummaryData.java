package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveSummaryData {
    @SerializedName("leaveSummary")
    @Expose
    private List<LeaveSummary> leaveSummary;

    public List<LeaveSummary> getLeaveSummary() {
        return leaveSummary;
    }

    public void setLeaveSummary(List<LeaveSummary> leaveSummary) {
        this.leaveSummary = leaveSummary;
    }
}
