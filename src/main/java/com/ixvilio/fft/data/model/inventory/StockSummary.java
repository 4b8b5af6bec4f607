package com.ixvilio.fft.data.model.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * A promoter's stock summary: one FIRM_PROMOTER_SUMMARY row, which holds the fields of FirmPromoterSummary.
 */
public class StockSummary extends FirmPromoterSummary {
    @Expose
    @SerializedName("stockType")
    private String stockType;
    private String unitName;

    public int getSaleQuantity() {
        return getSalesQty();
    }

    public void setSaleQuantity(int saleQuantity) {
        setSalesQty(saleQuantity);
    }

    public int getPurchaseQuantity() {
        return getPurchaseQty();
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        setPurchaseQty(purchaseQuantity);
    }

    public int getReturnQuantity() {
        return getReturnQty();
    }

    public void setReturnQuantity(int returnQuantity) {
        setReturnQty(returnQuantity);
    }

    public int getDamageQuantity() {
        return getDamageQty();
    }

    public void setDamageQuantity(int damageQuantity) {
        setDamageQty(damageQuantity);
    }

    public int getOpeningQuantity() {
        return getOpeningStock();
    }

    public int getClosingQuantity() {
        return getClosingStock();
    }

    public double getSaleValue() {
        return getSalesValue();
    }

    public void setSaleValue(double saleValue) {
        setSalesValue(saleValue);
    }

    public void setRate(double rate) {
        setUnitDP(rate);
    }

    public void setProductRate(double productRate) {
        setUnitDP(productRate);
    }

    public void setPrice(double price) {
        setUnitPrice(price);
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void recalculate() {
        setClosingStock(getOpeningStock() + getPurchaseQty() - getSalesQty() - getReturnQty() - getDamageQty());
    }

    public void setOpeningQuantity(int openingQuantity) {
        setOpeningStock(openingQuantity);
    }
}
