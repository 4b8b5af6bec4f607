/*
 * Pairs two StockBatch lists, one under the JSON key fromFirmInventory and one under
 * toFirmInventory, so that both lists travel in one JSON object.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.List;

public class TransactionInventories {

    /**
     * The two lists are filled independently, so either may be null, and nothing here requires
     * their lengths or entries to correspond.
     */
    @SerializedName("fromFirmInventory")
    @Expose
    private List<StockBatch> fromFirmInventory;

    @SerializedName("toFirmInventory")
    @Expose
    private List<StockBatch> toFirmInventory;

    public List<StockBatch> getFromFirmInventory() {
        return fromFirmInventory;
    }

    public List<StockBatch> getToFirmInventory() {
        return toFirmInventory;
    }

    public void setFromFirmInventory(List<StockBatch> fromFirmInventory) {
        this.fromFirmInventory = fromFirmInventory;
    }

    public void setToFirmInventory(List<StockBatch> toFirmInventory) {
        this.toFirmInventory = toFirmInventory;
    }
}
