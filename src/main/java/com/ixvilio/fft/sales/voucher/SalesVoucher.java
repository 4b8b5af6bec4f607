/*
 * Carries one sales voucher as Gson-mapped data: header identity and timing, stored totals, line
 * items, tax and scheme details, and several separate discount figures. Every method is a plain
 * accessor, so no total, discount or net price is derived from the items here. Each figure holds
 * whatever a caller or the JSON supplied. The items list and fromFirm have no setter in this
 * class, which leaves Gson to fill them from JSON.
 */
package com.ixvilio.fft.sales.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.Date;
import java.util.List;

public class SalesVoucher {

  private long recordId;
  @Expose(serialize = false)
  @SerializedName("fromFirm")
  private Firm fromFirm;
  @Expose
  @SerializedName("uid")
  private String uid;

  /**
   * voucherTime, createdAt and updatedAt are independent. The getters hand back the stored Date
   * objects themselves, so mutating a returned Date changes the voucher.
   */
  @Expose
  @SerializedName("voucherTime")
  private Date voucherTime;
  /**
   * These totals are stored as set. Nothing here recounts them from items, so they drift if items
   * change without a matching setter call.
   */
  @Expose
  @SerializedName("totalItems")
  private int totalItems;
  @Expose
  @SerializedName("totalQuantity")
  private double totalQuantity;
  /**
   * Billed and cancelled quantities are kept apart from totalQuantity, and nothing checks that
   * they add up to it.
   */
  @Expose
  @SerializedName("totalBilledQuantity")
  private double totalBilledQuantity;

  @Expose
  @SerializedName("totalCancelledQuantity")
  private double totalCancelledQuantity;
  @Expose
  @SerializedName("totalCost")
  private double totalCost;
  /**
   * Not summed from schemeDiscount, the cash discounts or the secondary discounts; each of those
   * is a separate stored value.
   */
  @Expose
  @SerializedName("totalDiscount")
  private double totalDiscount;
  @Expose
  @SerializedName("status")
  private String status;
  @Expose
  @SerializedName("voucherNumber")
  private String voucherNumber;
  @Expose
  @SerializedName("reference")
  private String reference;
  @Expose
  @SerializedName("netPrice")
  private double netPrice;
  /**
   * No setter exists for this list in this class.
   */
  @Expose
  @SerializedName("items")
  private List<VoucherItem> items;
  @Expose
  @SerializedName("taxDetails")
  private List<ItemTax> taxDetails;
  @Expose
  @SerializedName("schemeDetails")
  private List<SchemeItem> schemeDetails;
  @Expose
  @SerializedName("schemeDiscount")
  private double schemeDiscount;
  /**
   * Percentage and fixed cash discounts are both stored, and nothing here forces one to be zero
   * when the other is set. orderCashDiscount is a third, separate figure.
   */
  @Expose
  @SerializedName("cashDiscountPercentage")
  private double cashDiscountPercentage;
  @Expose
  @SerializedName("cashDiscountFixedValue")
  private double cashDiscountFixedValue;
  @Expose
  @SerializedName("orderCashDiscount")
  private double orderCashDiscount;
  /**
   * The secondary discount value is not computed from the percentage below, nor the reverse.
   */
  @Expose
  @SerializedName("secondaryDiscountValue")
  private double secondaryDiscountValue;
  @Expose
  @SerializedName("secondaryDiscountPercentage")
  private double secondaryDiscountPercentage;
  @Expose
  @SerializedName("createdAt")
  private Date createdAt;
  @Expose
  @SerializedName("updatedAt")
  private Date updatedAt;
  @Expose
  @SerializedName("fromFirmUid")
  private String fromFirmUid;
  @Expose
  @SerializedName("toStaffUid")
  private String toStaffUid;
  @Expose
  @SerializedName("schemeInputUid")
  private String schemeInputUid;

  public String getVoucherNumber() {
    return voucherNumber;
  }

  public Date getVoucherTime() {
    return voucherTime;
  }

  public void setTotalBilledQuantity(double totalBilledQuantity) {
    this.totalBilledQuantity = totalBilledQuantity;
  }

  public void setTotalCancelledQuantity(double totalCancelledQuantity) {
    this.totalCancelledQuantity = totalCancelledQuantity;
  }

  public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
    this.cashDiscountFixedValue = cashDiscountFixedValue;
  }

  public void setCashDiscountPercentage(double cashDiscountPercentage) {
    this.cashDiscountPercentage = cashDiscountPercentage;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setFromFirmUid(String fromFirmUid) {
    this.fromFirmUid = fromFirmUid;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public void setNetPrice(double netPrice) {
    this.netPrice = netPrice;
  }

  public void setOrderCashDiscount(double orderCashDiscount) {
    this.orderCashDiscount = orderCashDiscount;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show up in the voucher.
   */
  public void setSchemeDetails(List<SchemeItem> schemeDetails) {
    this.schemeDetails = schemeDetails;
  }

  public void setSchemeDiscount(double schemeDiscount) {
    this.schemeDiscount = schemeDiscount;
  }

  public void setSchemeInputUid(String schemeInputUid) {
    this.schemeInputUid = schemeInputUid;
  }

  public void setSecondaryDiscountPercentage(double secondaryDiscountPercentage) {
    this.secondaryDiscountPercentage = secondaryDiscountPercentage;
  }

  public void setSecondaryDiscountValue(double secondaryDiscountValue) {
    this.secondaryDiscountValue = secondaryDiscountValue;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTaxDetails(List<ItemTax> taxDetails) {
    this.taxDetails = taxDetails;
  }

  public void setToStaffUid(String toStaffUid) {
    this.toStaffUid = toStaffUid;
  }

  public void setTotalCost(double totalCost) {
    this.totalCost = totalCost;
  }

  public void setTotalDiscount(double totalDiscount) {
    this.totalDiscount = totalDiscount;
  }

  public void setTotalItems(int totalItems) {
    this.totalItems = totalItems;
  }

  public void setTotalQuantity(double totalQuantity) {
    this.totalQuantity = totalQuantity;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setVoucherNumber(String voucherNumber) {
    this.voucherNumber = voucherNumber;
  }

  public void setVoucherTime(Date voucherTime) {
    this.voucherTime = voucherTime;
  }

  public double getTotalBilledQuantity() {
    return totalBilledQuantity;
  }

  public double getTotalCancelledQuantity() {
    return totalCancelledQuantity;
  }

  public double getCashDiscountFixedValue() {
    return cashDiscountFixedValue;
  }

  public double getCashDiscountPercentage() {
    return cashDiscountPercentage;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public Firm getFromFirm() {
    return fromFirm;
  }

  public String getFromFirmUid() {
    return fromFirmUid;
  }

  public long getRecordId() {
    return recordId;
  }

  public double getNetPrice() {
    return netPrice;
  }

  public double getOrderCashDiscount() {
    return orderCashDiscount;
  }

  public String getReference() {
    return reference;
  }

  /**
   * Returns the stored list itself, or null if none was set.
   */
  public List<SchemeItem> getSchemeDetails() {
    return schemeDetails;
  }

  public double getSchemeDiscount() {
    return schemeDiscount;
  }

  public String getSchemeInputUid() {
    return schemeInputUid;
  }

  public double getSecondaryDiscountPercentage() {
    return secondaryDiscountPercentage;
  }

  public double getSecondaryDiscountValue() {
    return secondaryDiscountValue;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Returns the stored tax list itself; it is not rebuilt from the items' tax details.
   */
  public List<ItemTax> getTaxDetails() {
    return taxDetails;
  }

  public String getToStaffUid() {
    return toStaffUid;
  }

  public double getTotalCost() {
    return totalCost;
  }

  public double getTotalDiscount() {
    return totalDiscount;
  }

  public int getTotalItems() {
    return totalItems;
  }

  public double getTotalQuantity() {
    return totalQuantity;
  }

  /**
   * Returns the deserialized list itself. It may be null, and callers that add to it change the
   * voucher.
   */
  public List<VoucherItem> getItems() {
    return items;
  }

  public String getUid() {
    return uid;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

}
