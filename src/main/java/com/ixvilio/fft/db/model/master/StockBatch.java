/*
 * Tracks one product batch's stock and converts it between the product's units for display,
 * notifying data-binding observers through BaseObservable. Gson maps the batch fields from JSON,
 * while units, baseUnit, baseStock, the summary text and the available, pending and
 * closing-adjustment figures live only on the device. loadUnitOptions needs product set first, and
 * setUnit and setStock produce a non-empty unitSummary only once units holds the current unit.
 * Equality and hashing use productUid alone, so two batches of the same product are equal.
 */
package com.ixvilio.fft.db.model.master;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class StockBatch extends BaseObservable {

    private List<com.ixvilio.fft.db.model.master.Unit> units;
    private com.ixvilio.fft.db.model.master.Unit baseUnit;
    private double baseStock;
    /**
     * quantityMode starts at 1 and is only stored and returned here.
     */
    private int quantityMode = 1;
    private String unitSummary; // stock expressed in the other units
    private double availableStock;
    private double closingAdjustment;
    private double pendingStock;

    public double getStock() {
        return stock;
    }

    public int getVersion() {
        return version;
    }

    public double getBaseStock() {
        return baseStock;
    }

    public Unit getBaseUnit() {
        return baseUnit;
    }

    public Unit getUnit() {
        return unit;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public String getWarehouseUid() {
        return warehouseUid;
    }

    public void setBatchDate(Date batchDate) {
        this.batchDate = batchDate;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setClosingAdjustment(double closingAdjustment) {
        this.closingAdjustment = closingAdjustment;
    }

    public void setAvailableStock(double availableStock) {
        this.availableStock = availableStock;
    }

    public void setUnitSummary(String unitSummary) {
        this.unitSummary = unitSummary;
        notifyPropertyChanged(54);
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setPendingStock(double pendingStock) {
        this.pendingStock = pendingStock;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Date getBatchDate() {
        return batchDate;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    /**
     * Returns an empty string for a null batch date and otherwise the date formatted by
     * DateFormats.DF; getExpireDateText follows the same rule.
     */
    public String getBatchDateText() {
        if (this.batchDate == null) {
            return "";
        } else {
             return DateFormats.DF.format(batchDate);
        }
    }

    public void setQuantityMode(int quantityMode) {
        this.quantityMode = quantityMode;
    }

    /**
     * Observers are notified only when the value actually changes, compared with !=, but the unit
     * summary is rebuilt on every call.
     */
    public void setStock(double stock) {
        boolean changed = stock != this.stock;
        this.stock = stock;
        if(changed) {
            notifyPropertyChanged(286);
        }

        updateUnitSummary();
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Batches are compared by productUid alone, so batch number, warehouse and dates do not
        // affect equality, and two batches with a null productUid are equal.
        if ((o instanceof StockBatch)){
            StockBatch e = (StockBatch)o;
            return this.getProductUid() != null ? this.getProductUid().equals(e.getProductUid()) : e.getProductUid() == null;

        }else {
            return false;
        }
    }

    /**
     * Notifies observers only on a real change and, unlike setStock, leaves the unit summary
     * untouched.
     */
    public void setBaseStock(double baseStock) {
        boolean changed = baseStock != this.baseStock;
        this.baseStock = baseStock;
        if(changed) {
            notifyPropertyChanged(319);
        }
    }

    public double getAvailableStock() {
        return availableStock;
    }

    public void setBaseUnit(Unit baseUnit) {
        this.baseUnit = baseUnit;
        notifyPropertyChanged(320);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
    /**
     * Sets the batch unit and makes it the base unit as well, firing both property notifications,
     * then rebuilds the summary against the new unit.
     */
    public void setUnit(Unit unit) {
        this.unit = unit;
        notifyPropertyChanged(322);
        this.setBaseUnit(unit);
        updateUnitSummary();
    }

    @Override
    public int hashCode() {
        return this.getProductUid() != null ? this.getProductUid().hashCode() : 0;
    }

    public String getUnitSummary() {
        return unitSummary;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public void setWarehouseUid(String warehouseUid) {
        this.warehouseUid = warehouseUid;
    }


    public Date getExpireDate() {
        return expireDate;
    }

    public String getExpireDateText() {
        if (this.expireDate == null) {
            return "";
        } else {
            return DateFormats.DF.format(expireDate);
        }
    }

    /**
     * Does nothing when the current unit is not in units. Otherwise it converts stock and
     * baseStock into unit counts and keeps the smaller one as baseStock: stock 60 and baseStock
     * 12, both with multiplier 12, give 5 and 1, so baseStock stays 12. For "Closing Stock" it
     * then uses the count from before that clamp: with closingAdjustment 24, which is 2 units, 5 -
     * 1 = 4 is more than 2, so baseStock becomes (5 - 2) x 12 = 36.
     */
    public void adjustStock(String type) {
        int index = this.units.indexOf(this.unit);
        if(index != -1) {
            double stockInUnits = this.stock / this.units.get(index).getMultiplier();
            double baseStockInUnits = this.baseStock / this.baseUnit.getMultiplier();

            this.setBaseStock(Math.min(stockInUnits, baseStockInUnits) * this.baseUnit.getMultiplier());

            if(type.equals("Closing Stock")) {
                double closingAdjustment = this.closingAdjustment / this.units.get(index).getMultiplier();
                if(baseStockInUnits > -1 && stockInUnits - baseStockInUnits > closingAdjustment) {
                    double max = stockInUnits - closingAdjustment;
                    this.setBaseStock(max * this.baseUnit.getMultiplier());
                }
            }
        }
    }

    public double getPendingStock() {
        return pendingStock;
    }

    /**
     * Collects the primary unit and any secondary units into a HashSet. The set drops duplicates
     * according to Unit's equals and hashCode and keeps no fixed order. It then replaces units
     * with a new list built from the set.
     */
    public void loadUnitOptions() {
        Set<Unit> set = new HashSet<>();
        Unit primary = this.product.getPrimaryUnit();

        if (primary != null)
            set.add(primary);

        List<Unit> secondary = this.product.getSecondaryUnits();
        if (secondary != null && secondary.size() > 0) {
            set.addAll(secondary);
        }
        this.units = new ArrayList<>(set);
    }

    public Product getProduct() {
        return product;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getProductUid() {
        return productUid;
    }

    public int getQuantityMode() {
        return quantityMode;
    }

    /**
     * For each unit other than the current one, converts the stock as stock / current multiplier x
     * that unit's multiplier, rounded to two decimals, and appends the value, a space and the unit
     * name. For example, stock 24 with current multiplier 12 and another unit of multiplier 6
     * gives 12. The trailing comma and space are cut off, and a null units list or an absent
     * current unit yields an empty summary.
     */
    private void updateUnitSummary() {
        StringBuilder sb = new StringBuilder();
        if(units != null) {
            for(Unit u: this.units) {
                if(!Objects.equals(this.unit, u)) {
                    int index = this.units.indexOf(this.unit);
                    if(index != -1) {
                        sb.append(DecimalUtils.roundToTwoDecimals(this.stock / this.units.get(index).getMultiplier() * u.getMultiplier()));
                        sb.append(" ");
                        sb.append(u.getName());
                        sb.append(", ");
                    }
                }
            }
            if(sb.length() > 0) {
                sb.setLength(sb.length() - 2);
            }
        }
        setUnitSummary(sb.toString());
    }

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("batchNumber")
    @Expose
    private String batchNumber;

    @SerializedName("batchDate")
    @Expose
    private Date batchDate;

    @SerializedName("expireDate")
    @Expose
    private Date expireDate;

    @SerializedName("firmUid")
    @Expose
    private String firmUid;

    @SerializedName("productUid")
    @Expose
    private String productUid;

    @SerializedName("warehouseUid")
    @Expose
    private String warehouseUid;

    @SerializedName("stock")
    @Expose
    private double stock;

    @SerializedName("unit")
    @Expose
    private Unit unit;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * id and version are local fields that are not part of the JSON.
     */
    private long id;

    @SerializedName("product")
    @Expose(serialize = false)
    private Product product;

    private int version;

    /** The unit of the quantity entered on the batch (its base unit). */
    public Unit getBoxUnit() {
        return baseUnit;
    }

    /** The quantity entered on the batch (sold, bought or counted), in its base unit. */
    public double getBulkStock() {
        return baseStock;
    }

    /**
     * Returns the units list built by loadUnitOptions or given to setUnits.
     */
    public List<Unit> getUnitName() {
        return units;
    }

    /**
     * Returns the same text as getUnitSummary.
     */
    public String getUnitOptions() {
        return unitSummary;
    }

    /**
     * Reads availableStock, the field that both setAvailableStock and setClosingStock write.
     */
    public double getClosingStock() {
        return availableStock;
    }

    /** The closing stock is held as the available stock, which getClosingStock reads. */
    public void setClosingStock(double closingStock) {
        this.availableStock = closingStock;
    }
}
