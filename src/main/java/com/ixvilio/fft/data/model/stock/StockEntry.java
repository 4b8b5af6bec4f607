package com.ixvilio.fft.data.model.stock;

import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * A product's opening and closing stock at a firm on a day, which holds the fields of
 * FirmPromoterSummary.
 */
public class StockEntry extends FirmPromoterSummary {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
