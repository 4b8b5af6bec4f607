package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.StockSummary2;

import java.util.List;

/**
 * "updateFirmPromoterSummaryList" is read into firmPromoterSummary, which holds a list despite its
 * singular name.
 */
public class FirmPromoterSummaryUpdate {

    @Expose
    @SerializedName("updateFirmPromoterSummaryList")
    private List<StockSummary2> firmPromoterSummary;

    public List<StockSummary2> getFirmPromoterSummary() {
        return firmPromoterSummary;
    }

    public void setFirmPromoterSummary(List<StockSummary2> firmPromoterSummary) {
        this.firmPromoterSummary = firmPromoterSummary;
    }
}
