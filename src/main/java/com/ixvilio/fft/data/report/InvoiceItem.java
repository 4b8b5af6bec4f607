/*
 * Holds one line of a sale, mapped to JSON with Gson: prices, quantity, units, stock batches and
 * the product. Two methods derive figures from these. calculateTaxes splits the tax-inclusive
 * selling total into a net price and per-tax amounts, using the product's tax configuration.
 * calculateTotalCost stores quantity times selling price. SalesInvoice calls calculateTaxes on
 * each item when it sums taxes, and calculateTotals there reads the stored total cost, so
 * calculateTotalCost has to run first for that sum to be current.
 */
package com.ixvilio.fft.data.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.ApplicableTax;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;

import java.util.Date;
import java.util.List;

public class InvoiceItem {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("mrp")
    @Expose
    private double mrp;

    @SerializedName("dp")
    @Expose
    private double dp;

    @SerializedName("sellingPrice")
    @Expose
    private double sellingPrice;

    @SerializedName("quantity")
    @Expose
    private double quantity;

    //quantity x selling price
    @SerializedName("totalCost")
    @Expose
    private double totalCost;

    //quantity x selling price, without tax
    @SerializedName("netPrice")
    @Expose
    private double netPrice;

    @SerializedName("taxDetails")
    @Expose
    private List<ItemTax> taxDetails;

    @SerializedName("primaryUnit")
    @Expose
    private Unit primaryUnit;

    @SerializedName("unit")
    @Expose
    private Unit unit;

    @SerializedName("units")
    @Expose
    private List<Unit> units;

    @SerializedName("saleUid")
    @Expose
    private String saleUid;

    @SerializedName("inventories")
    @Expose
    private List<StockBatch> inventories;

    @SerializedName("productUid")
    @Expose
    private String productUid;

    @SerializedName("createdAt")
    @Expose
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose
    private Date updatedAt;

    @SerializedName("product")
    @Expose(serialize = false)
    private Product product;

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSaleUid(String saleUid) {
        this.saleUid = saleUid;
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

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Splits taxes only when quantity is positive. In that case taxDetails, and the product with
     * its tax configuration, must be non-null or a NullPointerException is thrown. Tax names are
     * matched exactly, so only cgst, sgst and cess count and any other applicable tax is skipped.
     */
    public void calculateTaxes() {
        double taxRate = 0;

        if (quantity > 0) {
            // The list is cleared and rebuilt on each call so repeated runs don't stack entries;
            // the same list object is reused, not replaced.
            taxDetails.clear();

            for (ApplicableTax tax : product.getTaxConfiguration().getApplicableTaxes()) {
                if (tax.getName().equals("cgst") || tax.getName().equals("sgst")) {
                    taxRate += tax.getRate();

                    ItemTax t = new ItemTax();
                    t.setName(tax.getName());
                    t.setRate(tax.getRate());
                    taxDetails.add(t);
                }

                // cess is added only with a positive rate, while cgst and sgst are added even at
                // rate 0.
                if (tax.getName().equals("cess")) {
                    if (tax.getRate() > 0) {
                        taxRate += tax.getRate();

                        ItemTax t = new ItemTax();
                        t.setName(tax.getName());
                        t.setRate(tax.getRate());
                        taxDetails.add(t);
                    }
                }
            }

            // the selling price includes the taxes
            netPrice = (quantity * sellingPrice) / (1 + (taxRate / 100));

            // Each tax is charged on the net price. For example, quantity 2 at selling price 118
            // with cgst 9 and sgst 9 gives taxRate 18 and a net of 236 / 1.18 = 200. Each tax is
            // then 200 × 9 / 100 = 18, and the net plus both taxes adds back to 236.
            for (ItemTax tax : taxDetails) {
                if (netPrice > 0)
                    tax.setTaxValue((netPrice * tax.getRate()) / 100);
                else
                    tax.setTaxValue(0);
            }
        } else {
            // With zero or negative quantity, the net price is just the unit selling price, and
            // taxDetails keeps whatever it held before.
            netPrice = sellingPrice;
        }
    }

    /**
     * The setters don't call this, so totalCost stays as it was until this method or setTotalCost
     * runs after a quantity or price change.
     */
    public void calculateTotalCost() {
        setTotalCost(quantity * sellingPrice);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public double getDp() {
        return dp;
    }

    public long getId() {
        return id;
    }

    public List<StockBatch> getInventories() {
        return inventories;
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

    public Product getProduct() {
        return product;
    }

    public String getProductUid() {
        return productUid;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getSaleUid() {
        return saleUid;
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

    public List<Unit> getUnits() {
        return units;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventories(List<StockBatch> inventories) {
        this.inventories = inventories;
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

    public void setProduct(Product product) {
        this.product = product;
    }

    public Unit getItemUnit() {
        return unit;
    }

    /**
     * getItemUnit, getBasePrice and getRawPrice return unit, dp and sellingPrice under other
     * names, and setStockEntries replaces inventories.
     */
    public double getBasePrice() {
        return dp;
    }

    public double getRawPrice() {
        return sellingPrice;
    }

    public void setStockEntries(List<StockBatch> stockEntries) {
        this.inventories = stockEntries;
    }
}
