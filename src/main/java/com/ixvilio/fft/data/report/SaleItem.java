/*
 * Holds one product line of a sale, as Gson maps it to and from JSON. It stores two prices (mrp
 * and dp), a quantity with its total cost, the chosen unit, the primary unit and the list of
 * available units, and the closing inventories that belong to the product. Nothing here computes
 * totalCost from quantity and price; it holds whatever value was set or received.
 * SaleSummary.updateTotalQuantity reads getQuantity from each of its items. The id and closingUid
 * fields are kept only in the app.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.graphql.ClosingInventory;

import java.util.Date;
import java.util.List;

public class SaleItem{

    /**
     * Not exposed, so it is never sent to or filled from the server and only serves as the local
     * key.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("mrp")
    private double mrp;

    @Expose
    @SerializedName("dp")
    private double dp;

    /**
     * This is the value that SaleSummary.updateTotalQuantity adds up, so a change here shows up in
     * the summary only after that method runs again.
     */
    @Expose
    @SerializedName("quantity")
    private double quantity;
    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    @Expose
    @SerializedName("primaryUnit")
    private Unit primaryUnit;

    /**
     * The unit chosen for this line, kept apart from primaryUnit and from the units list; the
     * class itself never checks that it appears in units.
     */
    @Expose
    @SerializedName("unit")
    private Unit unit;

    @Expose
    @SerializedName("units")
    private List<Unit> units;


    @Expose
    @SerializedName("inventories")
    private List<ClosingInventory> inventories;

    @Expose
    @SerializedName("productUid")
    private String productUid;

    /**
     * Unlike the other report models, the timestamps here are exposed in both directions, so they
     * are also sent when the item is serialized.
     */
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose
    @SerializedName("closingStockUid")
    private String closingStockUid;

    @Expose
    @SerializedName("product")
    private Product product;
    /**
     * A local value that is separate from the exposed closingStockUid; setting one does not change
     * the other.
     */
    private String closingUid;

    public void setUnit(Unit unit) {
        this.unit = unit;

    }


    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }


    public String getClosingStockUid() {
        return closingStockUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public double getDp() {
        return dp;
    }

    public long getId() {
        return id;
    }

    public List<ClosingInventory> getInventories() {
        return inventories;
    }

    public double getMrp() {
        return mrp;
    }

    public Unit getPrimaryUnit() {
        return primaryUnit;
    }

    public Product getProduct() {
        return product;
    }

    public String getProductUid() {
        return productUid;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public String getUid() {
        return uid;
    }

    public Unit getUnit() {
        return unit;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setClosingStockUid(String closingStockUid) {
        this.closingStockUid = closingStockUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventories(List<ClosingInventory> inventories) {
        this.inventories = inventories;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public void setPrimaryUnit(Unit primaryUnit) {
        this.primaryUnit = primaryUnit;
    }


    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClosingUid() {
        return closingUid;
    }

    public void setClosingUid(String closingUid) {
        this.closingUid = closingUid;
    }
}
