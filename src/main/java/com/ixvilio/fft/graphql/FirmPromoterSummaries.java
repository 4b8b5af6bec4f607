/*
 * Shares its element type with FirmPromoterSummaryUpdate, which reads the same kind of rows from
 * "updateFirmPromoterSummaryList". The getter returns the parsed list itself, so a caller that
 * changes that list changes this object's state.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

import java.util.List;

/**
 * the "firmPromoterSummaries" list, one FirmPromoterSummary per entry; null when the key is absent.
 */
public class FirmPromoterSummaries {

    @Expose
    @SerializedName("firmPromoterSummaries")
    private List<FirmPromoterSummary> firmPromoterSummaries;

    public List<FirmPromoterSummary> getFirmPromoterSummaries() {
        return firmPromoterSummaries;
    }

    public void setFirmPromoterSummaries(List<FirmPromoterSummary> firmPromoterSummaries) {
        this.firmPromoterSummaries = firmPromoterSummaries;
    }
}
