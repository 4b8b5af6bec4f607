/*
 * Pairs a product uid with a stock quantity and its unit for Gson. Entries are identified by uid
 * alone, so hash-based collections keep one entry per product.
 */
package com.ixvilio.fft.sales.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Unit;

public class ProductStock {
  @Expose
  @SerializedName("productUid")
  private String productUid;
  @Expose
  @SerializedName("stock")
  private double stock;
  @Expose
  @SerializedName("unit")
  private Unit unit;

  public String getProductUid() {
    return productUid;
  }

  public double getStock() {
    return stock;
  }

  public Unit getUnit() {
    return unit;
  }

  public void setProductUid(String productUid) {
    this.productUid = productUid;
  }

  public void setStock(double stock) {
    this.stock = stock;
  }

  // Two stock entries are equal when they refer to the same product uid.
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductStock)) {
      return false;
    }
    // Stock and unit are ignored, and two entries whose uids are both null also count as equal.
    boolean result = true;

    result = this.getProductUid() != null ? this.getProductUid().equals(((ProductStock) other).getProductUid())
        : ((ProductStock) other).getProductUid() == null;

    return result;
  }

  public void setUnit(Unit unit) {
    this.unit = unit;
  }

  @Override
  public int hashCode() {
    // A null uid hashes to 0, matching equals. Changing the uid of an entry already held in a
    // HashSet leaves it in the wrong bucket.
    return this.getProductUid() != null ? this.getProductUid().hashCode() : 0;
  }
}
