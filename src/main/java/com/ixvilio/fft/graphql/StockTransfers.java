/*
 * Holds SalesVoucher records under the JSON key "stockTransfers" for Gson. The getter returns the
 * stored list itself, so a caller that changes it changes this object's contents.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.voucher.SalesVoucher;

import java.util.List;

public class StockTransfers {
    @SerializedName("stockTransfers")
    @Expose
    private List<SalesVoucher> stockTransfers;


    public List<SalesVoucher> getStockTransfers() {
        return stockTransfers;
    }

    public void setStockTransfers(List<SalesVoucher> stockTransfers) {
        this.stockTransfers = stockTransfers;
    }
}
