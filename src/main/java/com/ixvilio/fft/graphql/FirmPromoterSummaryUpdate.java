/*
 * Reads the "updateFirmPromoterSummaryList" key into a list of FirmPromoterSummary entries.
 * Despite its singular name, the field holds the whole list, and it is null when the key is
 * missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

import java.util.List;

public class FirmPromoterSummaryUpdate {

    @Expose
    @SerializedName("updateFirmPromoterSummaryList")
    private List<FirmPromoterSummary> firmPromoterSummary;

    public List<FirmPromoterSummary> getFirmPromoterSummary() {
        return firmPromoterSummary;
    }

    public void setFirmPromoterSummary(List<FirmPromoterSummary> firmPromoterSummary) {
        this.firmPromoterSummary = firmPromoterSummary;
    }
}
