/*
 * Wraps a list of SalesInvoice records that Gson maps to the JSON key sales.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.report.SalesInvoice;

import java.util.List;

public class PromoterSales {

    /**
     * The list is left null when the sales key is absent.
     */
    @SerializedName("sales")
    @Expose
    private List<SalesInvoice> sales;

    public List<SalesInvoice> getSales() {
        return sales;
    }

    public void setSales(List<SalesInvoice> sales) {
        this.sales = sales;
    }
}
