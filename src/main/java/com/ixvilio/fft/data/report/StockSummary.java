/*
 * Holds one stock movement record for a firm and a product inventory, with the opening stock, the
 * sales, return, damage and purchase quantities and values, and the closing stock. Every field is
 * exposed in both directions, including the nested firm and inventory. No arithmetic here links
 * the closing stock to the other figures; each value is stored as received. closingStock is the
 * only field with a setter, so all the others can be filled only through deserialization.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.Date;

public class StockSummary {

    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("mrp")
    private double mrp;

    @Expose
    @SerializedName("openingStock")
    private double openingStock;

    @Expose
    @SerializedName("salesQty")
    private double salesQty;

    @Expose
    @SerializedName("salesValue")
    private double salesValue;

    @Expose
    @SerializedName("returnQty")
    private double returnQty;

    @Expose
    @SerializedName("returnValue")
    private double returnValue;

    @Expose
    @SerializedName("damageQty")
    private double damageQty;

    @Expose
    @SerializedName("damageValue")
    private double damageValue;

    @Expose
    @SerializedName("purchaseQty")
    private double purchaseQty;

    @Expose
    @SerializedName("purchaseValue")
    private double purchaseValue;

    /**
     * Taken as received and never recomputed here from the opening, sales, return, damage or
     * purchase figures.
     */
    @Expose
    @SerializedName("closingStock")
    private double closingStock;

    @Expose
    @SerializedName("firm")
    private Firm firm;

    @Expose
    @SerializedName("productInventory")
    private StockBatch productInventory;

    public double getClosingStock() {
        return closingStock;
    }

    public double getDamageQty() {
        return damageQty;
    }

    public double getDamageValue() {
        return damageValue;
    }

    public Date getDate() {
        return date;
    }

    public Firm getFirm() {
        return firm;
    }

    public double getMrp() {
        return mrp;
    }

    public double getOpeningStock() {
        return openingStock;
    }

    public StockBatch getProductInventory() {
        return productInventory;
    }

    public double getPurchaseQty() {
        return purchaseQty;
    }

    public double getPurchaseValue() {
        return purchaseValue;
    }

    public double getReturnQty() {
        return returnQty;
    }

    public double getReturnValue() {
        return returnValue;
    }

    public double getSalesQty() {
        return salesQty;
    }

    public double getSalesValue() {
        return salesValue;
    }

    /**
     * The only mutator, so this is the one value a caller can change after the object is built.
     */
    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }
}
