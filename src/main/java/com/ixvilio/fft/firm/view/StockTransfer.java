/*
 * Bill extended with the fields of a stock transfer voucher: source and destination firms, items,
 * position, activity, type and status codes, quantities, costs, discounts, taxes, scheme lines and
 * bill counts. The two firm setters also pass their values to setFromFirm and setToFirm. Every
 * other setter only stores its value, with no check or derived total, so callers must keep the
 * numbers consistent themselves.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.Date;

import com.ixvilio.fft.data.model.transfer.StockTransferItem;
import com.ixvilio.fft.db.model.collection.Bill;

import java.util.List;

public class StockTransfer extends Bill {

    /**
     * Both firms are held here as FirmProfile values, in addition to the inherited from and to
     * firms.
     */
    private FirmProfile destinationFirm;
    private FirmProfile sourceFirm;

    public void setSourceFirm(FirmProfile sourceFirm) {
        this.sourceFirm = sourceFirm;
        setFromFirm(sourceFirm);
    }

    public void setDestinationFirm(FirmProfile destinationFirm) {
        this.destinationFirm = destinationFirm;
        setToFirm(destinationFirm);
    }

    // A transfer of this type or status moves no stock.
    public static final int TYPE_NO_STOCK = 0;
    public static final int STATUS_NO_STOCK = 0;

    /**
     * The items, tax details and scheme details setters keep the caller's list itself, so later
     * changes to that list show through the getters.
     */
    private List<StockTransferItem> items;
    /**
     * Latitude, longitude, location and activity uid can be set but have no getter in this class.
     */
    private double latitude;
    private double longitude;
    private String location;
    private String activityUid;
    /**
     * Type and status have no setter in this class; their getters return the raw ints for
     * comparison with the NO_STOCK constants.
     */
    private int transferType;
    private int transferStatus;
    // The pulled voucher's status ("ACCEPTED", ...), which the STATUS column holds for the van stock.
    private String voucherStatus;
    /**
     * The voucher time keeps the given Date reference, so changing that Date object later also
     * changes this value.
     */
    private Date voucherTime;
    /**
     * The three quantities are stored independently; nothing here ties billed plus cancelled to
     * the total, so a caller that changes one must update the others.
     */
    private double totalQuantity;
    private double billedQuantity;
    private double cancelledQuantity;
    /**
     * Total cost, total discount and net price are stored as given, not computed from the items.
     */
    private double totalCost;
    private double totalDiscount;
    private String voucherNumber;
    private String reference;
    private double netPrice;
    private List<ItemTax> taxDetails;
    private List<SchemeItem> schemeDetails;
    /**
     * Scheme discount, the cash discount percentage and fixed value, the order cash discount and
     * the secondary discount pair are separate fields; no setter picks one over another or checks
     * a percentage range.
     */
    private double schemeDiscount;
    private double cashDiscountPercentage;
    private double cashDiscountFixedValue;
    private double orderCashDiscount;
    private double secondaryDiscountValue;
    private double secondaryDiscountPercentage;
    /**
     * Both uids are plain strings stored as given, and null is accepted.
     */
    private String toStaffUid;
    private String schemeInputUid;
    /**
     * The two bill counts are independent; nothing here keeps dueBills at or below totalBills.
     */
    private int totalBills;
    private int dueBills;

    public List<StockTransferItem> getItems() {
        return items;
    }

    /**
     * Unlike the firm setters, this stores the list only in this class's field.
     */
    public void setItems(List<StockTransferItem> items) {
        this.items = items;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setActivityUid(String activityUid) {
        this.activityUid = activityUid;
    }

    public int getTransferType() {
        return transferType;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public Date getVoucherTime() {
        return voucherTime;
    }

    public void setVoucherTime(Date voucherTime) {
        this.voucherTime = voucherTime;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getBilledQuantity() {
        return billedQuantity;
    }

    public void setBilledQuantity(double billedQuantity) {
        this.billedQuantity = billedQuantity;
    }

    public double getCancelledQuantity() {
        return cancelledQuantity;
    }

    public void setCancelledQuantity(double cancelledQuantity) {
        this.cancelledQuantity = cancelledQuantity;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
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

    public double getCashDiscountPercentage() {
        return cashDiscountPercentage;
    }

    public void setCashDiscountPercentage(double cashDiscountPercentage) {
        this.cashDiscountPercentage = cashDiscountPercentage;
    }

    public double getCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }

    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public double getOrderCashDiscount() {
        return orderCashDiscount;
    }

    public void setOrderCashDiscount(double orderCashDiscount) {
        this.orderCashDiscount = orderCashDiscount;
    }

    public double getSecondaryDiscountValue() {
        return secondaryDiscountValue;
    }

    public void setSecondaryDiscountValue(double secondaryDiscountValue) {
        this.secondaryDiscountValue = secondaryDiscountValue;
    }

    public double getSecondaryDiscountPercentage() {
        return secondaryDiscountPercentage;
    }

    public void setSecondaryDiscountPercentage(double secondaryDiscountPercentage) {
        this.secondaryDiscountPercentage = secondaryDiscountPercentage;
    }

    public String getToStaffUid() {
        return toStaffUid;
    }

    public void setToStaffUid(String toStaffUid) {
        this.toStaffUid = toStaffUid;
    }

    public String getSchemeInputUid() {
        return schemeInputUid;
    }

    public void setSchemeInputUid(String schemeInputUid) {
        this.schemeInputUid = schemeInputUid;
    }

    public int getTotalBills() {
        return totalBills;
    }

    public void setTotalBills(int totalBills) {
        this.totalBills = totalBills;
    }

    public int getDueBills() {
        return dueBills;
    }

    public void setDueBills(int dueBills) {
        this.dueBills = dueBills;
    }
}
