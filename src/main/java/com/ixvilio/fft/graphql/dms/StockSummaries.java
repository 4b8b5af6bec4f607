/*
 * Wraps the StockSummary list that Gson maps to the JSON key stockSummary.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.StockSummary;

import java.util.List;

public class StockSummaries {
    /**
     * The getter and setter use the name firmSummaries, while the JSON key is stockSummary.
     */
    @SerializedName("stockSummary")
    @Expose
    private List<StockSummary> firmSummaries;

    public List<StockSummary> getFirmSummaries() {
        return firmSummaries;
    }

    public void setFirmSummaries(List<StockSummary> firmSummaries) {
        this.firmSummaries = firmSummaries;
    }
}
