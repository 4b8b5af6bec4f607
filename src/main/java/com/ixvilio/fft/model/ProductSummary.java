/*
 * Collects the stock batches of one product and turns them into a stock total in the product's
 * primary unit. Equality and hash use the product uid, so the product must be set first.
 */
package com.ixvilio.fft.model;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductSummary {
    private Product product;
    private List<StockBatch> items;

    public ProductSummary() {
        items = new ArrayList<>();
    }

    public List<StockBatch> getItems() {
        return items;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Only batches whose own unit is in the collection returned by getUnitName are counted, and
     * each adds its stock divided by that unit's multiplier. Batches of 240 with multiplier 12 and
     * 30 with multiplier 1 give 50, which is rounded to two decimals and followed by a space and
     * the primary unit's name.
     */
    public String getSummary() {
        double sum = 0.0;
        for (StockBatch i : items) {
            if (i.getUnitName().indexOf(i.getUnit()) != -1) {
                sum += i.getStock() / i.getUnit().getMultiplier();
            }
        }
        return DecimalUtils.roundToTwoDecimals(sum) + " " + product.getPrimaryUnit().getName();
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != ProductSummary.class) return false;
        ProductSummary ps = (ProductSummary) o;
        return Objects.equals(product.getUid(), ps.product.getUid());
    }

    @Override
    public int hashCode() {
        return Objects.hash(product.getUid());
    }

    public List<StockBatch> getBatches() {
        return getItems();
    }

    public String getPriceText() {
        return getSummary();
    }
}
