package com.ixvilio.fft.data.model.transaction;

import com.ixvilio.fft.db.model.master.StockBatch;

/**
 * A batch of a product loaded in the van: its stock, what of it is sold and the warehouse it came
 * from.
 */
public class VanStock extends StockBatch {
    private double soldQuantity;

    public double getQuantity() {
        return getStock();
    }

    public double getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(double soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public String getSourceUid() {
        return getWarehouseUid();
    }
}
