/*
 * Holds one stock record read by Gson: opening and closing quantities, the Unit they are measured
 * in, and a uid. The JSON key "openingStock" maps to the field openStock, so the accessors use the
 * shorter name. Both quantities are doubles and stay 0 when their keys are missing.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Unit;

public class ClosingInventory {
    @Expose
    @SerializedName("closingStock")
    private double closingStock;

    @Expose
    @SerializedName("openingStock")
    private double openStock;

    @Expose
    @SerializedName("unit")
    private Unit unit;

    @Expose
    @SerializedName("uid")
    private String uid;

    public double getClosingStock() {
        return closingStock;
    }

    public double getOpenStock() {
        return openStock;
    }

    public String getUid() {
        return uid;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    public void setOpenStock(double openStock) {
        this.openStock = openStock;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
