package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.List;

/**
 * A product with its stock batches and its price label, which holds the fields of ProductSummary.
 */
public class ProductEntry extends ProductSummary {
    private String priceText;

    public List<StockBatch> getBatches() {
        return getItems();
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }
}
