/*
 * Holds one line of a booking order as a Gson-mapped record: product identity and units, several
 * quantities (ordered, accepted, invoiced, cancelled, returned), prices, discount values, scheme
 * and tax lists, and timestamps. Almost every member is a plain getter/setter pair with no checks,
 * so values are stored exactly as given. Only two members compute anything. updateTotalCost writes
 * totalCost from sellingPrice and quantity net of returnQuantity, and it must be called again
 * after any of those change. getDealerCost is worked out on each call from the attached Product.
 * Fields without @Expose are left out whenever Gson is built to handle exposed fields only.
 */
package com.ixvilio.fft.db.model.billing;

import com.ixvilio.fft.firm.view.ProductRecord;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Unit;

import java.util.Date;
import java.util.List;

@Keep
public class BookingOrderItem {
    @SerializedName("position")
    private String position;
    @SerializedName("product")
    private Product product;
    @Expose
    @SerializedName("productUid")
    private String productUid;
    /**
     * Starts at -1, and it stays -1 when neither setStock nor the incoming JSON supplies a value,
     * so that case reads differently from a real stock of 0.
     */
    @Expose
    @SerializedName("stock")
    private double stock = -1;
    @Expose
    @SerializedName("units")
    private List<Unit> units;
    @Expose
    @SerializedName("primaryUnit")
    private Unit primaryUnit;
    @Expose
    @SerializedName("unit")
    private Unit unit;
    @Expose
    @SerializedName("channelPrice")
    private double channelPrice;
    @Expose
    @SerializedName("dp")
    private double dp;
    @Expose
    @SerializedName("mrp")
    private double mrp;
    @Expose
    @SerializedName("cancelledQuantity")
    private double cancelledQuantity;
    @Expose
    @SerializedName("invoiceQuantity")
    private double invoiceQuantity;
    @Expose
    @SerializedName("acceptedQuantity")
    private double acceptedQuantity;
    @Expose
    @SerializedName("quantity")
    private double quantity;
    @Expose
    @SerializedName("returnQuantity")
    private double returnQuantity;
    @Expose
    @SerializedName("manualPrice")
    private double manualPrice;
    @Expose
    @SerializedName("sellingPrice")
    private double sellingPrice;
    @Expose
    @SerializedName("netPrice")
    private double netPrice;
    @Expose
    @SerializedName("schemeDiscount")
    private double schemeDiscount = 0;
    @Expose
    @SerializedName("schemePrice")
    private double schemePrice = 0;
    @Expose
    @SerializedName("cashDiscountPercentageValue")
    private double cashDiscountPercentageValue = 0;
    @Expose
    @SerializedName("secondaryDiscountInValue")
    private double secondaryDiscountInValue = 0;
    @Expose
    @SerializedName("displayDiscountValue")
    private double displayDiscountValue = 0;
    @Expose
    @SerializedName("cashDiscountFixedValue")
    private double cashDiscountFixedValue = 0;
    @Expose
    @SerializedName("secondaryDiscountValue")
    private double secondaryDiscountValue = 0;
    @Expose
    @SerializedName("schemeDetails")
    private List<SchemeItem> schemeDetails;
    /**
     * schemeInputs has no Gson annotations, so an expose-only Gson drops it while schemeDetails is
     * still carried.
     */
    private List<SchemeItem> schemeInputs;
    @Expose
    @SerializedName("schemeInputUid")
    private String schemeInputUid;
    /**
     * Stored rather than derived on read: it holds whatever setTotalCost, the JSON or the last
     * updateTotalCost call wrote, even if quantities or prices changed since.
     */
    @Expose
    @SerializedName("totalCost")
    private double totalCost;
    @Expose
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("bookingOrderUid")
    private String bookingOrderUid;
    @Expose
    @SerializedName("deliveryDate")
    private Date deliveryDate;
    /**
     * Not exposed, so under an expose-only Gson it stays 0 until setId is called.
     */
    private long id;
    @Expose
    @SerializedName("bookingOrderItemUid")
    private String bookingOrderItemUid;
    @Expose
    @SerializedName("taxDetails")
    private List<ItemTax> taxDetails;
    /**
     * Not serialized under an expose-only Gson; it is attached in memory only through
     * setProductRecord.
     */
    private ProductRecord productRecord;

    public double getAcceptedQuantity() {
        return acceptedQuantity;
    }

    public String getBookingOrderItemUid() {
        return bookingOrderItemUid;
    }

    public String getBookingOrderUid() {
        return bookingOrderUid;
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

    /**
     * Uses the full quantity, and unlike updateTotalCost it does not subtract returnQuantity. For
     * example, a dealer price of 12.5 and a quantity of 4 give 50. It throws NullPointerException
     * if product was never set, which is the normal state after expose-only deserialization.
     */
    public double getDealerCost() {
        return product.getDealerPrice() * quantity;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public double getDisplayDiscountValue() {
        return displayDiscountValue;
    }

    public double getDp() {
        return dp;
    }

    public long getId() {
        return id;
    }

    public double getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public double getManualPrice() {
        return manualPrice;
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

    public double getQuantity() {
        return quantity;
    }

    public double getReturnQuantity() {
        return returnQuantity;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so a caller that edits it
     * changes this item.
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

    public List<SchemeItem> getSchemeInputs() {
        return schemeInputs;
    }

    public double getSchemePrice() {
        return schemePrice;
    }

    public double getSecondaryDiscountInValue() {
        return secondaryDiscountInValue;
    }

    public double getSecondaryDiscountValue() {
        return secondaryDiscountValue;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getStock() {
        return stock;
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

    public List<Unit> getUnits() {
        return units;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAcceptedQuantity(double acceptedQuantity) {
        this.acceptedQuantity = acceptedQuantity;
    }

    public void setBookingOrderItemUid(String bookingOrderItemUid) {
        this.bookingOrderItemUid = bookingOrderItemUid;
    }

    public void setBookingOrderUid(String bookingOrderUid) {
        this.bookingOrderUid = bookingOrderUid;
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

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceQuantity(double invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    public void setManualPrice(double manualPrice) {
        this.manualPrice = manualPrice;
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

    /**
     * Does not refresh totalCost, so call updateTotalCost after changing the quantity.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Feeds updateTotalCost only, and totalCost keeps its old value until that is called.
     */
    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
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

    public void setSchemeInputs(List<SchemeItem> schemeInputs) {
        this.schemeInputs = schemeInputs;
    }

    public void setSchemePrice(double schemePrice) {
        this.schemePrice = schemePrice;
    }

    public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    /**
     * As with quantity, totalCost is not updated here.
     */
    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    /**
     * Any value written here is replaced the next time updateTotalCost runs.
     */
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

    public void updateTotalCost() {
        // Ignores the scheme, cash, secondary and display discounts, tax and cancelledQuantity.
        // For example, a sellingPrice of 20, a quantity of 10 and a returnQuantity of 3 give 140.
        // If returnQuantity exceeds quantity the total goes negative, since nothing clamps it.
        this.totalCost = sellingPrice * (quantity - returnQuantity);
    }

    public ProductRecord getProductRecord() {
        return productRecord;
    }

    public void setProductRecord(ProductRecord productRecord) {
        this.productRecord = productRecord;
    }
}
