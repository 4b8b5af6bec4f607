/*
 * Holds a daily sale summary for a firm and staff member, with a list of sale items, the linked
 * invoice and the firm. Gson maps the exposed fields. The firm and the timestamps are only read
 * from JSON and never written back. The fields after updatedAt carry no annotations and live only
 * in the app, and that includes synced, which marks the upload state. updateTotalQuantity rebuilds
 * totalQuantity from the items, while totalItems, totalCost, quantity and value are stored only as
 * they are set.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.Date;
import java.util.List;

public class SaleSummary {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("date")
    private Date date;
    @Expose
    @SerializedName("totalItems")
    private int totalItems;
    @Expose
    @SerializedName("totalQuantity")
    private double totalQuantity;
    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    @Expose
    @SerializedName("saleUid")
    private String saleUid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    @Expose
    @SerializedName("items")
    private List<SaleItem> items;

    /**
     * Not exposed, and never derived from items inside this class, so it matches items.size() only
     * if callers keep it that way.
     */
    private int itemCount;

    @Expose
    @SerializedName("sale")
    private SalesInvoice sale;

    @Expose(serialize = false)
    @SerializedName("firm")
    private Firm firm;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    /**
     * Local flag with no Gson annotation; nothing in this class sets it, so it stays 0 until a
     * caller calls setSynced.
     */
    private int synced;
    private int skuCount;
    /**
     * Separate from totalQuantity: updateTotalQuantity writes only totalQuantity and leaves this
     * value alone.
     */
    private double quantity;
    private double value;
    private Date closingDate;
    private String fromFirmUid;

    //Accessor and Mutator methods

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

    /**
     * Resets the total to zero and adds each item's quantity, so items of 2.5 and 4 give 6.5 and
     * an empty list gives 0. The items list must be set first, because a null list throws a
     * NullPointerException when the loop begins.
     */
    public void updateTotalQuantity() {
        this.totalQuantity=0;
        for (final SaleItem saleItem : this.items) {
            this.totalQuantity=this.totalQuantity+saleItem.getQuantity();
        }
    }

    public Date getDate() {
        return date;
    }

    public SalesInvoice getSale() {
        return sale;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Firm getFirm() {
        return firm;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    public List<SaleItem> getItems() {
        return items;
    }

    public String getSaleUid() {
        return saleUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSale(SalesInvoice sale) {
        this.sale = sale;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<SaleItem> items) {
        this.items = items;
    }

    public void setSaleUid(String saleUid) {
        this.saleUid = saleUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Date getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(Date closingDate) {
        this.closingDate = closingDate;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }
}
