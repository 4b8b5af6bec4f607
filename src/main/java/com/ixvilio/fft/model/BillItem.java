/*
 * Holds one bill line as an observable data-binding model: a product, its sale unit, quantity,
 * returns, rate, and the discounts and taxes derived from them. Binding a product through
 * setProduct picks the units, prices the line from the dealer, slab or SKU price, and seeds the
 * rate. The quantity setters then convert to packs and recompute total cost. Every rate change
 * goes through setRate, which applies the manual price and the free flag and then refreshes total
 * cost. The discount, markup and tax methods act on the current rate, gross value and quantities,
 * so those must be set before the methods run. Some setters notify bound views and the plain ones
 * do not.
 */
package com.ixvilio.fft.model;

import androidx.databinding.BaseObservable;

import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.ApplicableTax;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.SkuPrice;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillItem extends BaseObservable {
    private String schemeInputUid;
    private String batchNo;
    private double netPrice;
    private double discountAmount;
    private double mrp;
    private double basePrice;
    private double rawPrice;
    private double manualPrice;
    private double grossValue;
    private double unitCost;
    private Unit unit;
    private Unit selectedUnit;
    private Unit itemUnit;
    private List<Unit> unitList;
    private boolean manualPriceEnabled;
    private double packCount;
    private double totalValue;
    private String remark;
    private double unitPrice;
    private boolean taxExempt;
    private boolean priceInclusive;
    private double reservedQuantity;
    private double closingStockAmount;
    private boolean free;
    private Product product;
    private double rate;
    private double itemQuantity;
    private double discountPercentage;
    private double returnedQuantity;
    private double totalCost;
    private double adjustedValue;
    private double baseTotal;
    private String itemName;
    private double secondaryDiscountInValue;
    private double displayDiscountValue;
    private List<SchemeItem> schemeInputs;
    /**
     * Starts at -1. applyStockQuantity also stores -1 for closing stock when no batch with a box
     * unit has stock above -1.
     */
    private double stockBalance = -1;
    private double schemeDiscount = 0D;
    private double tieredDiscount = 0D;
    private double cashDiscountFixedValue = 0D;
    private double secondaryDiscountValue = 0D;
    /**
     * Rebuilt by calculateTaxes and reused by recalculateNetPrice and calculateInclusiveTaxes.
     * setTaxDetails swaps in another list object.
     */
    private List<ItemTax> taxList = new ArrayList<>();
    /**
     * Rebuilt on each calculateTcs call.
     */
    private List<ItemTax> tcsList = new ArrayList<>();
    private int scheme = -1;
    private List<StockBatch> stockBatchList = new ArrayList<>();
    private boolean cashBillFlag = false;
    private boolean selectedFlag = false;
    private double baseQuantity;
    private double cashDiscountValue;
    private boolean schemeApplied;
    private double offerPrice;
    private boolean priceOverridden;
    private boolean priceLocked;
    private boolean excluded;
    private double listPrice;
    private double purchasePrice;
    /**
     * Filled by calculateInclusiveTaxes with copies of the tax entries.
     */
    private List<ItemTax> inclusiveTaxes = new ArrayList<>();
    private double inclusivePrice;
    private int additionalDiscount;
    private double dp;
    private double channelPrice;
    private String bookingOrderUid;
    private double stock;
    private double cashDiscountPercentageValue;
    private double acceptedQuantity;
    private String hsnCode;
    private double taxableValue;
    private double invoiceQuantity;
    private double mrpTotal;
    private double outQuantity;
    private String bookingOrderItemUid;
    private int discountType;
    private double freeQuantity;
    private double closingStockQty;
    private int unitDiscount;
    private int slabIndex;
    private double packQuantity;

    /**
     * Acts only on a selected cash-bill line that has no quantity yet. It makes the first
     * secondary unit that differs from the primary both the item unit and the selected unit. With
     * no secondary list, the primary unit is selected. With a list that holds only the primary
     * unit, nothing changes.
     */
    private void applyDefaultUnit(Product product){
        if (cashBillFlag && selectedFlag) {
            if (getItemQuantity() == 0) {
                Unit u = null;
                if (product.getSecondaryUnits() != null) {
                    for (Unit sunit : product.getSecondaryUnits()) {
                        if (!sunit.equals(product.getPrimaryUnit())) {
                            u = sunit;
                            break;
                        }
                    }
                    if (u != null) {
                        setItemUnit(u);
                        setSelectedUnit(getItemUnit());
                    }
                } else
                    setSelectedUnit(product.getPrimaryUnit());
            }
        }
    }

    private void adjustPriceByDiscount() {
        double percentage = this.discountPercentage;
        double currentRate = this.rate;
        // The percentage is taken of the rate, as in ratePercent: 10 on a rate of 100 gives 10.
        // A zero percentage always gives an adjusted value of 0.
        double adjusted = percentage == 0.0d ? 0.0d : currentRate * percentage / 100.0d;
        setAdjustedValue(adjusted);
    }

    private void computeQuantity() {
        // Needs a non-null item unit. Dividing by the multiplier gives the pack count, and
        // multipliers below 1 are rounded to a whole count: quantity 3 with multiplier 0.5 gives
        // 6. Total value is packs times the product's UOM factor, or the packs alone when there is
        // no product.
        double conversionFactor = this.itemUnit.getMultiplier();
        double quantity = this.itemQuantity;
        if (conversionFactor < 1){
            setPackCount(Math.round(quantity / conversionFactor));
        } else {
            setPackCount(quantity / conversionFactor);
        }

        double u = this.product != null ? this.product.getUomFactor() : 1.0;
        setTotalValue(getPackCount() * u);
    }

    private void computePrice() {
        // Total cost is the net quantity, sold minus returned, times the rate: 5 sold and 1
        // returned at rate 20 gives 80.
        double totalEarned = (this.itemQuantity - this.returnedQuantity) * this.rate;
        double total = this.itemQuantity == 0.0d && this.returnedQuantity == 0.0d ? 0.0d : totalEarned;
        setTotalCost(total);
    }

    /** Percentage of the gross value (grossValue * pct / 100). */
    private double grossPercent(double pct)    { return this.grossValue * pct / 100.0; }

    /** Percentage of the current rate (rate * pct / 100). */
    private double ratePercent(double pct) { return rate * pct / 100.0; }

    public void setTieredDiscount(double value) { this.tieredDiscount = value; }

    /**
     * Keeps the channel price equal to the base price, as calculateBasePrice does. Neither the
     * rate nor the total cost is touched.
     */
    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
        this.channelPrice = basePrice;
        notifyPropertyChanged(44);
    }

    public double getGrossValue() {
        return grossValue;
    }

    public void setGrossValue(double grossValue) {
        this.grossValue = grossValue;
    }

    public void setCashBill(boolean cashBillFlag) {
        this.cashBillFlag = cashBillFlag;
        notifyPropertyChanged(84);
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(85);
    }

    public void setManualPriceEnabled(boolean manualPriceEnabled) {
        this.manualPriceEnabled = manualPriceEnabled;
    }

    public double getDiscountAmount() {
        return this.discountAmount;
    }

    public void setStockBatchList(List<StockBatch> stockBatchList) {
        this.stockBatchList = stockBatchList;
    }

    public void setManualPrice(double manualPrice) {
        this.manualPrice = manualPrice;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
        notifyPropertyChanged(158);
    }

    public void setPackCount(double packCount) {
        this.packCount = packCount;
        notifyPropertyChanged(160);
    }

    public void setPriceInclusive(boolean priceInclusive) {
        this.priceInclusive = priceInclusive;
    }

    public void setReservedQuantity(double reservedQuantity) {
        this.reservedQuantity = reservedQuantity;
    }

    /**
     * Needs a product. The item unit is looked up in the union of the line's unit list and the
     * product's units, and the price is divided by that entry's multiplier: price 120 with
     * multiplier 12 stores 10. If the item unit is the primary unit, is null, or is missing from
     * the union, the price is stored unchanged.
     */
    public void setUnitPrice(double price) {
        Unit primaryUnit = this.product.getPrimaryUnit();
        List<Unit> allUnits = this.product.getAllUnits();
        if (this.unitList != null) {
            HashSet<Unit> hashSet = new HashSet<>(this.unitList);
            hashSet.addAll(allUnits);
            allUnits = new ArrayList<>(hashSet);
        }
        if (primaryUnit != null && this.itemUnit != null && !primaryUnit.equals(this.itemUnit) && allUnits != null && allUnits.contains(this.itemUnit)) {
            price /= allUnits.get(allUnits.indexOf(this.itemUnit)).getMultiplier();
        }
        this.unitPrice = price;
    }

    public List<StockBatch> getStockBatchList() {
        return this.stockBatchList;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public double getManualPrice() {
        return this.manualPrice;
    }

    /**
     * The item unit must exist before the dealer price is divided by its multiplier and before
     * calculateBasePrice runs. Units come from the product only on the first bind, so a line that
     * already has an item unit keeps it. discountAmount ends up holding the dealer price per item
     * unit. The raw price records the new base price. applyDefaultUnit runs last, so a unit it
     * switches to changes only the pack count, not the prices already computed.
     */
    public void setProduct(Product product) {
        this.product = product;
        if (this.itemUnit == null) {
            setItemUnit(product.getPrimaryUnit());
            setUnit(product.getPrimaryUnit());
            setUnitList(product.getSecondaryUnits());
        }
        setDiscountAmount(product.getDealerPrice() / this.itemUnit.getMultiplier());
        setMrp(product.getMrp());
        calculateBasePrice();
        setSelectedUnit(product.getPrimaryUnit());
        setRawPrice(basePrice);
        applyDefaultUnit(product);
    }

    /**
     * Needs a product. When the slab has a positive maximum allowed discount, the result is slab
     * SP minus that discount, or base price minus it when SP is not positive: SP 100 with discount
     * 15 gives 85. Without a slab, or with no positive discount, the current rate is returned.
     */
    public double getSlabAdjustedPrice() {
        SlabRate slabRate = this.product.getSlabRate();
        if (slabRate != null){
            double mrp = slabRate.getSp();
            double maxAllowedDiscount = slabRate.getMaxAllowedDiscount();
            if (maxAllowedDiscount > 0){
                return mrp > 0 ? (mrp - maxAllowedDiscount) : (basePrice - maxAllowedDiscount);
            }
            return this.rate;
        }
        return rate;
    }

    public void setScheme(int scheme) {
        this.scheme = scheme;
        notifyPropertyChanged(203);
    }

    public double getMrp() {
        return this.mrp;
    }

    /**
     * Resets the selected unit to the item unit without notifying. Packs and total cost are
     * recomputed at the current rate, a notification is sent only when the quantity actually
     * changed, and the unit cost follows the new quantity.
     */
    public void setUnitQuantity(double unitQuantity) {
        boolean changed = this.itemQuantity != unitQuantity;
        this.itemQuantity = unitQuantity;
        this.selectedUnit = this.itemUnit;
        computeQuantity();
        computePrice();
        if (changed) {
            notifyPropertyChanged(214);
        }
        updateUnitCost();
    }

    public double getPackCount() {
        return this.packCount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getReservedQuantity() {
        return this.reservedQuantity;
    }

    public void setRawPrice(double rawPrice) {
        this.rawPrice = rawPrice;
    }

    public double getUnitPrice() {
        return this.unitPrice;
    }

    public void setSelectedUnit(Unit unit) {
        this.selectedUnit = unit;
        notifyPropertyChanged(258);
    }

    public Unit getUnit() {
        return this.unit;
    }

    /**
     * Precedence is as follows. The free flag forces 0. Otherwise a positive manual price
     * overrides the given rate, and otherwise the given rate stands. With manual pricing enabled,
     * the given rate first becomes the manual price, so it wins. With manual price 50 and manual
     * pricing disabled, setRate(40) leaves the rate at 50. The closing updateTotalCost means every
     * path that sets the rate also refreshes the total cost.
     */
    public void setRate(double rate) {
        this.rate = rate;
        if (this.manualPriceEnabled) {
            this.manualPrice = rate;
        }
        double fixedPrice = this.manualPrice;
        if (fixedPrice > 0.0d) {
            this.rate = fixedPrice;
        } else {
            this.rate = rate;
        }
        if (this.free) {
            this.rate = 0.0d;
        }
        notifyPropertyChanged(259);
        updateTotalCost();
    }

    public Product getProduct() {
        return this.product;
    }

    public void setSelected(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        notifyPropertyChanged(261);
    }

    public int getScheme() {
        return this.scheme;
    }

    public void setStockBalance(double stockBalance) {
        boolean changed = this.stockBalance != stockBalance;
        this.stockBalance = stockBalance;
        if (changed) {
            notifyPropertyChanged(286);
        }
    }

    public double getItemQuantity() {
        return this.itemQuantity;
    }

    public void setClosingStockAmount(double closingStockAmount) {
        this.closingStockAmount = closingStockAmount;
        notifyPropertyChanged(292);
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setBaseTotal(double baseTotal) {
        this.baseTotal = baseTotal;
    }

    public double getRawPrice() {
        return this.rawPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** Sums the stock batches (in the item unit) into the quantity, or into the closing stock for "Closing Stock". */
    public void applyStockQuantity(String stockType) {
        boolean closingStock = "Closing Stock".equals(stockType);
        double none = 0.0;
        double quantity;
        // Closing stock starts at -1 so that the case of no counted batch stays visible. The first
        // counted batch lifts the sum to 0 before its own stock is added.
        if (closingStock) {
            quantity = -1.0;
        } else {
            quantity = 0.0;
        }
        if (stockBatchList != null && stockBatchList.size() > 0) {
            for (StockBatch stock : stockBatchList) {
                // A batch counts only if it has a box unit and bulk stock above -1, so a stock of
                // 0 counts but -1 does not.
                if (stock.getBoxUnit() != null && stock.getBulkStock() > -1.0) {
                    if ("Closing Stock".equals(stockType) && quantity == -1.0) {
                        quantity += 1.0;
                    }
                    // Converts batch stock into item units. The bulk stock is divided by the box
                    // unit's multiplier and then multiplied by the item unit's multiplier: 24 with
                    // box multiplier 12 and item multiplier 1 adds 2.
                    quantity += stock.getBulkStock() / stock.getBoxUnit().getMultiplier() * itemUnit.getMultiplier();
                }
            }
        }
        if ("Closing Stock".equals(stockType)) {
            // The amount is quantity times rate only from 1 upward. Below 1, including -1 when no
            // batch counted, the amount is 0, while the balance keeps the raw quantity.
            setClosingStockAmount(!(quantity < 1.0) ? quantity * rate : none);
            setStockBalance(quantity);
        } else {
            // For any other stock type, the sum becomes the line quantity, which recomputes packs,
            // total cost and unit cost.
            setUnitQuantity(quantity);
        }
    }

    public Unit getSelectedUnit() {
        return this.selectedUnit;
    }

    public void setItemUnit(Unit unit) {
        // Only the pack count follows the new unit. The base price and rate keep their values for
        // the old unit until calculateBasePrice runs.
        this.itemUnit = unit;
        computeQuantity();
        notifyPropertyChanged(322);
    }

    public void calculateTaxes(boolean interState) {
        // The list is cleared first, so with no positive net quantity it stays empty and the net
        // price falls back to total cost.
        this.taxList.clear();
        if (this.itemQuantity - this.returnedQuantity > 0.0d) {
            double totalRate = 0.0d;
            // Tax names are matched exactly in lower case. Between states only igst is taken, and
            // within a state cgst and sgst are taken. In both cases cess is added when its rate is
            // positive.
            for (ApplicableTax itemTax : applicableTaxes()) {
                if (interState) {
                    if (itemTax.getName().equals("igst")) {
                        totalRate += itemTax.getRate();
                        ItemTax taxItem = new ItemTax();
                        taxItem.setName(itemTax.getName());
                        taxItem.setRate(itemTax.getRate());
                        this.taxList.add(taxItem);
                    }
                } else if (itemTax.getName().equals("cgst") || itemTax.getName().equals("sgst")) {
                    totalRate += itemTax.getRate();
                    ItemTax taxItem = new ItemTax();
                    taxItem.setName(itemTax.getName());
                    taxItem.setRate(itemTax.getRate());
                    this.taxList.add(taxItem);
                }
                if (itemTax.getName().equals("cess") && itemTax.getRate() > 0.0d) {
                    totalRate += itemTax.getRate();
                    ItemTax cessTax = new ItemTax();
                    cessTax.setName(itemTax.getName());
                    cessTax.setRate(itemTax.getRate());
                    this.taxList.add(cessTax);
                }
            }
            // Extracts the taxable value from a tax-inclusive amount: net quantity 2 at rate 118 with
            // 18% total gives 200. Each tax value is then 200 * rate / 100.
            this.netPrice = ((this.itemQuantity - this.returnedQuantity) * getRate()) / ((totalRate / 100.0d) + 1.0d);
            for (ItemTax taxItem : this.taxList) {
                double net = this.netPrice;
                // A zero or negative net price gives every tax a value of 0 rather than a negative
                // value.
                if (net > 0.0d) {
                    taxItem.setTaxValue((net * taxItem.getRate()) / 100.0d);
                } else {
                    taxItem.setTaxValue(0.0d);
                }
            }
            return;
        }
        this.netPrice = this.totalCost;
    }

    public double getRate() {
        return this.rate;
    }

    public void setUnitList(List<Unit> unitList) {
        this.unitList = unitList;
    }

    public double getStockBalance() {
        return this.stockBalance;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Adds a TCS entry for each product tax named tcs with a positive rate. Unlike calculateTaxes,
     * the value is taken on the full rate, not on a tax-exclusive net: net quantity 2 at rate 100
     * with TCS 1 gives 2. A rate of 0 or less gives a value of 0.
     */
    public void calculateTcs() {
        this.tcsList.clear();
        if (this.itemQuantity - this.returnedQuantity > 0.0d) {
            for (ApplicableTax itemTax : applicableTaxes()) {
                if (itemTax.getName().equals("tcs") && itemTax.getRate() > 0.0d) {
                    itemTax.getRate();
                    ItemTax tcsTax = new ItemTax();
                    tcsTax.setName(itemTax.getName());
                    tcsTax.setRate(itemTax.getRate());
                    this.tcsList.add(tcsTax);
                }
            }
            double currentRate = getRate();
            for (ItemTax tcsTax : this.tcsList) {
                if (currentRate > 0.0d) {
                    tcsTax.setTaxValue((this.itemQuantity - this.returnedQuantity) * (tcsTax.getRate() / 100.0d * currentRate));
                } else {
                    tcsTax.setTaxValue(0.0d);
                }
            }
        }
    }

    public double getClosingStockAmount() {
        return closingStockAmount;
    }

    /**
     * Clearing the free flag restores the base price as the rate, which drops any discount or
     * markup applied earlier. A positive manual price still takes over inside setRate.
     */
    public void setFree(boolean free) {
        this.free = free;
        if (free) {
            setRate(0.0d);
        } else {
            setRate(this.basePrice);
        }
        notifyPropertyChanged(333);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BillItem.class != obj.getClass()) {
            return false;
        }
        return this.product.equals(((BillItem) obj).product);
    }

    public List<ItemTax> getTcsList() {
        return this.tcsList;
    }

    public double getDiscountPercentage() {
        return this.discountPercentage;
    }

    public double getBaseTotal() {
        return this.baseTotal;
    }

    public void updateUnitCost() {
        // Expresses the quantity in minimum order lots: quantity 12 with a minimum of 6 gives 2.
        // The result is 0 without a product or without a positive minimum.
        if (this.product != null && this.product.getMinQuantityToOrder() > 0) {
            setUnitCost(this.itemQuantity / this.product.getMinQuantityToOrder());
        } else {
            setUnitCost(0.0d);
        }
    }

    public double getCashDiscountFixedValue() {
        return this.cashDiscountFixedValue;
    }

    public double getDisplayDiscountValue() {
        return this.displayDiscountValue;
    }

    public double getNetPrice() {
        return this.netPrice;
    }

    public double getReturnQuantity() {
        return this.returnedQuantity;
    }

    public double getSchemeDiscount() {
        return this.schemeDiscount;
    }

    public String getSchemeInputUid() {
        return this.schemeInputUid;
    }

    public List<SchemeItem> getSchemeInputs() {
        return this.schemeInputs;
    }

    public double getSecondaryDiscountInValue() {
        return this.secondaryDiscountInValue;
    }

    public double getSecondaryDiscountValue() {
        return this.secondaryDiscountValue;
    }

    public List<ItemTax> getTaxDetails() {
        return this.taxList;
    }

    public double getTotalCost() {
        return this.totalCost;
    }

    /** The product's taxes; a product without a tax setup has none. */
    private List<ApplicableTax> applicableTaxes() {
        return product.getTaxConfiguration() == null || product.getTaxConfiguration().getApplicableTaxes() == null
                ? new ArrayList<>() : product.getTaxConfiguration().getApplicableTaxes();
    }

    public double getTotalTaxRate(boolean interState) {
        // Uses the same selection as calculateTaxes but needs no quantity and builds no entries.
        // With cgst 9, sgst 9 and cess 1 within a state, the total is 19.
        double totalRate = 0.0d;
        for (ApplicableTax itemTax : applicableTaxes()) {
            if (interState) {
                if (itemTax.getName().equals("igst")) {
                    totalRate += itemTax.getRate();
                }
            } else if (itemTax.getName().equals("cgst") || itemTax.getName().equals("sgst")) {
                totalRate += itemTax.getRate();
            }
            if (itemTax.getName().equals("cess") && itemTax.getRate() > 0.0d) {
                totalRate += itemTax.getRate();
            }
        }
        return totalRate;
    }

    public void calculateBasePrice() {
        // The price source is chosen in this order. A positive slab SP is used first. Otherwise
        // the dealer price is reduced by the SKU margin when the margin lies strictly between 0
        // and 100, or replaced by a positive SKU selling price. For example, dealer price 200 with
        // margin 10 gives 180, and dividing by an item unit multiplier of 6 gives a base price of
        // 30.
        double itemMrp = product.getDealerPrice();
        SlabRate slabRate = product.getSlabRate();
        if (slabRate != null && slabRate.getSp() > 0){
            itemMrp = slabRate.getSp();
        } else {
            SkuPrice skuPrice = product.getSkuPrice();
            if (skuPrice != null){
                double margin = skuPrice.getMargin();
                if (margin > 0 && margin < 100){
                    itemMrp = (100 - margin) * itemMrp / 100;
                } else if (skuPrice.getSellingPrice()> 0) {
                    itemMrp = skuPrice.getSellingPrice();
                }
            }
        }
        this.basePrice = (itemMrp / itemUnit.getMultiplier());
        // The product's rate is the line's channel price. The rate (its selling price) is
        // seeded only while the quantity is 0, so a line already billed keeps it. The total
        // cost is not recomputed here.
        this.channelPrice = basePrice;
        if (getItemQuantity() == 0){
            rate = basePrice;
        }
        notifyPropertyChanged(44);
    }

    @Override
    public int hashCode() {
        return this.product.hashCode();
    }

    public double getAdjustedValue() {
        return this.adjustedValue;
    }

    public double getTcsRate() {
        // Adds up every tax named tcs whatever its rate, while calculateTcs builds entries only
        // for positive rates.
        double totalRate = 0.0d;
        for (ApplicableTax itemTax : applicableTaxes()) {
            if (itemTax.getName().equals("tcs")) {
                totalRate += itemTax.getRate();
            }
        }
        return totalRate;
    }

    /**
     * taxRate is a percentage. Nothing changes when the net quantity is not positive and either
     * discount is positive.
     */
    public void applyDiscounts(double tieredDiscount, double discountPercentage, double taxRate){

        // The percentage is taken of the gross value per unit: gross 100 at 10% gives 10, so the
        // rate becomes 90 and the secondary discount value is the net quantity times 10.
        if (discountPercentage > 0 && ((this.itemQuantity - this.returnedQuantity) > 0)) {
            double n = grossPercent(discountPercentage);
            setSecondaryDiscountValue((this.itemQuantity - this.returnedQuantity) * n);
            setRate(this.grossValue - n);
        }
        // The tier comes off the tax-exclusive price. That price is taken from the rate after the
        // percentage step when that step ran, and from the gross value otherwise. For example,
        // gross 118 with tax 18 and tier 10 gives 100 before tax and 10 off per unit, so the rate
        // becomes 90 plus 18%, which is 106.2.
        if (tieredDiscount > 0 && ((this.itemQuantity - this.returnedQuantity) > 0)) {
            double n = this.getGrossValue();
            double taxFraction = taxRate / 100.0d;
            double percentageWithTax = 1.0d + taxFraction;
            double priceWithoutTax = n / percentageWithTax;
            if (discountPercentage > 0)
                priceWithoutTax = getRate() / percentageWithTax;
            double discountPerUnit = priceWithoutTax * tieredDiscount / 100.0d;

            setTieredDiscount((this.itemQuantity - this.returnedQuantity) * discountPerUnit);
            double discountedPrice = priceWithoutTax - discountPerUnit;
            setRate(discountedPrice + (taxFraction * discountedPrice));
        }
        // When neither discount is positive, the rate returns to the gross value and both stored
        // discount values are cleared.
        if (tieredDiscount <= 0 && discountPercentage <= 0) {
            setRate(this.grossValue);
            setSecondaryDiscountValue(0.0d);
            setTieredDiscount(0.0d);
        }
    }

    public String getRemark() {
        return remark;
    }

    public void applyDiscountByType(double discountPercent, int fftDiscountType, Invoice invoice) {

        // The percent is taken of the current rate, so discounts applied earlier compound. Rate
        // 100 at 10% becomes 90, and net quantity times 10 goes to the field chosen by type 1, 2
        // or 3. Any other type still lowers the rate but records no value.
        if (discountPercent > 0 && ((this.itemQuantity - this.returnedQuantity) > 0)) {
            double newRate = this.rate;
            double val = ratePercent(discountPercent);
            double discountValue = (this.itemQuantity - this.returnedQuantity) * val;
            switch (fftDiscountType){
                case 1:
                    setCashDiscountFixedValue(discountValue);
                    break;
                case 2:
                    setSecondaryDiscountInValue(discountValue);
                    break;
                case 3:
                    setDisplayDiscountValue(discountValue);
                    break;
            }
            newRate = newRate - val;
            setRate(newRate);
        } else {
            // The field for the type is cleared. The rate resets to the gross value only when none
            // of the invoice's earlier discounts is positive, otherwise the current rate stays.
            // Type 1 checks the cash and secondary percentages, type 2 also checks the cash fixed
            // value, and type 3 also checks the secondary value. Needs an invoice for these types,
            // and any other type changes nothing.
            double newRate = 0d;
            switch (fftDiscountType){
                case 1:
                    if (invoice.getCashDiscountPercentage()>0
                            || invoice.getSecondaryDiscountPercentage()>0){
                        newRate = rate;
                    } else
                        newRate = this.grossValue;

                    setRate(newRate);
                    setCashDiscountFixedValue(0d);
                    break;
                case 2:
                    if (invoice.getCashDiscountPercentage()>0
                            || invoice.getSecondaryDiscountPercentage()>0
                            || invoice.getCashDiscountFixedValue()>0){
                        newRate = rate;
                    } else
                        newRate = this.grossValue;

                    setRate(newRate);
                    setSecondaryDiscountInValue(0d);
                    break;
                case 3:
                    if (invoice.getCashDiscountPercentage()>0
                            || invoice.getSecondaryDiscountPercentage()>0
                            || invoice.getCashDiscountFixedValue()>0
                            || invoice.getSecondaryDiscountInValue()>0){
                        newRate = rate;
                    } else
                        newRate = this.grossValue;

                    setRate(newRate);
                    setDisplayDiscountValue(0d);
                    break;
            }
        }
    }

    public String getBatchNo() {
        return batchNo;
    }

    public Unit getItemUnit() {
        return this.itemUnit;
    }

    public void applyMarkup(double markupPercent){

        // Raises the current rate by the percentage: rate 80 with 25 gives 100. Zero or a negative
        // value leaves the rate unchanged.
        if (markupPercent > 0){
            double price = getRate();
            setRate(price +( (markupPercent/100) * price));
        }
    }

    public double getUnitCost() {
        return this.unitCost;
    }

    public List<Unit> getUnitList() {
        return this.unitList;
    }

    public double getTieredDiscount() {
        return this.tieredDiscount;
    }

    public double getTotalValue() {
        return this.totalValue;
    }

    /** Recomputes the net price and tax values from the total cost and the current tax list. */
    public void recalculateNetPrice() {
        // Unlike calculateTaxes, this keeps the existing tax list and divides the total cost
        // rather than quantity times rate: total cost 236 at 18% gives a net of 200.
        if (this.itemQuantity - this.returnedQuantity > 0.0d) {
            double totalRate = 0.0d;
            for (ItemTax itemTax : this.taxList) {
                totalRate += itemTax.getRate();
            }
            this.netPrice = this.totalCost / ((totalRate / 100.0d) + 1.0d);

            for (ItemTax itemTax : this.taxList) {
                double net = this.netPrice;
                if (net > 0.0d) {
                    itemTax.setTaxValue((net * itemTax.getRate()) / 100.0d);
                } else {
                    itemTax.setTaxValue(0.0d);
                }
            }
            return;
        }
        this.netPrice = this.totalCost;
    }

    public double getBasePrice() {
        return this.basePrice;
    }

    public boolean isTaxExempt() {
        return this.taxExempt;
    }

    public boolean isCashBill() {
        return this.cashBillFlag;
    }

    public void computeBaseTotal() {
        // Needs a product. It uses the product's MRP, not the line's mrp field, and the sold
        // quantity without subtracting returns.
        this.baseTotal = this.product.getMrp() * this.itemQuantity;
    }

    public boolean isManualPriceEnabled() {
        return this.manualPriceEnabled;
    }

    public boolean isPriceInclusive() {
        return this.priceInclusive;
    }

    public boolean isSelected() {
        return this.selectedFlag;
    }

    public boolean isPackMultiple() {
        // Rounds the pack count and tests whether it divides evenly by the product's minimum order
        // quantity: 12 packs with a minimum of 6 gives true, and 10 packs gives false.
        return (int) Math.round(this.packCount) % this.product.getMinQuantityToOrder() == 0;
    }

    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public void setReturnQuantity(double returnQuantity) {
        // Only the total cost follows the returns. Packs and unit cost depend on the sold quantity
        // alone.
        boolean changed = this.returnedQuantity != returnQuantity;
        this.returnedQuantity = returnQuantity;
        computePrice();
        if (changed) {
            notifyPropertyChanged(235);
        }
    }

    public void setSchemeDiscount(double schemeDiscount) {
        this.schemeDiscount = schemeDiscount;
    }

    public void setSchemeInputUid(String schemeInputUid) {
        this.schemeInputUid = schemeInputUid;
    }

    public void setSchemeInputs(List<SchemeItem> schemeInputs) {
        this.schemeInputs = schemeInputs;
    }

    public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    public void setTaxDetails(List<ItemTax> taxList) {
        this.taxList = taxList;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
        notifyPropertyChanged(312);
    }

    public boolean isFree() {
        return this.free;
    }

    public void setDiscountPercentage(double discountPercentage) {
        boolean changed = this.discountPercentage != discountPercentage;
        this.discountPercentage = discountPercentage;
        // Refreshes the adjusted value from the current rate, but the rate itself is not reduced.
        adjustPriceByDiscount();
        if (changed) {
            notifyPropertyChanged(1);
        }
    }

    public void updateTotalCost() {
        // Uses the same net-quantity formula as computePrice and always notifies. Because setRate
        // calls it, every rate change refreshes the total.
        this.totalCost = this.rate * (this.itemQuantity - this.returnedQuantity);
        notifyPropertyChanged(312);
    }

    public void setAdjustedValue(double adjustedValue) {
        this.adjustedValue = adjustedValue;
        notifyPropertyChanged(3);
    }

    public void selectUnitFromStock(String stockType){
        // Collects the box units of batches that have stock. For closing stock, a batch with stock
        // above -1 also counts.
        Set<Unit> units = new HashSet<>();
        if (stockBatchList != null && stockBatchList.size() > 0)
            for (StockBatch stock:  stockBatchList){
                if (stock.getBulkStock() > 0 || ("Closing Stock".equals(stockType) && stock.getBulkStock() > -1)){
                    if (stock.getBoxUnit() != null)
                        units.add(stock.getBoxUnit());
                }
            }
        // Only a single shared unit is used. No unit, or several different units, falls back to
        // the product's primary unit.
        if (units.size() != 1){
            units.clear();
            units.add(this.product.getPrimaryUnit());
        }
        Unit unit = units.iterator().next();
        // An unchanged unit is skipped, so the pack count is recomputed only on a real change.
        if (!unit.equals(this.itemUnit)){
            setItemUnit(unit);
        }
    }

    public void setTaxExempt(boolean exempt) {
        this.taxExempt = exempt;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
        notifyPropertyChanged(34);
    }

    public double getQuantity() {
        return itemQuantity;
    }

    /**
     * Unlike setUnitQuantity, this stores the value without recomputing packs, cost or unit cost
     * and without notifying.
     */
    public void setQuantity(double quantity) {
        this.itemQuantity = quantity;
    }

    public double getDiscountPercent() {
        return discountPercentage;
    }

    public double getPrice() {
        return rate;
    }

    public double getDiscount() {
        return discountAmount;
    }

    public double getOriginalPrice() {
        return rawPrice;
    }

    public double getGrossAmount() {
        return grossValue;
    }

    public double getAdjustedAmount() {
        return adjustedValue;
    }

    public List<StockBatch> getStockEntries() {
        return stockBatchList;
    }

    public List<StockBatch> getStockBatches() {
        return stockBatchList;
    }

    public List<Unit> getUnits() {
        return unitList;
    }

    public List<Unit> getAllowedUnits() {
        return unitList;
    }

    /**
     * setUnits and setAllowedUnits replace the same list that setUnitPrice merges with the
     * product's units.
     */
    public void setUnits(List<Unit> units) {
        this.unitList = units;
    }

    public void setAllowedUnits(List<Unit> units) {
        this.unitList = units;
    }

    public Unit getSaleUnit() {
        return itemUnit;
    }

    public Unit getPrimaryUnit() {
        // Without a product, this falls back to the line's own unit field.
        return product != null ? product.getPrimaryUnit() : unit;
    }

    public void setDiscountPercent(Double discountPercent) {
        // Unlike setDiscountPercentage, this neither refreshes the adjusted value nor notifies. A
        // null value counts as 0.
        this.discountPercentage = discountPercent == null ? 0 : discountPercent;
    }

    public boolean isFreeItem() {
        return free;
    }

    public void setFreeItem(boolean freeItem) {
        // Goes through setFree, so the rate changes as well.
        setFree(freeItem);
    }

    public double getClosingStock() {
        return closingStockAmount;
    }

    public double getTotalQuantity() {
        return itemQuantity;
    }

    public void setLineAmount(double lineAmount) {
        // Writes the same field that computeQuantity overwrites on the next quantity or unit
        // change.
        this.totalValue = lineAmount;
    }

    public double getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(double baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public double getCashDiscountValue() {
        return cashDiscountValue;
    }

    public void setCashDiscountValue(double cashDiscountValue) {
        this.cashDiscountValue = cashDiscountValue;
    }

    public boolean isSchemeApplied() {
        return schemeApplied;
    }

    public void setSchemeApplied(boolean schemeApplied) {
        this.schemeApplied = schemeApplied;
    }

    /** The selling price is the line's rate. */
    public double getSellingPrice() {
        return rate;
    }

    public void setSellingPrice(double sellingPrice) {
        // Goes through setRate, so the manual price and the free flag still decide the final rate.
        setRate(sellingPrice);
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public boolean isPriceOverridden() {
        return priceOverridden;
    }

    public void setPriceOverridden(boolean priceOverridden) {
        this.priceOverridden = priceOverridden;
    }

    public boolean isPriceLocked() {
        return priceLocked;
    }

    public void setPriceLocked(boolean priceLocked) {
        this.priceLocked = priceLocked;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public List<ItemTax> getInclusiveTaxes() {
        return inclusiveTaxes;
    }

    public void setInclusiveTaxes(List<ItemTax> inclusiveTaxes) {
        this.inclusiveTaxes = inclusiveTaxes;
    }

    public double getInclusivePrice() {
        return inclusivePrice;
    }

    public void setInclusivePrice(double inclusivePrice) {
        this.inclusivePrice = inclusivePrice;
    }

    public int getAdditionalDiscount() {
        return additionalDiscount;
    }

    public void setAdditionalDiscount(int additionalDiscount) {
        this.additionalDiscount = additionalDiscount;
    }

    public double getDp() {
        return dp;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public double getSchemePrice() {
        // The scheme price shares its field with the raw and original price, so setting any one of
        // them changes all three.
        return rawPrice;
    }

    public void setSchemePrice(double schemePrice) {
        this.rawPrice = schemePrice;
    }

    public String getBookingOrderUid() {
        return bookingOrderUid;
    }

    public void setBookingOrderUid(String bookingOrderUid) {
        this.bookingOrderUid = bookingOrderUid;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public double getCashDiscountPercentageValue() {
        return cashDiscountPercentageValue;
    }

    public void setCashDiscountPercentageValue(double cashDiscountPercentageValue) {
        this.cashDiscountPercentageValue = cashDiscountPercentageValue;
    }

    public double getAcceptedQuantity() {
        return acceptedQuantity;
    }

    public void setAcceptedQuantity(double acceptedQuantity) {
        this.acceptedQuantity = acceptedQuantity;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public double getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public void setInvoiceQuantity(double invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(double outQuantity) {
        this.outQuantity = outQuantity;
    }

    public String getBookingOrderItemUid() {
        return bookingOrderItemUid;
    }

    public void setBookingOrderItemUid(String bookingOrderItemUid) {
        this.bookingOrderItemUid = bookingOrderItemUid;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getFreeQuantity() {
        return freeQuantity;
    }

    public void setFreeQuantity(double freeQuantity) {
        this.freeQuantity = freeQuantity;
    }

    public double getClosingStockQty() {
        return closingStockQty;
    }

    public void setClosingStockQty(double closingStockQty) {
        this.closingStockQty = closingStockQty;
    }

    public int getUnitDiscount() {
        return unitDiscount;
    }

    public void setUnitDiscount(int unitDiscount) {
        this.unitDiscount = unitDiscount;
    }

    public int getSlabIndex() {
        return slabIndex;
    }

    public void setSlabIndex(int slabIndex) {
        this.slabIndex = slabIndex;
    }

    public double getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(double packQuantity) {
        this.packQuantity = packQuantity;
    }

    // The invoice calculations call these names; each hands the work to the method above that does it.

    /** The price after schemes and before the cash and secondary discounts. */
    public void setPriceBeforeDiscount(double price) {
        // The gross value is what applyDiscounts takes percentages of, and it is the value both
        // discount methods reset the rate to, so it must be set before either method runs.
        setGrossValue(price);
    }

    public double getTaxRate(boolean interState) {
        return getTotalTaxRate(interState);
    }

    public double getTaxPercentage(boolean interState) {
        return getTotalTaxRate(interState);
    }

    public void applyPercentageDiscounts(double cashDiscountPercentage, double secondaryDiscountPercentage, double taxRate) {
        // The cash percentage is passed as applyDiscounts' tiered discount and is taken off the
        // tax-exclusive price. The secondary percentage is passed as the percentage discount and
        // is taken of the gross value.
        applyDiscounts(cashDiscountPercentage, secondaryDiscountPercentage, taxRate);
    }

    public void applyValueDiscount(double discountPercent, int discountType, Invoice invoice) {
        applyDiscountByType(discountPercent, discountType, invoice);
    }

    /** Tax values again from the current tax list and total cost. */
    public void refreshTaxes() {
        recalculateNetPrice();
    }

    public void prepareForSummary() {
        computeBaseTotal();
    }

    /** The inclusive taxes are this line's taxes, each with its value on the net price. */
    public void calculateInclusiveTaxes() {
        // Each entry is a new copy, so later recalculations of the tax list leave these values
        // unchanged. The values use the net price from the last calculateTaxes or
        // recalculateNetPrice call.
        inclusiveTaxes.clear();
        for (ItemTax tax : getTaxDetails()) {
            ItemTax copy = new ItemTax();
            copy.setName(tax.getName());
            copy.setRate(tax.getRate());
            copy.setTaxValue(getNetPrice() * tax.getRate() / 100.0d);
            inclusiveTaxes.add(copy);
        }
    }

    public void applyInclusivePrice(double price) {
        setRate(price);
    }

    /** Binds the line to its product: units, dealer price, MRP and base price (setProduct). */
    public void bindProduct(Product product) {
        setProduct(product);
    }

    /** Sets the line's rate (setRate), which recomputes its total cost. */
    public void applyRate(double rate) {
        setRate(rate);
    }

    /** Base price per item unit from the MRP (calculateBasePrice). */
    public void computeBasePrice() {
        calculateBasePrice();
    }

    /** Sums the stock batches into the quantity, or into the closing stock (applyStockQuantity). */
    public void recalculateFromStock(String stockType) {
        applyStockQuantity(stockType);
    }

    public void setBatchNumber(String batchNumber) {
        setBatchNo(batchNumber);
    }

    /** The original price is the raw price the line was bound with. */
    public void setOriginalPrice(double originalPrice) {
        setRawPrice(originalPrice);
    }

    /** A line without a product keeps its primary unit in its unit; with one, the product's stands. */
    public void setPrimaryUnit(Unit primaryUnit) {
        if (product == null) {
            this.unit = primaryUnit;
        }
    }
}
