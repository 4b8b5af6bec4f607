/*
 * Wraps a single SaleSummary, not a list, that Gson maps to the JSON key
 * updatePromoterClosingStock.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.SaleSummary;

public class PromoterClosingStockUpdate {

    /**
     * The field is null when that key is absent from the JSON.
     */
    @SerializedName("updatePromoterClosingStock")
    @Expose
    private SaleSummary closingStockUpdate;

    public SaleSummary getClosingStockUpdate() {
        return closingStockUpdate;
    }

    public void setClosingStockUpdate(SaleSummary closingStockUpdate) {
        this.closingStockUpdate = closingStockUpdate;
    }
}
