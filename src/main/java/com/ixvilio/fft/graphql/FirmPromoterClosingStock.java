/*
 * Reads the "closingStocks" key into a list of SaleSummary rows, reusing the sale summary type for
 * closing stock. The list is null when the key is missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.SaleSummary;

import java.util.List;

public class FirmPromoterClosingStock {

    @Expose
    @SerializedName("closingStocks")
    private List<SaleSummary> closingStocks;

    public List<SaleSummary> getClosingStocks() {
        return closingStocks;
    }

    public void setClosingStocks(List<SaleSummary> closingStocks) {
        this.closingStocks = closingStocks;
    }
}
