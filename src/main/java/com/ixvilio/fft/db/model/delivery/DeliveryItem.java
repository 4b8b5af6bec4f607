/*
 * Models one line of a delivery order for Gson. It holds links by uid to a booking order item, a
 * product and the parent delivery, plus the quantity, several price fields, units, taxes and
 * scheme data. updateTotalCost sets totalCost from sellingPrice and quantity, and Delivery then
 * sums those totals into its dealerCost, so this method must run on each item before the
 * delivery's own sum. getDealerCost instead multiplies the attached Product's dealer price by the
 * quantity and stores nothing.
 */
package com.ixvilio.fft.db.model.delivery;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.Date;
import java.util.List;

@Keep
public class DeliveryItem {

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("bookingOrderItemUid")
    @Expose
    private String bookingOrderItemUid;
    @SerializedName("productUid")
    @Expose
    private String productUid;
    @SerializedName("deliveryUid")
    @Expose
    private String deliveryUid;
    /**
     * quantity is multiplied into both updateTotalCost and getDealerCost, and
     * Delivery.updateTotalQuantity sums it across items.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * mrp, dp and channelPrice, together with sellingPrice, schemePrice and totalCost, are the six
     * fields that Delivery.updateValues rounds to two decimals in place.
     */
    @SerializedName("mrp")
    @Expose
    private double mrp;
    @SerializedName("dp")
    @Expose
    private double dp;
    @SerializedName("channelPrice")
    @Expose
    private double channelPrice;

    @SerializedName("totalCost")
    @Expose
    private double totalCost;
    /**
     * netPrice is only stored: no method here or in Delivery derives it.
     */
    @SerializedName("netPrice")
    @Expose
    private double netPrice;

    @SerializedName("product")
    private Product product;
    @SerializedName("createdAt")
    @Expose
    private Date createdAt;
    @SerializedName("updatedAt")
    @Expose
    private Date updatedAt;
    @SerializedName("sellingPrice")
    @Expose
    private double sellingPrice;
    @SerializedName("schemePrice")
    @Expose
    private double schemePrice = 0;
    @Expose
    @SerializedName("taxDetails")
    private List<ItemTax> taxDetails;
    @Expose
    @SerializedName("unit")
    private Unit unit;
    @Expose
    @SerializedName("primaryUnit")
    private Unit primaryUnit;
    @Expose
    @SerializedName("schemeInputUid")
    private String schemeInputUid;
    @Expose
    @SerializedName("schemeDetails")
    private List<SchemeItem> schemeDetails;
    /**
     * schemeDiscount is only stored: neither this class nor Delivery subtracts it from any price.
     */
    @Expose
    @SerializedName("schemeDiscount")
    private double schemeDiscount = 0;
    @SerializedName("position")
    private String position;
    private long id;

    public String getBookingOrderItemUid() {
        return bookingOrderItemUid;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Multiplies the product's dealer price by quantity, so a dealer price of 12.5 with quantity 4
     * gives 50.0. The result is not stored and can differ from totalCost, which uses sellingPrice.
     * A null product makes this call throw NullPointerException.
     */
    public double getDealerCost() {
        return product.getDealerPrice() * quantity;
    }

    public String getDeliveryUid() {
        return deliveryUid;
    }

    public double getDp() {
        return dp;
    }

    public long getId() {
        return id;
    }

    public double getMrp() {
        return mrp;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public String getPosition() {
        return position;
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

    public int getQuantity() {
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

    public double getSellingPrice() {
        return sellingPrice;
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

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setBookingOrderItemUid(String bookingOrderItemUid) {
        this.bookingOrderItemUid = bookingOrderItemUid;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryUid(String deliveryUid) {
        this.deliveryUid = deliveryUid;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrimaryUnit(Unit primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setQuantity(int quantity) {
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

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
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

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Overwrites totalCost with sellingPrice times quantity without rounding, so 25.0 × 3 gives
     * 75.0 and a quantity of 0 gives 0. Delivery.updateValues rounds the result later.
     */
    public void updateTotalCost() {
        this.totalCost = sellingPrice * quantity;
    }
}
