package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.StockSummary2;

import java.util.List;

/**
 * the "firmPromoterSummaries" list, one StockSummary2 per entry; null when the key is absent.
 */
public class FirmPromoterSummaries {

    @Expose
    @SerializedName("firmPromoterSummaries")
    private List<StockSummary2> firmPromoterSummaries;

    public List<StockSummary2> getFirmPromoterSummaries() {
        return firmPromoterSummaries;
    }

    public void setFirmPromoterSummaries(List<StockSummary2> firmPromoterSummaries) {
        this.firmPromoterSummaries = firmPromoterSummaries;
    }
}
