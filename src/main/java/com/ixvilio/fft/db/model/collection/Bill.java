/*
 * Holds one bill as it moves between JSON, local storage and data-bound views: Gson fills the
 * annotated fields, while id, synced, selection, counts and billTime carry local state. Money sits
 * in three fields, invoiceCost, currentDue and totalAmountPaid, and many differently named getters
 * and setters read or write those same fields, so a write through any of them changes what the
 * others return. Overdue days and display strings are derived on each call from lastPaymentDate or
 * invoiceDate. Identity rests on the uid alone, and only the selection flag notifies bound views.
 */
package com.ixvilio.fft.db.model.collection;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Bill extends BaseObservable {

    private transient String fromFirmCode;

    /**
     * Also transient: the due date is never read from or written to JSON and starts null on every
     * parsed bill.
     */
    private transient Date dueDate;

    /**
     * Starts null, unlike payments, so callers must check it before iterating.
     */
    @SerializedName("creditNotes")
    @Expose
    private List<CreditNote> creditNotes;

    public String getBookingOrderUid() {
        return bookingOrderUid;
    }

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("deliveryStatus")
    private int deliveryStatus;

    @Expose
    @SerializedName("billType")
    private String billType;

    @Expose
    @SerializedName("bookingOrderUid")
    private String bookingOrderUid;

    @Expose
    @SerializedName("lastPaymentDate")
    private Date lastPaymentDate;

    /**
     * Starts as an empty list so a new bill can be iterated at once, though setPayments can still
     * replace it with null.
     */
    @Expose
    @SerializedName("payments")
    private List<Payment> payments = new ArrayList<>();

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("transactionUid")
    private String transactionUid;

    private int synced;

    private long id;

    @Expose
    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @Expose
    @SerializedName("invoiceCost")
    private double invoiceCost;

    @Expose
    @SerializedName("currentDue")
    private double currentDue;

    @Expose
    @SerializedName("totalAmountPaid")
    private double totalAmountPaid;

    @Expose
    @SerializedName("openingDue")
    private double openingDue;

    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;

    @Expose
    @SerializedName("deliveryStaffUid")
    private String deliveryStaffUid;

    @Expose
    @SerializedName("toFirmUid")
    private String toFirmUid;

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    private boolean selected;

    private int receiptCount;
    private int reminderCount;

    @Expose
    @SerializedName("invoiceDate")
    private Date invoiceDate;

    @Expose
    @SerializedName("deliveryDate")
    private Date deliveryDate;

    @Expose
    @SerializedName("fromFirm")
    private Firm fromFirm;

    @Expose
    @SerializedName("toFirm")
    private Firm toFirm;

    @Expose
    @SerializedName("attendanceDetails")
    private UidWrapper attendanceDetails;

    @Expose
    @SerializedName("staffActivityDetails")
    private StaffActivityDetails staffActivityDetails;

    @Expose
    @SerializedName("beatDetails")
    private BeatDetails beatDetails;
    @Expose
    @SerializedName("totalItems")
    private int totalItems;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("lastAmountReceived")
    private String lastAmountReceived;
    /**
     * Kept apart from invoiceDate and plays no part in the overdue count.
     */
    private Date billTime;

    public boolean isSelected() {
        return selected;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBookingOrderUid(String bookingOrderUid) {
        this.bookingOrderUid = bookingOrderUid;
    }

    public void setCreditNotes(List<CreditNote> creditNotes) {
        this.creditNotes = creditNotes;
    }

    public void setCurrentDue(double currentDue) {
        this.currentDue = currentDue;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryStaffUid(String deliveryStaffUid) {
        this.deliveryStaffUid = deliveryStaffUid;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setReminderCount(int reminderCount) {
        this.reminderCount = reminderCount;
    }

    /**
     * Counts whole days since the last payment, or since the invoice date when no payment is
     * recorded, including the current day: one day is added before truncating, so 36 hours elapsed
     * becomes 60 hours and returns 2, and 1 ms returns 1. A zero or negative gap, as for a date in
     * the future, returns 0. invoiceDate must be non-null whenever lastPaymentDate is null, or
     * getTime throws a NullPointerException.
     */
    public long getOverdueDays() {

        final long diff;

        // A payment date takes precedence, so each recorded payment restarts the count.
        if (lastPaymentDate != null) {
            diff = System.currentTimeMillis() - lastPaymentDate.getTime();
        } else {
            diff = System.currentTimeMillis() - invoiceDate.getTime();
        }


        long overdueDays;

        // counts the current day as well
        if (diff > 0)
            overdueDays = TimeUnit.MILLISECONDS.toDays(diff + (1000 * 60 * 60 * 24));
        else
            overdueDays = 0;

        return overdueDays;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    /**
     * Returns an empty string rather than formatting when no payment is recorded, so bound text
     * never shows null.
     */
    public String getFormattedLastPaymentDate() {
        if (this.lastPaymentDate == null) {
            return "";
        }
        return DateFormats.date.format(this.lastPaymentDate);
    }

    public double getInvoiceCost() {
        return invoiceCost;
    }

    public void setInvoiceCost(double invoiceCost) {
        this.invoiceCost = invoiceCost;
    }

    public String getBillType() {
        return billType;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setOpeningDue(double openingDue) {
        this.openingDue = openingDue;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    /**
     * Hash is taken from uid alone, matching equals; every bill without a uid hashes to 0.
     */
    @Override
    public int hashCode() {
        return getUid() != null ? getUid().hashCode() : 0;
    }

    public List<CreditNote> getCreditNotes() {
        return creditNotes;
    }

    /**
     * Two bills are equal when their uids match, whatever their amounts or dates, and two bills
     * with null uids are equal as well, so sets and list lookups treat a re-fetched copy as the
     * same bill.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bill)) return false;

        Bill bill1 = (Bill) o;

        return getUid() != null ? getUid().equals(bill1.getUid()) : bill1.getUid() == null;

    }

    public double getCurrentDue() {
        return currentDue;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryStaffUid() {
        return deliveryStaffUid;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public double getOpeningDue() {
        return openingDue;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    /**
     * Shows nothing for 0 or 1 day, so a bill only gets a label from its second day on: 2 gives "2
     * Days".
     */
    public String getOverdueText() {
        long overdueDays = getOverdueDays();
        return overdueDays > 1 ? overdueDays + " Days" : "";
    }

    /**
     * Unlike getFormattedLastPaymentDate there is no null check here; invoiceDate is handed to the
     * formatter as is.
     */
    public String getFormattedDate() {
        return DateFormats.date.format(invoiceDate);
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public Date getCreatedAt() {
        return createdAt;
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

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public int getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public Firm getToFirm() {
        return toFirm;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getReminderCount() {
        return reminderCount;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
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

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * The only setter in this class that notifies observers, so a bound view refreshes on
     * selection changes but not when amounts, dates or statuses are set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of the selected property
        notifyPropertyChanged(257);
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setReceiptCount(int receiptCount) {
        this.receiptCount = receiptCount;
    }

    /**
     * getTotalAmount, getBillAmount, getTotalAmountBill and getAmount all return invoiceCost, and
     * setAmount, setTotalCost, setBillAmount and setInvoiceCost all overwrite it, so they are
     * interchangeable views of one field.
     */
    public double getTotalAmount() {
        return invoiceCost;
    }

    public double getBillAmount() {
        return invoiceCost;
    }

    public double getTotalAmountBill() {
        return invoiceCost;
    }

    public double getAmount() {
        return invoiceCost;
    }

    public void setAmount(double amount) {
        this.invoiceCost = amount;
    }

    public void setTotalCost(double totalCost) {
        this.invoiceCost = totalCost;
    }

    /**
     * getDueAmount and getBalanceAmount both return currentDue, which setCurrentDue,
     * setBalanceAmount, setOutstandingAmount and setPendingAmount all overwrite; the last write
     * wins.
     */
    public double getDueAmount() {
        return currentDue;
    }

    public double getBalanceAmount() {
        return currentDue;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.currentDue = balanceAmount;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.currentDue = outstandingAmount;
    }

    public void setPendingAmount(double pendingAmount) {
        this.currentDue = pendingAmount;
    }

    /**
     * Writes totalAmountPaid, the same field setTotalAmountPaid sets.
     */
    public void setPaidAmount(double paidAmount) {
        this.totalAmountPaid = paidAmount;
    }

    /**
     * The receive date is lastPaymentDate, so it is also the date getOverdueDays counts from.
     */
    public Date getReceiveDate() {
        return lastPaymentDate;
    }

    /**
     * Beat staff and delivery staff share deliveryStaffUid; setting either replaces the other.
     */
    public String getBeatStaffUid() {
        return deliveryStaffUid;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.deliveryStaffUid = beatStaffUid;
    }

    /**
     * Payment mode text is stored in billType and shares that field with both setBillType
     * overloads.
     */
    public void setPaymentMode(String paymentMode) {
        this.billType = paymentMode;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLastAmountReceived() {
        return lastAmountReceived;
    }

    public void setLastAmountReceived(String lastAmountReceived) {
        this.lastAmountReceived = lastAmountReceived;
    }

    /**
     * Same null handling as getFormattedLastPaymentDate, but formatted with DateFormats.DATE
     * rather than DateFormats.date.
     */
    public String getLastPaymentDateText() {
        return lastPaymentDate == null ? "" : DateFormats.DATE.format(lastPaymentDate);
    }

    public Date getBillTime() {
        return billTime;
    }

    public void setBillTime(Date billTime) {
        this.billTime = billTime;
    }

    /** The code of the firm that raised the bill; not stored with the bill. */
    public String getFromFirmCode() {
        return fromFirmCode;
    }

    public void setFromFirmCode(String fromFirmCode) {
        this.fromFirmCode = fromFirmCode;
    }

    /** The bill date is its invoice date. */
    public void setBillDate(Date billDate) {
        setInvoiceDate(billDate);
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /** The bill amount is its invoice cost. */
    public void setBillAmount(double billAmount) {
        setInvoiceCost(billAmount);
    }

    /**
     * Forwards to setTotalItems, so both names write totalItems.
     */
    public void setTotalItem(int totalItem) {
        setTotalItems(totalItem);
    }

    /** A numeric bill type is kept as its text. */
    public void setBillType(int billType) {
        // For example 3 is stored as "3", in the same field setPaymentMode writes.
        setBillType(String.valueOf(billType));
    }
}
