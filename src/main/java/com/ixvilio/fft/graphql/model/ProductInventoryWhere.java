/*
 * Filter object with a firmUid string and two GreaterThanEquals conditions, one on stock and one
 * on updatedAt.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInventoryWhere {

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    /**
     * GreaterThanEquals stores its bound as a string, so a stock threshold such as 0 is written as
     * the string "0", not as a JSON number.
     */
    @Expose
    @SerializedName("stock")
    private GreaterThanEquals stock;

    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public String getFirmUid() {
        return firmUid;
    }

    public GreaterThanEquals getStock() {
        return stock;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setStock(GreaterThanEquals stock) {
        this.stock = stock;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
