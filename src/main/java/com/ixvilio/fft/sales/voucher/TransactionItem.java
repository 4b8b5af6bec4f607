/*
 * Holds one line of a sales voucher: the product, its units and quantity, several price figures,
 * the line's taxes and its total. Gson maps it to and from JSON through the @SerializedName keys.
 * The few members that compute run in sequence. applyMarkupPercent derives sellingPrice from
 * discountPrice, computeTotalCost multiplies sellingPrice by quantity into totalCost, and
 * Voucher.recalculateTotals then sums those totals over the voucher. Taxes move in two steps:
 * addPendingTaxes appends the staged pendingTaxes list to taxDetails, then calculateTax sums
 * taxDetails into the transient taxAmount. getTcsRate reads the linked Product's tax configuration
 * instead, so product must be set before it is called.
 */
package com.ixvilio.fft.sales.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.ApplicableTax;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.graphql.dms.TransactionInventories;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionItem {

    @SerializedName("cashDiscountFixedValue")
    @Expose
    private double cashDiscountFixedValue;

    @SerializedName("cashDiscountPercentageValue")
    @Expose
    private double cashDiscountPercentageValue;

    @SerializedName("channelPrice")
    @Expose
    private double channelPrice;

    @SerializedName("createdAt")
    @Expose
    private Date createdAt;

    @SerializedName("discountPrice")
    @Expose
    private double discountPrice;

    @SerializedName("displayDiscountValue")
    @Expose
    private double displayDiscountValue = 0;

    @SerializedName("dp")
    @Expose
    private double dp;

    private String description;

    private String label;

    private long lineId;

    @SerializedName("inventories")
    @Expose
    private TransactionInventories inventories;

    @SerializedName("manualPrice")
    @Expose
    private double manualPrice;

    @SerializedName("mrp")
    @Expose
    private double mrp;

    @SerializedName("netPrice")
    @Expose
    private double netPrice;

    @SerializedName("primaryUnit")
    @Expose
    private Unit primaryUnit;

    /**
     * Starts as an empty list, while taxDetails starts null; addPendingTaxes copies from this list
     * into taxDetails.
     */
    private List<ItemTax> pendingTaxes = new ArrayList<>();

    /**
     * serialize = false means the Product object is filled from incoming JSON but is left out of
     * outgoing JSON, where productUid carries the link instead.
     */
    @SerializedName("product")
    @Expose(serialize = false)
    private Product product;

    @SerializedName("productUid")
    @Expose
    private String productUid;

    @SerializedName("quantity")
    @Expose
    private double quantity;

    @SerializedName("schemeDetails")
    @Expose
    private List<SchemeItem> schemeDetails;

    @SerializedName("schemeDiscount")
    @Expose
    private double schemeDiscount;

    @SerializedName("schemeInputUid")
    @Expose
    private String schemeInputUid;

    @SerializedName("schemePrice")
    @Expose
    private double schemePrice;

    @SerializedName("secondaryDiscountInValue")
    @Expose
    private double secondaryDiscountInValue = 0;

    @SerializedName("secondaryDiscountValue")
    @Expose
    private double secondaryDiscountValue;

    @SerializedName("sellingPrice")
    @Expose
    private double sellingPrice;

    /**
     * Null until a setter or deserialization fills it; calculateTax treats null as no tax, but
     * addPendingTaxes needs a real list here.
     */
    @SerializedName("taxDetails")
    @Expose
    private List<ItemTax> taxDetails;

    @SerializedName("totalCost")
    @Expose
    private double totalCost;

    @SerializedName("transactionItemUid")
    @Expose
    private String transactionItemUid;

    @SerializedName("transactionUid")
    @Expose
    private String transactionUid;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("unit")
    @Expose
    private Unit unit;

    @SerializedName("units")
    @Expose
    private List<Unit> units;

    @SerializedName("updatedAt")
    @Expose
    private Date updatedAt;

    /**
     * Leaves every field at its default, with pendingTaxes empty and taxDetails null; Gson can
     * build instances through this no-argument constructor.
     */
    public TransactionItem() {

    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    // Sums the rates of the product's taxes named "tcs".
    public double getTcsRate() {
        // Starts at 0, so a product with no tax named "tcs" gives 0; two such taxes at 0.1 and
        // 0.075 give 0.175.
        double sumTcs = 0;
        // Throws NullPointerException when product or its tax configuration is absent, so
        // setProduct (or deserialization) must come first.
        List<ApplicableTax> taxes = product.getTaxConfiguration().getApplicableTaxes();
        for (ApplicableTax tax : taxes) {
            // The match is exact and case-sensitive, so a tax named "TCS" is not counted, and a
            // tax with a null name throws.
            if (tax.getName().equals("tcs"))
                sumTcs = sumTcs + tax.getRate();
        }
        return sumTcs;
    }

    public String getTransactionItemUid() {
        return transactionItemUid;
    }

    public void setTransactionItemUid(String transactionItemUid) {
        this.transactionItemUid = transactionItemUid;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public String getLabel() {
        return label;
    }

    public String getUid() {
        return uid;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public double getCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }

    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public double getCashDiscountPercentageValue() {
        return cashDiscountPercentageValue;
    }

    public void setCashDiscountPercentageValue(double cashDiscountPercentageValue) {
        this.cashDiscountPercentageValue = cashDiscountPercentageValue;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }


    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getDisplayDiscountValue() {
        return displayDiscountValue;
    }

    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    public double getDp() {
        return dp;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public TransactionInventories getInventories() {
        return inventories;
    }

    public void setInventories(TransactionInventories inventories) {
        this.inventories = inventories;
    }

    public double getManualPrice() {
        return manualPrice;
    }

    public void setManualPrice(double manualPrice) {
        this.manualPrice = manualPrice;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public Unit getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(Unit primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public Product getProduct() {
        return product;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProductUid() {
        return productUid;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<SchemeItem> getSchemeDetails() {
        return schemeDetails;
    }

    public void setSchemeDetails(List<SchemeItem> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public double getSchemeDiscount() {
        return schemeDiscount;
    }

    public void setSchemeDiscount(double schemeDiscount) {
        this.schemeDiscount = schemeDiscount;
    }

    public String getSchemeInputUid() {
        return schemeInputUid;
    }

    public void setSchemeInputUid(String schemeInputUid) {
        this.schemeInputUid = schemeInputUid;
    }

    public double getSchemePrice() {
        return schemePrice;
    }

    public void setSchemePrice(double schemePrice) {
        this.schemePrice = schemePrice;
    }

    public double getSecondaryDiscountInValue() {
        return secondaryDiscountInValue;
    }

    public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
    }

    public double getSecondaryDiscountValue() {
        return secondaryDiscountValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getDescription() {
        return description;
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public List<ItemTax> getPendingTaxes() {
        return pendingTaxes;
    }

    public void setPendingTaxes(List<ItemTax> pendingTaxes) {
        this.pendingTaxes = pendingTaxes;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    // Sets the selling price to the discount price raised by the given percentage.
    public void applyMarkupPercent(double markupPercent) {
        // Zero or a negative markup returns early, leaving sellingPrice at whatever it already
        // held.
        if (markupPercent > 0) {
            // The base is discountPrice, not sellingPrice, so repeated calls do not compound: two
            // calls with 10 both leave 220 on a discount price of 200.
            double currentPrice = this.getDiscountPrice();
            // Worked example: markup 10 on a discount price of 200 gives (10 / 100) * 200 = 20, so
            // sellingPrice becomes 220.
            double increasedPrice = (markupPercent / 100) * currentPrice;
            this.setSellingPrice(currentPrice + increasedPrice);
        }
    }

    public void addPendingTaxes() {
        // Appends without clearing pendingTaxes, so a second call adds the same taxes again;
        // throws if taxDetails is null. Call calculateTax afterwards so taxAmount includes them.
        taxDetails.addAll(pendingTaxes);
    }

    public void computeTotalCost() {
        // Example: selling price 220 and quantity 3 give 660. Run after price or quantity changes
        // and before Voucher.recalculateTotals, which reads this stored value.
        this.totalCost = sellingPrice * quantity;
    }

    /**
     * getId and setId read and write lineId, the same field as getLineId and setLineId.
     */
    public long getId() {
        return lineId;
    }

    public void setId(long id) {
        this.lineId = id;
    }

    /**
     * transient, so Gson skips both fields. taxableValue changes only through its setter, and
     * taxAmount only through calculateTax, so taxAmount is 0 after a JSON round trip until
     * calculateTax runs again.
     */
    private transient double taxableValue;
    private transient double taxAmount;

    public double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    /** The tax amount is the sum of the line's tax details, as VoucherItem.calculateTax. */
    public void calculateTax() {
        // The sum replaces taxAmount rather than adding to it, so repeated calls give the same
        // value; two entries of 9 each give 18.
        double tax = 0;
        // A null taxDetails leaves the sum at 0 instead of throwing.
        if (taxDetails != null) {
            for (ItemTax itemTax : taxDetails) {
                tax += itemTax.getTaxValue();
            }
        }
        this.taxAmount = tax;
    }

    private String parentItemUid;
    private String sourceUid;
    private double initialSellingPrice;
    private String hsnCode;

    public void setParentItemUid(String parentItemUid) {
        this.parentItemUid = parentItemUid;
    }

    public void setSourceUid(String sourceUid) {
        this.sourceUid = sourceUid;
    }

    public void setInitialSellingPrice(double initialSellingPrice) {
        this.initialSellingPrice = initialSellingPrice;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }
}
