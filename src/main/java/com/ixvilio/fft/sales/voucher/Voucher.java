/*
 * Holds a whole sales voucher: the source and target firms, beat and staff activity links,
 * discounts, scheme data, taxes, totals, status and a list of TransactionItem lines. Gson maps it
 * to and from JSON through the @SerializedName keys. Besides the exposed fields it keeps a long
 * block of plain fields for local use. It also keeps a list of BillItem rows reachable under two
 * pairs of accessor names. Nearly every member only stores a value. recalculateTotals, also
 * reached through updateTotalCost, is the one step that derives data: it sums each item's stored
 * totalCost and quantity, so computeTotalCost must run on the items first.
 */
package com.ixvilio.fft.sales.voucher;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.Date;
import java.util.List;

public class Voucher {
    /**
     * These three are static and mutable, so one value is shared by every Voucher in the process;
     * Gson skips static fields by default, so they never appear in JSON.
     */
    public static int counter;
    public static int initialStep = 1;
    public static int defaultIndex = -1;
    /** Transaction types of the return-sales pull, as invoices save them: Sales 0, Sales Return 2. */
    public static final int TYPE_SALE = 0;
    public static final int TYPE_SALES_RETURN = 2;
    @SerializedName("attendanceDetails")
    @Expose
    private UidWrapper attendanceDetails;

    @SerializedName("beatDetails")
    @Expose
    private BeatDetails beatDetails;

    @SerializedName("cashDiscountFixedValue")
    @Expose
    private double cashDiscountFixedValue;

    @SerializedName("cashDiscountPercentage")
    @Expose
    private double cashDiscountPercentage;

    @SerializedName("checkinActivityUid")
    @Expose
    private String checkinActivityUid;

    private String comment;

    /**
     * serialize = false: read from incoming JSON but left out of what is written; updatedAt,
     * fromFirm and toFirm follow the same rule.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    private String narration;

    private Date activityDate;

    @SerializedName("displayDiscountValue")
    @Expose
    private double displayDiscountValue = 0;

    /**
     * The full Firm object only arrives inbound; outgoing JSON names the firm through fromFirmUid,
     * and toFirm pairs with toFirmUid the same way.
     */
    @SerializedName("fromFirm")
    @Expose(serialize = false)
    private Firm fromFirm;

    @SerializedName("fromFirmUid")
    @Expose
    private String fromFirmUid;

    /**
     * A BillItem list held apart from items; getTransactionModels and getBillItems return this
     * same field, and both setters replace it.
     */
    private List<BillItem> transactionModels;

    private long timestamp;

    private Location location;

    @SerializedName("inputMode")
    @Expose
    private String inputMode;

    @SerializedName("netPrice")
    @Expose
    private double netPrice;

    @SerializedName("orderCashDiscount")
    @Expose
    private double orderCashDiscount;

    /**
     * The voucher's lines; recalculateTotals iterates this list and needs it non-null.
     */
    @SerializedName("items")
    @Expose
    private List<TransactionItem> items;

    @SerializedName("reference")
    @Expose
    private String reference;

    @SerializedName("returnReason")
    @Expose
    private String returnReason;

    @SerializedName("returnType")
    @Expose
    private String returnType;

    @SerializedName("schemeDetails")
    @Expose
    private List<SchemeItem> schemeDetails;

    @SerializedName("schemeDiscount")
    @Expose
    private double schemeDiscount;

    @SerializedName("schemeInputUid")
    @Expose
    private String schemeInputUid;

    @SerializedName("secondaryDiscountInValue")
    @Expose
    private double secondaryDiscountInValue = 0;

    @SerializedName("secondaryDiscountPercentage")
    @Expose
    private double secondaryDiscountPercentage;

    @SerializedName("secondaryDiscountValue")
    @Expose
    private double secondaryDiscountValue;

    @SerializedName("staffActivityDetails")
    @Expose
    private StaffActivityDetails staffActivityDetails;

    @SerializedName("status")
    @Expose
    private String status;

    private int serialNumber;

    @SerializedName("stockTransferUid")
    @Expose
    private String stockTransferUid;

    /**
     * Voucher-level tax list, independent of each item's taxDetails; nothing in this class merges
     * the two.
     */
    @SerializedName("taxDetails")
    @Expose
    private List<ItemTax> taxDetails;

    @SerializedName("tcsApplied")
    @Expose
    private int tcsApplied;

    @Expose(serialize = false)
    @SerializedName("toFirm")
    private Firm toFirm;

    @SerializedName("toFirmUid")
    @Expose
    private String toFirmUid;

    @SerializedName("totalCost")
    @Expose
    private double totalCost;

    @SerializedName("totalDiscount")
    @Expose
    private double totalDiscount;

    /**
     * Exposed count, distinct from the unexposed totalItem further down; recalculateTotals sets
     * neither.
     */
    @SerializedName("totalItems")
    @Expose
    private int totalItems;

    /**
     * Filled by recalculateTotals with the sum of item quantities; the unexposed quantity field is
     * a different value and is not touched by it.
     */
    @SerializedName("totalQuantity")
    @Expose
    private double totalQuantity;

    @SerializedName("transactionReferenceUid")
    @Expose
    private String transactionReferenceUid;

    /**
     * A plain int compared against TYPE_SALE or TYPE_SALES_RETURN; the setter accepts any value
     * unchecked.
     */
    @SerializedName("transactionType")
    @Expose
    private int transactionType;

    @SerializedName("transactionUid")
    @Expose
    private String transactionUid;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("updatedForSummary")
    @Expose
    private int updatedForSummary;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("userUid")
    @Expose
    private String userUid;

    @SerializedName("voucherNumber")
    @Expose
    private String voucherNumber;

    @SerializedName("voucherTime")
    @Expose
    private Date voucherTime;

    @SerializedName("voucherType")
    @Expose
    private int voucherType;
    private int mode;
    private String deviceId;
    private int synced;
    private Date startTime;
    private String beatStaffUid;
    private String source;
    private String parentTransactionUid;
    private String voucherUid;
    private String sourceUid;
    private double cashDiscountPercentageValue;
    private int step;
    private Date voucherDate;
    private int totalItem;
    private String staffUid;
    private double dealerCost;
    private String fromFirmCode;
    private Date billDate;
    private double totalTax;
    private double value;
    private String invoiceNumber;
    private double quantity;
    private String description;
    private int skuCount;
    private Date date;
    private String firm;
    private String title;
    private double returnAmount;
    private int entryType;
    private String sourceFirmUid;
    private String targetFirmUid;
    /**
     * The voucher's own numeric id, separate from the lineId that TransactionItem.getId returns.
     */
    private long id;
    private String returnReference;
    private String returnReferenceNumber;

    public double getCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }

    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
    }

    public double getCashDiscountPercentage() {
        return cashDiscountPercentage;
    }

    public void setCashDiscountPercentage(double cashDiscountPercentage) {
        this.cashDiscountPercentage = cashDiscountPercentage;
    }

    public String getCheckinActivityUid() {
        return checkinActivityUid;
    }

    public void setCheckinActivityUid(String checkinActivityUid) {
        this.checkinActivityUid = checkinActivityUid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(Date activityDate) {
        this.activityDate = activityDate;
    }

    public double getDisplayDiscountValue() {
        return displayDiscountValue;
    }

    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    public Firm getFromFirm() {
        return fromFirm;
    }

    public void setFromFirm(Firm fromFirm) {
        this.fromFirm = fromFirm;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getInputMode() {
        return inputMode;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    public double getNetPrice() {
        return netPrice;
    }

    /**
     * netPrice is only stored here; no method in this class derives it from the items or
     * discounts.
     */
    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public double getOrderCashDiscount() {
        return orderCashDiscount;
    }

    public void setOrderCashDiscount(double orderCashDiscount) {
        this.orderCashDiscount = orderCashDiscount;
    }

    /**
     * Returns the stored list itself, not a copy, so lines added or removed through it are what
     * recalculateTotals later sums; getVoucherItems returns the same list.
     */
    public List<TransactionItem> getItems() {
        return items;
    }

    /**
     * Stores the reference only; totalCost and totalQuantity keep their old values until
     * recalculateTotals or updateTotalCost runs.
     */
    public void setItems(List<TransactionItem> items) {
        this.items = items;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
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

    public double getSecondaryDiscountInValue() {
        return secondaryDiscountInValue;
    }

    public void setSecondaryDiscountInValue(double secondaryDiscountInValue) {
        this.secondaryDiscountInValue = secondaryDiscountInValue;
    }

    public double getSecondaryDiscountPercentage() {
        return secondaryDiscountPercentage;
    }

    public void setSecondaryDiscountPercentage(double secondaryDiscountPercentage) {
        this.secondaryDiscountPercentage = secondaryDiscountPercentage;
    }

    public double getSecondaryDiscountValue() {
        return secondaryDiscountValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStockTransferUid() {
        return stockTransferUid;
    }

    public void setStockTransferUid(String stockTransferUid) {
        this.stockTransferUid = stockTransferUid;
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public int getTcsApplied() {
        return tcsApplied;
    }

    public void setTcsApplied(int tcsApplied) {
        this.tcsApplied = tcsApplied;
    }

    public Firm getToFirm() {
        return toFirm;
    }

    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public double getTotalCost() {
        return totalCost;
    }

    /**
     * Overwritten by the next recalculateTotals call, so a value set here lasts only until then.
     */
    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    /**
     * Stored as given; it is not derived from the cash, scheme or secondary discount fields.
     */
    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * Like setTotalCost, replaced on the next recalculateTotals call.
     */
    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTransactionReferenceUid() {
        return transactionReferenceUid;
    }

    public void setTransactionReferenceUid(String transactionReferenceUid) {
        this.transactionReferenceUid = transactionReferenceUid;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public Date getVoucherTime() {
        return voucherTime;
    }

    public void setVoucherTime(Date voucherTime) {
        this.voucherTime = voucherTime;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    /**
     * Same field as getBillItems.
     */
    public List<BillItem> getTransactionModels() {
        return transactionModels;
    }

    public void setTransactionModels(List<BillItem> transactionModels) {
        this.transactionModels = transactionModels;
    }

    public void setUpdatedForSummary(int updatedForSummary) {
        this.updatedForSummary = updatedForSummary;
    }

    // Sums cost and quantity over all items.
    public void recalculateTotals() {
        // Both totals are reset before the loop, so repeated calls do not double count, and an
        // empty list leaves both at 0.
        this.totalCost = 0;
        this.totalQuantity = 0;
        // Throws NullPointerException when items is null, so setItems or deserialization must fill
        // it first.
        for (TransactionItem item : items) {
            // Uses each item's stored totalCost, not sellingPrice * quantity. Example: items at
            // 660 and 150 give 810, and quantities 3 and 5 give 8.
            totalCost += item.getTotalCost();
            totalQuantity += item.getQuantity();
        }
    }

    /**
     * Second name for the transactionModels list; setBillItems replaces the same field as
     * setTransactionModels.
     */
    public List<BillItem> getBillItems() {
        return transactionModels;
    }

    public void setBillItems(List<BillItem> billItems) {
        this.transactionModels = billItems;
    }

    /**
     * Same list as getItems; setItems is the only way to replace it.
     */
    public List<TransactionItem> getVoucherItems() {
        return items;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getBeatStaffUid() {
        return beatStaffUid;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getParentTransactionUid() {
        return parentTransactionUid;
    }

    public void setParentTransactionUid(String parentTransactionUid) {
        this.parentTransactionUid = parentTransactionUid;
    }

    public String getVoucherUid() {
        return voucherUid;
    }

    public void setVoucherUid(String voucherUid) {
        this.voucherUid = voucherUid;
    }

    public String getSourceUid() {
        return sourceUid;
    }

    public void setSourceUid(String sourceUid) {
        this.sourceUid = sourceUid;
    }

    public double getCashDiscountPercentageValue() {
        return cashDiscountPercentageValue;
    }

    public void setCashDiscountPercentageValue(double cashDiscountPercentageValue) {
        this.cashDiscountPercentageValue = cashDiscountPercentageValue;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public Date getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(Date voucherDate) {
        this.voucherDate = voucherDate;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public double getDealerCost() {
        return dealerCost;
    }

    public void setDealerCost(double dealerCost) {
        this.dealerCost = dealerCost;
    }

    public String getFromFirmCode() {
        return fromFirmCode;
    }

    public void setFromFirmCode(String fromFirmCode) {
        this.fromFirmCode = fromFirmCode;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public double getTotalTax() {
        return totalTax;
    }

    /**
     * Set only by callers; TransactionItem.calculateTax fills each line's taxAmount but nothing
     * here adds those into totalTax.
     */
    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    /** The title of the voucher's tab on the invoice screen: its number. */
    public String getTitle() {
        return voucherNumber;
    }

    /**
     * Stores title, but getTitle returns voucherNumber, so the tab title follows setVoucherNumber.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public String getSourceFirmUid() {
        return sourceFirmUid;
    }

    public void setSourceFirmUid(String sourceFirmUid) {
        this.sourceFirmUid = sourceFirmUid;
    }

    public String getTargetFirmUid() {
        return targetFirmUid;
    }

    public void setTargetFirmUid(String targetFirmUid) {
        this.targetFirmUid = targetFirmUid;
    }

    /**
     * Returns the voucher-level id field, distinct from any item's lineId.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReturnReference() {
        return returnReference;
    }

    public void setReturnReference(String returnReference) {
        this.returnReference = returnReference;
    }

    public String getReturnReferenceNumber() {
        return returnReferenceNumber;
    }

    public void setReturnReferenceNumber(String returnReferenceNumber) {
        this.returnReferenceNumber = returnReferenceNumber;
    }

    /** Cost and quantity totals of the items (recalculateTotals). */
    public void updateTotalCost() {
        recalculateTotals();
    }
}
