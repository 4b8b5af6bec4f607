/*
 * Holds one sale, mapped to JSON with Gson: its items, time, totals and merged taxes, the firm it
 * is sold from and the promoter customer it is sold to. Two methods roll item figures up to the
 * invoice. calculateTaxTotals has each item work out its own taxes, merges them by tax name and
 * rate, and sums the net prices. calculateTotals sums each item's stored total cost and quantity.
 * Both need items to be set and non-null.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SalesInvoice {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("items")
    @Expose
    private List<InvoiceItem> items;

    @SerializedName("salesTime")
    @Expose
    private Date salesTime;

    @SerializedName("totalItems")
    @Expose
    private int totalItems;

    @SerializedName("totalQuantity")
    @Expose
    private double totalQuantity;

    @SerializedName("totalCost")
    @Expose
    private double totalCost;

    @SerializedName("netPrice")
    @Expose
    private double netPrice;

    @SerializedName("taxDetails")
    @Expose
    private List<ItemTax> taxDetails;

    @SerializedName("fromFirmUid")
    @Expose
    private String fromFirmUid;

    @SerializedName("toPromoterCustomerUid")
    @Expose
    private String toPromoterCustomerUid;

    @SerializedName("staffUid")
    @Expose
    private String staffUid;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * Has no JSON key; it changes only through setCalculatedItems, and the calculate methods don't
     * update it.
     */
    private int calculatedItems;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("updatedSales")
    @Expose
    private int updatedSales;

    @SerializedName("fromFirm")
    @Expose
    private Firm fromFirm;

    /**
     * Customer object for the sale. It is separate from toPromoterCustomerUid, and nothing here
     * keeps the two in step.
     */
    @SerializedName("toPromoterCustomer")
    @Expose
    private Customer toPromoterCustomer;

    @SerializedName("updatedForSummary")
    @Expose
    private int updatedForSummary;
    private int synced;
    private int skuCount;
    private String firmUid;
    private Date date;
    private SaleSummary saleSummary;

    public void setUpdatedForSummary(int updatedForSummary) {
        this.updatedForSummary = updatedForSummary;
    }

    public void setCalculatedItems(int calculatedItems) {
        this.calculatedItems = calculatedItems;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setToPromoterCustomerUid(String toPromoterCustomerUid) {
        this.toPromoterCustomerUid = toPromoterCustomerUid;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedSales(int updatedSales) {
        this.updatedSales = updatedSales;
    }

    /**
     * Resets netPrice and builds taxDetails as a new list on each call, so repeated calls don't
     * double count. With no items, netPrice ends at zero and taxDetails is an empty list.
     */
    public void calculateTaxTotals() {
        netPrice = 0;

        HashMap<String, ItemTax> taxMap = new HashMap<>();

        for (InvoiceItem item : items) {
            // Runs first so that each item's taxDetails and netPrice are current before they are
            // read below.
            item.calculateTaxes();

            // taxes are merged per name and rate
            for (ItemTax tax : item.getTaxDetails()) {
                // Name and rate together form the key, so cgst at 9 and cgst at 6 stay apart. Two
                // items' cgst at 9 merge: item values 18 and 9 give one entry of 27.
                String key = tax.getName() + "@" + tax.getRate();
                ItemTax t = taxMap.get(key);
                double value = tax.getTaxValue();
                if (t == null) {
                    // A copy of the first item's ItemTax is stored, so later values are summed
                    // into that copy. The first item's own entry keeps its per-item value.
                    Gson gson = new Gson();
                    taxMap.put(key, gson.fromJson(gson.toJson(tax), ItemTax.class));
                } else {
                    t.setTaxValue(t.getTaxValue() + value);
                }
            }

            // Each item's net price excludes tax when its quantity is positive, but equals its
            // unit selling price otherwise.
            netPrice += item.getNetPrice();
        }

        taxDetails = new ArrayList<>();
        // Entries come out in HashMap order, not in item order.
        taxDetails.addAll(taxMap.values());
    }

    /**
     * Sums each item's stored totalCost without recomputing it, so each item's calculateTotalCost
     * has to have run first. totalItems is not touched here.
     */
    public void calculateTotals() {
        totalCost = 0;
        totalQuantity = 0;

        for (InvoiceItem item : items) {
            totalCost += item.getTotalCost();
            totalQuantity += item.getQuantity();
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Customer getToPromoterCustomer() {
        return toPromoterCustomer;
    }

    public Firm getFromFirm() {
        return fromFirm;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public long getId() {
        return id;
    }

    public List<InvoiceItem> getItems() {
        return items;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public Date getSalesTime() {
        return salesTime;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getCalculatedItems() {
        return calculatedItems;
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public String getToPromoterCustomerUid() {
        return toPromoterCustomerUid;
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

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromFirm(Firm fromFirm) {
        this.fromFirm = fromFirm;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<InvoiceItem> items) {
        this.items = items;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public void setSalesTime(Date salesTime) {
        this.salesTime = salesTime;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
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

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** The sale's firm is the one it is sold from. */
    public Firm getFirm() {
        return fromFirm;
    }

    public void setFirm(Firm firm) {
        this.fromFirm = firm;
    }

    public SaleSummary getSaleSummary() {
        return saleSummary;
    }

    public void setSaleSummary(SaleSummary saleSummary) {
        this.saleSummary = saleSummary;
    }

    /**
     * Returns the same value as getSalesTime under another name.
     */
    public Date getSaleTime() {
        return getSalesTime();
    }
}
