/*
 * Models one booking order passed from one firm to another: its line items, discounts, quantities,
 * tax and scheme data, status history and sync and selection flags. Gson annotations map it to
 * JSON, and BaseObservable lets data-bound views watch it. The static helpers turn a list of
 * status updates into progress-bar labels with getProgressDescription, and getStateNumber maps the
 * label count to a bar step. The update methods rebuild order totals from the items list, so items
 * must be set first, and updateValues also needs both firms set.
 */
package com.ixvilio.fft.db.model.billing;

import com.ixvilio.fft.firm.view.BookingLine;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson fills and reads
 * through reflection.
 */
@Keep
public class BookingOrder extends BaseObservable {
    /**
     * Labels for how an order was placed and what kind it is; orderType starts as SALESMAN_ORDER.
     */
    public static final String EMAIL = "EMAIL";
    public static final String WHATSAPP = "WhatsApp";
    public static final String MESSAGE = "MESSAGE";
    public static final String TELEPHONIC = "TELEPHONIC";
    public static final String SALESMAN_ORDER = "SALESMAN ORDER";
    public static final String SPECIAL_ORDER = "SPECIAL DISCOUNT ORDER";
    public static final int BOOKING = 2;
    /**
     * Status strings held in status and in each ProgressInfo; getProgressDescription,
     * checkRejectedOrCanceled and getOrderStatus compare against these exact values.
     */
    public static final String PENDING_FOR_ACCEPTANCE = "PENDING_FOR_ACCEPTANCE";
    public static final String ACCEPTED = "ACCEPTED";
    public static final String INVOICED = "INVOICED";
    public static final String PARTIALLY_ACCEPTED = "PARTIALLY_ACCEPTED";
    public static final String PARTIALLY_INVOICED = "PARTIALLY_INVOICED";
    public static final String REJECTED = "REJECTED";
    public static final String CANCELED = "CANCELED";
    public static final String AT_STORE = "AT STORE";
    /**
     * Values stored in greenCall.
     */
    public static final int GREEN_CALL = 1;
    public static final int NON_GREEN_CALL = 0;
    /**
     * Values stored in emailStatus, with emailError holding the message text.
     */
    public static final int EMAIL_SENT = 1;
    public static final int EMAIL_ERROR = 2;
    public static final int EMAIL_NOT_SENT = 0;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("orderUid")
    @Expose
    private String orderUid;
    /**
     * With serialize = false, a Gson that honours Expose reads these timestamps from JSON but
     * never writes them back out.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    @Expose
    @SerializedName("modifiedTime")
    private Date modifiedTime;
    @Expose
    @SerializedName("bookingTime")
    private Date bookingTime;
    @Expose
    @SerializedName("weekOfMonth")
    private int weekOfMonth;
    @Expose
    @SerializedName("fromFirm")
    private Firm fromFirm;
    @Expose
    @SerializedName("toFirm")
    private Firm toFirm;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("netPrice")
    private double netPrice;
    /**
     * Discount fields start at 0, and Gson leaves them at 0 when a key is absent because it builds
     * the object through the implicit no-argument constructor.
     */
    @Expose
    @SerializedName("schemeDiscount")
    private double schemeDiscount = 0;
    @Expose
    @SerializedName("cashDiscountPercentage")
    private double cashDiscountPercentage = 0;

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
    @SerializedName("orderCashDiscount")
    private double orderCashDiscount = 0;
    @Expose
    @SerializedName("secondaryDiscountValue")
    private double secondaryDiscountValue = 0;
    @Expose
    @SerializedName("secondaryDiscountPercentage")
    private double secondaryDiscountPercentage = 0;
    /**
     * Without Expose, a Gson that requires the annotation skips this field in both directions, so
     * it keeps its default label.
     */
    @SerializedName("type")
    private String type = "Booking Order";
    @Expose
    @SerializedName("orderId")
    private int orderId;
    @Expose
    @SerializedName("rejectionReason")
    private String rejectionReason;
    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    @Expose
    @SerializedName("dealerCost")
    private double dealerCost;
    @Expose
    @SerializedName("totalQuantity")
    private double totalQuantity;
    @Expose
    @SerializedName("returnQuantity")
    private double returnQuantity;
    @Expose
    @SerializedName("acceptedQuantity")
    private double acceptedQuantity;
    @Expose
    @SerializedName("cancelledQuantity")
    private double cancelledQuantity;
    @Expose
    @SerializedName("invoiceQuantity")
    private double invoiceQuantity;
    @Expose
    @SerializedName("totalItem")
    private int totalItem;
    /**
     * deviceId and beatStaffUid carry no Expose, so they stay local when Gson requires the
     * annotation.
     */
    private String deviceId;
    private String beatStaffUid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    /**
     * Defaults to SALESMAN_ORDER until a caller picks another type.
     */
    @Expose
    @SerializedName("orderType")
    private String orderType = SALESMAN_ORDER;
    @Expose
    @SerializedName("schemeDetails")
    private List<SchemeItem> schemeDetails;
    @Expose
    @SerializedName("schemeInputUid")
    private String schemeInputUid;
    @Expose
    @SerializedName("invoiceNumber")
    private String invoiceNumber;
    /**
     * Not exposed, and getInvoiceDate never reads it; that getter formats bookingTime instead.
     */
    @SerializedName("invoiceDate")
    private String invoiceDate;
    @Expose
    @SerializedName("beatDetails")
    private BeatDetails beatDetails;
    @Expose
    @SerializedName("staffActivityDetails")
    private StaffActivityDetails staffActivityDetails;
    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;
    @Expose
    @SerializedName("toFirmUid")
    private String toFirmUid;

    @Expose
    @SerializedName("modifiedUserUid")
    private String modifiedUserUid;
    private String billUid;
    /**
     * Status history, sent as updateHistories in JSON; the static progress helpers read its
     * entries in list order, treating the last one as the current state.
     */
    @Expose
    @SerializedName("updateHistories")
    private List<ProgressInfo> progressInfoList;
    private FieldActivity staffChannelActivity;
    @Expose
    @SerializedName("checkinActivityUid")
    private String checkinActivityUid;
    private List<SchemeItem> schemeInputs;
    /**
     * Starts as an empty list so the update methods and isSchemeApplied can loop without a null
     * check, as long as setItems is never given null.
     */
    @Expose
    @SerializedName("items")
    private List<BookingOrderItem> items = new ArrayList<>();
    /**
     * synced, enabled, selected, location and id have no Expose and are local state; enabled
     * starts true.
     */
    private int synced;
    private boolean enabled = true;
    private boolean selected;
    private Location location;
    private long id;

    @Expose
    @SerializedName("taxDetails")
    private List<ItemTax> taxDetails;
    @SerializedName("attendanceDetails")
    @Expose
    private UidWrapper attendanceDetails;
    @SerializedName("staff")
    @Expose
    private Staff staff;
    @SerializedName("bill")
    @Expose
    private StockTransfer orderBill;
    @SerializedName("greenCall")
    @Expose
    private int greenCall;

    @SerializedName("emailError")
    @Expose
    private String emailError;
    @SerializedName("emailStatus")
    @Expose
    private int emailStatus;
    private Date startTime;
    /**
     * Raw ArrayList with no element type, so callers must cast what they take out.
     */
    private ArrayList bookingItems;
    /**
     * transient, so Gson skips this list by default and it never travels in JSON.
     */
    private transient ArrayList<BookingLine> bookingOrderItems;


    /**
     * Looks only at the last history entry. For example, PENDING, ACCEPTED, CANCELED gives true,
     * but REJECTED, ACCEPTED gives false. A null or empty list gives false, and a null status on
     * the last entry throws NullPointerException.
     */
    public static Boolean checkRejectedOrCanceled(List<ProgressInfo> progressInfoList) {
        if (progressInfoList == null || progressInfoList.isEmpty())
            return false;
        return progressInfoList.get(progressInfoList.size() - 1).getStatus().equals(REJECTED) || progressInfoList.get(progressInfoList.size() - 1).getStatus().equals(CANCELED);
    }

    // Builds one display step per status change, merging repeated and partial statuses
    public static ArrayList<String> getProgressDescription(List<ProgressInfo> progressInfoList) {
        // A null list yields a single "Pending" label with no date; an empty list yields an empty
        // result.
        ArrayList<String> progress = new ArrayList<>();
        if (progressInfoList == null) {
            progress.add("Pending");
            return progress;
        }
        // Holds the status of the last label added. Each entry is compared only with it, so runs
        // collapse, but a status that returns later adds a new label.
        String status = "";
        for (int i = 0; i < progressInfoList.size(); i++) {
            // Switching on a null status throws NullPointerException.
            switch (progressInfoList.get(i).getStatus()) {
                case "CANCELED":
                    // A CANCELED entry adds a line unless the last added line is Rejected.
                    if (!status.equals(REJECTED)) {
                        progress.add("Canceled" + "\n\n" + progressInfoList.get(i).getOrderDate());
                        status = CANCELED;
                    }
                    break;
                case "REJECTED":
                    if (!status.equals(REJECTED)) {
                        progress.add("Rejected" + "\n\n" + progressInfoList.get(i).getOrderDate());
                        status = REJECTED;
                    }
                    break;
                case "PENDING_FOR_ACCEPTANCE":
                    if (!status.equals(PENDING_FOR_ACCEPTANCE)) {
                        progress.add("Pending" + "\n\n" + progressInfoList.get(i).getOrderDate());
                        status = PENDING_FOR_ACCEPTANCE;
                    }
                    break;
                // Partial acceptance shares the Accepted label. For example,
                // PENDING_FOR_ACCEPTANCE, PARTIALLY_ACCEPTED, ACCEPTED, PARTIALLY_INVOICED gives
                // Pending, Accepted, Invoiced: three labels, because ACCEPTED finds status already
                // set to ACCEPTED.
                case "ACCEPTED":
                case "PARTIALLY_ACCEPTED":
                    if (!status.equals(ACCEPTED)) {
                        progress.add("Accepted" + "\n\n" + progressInfoList.get(i).getOrderDate());
                        status = ACCEPTED;
                    }
                    break;
                case "INVOICED":
                case "PARTIALLY_INVOICED":
                    if (!status.equals(INVOICED)) {
                        progress.add("Invoiced" + "\n\n" + progressInfoList.get(i).getOrderDate());
                        status = INVOICED;
                    }
                    break;
                // Statuses outside these cases add nothing.
                default:
                    break;
            }
        }
        return progress;
    }

    /**
     * Sizes 1 to 3 map to the same step; every other size, including 0 and anything above 4, falls
     * to FOUR. The three-label example above gives THREE, and an empty list gives FOUR.
     */
    public static StateProgressBar.StateNumber getStateNumber(ArrayList<String> progress) {
        StateProgressBar.StateNumber stateNumber;
        switch (progress.size()) {
            case 1:
                stateNumber = StateProgressBar.StateNumber.ONE;
                break;
            case 2:
                stateNumber = StateProgressBar.StateNumber.TWO;
                break;
            case 3:
                stateNumber = StateProgressBar.StateNumber.THREE;
                break;
            default:
                stateNumber = StateProgressBar.StateNumber.FOUR;
                break;
        }
        return stateNumber;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Notifies this BaseObservable's observers so bound views refresh the enabled state.
        notifyPropertyChanged(96);
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public StockTransfer getOrderBill() {
        return orderBill;
    }

    public void setOrderBill(StockTransfer orderBill) {
        this.orderBill = orderBill;
    }

    public int getGreenCall() {
        return greenCall;
    }

    public void setGreenCall(int greenCall) {
        this.greenCall = greenCall;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies observers so bound views refresh the selection.
        notifyPropertyChanged(257);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(Date bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public double getSchemeDiscount() {
        return schemeDiscount;
    }

    public void setSchemeDiscount(double schemeDiscount) {
        this.schemeDiscount = schemeDiscount;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getDealerCost() {
        return dealerCost;
    }

    public void setDealerCost(double dealerCost) {
        this.dealerCost = dealerCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Builds its result from bookingTime with DateFormats.NonUniqueDateFormat, so the value stored
     * by setInvoiceDate is not returned.
     */
    public String getInvoiceDate() {
        return DateFormats.NonUniqueDateFormat.format(getBookingTime());
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in the update methods and
     * isSchemeApplied.
     */
    public List<BookingOrderItem> getItems() {
        return items;
    }

    public String getSchemeInputUid() {
        return schemeInputUid;
    }

    public void setSchemeInputUid(String schemeInputUid) {
        this.schemeInputUid = schemeInputUid;
    }


    /**
     * Keeps the given reference; passing null makes the update methods and isSchemeApplied throw
     * NullPointerException.
     */
    public void setItems(List<BookingOrderItem> items) {
        this.items = items;
    }

    public void setFromFirm(Firm fromFirm) {
        this.fromFirm = fromFirm;
    }

    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
    }

    public List<SchemeItem> getSchemeDetails() {
        return schemeDetails;
    }

    public void setSchemeDetails(List<SchemeItem> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
    }

    public Firm getFromFirm() {
        return fromFirm;
    }

    public Firm getToFirm() {
        return toFirm;
    }

    public int getWeekOfMonth() {
        return weekOfMonth;
    }

    public void setWeekOfMonth(int weekOfMonth) {
        this.weekOfMonth = weekOfMonth;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    public String getOrderUid() {
        return orderUid;
    }

    public void setOrderUid(String orderUid) {
        this.orderUid = orderUid;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getModifiedUserUid() {
        return modifiedUserUid;
    }

    public void setModifiedUserUid(String modifiedUserUid) {
        this.modifiedUserUid = modifiedUserUid;
    }

    public String getBillUid() {
        return billUid;
    }

    public void setBillUid(String billUid) {
        this.billUid = billUid;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public double getAcceptedQuantity() {
        return acceptedQuantity;
    }

    public void setAcceptedQuantity(double acceptedQuantity) {
        this.acceptedQuantity = acceptedQuantity;
    }

    public double getCancelledQuantity() {
        return cancelledQuantity;
    }

    public void setCancelledQuantity(double cancelledQuantity) {
        this.cancelledQuantity = cancelledQuantity;
    }

    public double getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public void setInvoiceQuantity(double invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    public double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public List<ProgressInfo> getProgressInfoList() {
        return progressInfoList;
    }

    public void setProgressInfoList(List<ProgressInfo> progressInfoList) {
        this.progressInfoList = progressInfoList;
    }

    /**
     * Resets three sums and then adds each item's values; cancelledQuantity and invoiceQuantity
     * are left alone. For example, items with quantity 5 and 3 and accepted 4 and 3 give
     * totalQuantity 8 and acceptedQuantity 7.
     */
    public void updateTotalQuantity() {
        this.totalQuantity = 0.0;
        this.returnQuantity = 0.0;
        this.acceptedQuantity = 0;

        for (BookingOrderItem bol : this.items) {
            totalQuantity += bol.getQuantity();
            returnQuantity += bol.getReturnQuantity();
            acceptedQuantity += bol.getAcceptedQuantity();
        }

    }

    /**
     * Sums each item's total cost. For example, 120.5 and 79.5 give 200.0. updateValues later
     * copies this into totalCost, so call this first if that total must reflect the current items.
     */
    public void updateDealerCost() {
        this.dealerCost = 0.0;
        for (BookingOrderItem bol : this.items) {
            dealerCost += bol.getTotalCost();
        }
    }

    /**
     * Uses the same sum as updateDealerCost but stores it in totalCost, with no rounding applied.
     */
    public void updateTotalCost() {
        this.totalCost = 0.0;
        for (BookingOrderItem bol : this.items) {
            totalCost += bol.getTotalCost();
        }
    }


    public String getBeatStaffUid() {
        return beatStaffUid;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps only four statuses to display text. Any other status, such as INVOICED or CANCELED,
     * returns an empty string, and a null status throws NullPointerException because Java cannot
     * switch on a null String.
     */
    public String getOrderStatus() {
        String tempStatus = "";
        switch (status) {
            case PENDING_FOR_ACCEPTANCE:
                tempStatus = "Pending For Acceptance";
                break;
            case REJECTED:
                tempStatus = "Rejected";
                break;
            case ACCEPTED:
                tempStatus = "Accepted";
                break;
            case PARTIALLY_ACCEPTED:
                tempStatus = "Partially Accepted";
                break;
        }
        return tempStatus;


    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public FieldActivity getStaffChannelActivity() {
        return staffChannelActivity;
    }

    public void setStaffChannelActivity(FieldActivity staffChannelActivity) {
        this.staffChannelActivity = staffChannelActivity;
    }

    public String getCheckinActivityUid() {
        return checkinActivityUid;
    }

    public void setCheckinActivityUid(String checkinActivityUid) {
        this.checkinActivityUid = checkinActivityUid;
    }

    public List<SchemeItem> getSchemeInputs() {
        return schemeInputs;
    }

    public void setSchemeInputs(List<SchemeItem> schemeInputs) {
        this.schemeInputs = schemeInputs;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public double getCashDiscountPercentage() {
        return cashDiscountPercentage;
    }

    public void setCashDiscountPercentage(double cashDiscountPercentage) {
        this.cashDiscountPercentage = cashDiscountPercentage;
    }


    public double getOrderCashDiscount() {
        return orderCashDiscount;
    }

    public void setOrderCashDiscount(double orderCashDiscount) {
        this.orderCashDiscount = orderCashDiscount;
    }

    public double getCashDiscountFixedValue() {
        return cashDiscountFixedValue;
    }

    public void setCashDiscountFixedValue(double cashDiscountFixedValue) {
        this.cashDiscountFixedValue = cashDiscountFixedValue;
    }

    public void updateValues() {
        // Replaces a null GSTIN with an empty string on both firms. Both firms must be set, or
        // this throws NullPointerException.
        if (fromFirm.getGstin() == null) fromFirm.setGstin("");
        if (toFirm.getGstin() == null) toFirm.setGstin("");
        this.setTotalCost(DecimalUtils.roundToTwoDecimals(this.totalCost));
        // Rounds each item's six price fields to two decimals with DecimalUtils.
        for (BookingOrderItem bo : this.items) {
            bo.setTotalCost(DecimalUtils.roundToTwoDecimals(bo.getTotalCost()));
            bo.setSellingPrice(DecimalUtils.roundToTwoDecimals(bo.getSellingPrice()));
            bo.setMrp(DecimalUtils.roundToTwoDecimals(bo.getMrp()));
            bo.setDp(DecimalUtils.roundToTwoDecimals(bo.getDp()));
            bo.setChannelPrice(DecimalUtils.roundToTwoDecimals(bo.getChannelPrice()));
            bo.setSchemePrice(DecimalUtils.roundToTwoDecimals(bo.getSchemePrice()));
        }
        // Ends by setting totalCost from the rounded dealerCost, so after this call the order
        // total follows dealerCost whatever totalCost held before.
        this.totalCost = DecimalUtils.roundToTwoDecimals(this.dealerCost);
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

    public double getSecondaryDiscountPercentage() {
        return secondaryDiscountPercentage;
    }

    public void setSecondaryDiscountPercentage(double secondaryDiscountPercentage) {
        this.secondaryDiscountPercentage = secondaryDiscountPercentage;
    }

    public double getDisplayDiscountValue() {
        return displayDiscountValue;
    }

    public void setDisplayDiscountValue(double displayDiscountValue) {
        this.displayDiscountValue = displayDiscountValue;
    }

    /**
     * Returns true as soon as any item has a non-empty schemeInputUid, and falls back to the
     * order-level schemeInputUid only when none does. TextUtils.isEmpty counts both null and "" as
     * empty.
     */
    public boolean isSchemeApplied() {
        Iterator<BookingOrderItem> iterator = items.iterator();
        while (iterator.hasNext()){
            BookingOrderItem item = iterator.next();
            if(!TextUtils.isEmpty(item.getSchemeInputUid())) {
               return true;
            }
        }
        return !TextUtils.isEmpty(schemeInputUid);
    }

    public String getReference() {
        return reference;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Returns the raw list reference with no element type.
     */
    public ArrayList getBookingItems() {
        return bookingItems;
    }

    public void setBookingItems(ArrayList bookingItems) {
        this.bookingItems = bookingItems;
    }

    /**
     * Returns the transient list, which stays null unless set locally, because Gson never fills
     * it.
     */
    public ArrayList<BookingLine> getBookingOrderItems() {
        return bookingOrderItems;
    }

    public void setBookingOrderItems(ArrayList<BookingLine> bookingOrderItems) {
        this.bookingOrderItems = bookingOrderItems;
    }
}
