/*
 * Holds one voucher line as Gson-mapped data: several unit prices, quantities, discount figures,
 * tax details, units, the related product, and stock-transfer and scheme links. Most methods are
 * plain accessors; only updateTotalCost and calculateTax compute anything. updateTotalCost derives
 * totalCost from sellingPrice and quantity, and calculateTax sums taxDetails into taxAmount. No
 * setter triggers either one, so they give current figures only when called after their inputs are
 * final. The fields from manualPrice onward, and recordId, carry no @Expose and stay out of JSON
 * when Gson requires the annotation.
 */
package com.ixvilio.fft.sales.voucher;

import com.ixvilio.fft.db.model.master.Product;

import com.ixvilio.fft.graphql.dms.TransactionInventories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.Date;
import java.util.List;

public class VoucherItem {

  /**
   * Also read and written by getId and setId, so setId and setRecordId replace each other's value.
   */
  private long recordId;
  @Expose
  @SerializedName("uid")
  private String uid;
  /**
   * mrp, sellingPrice, dp, channelPrice and schemePrice are stored independently; only
   * sellingPrice feeds updateTotalCost.
   */
  @Expose
  @SerializedName("mrp")
  private double mrp;
  @Expose
  @SerializedName("sellingPrice")
  private double sellingPrice;
  @Expose
  @SerializedName("dp")
  private double dp;
  @Expose
  @SerializedName("channelPrice")
  private double channelPrice;
  @Expose
  @SerializedName("schemePrice")
  private double schemePrice;
  /**
   * updateTotalCost multiplies by this quantity; it never subtracts billedQuantity or
   * cancelledQuantity from it.
   */
  @Expose
  @SerializedName("quantity")
  private double quantity;
  /**
   * updateTotalCost overwrites this, and setTotalCost can store a different figure, so whichever
   * runs last decides the value.
   */
  @Expose
  @SerializedName("totalCost")
  private double totalCost;
  @Expose
  @SerializedName("billedQuantity")
  private double billedQuantity;
  @Expose
  @SerializedName("cancelledQuantity")
  private double cancelledQuantity;
  @Expose
  @SerializedName("netPrice")
  private double netPrice;
  /**
   * The only input calculateTax reads; a null list counts as no tax.
   */
  @Expose
  @SerializedName("taxDetails")
  private List<ItemTax> taxDetails;
  /**
   * unit, units and primaryUnit are set separately, and nothing checks that unit appears in units.
   */
  @Expose
  @SerializedName("unit")
  private Unit unit;
  @Expose
  @SerializedName("units")
  private List<Unit> units;
  @Expose
  @SerializedName("primaryUnit")
  private Unit primaryUnit;
  @Expose
  @SerializedName("schemeDetails")
  private List<SchemeItem> schemeDetails;
  /**
   * The scheme, cash and secondary discount figures are only stored; neither updateTotalCost nor
   * calculateTax applies them.
   */
  @Expose
  @SerializedName("schemeDiscount")
  private double schemeDiscount;
  @Expose
  @SerializedName("cashDiscountPercentageValue")
  private double cashDiscountPercentageValue;
  @Expose
  @SerializedName("cashDiscountFixedValue")
  private double cashDiscountFixedValue;
  @Expose
  @SerializedName("secondaryDiscountValue")
  private double secondaryDiscountValue;
  /**
   * stockTransferItemUid and stockTransferUid are independent strings, and nothing here checks
   * them against each other.
   */
  @Expose
  @SerializedName("stockTransferItemUid")
  private String stockTransferItemUid;
  @Expose
  @SerializedName("createdAt")
  private Date createdAt;
  @Expose
  @SerializedName("updatedAt")
  private Date updatedAt;
  @Expose
  @SerializedName("stockTransferUid")
  private String stockTransferUid;
  @Expose
  @SerializedName("productUid")
  private String productUid;
  /**
   * schemeInputUid is stored per line and separately on SalesVoucher and SchemeDiscount, and
   * nothing here copies it between them.
   */
  @Expose
  @SerializedName("schemeInputUid")
  private String schemeInputUid;
  /**
   * Like the other price fields, manualPrice is not read by updateTotalCost.
   */
  private double manualPrice;
  private String transactionUid;
  private double secondaryDiscountInValue;
  /**
   * displayDiscountValue and secondaryDiscountInValue are stored values that neither computing
   * method reads.
   */
  private double displayDiscountValue;
  private String parentItemUid;
  /**
   * Written by both setTaxAmount and calculateTax, so a later calculateTax call discards a value
   * set by hand.
   */
  private double taxAmount;
  /**
   * A String kept apart from the taxDetails list; calculateTax does not parse or read it.
   */
  private String itemTaxes;
  private Product product;
  private String sourceUid;
  /**
   * Kept beside sellingPrice; changing sellingPrice does not touch it, and updateTotalCost ignores
   * it.
   */
  private double initialSellingPrice;
  private String hsnCode;
  /**
   * Stored only; nothing here derives it from totalCost or the discounts.
   */
  private double taxableValue;
  /**
   * lineId is a separate long from recordId, so setId does not change it.
   */
  private long lineId;
  private String transactionItemUid;
  private TransactionInventories inventories;
  private double discountPrice;

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public void setBilledQuantity(double billedQuantity) {
    this.billedQuantity = billedQuantity;
  }

  public void setCancelledQuantity(double cancelledQuantity) {
    this.cancelledQuantity = cancelledQuantity;
  }

  public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
    this.cashDiscountFixedValue = cashDiscountFixedValue;
  }

  public void setCashDiscountPercentageValue(double cashDiscountPercentageValue) {
    this.cashDiscountPercentageValue = cashDiscountPercentageValue;
  }

  public void setChannelPrice(double channelPrice) {
    this.channelPrice = channelPrice;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setDp(double dp) {
    this.dp = dp;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public void setMrp(double mrp) {
    this.mrp = mrp;
  }

  public void setNetPrice(double netPrice) {
    this.netPrice = netPrice;
  }

  public void setPrimaryUnit(Unit primaryUnit) {
    this.primaryUnit = primaryUnit;
  }

  /**
   * Sets only the string and leaves product and the units as they were.
   */
  public void setProductUid(String productUid) {
    this.productUid = productUid;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  public void setSchemeDetails(List<SchemeItem> schemeDetails) {
    this.schemeDetails = schemeDetails;
  }

  public void setSchemeDiscount(double schemeDiscount) {
    this.schemeDiscount = schemeDiscount;
  }

  public void setSchemeInputUid(String schemeInputUid) {
    this.schemeInputUid = schemeInputUid;
  }

  public void setSchemePrice(double schemePrice) {
    this.schemePrice = schemePrice;
  }

  public void setSecondaryDiscountValue(double secondaryDiscountValue) {
    this.secondaryDiscountValue = secondaryDiscountValue;
  }

  public void setSellingPrice(double sellingPrice) {
    this.sellingPrice = sellingPrice;
  }

  public void setStockTransferItemUid(String stockTransferItemUid) {
    this.stockTransferItemUid = stockTransferItemUid;
  }

  public void setStockTransferUid(String stockTransferUid) {
    this.stockTransferUid = stockTransferUid;
  }

  public void setTaxDetails(List<ItemTax> taxDetails) {
    this.taxDetails = taxDetails;
  }

  public void setTotalCost(double totalCost) {
    this.totalCost = totalCost;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUnit(Unit unit) {
    this.unit = unit;
  }

  public void setUnits(List<Unit> units) {
    this.units = units;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public double getBilledQuantity() {
    return billedQuantity;
  }

  public double getCancelledQuantity() {
    return cancelledQuantity;
  }

  public double getCashDiscountFixedValue() {
    return cashDiscountFixedValue;
  }

  public double getCashDiscountPercentageValue() {
    return cashDiscountPercentageValue;
  }

  public double getChannelPrice() {
    return channelPrice;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public double getDp() {
    return dp;
  }

  public long getRecordId() {
    return recordId;
  }

  public double getMrp() {
    return mrp;
  }

  public double getNetPrice() {
    return netPrice;
  }

  public Unit getPrimaryUnit() {
    return primaryUnit;
  }

  public String getProductUid() {
    return productUid;
  }

  public double getQuantity() {
    return quantity;
  }

  public List<SchemeItem> getSchemeDetails() {
    return schemeDetails;
  }

  public double getSchemeDiscount() {
    return schemeDiscount;
  }

  public String getSchemeInputUid() {
    return schemeInputUid;
  }

  public double getSchemePrice() {
    return schemePrice;
  }

  public double getSecondaryDiscountValue() {
    return secondaryDiscountValue;
  }

  public double getSellingPrice() {
    return sellingPrice;
  }

  public String getStockTransferItemUid() {
    return stockTransferItemUid;
  }

  public String getStockTransferUid() {
    return stockTransferUid;
  }

  public List<ItemTax> getTaxDetails() {
    return taxDetails;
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

  /**
   * Returns the stored list itself, so changes the caller makes show up in the item.
   */
  public List<Unit> getUnits() {
    return units;
  }

  public double getManualPrice() {
    return manualPrice;
  }

  public void setManualPrice(double manualPrice) {
    this.manualPrice = manualPrice;
  }

  public String getTransactionUid() {
    return transactionUid;
  }

  public void setTransactionUid(String transactionUid) {
    this.transactionUid = transactionUid;
  }

  public double getSecondaryDiscountInValue() {
    return secondaryDiscountInValue;
  }

  public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
    this.secondaryDiscountInValue = secondaryDiscountInValue;
  }

  public double getDisplayDiscountValue() {
    return displayDiscountValue;
  }

  public void setDisplayDiscountValue(double displayDiscountValue) {
    this.displayDiscountValue = displayDiscountValue;
  }

  public String getParentItemUid() {
    return parentItemUid;
  }

  public void setParentItemUid(String parentItemUid) {
    this.parentItemUid = parentItemUid;
  }

  public double getTaxAmount() {
    return taxAmount;
  }

  public void setTaxAmount(double taxAmount) {
    this.taxAmount = taxAmount;
  }

  public String getItemTaxes() {
    return itemTaxes;
  }

  public void setItemTaxes(String itemTaxes) {
    this.itemTaxes = itemTaxes;
  }

  public Product getProduct() {
    return product;
  }

  /**
   * Replaces the held Product without updating productUid.
   */
  public void setProduct(Product product) {
    this.product = product;
  }

  public String getSourceUid() {
    return sourceUid;
  }

  public void setSourceUid(String sourceUid) {
    this.sourceUid = sourceUid;
  }

  public double getInitialSellingPrice() {
    return initialSellingPrice;
  }

  public void setInitialSellingPrice(double initialSellingPrice) {
    this.initialSellingPrice = initialSellingPrice;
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

  public long getLineId() {
    return lineId;
  }

  public void setLineId(long lineId) {
    this.lineId = lineId;
  }

  public String getTransactionItemUid() {
    return transactionItemUid;
  }

  public void setTransactionItemUid(String transactionItemUid) {
    this.transactionItemUid = transactionItemUid;
  }

  public TransactionInventories getInventories() {
    return inventories;
  }

  public void setInventories(TransactionInventories inventories) {
    this.inventories = inventories;
  }

  public double getDiscountPrice() {
    return discountPrice;
  }

  public void setDiscountPrice(double discountPrice) {
    this.discountPrice = discountPrice;
  }

  /**
   * Writes recordId, the same field setRecordId writes.
   */
  public void setId(long id) {
    this.recordId = id;
  }

  public long getId() {
    return recordId;
  }

  /** Selling price times quantity, as TransactionItem.computeTotalCost. */
  public void updateTotalCost() {
    // For sellingPrice 12.5 and quantity 4 this stores 50.0, and a zero in either gives 0.
    // Discounts, tax and cancelled quantity leave the result unchanged.
    this.totalCost = sellingPrice * quantity;
  }

  /** The tax amount is the sum of the line's tax details. */
  public void calculateTax() {
    // Starting from zero means a null or empty list stores 0 instead of leaving an earlier
    // taxAmount.
    double tax = 0;
    if (taxDetails != null) {
      for (ItemTax itemTax : taxDetails) {
        // Values are added as given, not scaled by quantity: two entries of 9.0 and 9.0 give 18.0
        // whatever the quantity.
        tax += itemTax.getTaxValue();
      }
    }
    this.taxAmount = tax;
  }
}
