package com.ixvilio.fft.data.model.stock;

import com.ixvilio.fft.data.report.StockSummary2;

/**
 * A product's opening and closing stock at a firm on a day, which holds the fields of
 * StockSummary2.
 */
public class StockEntry extends StockSummary2 {
    private double sellingPrice;
    private double mrp;
    private String type;

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
