/*
 * Holds the StockBatch list that Gson binds to the JSON key updateProductInventoryList. It has the
 * same field layout as Inventories, but a different key.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.List;

public class ProductInventoryUpdate {

    @SerializedName("updateProductInventoryList")
    @Expose
    private List<StockBatch> inventories;

    public List<StockBatch> getInventories() {
        return inventories;
    }

    public void setInventories(List<StockBatch> inventories) {
        this.inventories = inventories;
    }

}
