/*
 * Holds the SalesInvoice list that Gson binds to the JSON key updatePromoterSalesList.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.SalesInvoice;

import java.util.List;

public class PromoterSaleUpdate {
    /**
     * It uses the same SalesInvoice type as PromoterSales but a different key, so JSON shaped for
     * one of the two classes leaves the other's list null.
     */
    @SerializedName("updatePromoterSalesList")
    @Expose
    private List<SalesInvoice> promoterSales;

    public List<SalesInvoice> getPromoterSales() {
        return promoterSales;
    }

    public void setPromoterSales(List<SalesInvoice> promoterSales) {
        this.promoterSales = promoterSales;
    }
}
