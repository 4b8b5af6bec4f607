/*
 * Carries a list of StockBatch records that Gson binds to the JSON key productInventory.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.List;

public class Inventories {

    /**
     * The Java name inventories differs from the JSON key, and the list stays null if that key is
     * missing.
     */
    @SerializedName("productInventory")
    @Expose
    private List<StockBatch> inventories;

    public List<StockBatch> getInventories() {
        return inventories;
    }

    public void setInventories(List<StockBatch> inventories) {
        this.inventories = inventories;
    }
}
