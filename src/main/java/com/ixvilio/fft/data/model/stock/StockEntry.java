package com.ixvilio.fft.data.model.stock;

import com.ixvilio.fft.data.report.StockSummary2;

/**
 * A product's opening and closing stock at a firm on a day, which holds the fields of
 * StockSummary2.
 */
public class StockEntry extends StockSummary2 {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
