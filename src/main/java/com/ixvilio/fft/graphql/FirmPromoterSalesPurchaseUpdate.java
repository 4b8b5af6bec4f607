/*
 * Reads the "updateFirmPromoterSalesPurchaseList" key into a list of PromoterTransaction entries.
 * FirmPromoterSalesPurchases uses the same element type, so rows from either response have one
 * type.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.PromoterTransaction;

import java.util.List;

public class FirmPromoterSalesPurchaseUpdate {
    @Expose
    @SerializedName("updateFirmPromoterSalesPurchaseList")
    private List<PromoterTransaction> firmPromoterSalesPurchases;

    public List<PromoterTransaction> getFirmPromoterSalesPurchases() {
        return firmPromoterSalesPurchases;
    }

    public void setFirmPromoterSalesPurchases(List<PromoterTransaction> firmPromoterSalesPurchases) {
        this.firmPromoterSalesPurchases = firmPromoterSalesPurchases;
    }
}
