/*
 * Reads the "firmPromoterSalesPurchases" key into a list of PromoterTransaction entries, the same
 * element type as FirmPromoterSalesPurchaseUpdate. Gson leaves the list null when the response has
 * no such key.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.PromoterTransaction;

import java.util.List;

public class FirmPromoterSalesPurchases {

    @Expose
    @SerializedName("firmPromoterSalesPurchases")
    private List<PromoterTransaction> firmPromoterSalesPurchases;

    public List<PromoterTransaction> getFirmPromoterSalesPurchases() {
        return firmPromoterSalesPurchases;
    }

    public void setFirmPromoterSalesPurchases(List<PromoterTransaction> firmPromoterSalesPurchases) {
        this.firmPromoterSalesPurchases = firmPromoterSalesPurchases;
    }
}
