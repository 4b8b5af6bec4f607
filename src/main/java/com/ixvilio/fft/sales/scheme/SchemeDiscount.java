/*
 * Holds one scheme benefit as plain Gson-mapped data: a money or percentage discount, a special
 * price with its price type and tax flag, extra and free-offer quantities with their prices, a
 * voucher grant and a bundle size. Nothing is computed, and each method reads or writes a single
 * field. Many getters are aliases that return the same field under another name, so setting one
 * field changes every alias that reads it; for instance, setDiscountValue also changes getAmount.
 * Only fields marked @Expose take part in JSON when Gson is built to require the annotation.
 */
package com.ixvilio.fft.sales.scheme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Product;

public class SchemeDiscount {

  /**
   * Returned unchanged by getMultiplier, getRepeatable, getRepeatType and getApplyMode, so all
   * four always report the same int.
   */
  @Expose
  @SerializedName("multiplier")
  private int multiplier;
  /**
   * Read back by getDiscountValue and getAmount. It is stored apart from discountPercentage, and
   * nothing here checks that only one of the two is set.
   */
  @Expose
  @SerializedName("discountValue")
  private double discountValue;
  @Expose
  @SerializedName("discountPercentage")
  private double discountPercentage;
  /**
   * Returned alike by getSpValue, getFixedPrice and getFlatPrice.
   */
  @Expose
  @SerializedName("spValue")
  private double spValue;
  /**
   * Stored without any range check; getPriceType, getPriceBasis and getPriceSource all return it
   * as given.
   */
  @Expose
  @SerializedName("priceType")
  private int priceType;
  /**
   * An int rather than a boolean; getTaxMode and getTaxInclusion pass it through unchanged.
   */
  @Expose
  @SerializedName("inclusiveOfTax")
  private int inclusiveOfTax;
  @Expose
  @SerializedName("additionalQty")
  private double additionalQty;
  @Expose
  @SerializedName("additionalQtyPrice")
  private double additionalQtyPrice;
  /**
   * Also returned by getFreeProductUid and getProductUid; nothing ties it to the uid of the
   * Product held in batch.
   */
  @Expose
  @SerializedName("offerProductUid")
  private String offerProductUid;
  @Expose
  @SerializedName("offerProductDescription")
  private String offerProductDescription;
  @Expose
  @SerializedName("offerProductName")
  private String offerProductName;
  /**
   * offerProductQty backs the three free-quantity getters and offerProductQtyPrice backs the three
   * free-price getters, and each of them returns the stored value.
   */
  @Expose
  @SerializedName("offerProductQty")
  private double offerProductQty;
  @Expose
  @SerializedName("offerProductQtyPrice")
  private double offerProductQtyPrice;
  /**
   * getCouponUid returns this same string.
   */
  @Expose
  @SerializedName("voucher")
  private String voucher;
  @Expose
  @SerializedName("voucherDescription")
  private String voucherDescription;
  /**
   * Starts at 1, so a new instance reports 1 rather than 0. So does one that Gson builds through
   * the implicit no-argument constructor from JSON lacking this key. bundleQuantity below follows
   * the same rule.
   */
  @Expose
  @SerializedName("voucherQuantity")
  private int voucherQuantity = 1;
  @Expose
  @SerializedName("voucherValue")
  private double voucherValue;
  @Expose
  @SerializedName("bundleQuantity")
  private int bundleQuantity =1;
  @Expose
  @SerializedName("bundleDescription")
  private String bundleDescription;
  /**
   * Transient, so Gson skips it in every configuration. setBatch and setProduct both write it and
   * getBatch and getFreeProduct both read it, so the last setter called wins.
   */
  private transient Product batch;
  private long serialNumber;
  /**
   * getRewardUid returns this field, not uid.
   */
  private String code;
  private long id;
  @Expose
  @SerializedName("uid")
  private String uid;
  @Expose
  @SerializedName("slabUid")
  private String slabUid;
  private int couponCount;
  private int rewardCount;
  private String schemeInputUid;

  public void setDiscountPercentage(double discountPercentage) {
    this.discountPercentage = discountPercentage;
  }

  public void setDiscountValue(double discountValue) {
    this.discountValue = discountValue;
  }

  public void setSerialNumber(long serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setInclusiveOfTax(int inclusiveOfTax) {
    this.inclusiveOfTax = inclusiveOfTax;
  }

  public void setMultiplier(int multiplier) {
    this.multiplier = multiplier;
  }

  public void setBatch(Product batch) {
    this.batch = batch;
  }

  public void setOfferProductDescription(String offerProductDescription) {
    this.offerProductDescription = offerProductDescription;
  }

  public void setOfferProductName(String offerProductName) {
    this.offerProductName = offerProductName;
  }

  public void setOfferProductQty(double offerProductQty) {
    this.offerProductQty = offerProductQty;
  }

  public void setOfferProductQtyPrice(double offerProductQtyPrice) {
    this.offerProductQtyPrice = offerProductQtyPrice;
  }

  public void setOfferProductUid(String offerProductUid) {
    this.offerProductUid = offerProductUid;
  }

  public void setPriceType(int priceType) {
    this.priceType = priceType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setSpValue(double spValue){
    this.spValue = spValue;
  }

  public void setVoucher(String voucher) {
    this.voucher = voucher;
  }

  public void setVoucherDescription(String voucherDescription) {
    this.voucherDescription = voucherDescription;
  }

  public void setVoucherQuantity(int voucherQuantity) {
    this.voucherQuantity = voucherQuantity;
  }

  public void setVoucherValue(double voucherValue) {
    this.voucherValue = voucherValue;
  }

  public double getAdditionalQty() {
    return additionalQty;
  }

  public double getAdditionalQtyPrice() {
    return additionalQtyPrice;
  }

  public String getBundleDescription() {
    return bundleDescription;
  }

  public int getBundleQuantity() {
    return bundleQuantity;
  }

  public double getDiscountPercentage() {
    return discountPercentage;
  }

  public double getDiscountValue() {
    return discountValue;
  }

  public long getSerialNumber() {
    return serialNumber;
  }

  public int getInclusiveOfTax() {
    return inclusiveOfTax;
  }

  public int getMultiplier() {
    return multiplier;
  }

  public Product getBatch() {
    return batch;
  }

  public String getOfferProductDescription() {
    return offerProductDescription;
  }

  public String getOfferProductName() {
    return offerProductName;
  }

  public double getOfferProductQty() {
    return offerProductQty;
  }

  public double getOfferProductQtyPrice() {
    return offerProductQtyPrice;
  }

  public String getOfferProductUid() {
    return offerProductUid;
  }

  public int getPriceType() {
    return priceType;
  }

  public String getCode() {
    return code;
  }

  public double getSpValue(){
    return spValue;
  }

  public String getVoucher() {
    return voucher;
  }

  public String getVoucherDescription() {
    return voucherDescription;
  }

  public int getVoucherQuantity() {
    return voucherQuantity;
  }

  public double getVoucherValue() {
    return voucherValue;
  }

  public void setAdditionalQty(double additionalQty) {
    this.additionalQty = additionalQty;
  }

  public void setAdditionalQtyPrice(double additionalQtyPrice) {
    this.additionalQtyPrice = additionalQtyPrice;
  }

  public void setBundleDescription(String bundleDescription) {
    this.bundleDescription = bundleDescription;
  }

  /**
   * Accepts any int, including zero or a negative value; the default of 1 is only the starting
   * value.
   */
  public void setBundleQuantity(int bundleQuantity) {
    this.bundleQuantity = bundleQuantity;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getSlabUid() {
    return slabUid;
  }

  public void setSlabUid(String slabUid) {
    this.slabUid = slabUid;
  }

  public double getAmount() {
    return discountValue;
  }

  public double getPercentage() {
    return discountPercentage;
  }

  public double getFixedPrice() {
    return spValue;
  }

  public double getFlatPrice() {
    return spValue;
  }

  public int getTaxMode() {
    return inclusiveOfTax;
  }

  public int getTaxInclusion() {
    return inclusiveOfTax;
  }

  public int getPriceBasis() {
    return priceType;
  }

  public String getFreeProductUid() {
    return offerProductUid;
  }

  public String getProductUid() {
    return offerProductUid;
  }

  public double getFreeQuantity() {
    return offerProductQty;
  }

  public double getFreeProductQuantity() {
    return offerProductQty;
  }

  public double getDefaultFreeQuantity() {
    return offerProductQty;
  }

  public double getFreePrice() {
    return offerProductQtyPrice;
  }

  public double getFreeProductPrice() {
    return offerProductQtyPrice;
  }

  public double getDefaultFreePrice() {
    return offerProductQtyPrice;
  }

  public Product getFreeProduct() {
    return batch;
  }

  /**
   * Writes batch, the same field setBatch writes, so the two setters replace each other's value.
   */
  public void setProduct(Product product) {
    this.batch = product;
  }

  public int getRepeatable() {
    return multiplier;
  }

  public int getRepeatType() {
    return multiplier;
  }

  public int getApplyMode() {
    return multiplier;
  }

  /**
   * Returns the voucher field, so it always equals getVoucher; it is not derived from
   * voucherQuantity or voucherValue.
   */
  public String getCouponUid() {
    return voucher;
  }

  public String getRewardUid() {
    return code;
  }

  /**
   * couponCount and rewardCount are plain counters with no link to voucherQuantity or
   * bundleQuantity, and they start at 0.
   */
  public int getCouponCount() {
    return couponCount;
  }

  public void setCouponCount(int couponCount) {
    this.couponCount = couponCount;
  }

  public int getRewardCount() {
    return rewardCount;
  }

  public void setRewardCount(int rewardCount) {
    this.rewardCount = rewardCount;
  }

  public String getSchemeInputUid() {
    return schemeInputUid;
  }

  public void setSchemeInputUid(String schemeInputUid) {
    this.schemeInputUid = schemeInputUid;
  }

  /** Which price a scheme price starts from: 2 the MRP per unit, 1 the dealer price, else the channel price. */
  public int getPriceSource() {
    // Returns priceType as stored, the same value as getPriceType and getPriceBasis; no mapping of
    // the int happens here.
    return priceType;
  }
}
