package com.ixvilio.fft.data.model.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ixvilio.fft.data.report.PromoterTransaction;

/**
 * A promoter's sale or purchase: one FIRM_PROMOTER_SALES_PURCHASE row, which holds the fields of PromoterTransaction.
 */
public class StockMovement extends PromoterTransaction {
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("unitName")
    private String unitName;

    public double getAmount() {
        return getTotalValue();
    }

    public double getRate() {
        return getUnitDP();
    }

    public void setRate(double rate) {
        setUnitDP(rate);
    }

    public double getPrice() {
        return getUnitPrice();
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
