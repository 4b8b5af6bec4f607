/*
 * Models a delivery order read and written through Gson: @SerializedName fields map JSON keys to
 * firms, staff, line items, taxes, scheme data, status and dates, and several fields carry no
 * @Expose. Totals are derived from the DeliveryItem list in a fixed order. Each item's
 * updateTotalCost first sets its own total, then updateTotalCost here sums those totals into
 * dealerCost. Finally updateValues rounds every price to two decimals and copies the rounded
 * dealerCost into totalCost, so running updateValues before the sums uses whatever dealerCost held
 * at that moment.
 */
package com.ixvilio.fft.db.model.delivery;

import android.location.Location;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Keep
public class Delivery {
    /**
     * SALESMAN_ORDER is also the starting value of deliveryType, while DELIVERED is not read
     * anywhere in this class.
     */
    public static final String SALESMAN_ORDER = "SALESMAN ORDER";
    public static final String DELIVERED = "DELIVERED";

    /**
     * These are the codes for emailStatus, which starts at 0 (EMAIL_NOT_SENT) because that int
     * field has no initializer.
     */
    public static final int EMAIL_SENT = 1;
    public static final int EMAIL_ERROR = 2;
    public static final int EMAIL_NOT_SENT = 0;

    @SerializedName("invoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("deliveryUid")
    @Expose
    private String deliveryUid;
    /**
     * bills and bookingOrders are single strings, not lists, and no method here parses them.
     */
    @SerializedName("bills")
    @Expose
    private String bills;
    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * netPrice is only stored: none of the update methods below reads or writes it.
     */
    @SerializedName("netPrice")
    @Expose
    private double netPrice;
    @SerializedName("bookingOrders")
    @Expose
    private String bookingOrders;
    @SerializedName("taxDetails")
    @Expose
    private List<ItemTax> taxDetails;
    @SerializedName("status")
    @Expose
    private String status;
    @Expose
    @SerializedName("schemeInputUid")
    private String schemeInputUid;
    @Expose
    @SerializedName("schemeDetails")
    private List<SchemeItem> schemeDetails;
    /**
     * Starts as SALESMAN_ORDER, so a JSON payload without a deliveryType key keeps that value
     * after Gson fills the other fields.
     */
    @SerializedName("deliveryType")
    @Expose
    private String deliveryType = SALESMAN_ORDER;
    @Expose
    @SerializedName("rejectionReason")
    private String rejectionReason;
    @Expose
    @SerializedName("schemeDiscount")
    private double schemeDiscount = 0;
    @Expose
    @SerializedName("weekOfMonth")
    private int weekOfMonth;
    /**
     * getTurnAroundTime(long) below computes a long day count but never stores it here. A caller
     * must narrow that count to int and pass it to setTurnAroundTime.
     */
    @Expose
    @SerializedName("turnAroundTime")
    private int turnAroundTime;
    private String deviceId;


    @SerializedName("fromFirmUid")
    @Expose
    private String fromFirmUid;
    @SerializedName("toFirmUid")
    @Expose
    private String toFirmUid;

    @SerializedName("staffUid")
    @Expose
    private String staffUid;
    @SerializedName("checkinActivityUid")
    @Expose
    private String checkinActivityUid;
    /**
     * updateValues ends by overwriting totalCost with the rounded dealerCost, so after that call
     * the two hold the same figure.
     */
    @SerializedName("totalCost")
    @Expose
    private double totalCost;
    @SerializedName("totalItem")
    @Expose
    private int totalItem;
    @SerializedName("totalQuantity")
    @Expose
    private int totalQuantity;
    /**
     * updateTotalCost rebuilds dealerCost as the sum of the items' totalCost values. It does not
     * use the product-based DeliveryItem.getDealerCost.
     */
    @SerializedName("dealerCost")
    @Expose
    private double dealerCost;
    /**
     * Starts as an empty list, and updateTotalCost, updateTotalQuantity and updateValues iterate
     * it without a check. A list passed to setItems must therefore not be null.
     */
    @SerializedName("items")
    @Expose
    private List<DeliveryItem> items = new ArrayList<>();

    @SerializedName("toFirm")
    @Expose
    private Firm toFirm;
    @SerializedName("fromFirm")
    @Expose
    private Firm fromFirm;
    @SerializedName("staff")
    @Expose
    private Staff staff;
    @SerializedName("createdAt")
    @Expose
    private Date createdAt;
    @SerializedName("deliveryTime")
    @Expose
    private Date deliveryTime;
    @SerializedName("updatedAt")
    @Expose
    private Date updatedAt;
    @SerializedName("beatDetails")
    @Expose
    private com.ixvilio.fft.db.model.master.BeatDetails beatDetails;
    private String beatStaffUid;
    @Expose
    @SerializedName("attendanceDetails")
    private com.ixvilio.fft.db.model.master.UidWrapper attendanceDetails;
    /**
     * Starts as the literal "Delivery Order", and nothing in this class changes it except setType.
     */
    @SerializedName("type")
    private String type = "Delivery Order";
    @SerializedName("invoiceDate")
    private String invoiceDate;
    @SerializedName("staffActivityDetails")
    @Expose
    private StaffActivityDetails staffActivityDetails;


    /**
     * synced, id, staffChannelActivity, location and startTime have no Gson annotations at all, so
     * they reach JSON only under Gson's default field rules.
     */
    private int synced;
    private long id;
    private FieldActivity staffChannelActivity;
    private Location location;
    private Date startTime;

    public UidWrapper getAttendanceDetails() {
        return attendanceDetails;
    }

    public BeatDetails getBeatDetails() {
        return beatDetails;
    }

    public String getBeatStaffUid() {
        return beatStaffUid;
    }

    public String getBills() {
        return bills;
    }

    public String getBookingOrders() {
        return bookingOrders;
    }

    public String getCheckinActivityUid() {
        return checkinActivityUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public double getDealerCost() {
        return dealerCost;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryUid() {
        return deliveryUid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmailError() {
        return emailError;
    }

    public int getEmailStatus() {
        return emailStatus;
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

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public List<DeliveryItem> getItems() {
        return items;
    }

    public Location getLocation() {
        return location;
    }

    public double getNetPrice() {
        return netPrice;
    }

    public String getRejectionReason() {
        return rejectionReason;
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

    public Staff getStaff() {
        return staff;
    }

    public StaffActivityDetails getStaffActivityDetails() {
        return staffActivityDetails;
    }

    public FieldActivity getStaffChannelActivity() {
        return staffChannelActivity;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public List<ItemTax> getTaxDetails() {
        return taxDetails;
    }

    public Firm getToFirm() {
        return toFirm;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public int getTurnAroundTime() {
        return turnAroundTime;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getWeekOfMonth() {
        return weekOfMonth;
    }

    public void setAttendanceDetails(UidWrapper attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public void setBeatDetails(BeatDetails beatDetails) {
        this.beatDetails = beatDetails;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }

    public void setBills(String bills) {
        this.bills = bills;
    }

    public void setBookingOrders(String bookingOrders) {
        this.bookingOrders = bookingOrders;
    }

    public void setCheckinActivityUid(String checkinActivityUid) {
        this.checkinActivityUid = checkinActivityUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDealerCost(double dealerCost) {
        this.dealerCost = dealerCost;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryUid(String deliveryUid) {
        this.deliveryUid = deliveryUid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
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

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setItems(List<DeliveryItem> items) {
        this.items = items;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setNetPrice(double netPrice) {
        this.netPrice = netPrice;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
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

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffActivityDetails(StaffActivityDetails staffActivityDetails) {
        this.staffActivityDetails = staffActivityDetails;
    }

    public void setStaffChannelActivity(FieldActivity staffChannelActivity) {
        this.staffChannelActivity = staffChannelActivity;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setTaxDetails(List<ItemTax> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setToFirm(Firm toFirm) {
        this.toFirm = toFirm;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTurnAroundTime(int turnAroundTime) {
        this.turnAroundTime = turnAroundTime;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWeekOfMonth(int weekOfMonth) {
        this.weekOfMonth = weekOfMonth;
    }

    /**
     * Resetting dealerCost to 0 first keeps a repeated call from adding onto the previous sum. For
     * example, items with totalCost 120.0 and 80.5 give dealerCost 200.5, and an empty list gives
     * 0. Each item's own updateTotalCost must run first, or the stale item totals are summed.
     */
    public void updateTotalCost() {
        this.dealerCost = 0;
        for (DeliveryItem item : items) {
            dealerCost = dealerCost + item.getTotalCost();
        }

    }

    /**
     * Rebuilds totalQuantity from zero. For example, quantities 3 and 5 give 8, and an empty list
     * gives 0. The sum is an int, so a total past Integer.MAX_VALUE wraps around.
     */
    public void updateTotalQuantity() {
        this.totalQuantity = 0;
        for (DeliveryItem item : items) {
            totalQuantity = totalQuantity + item.getQuantity();
        }

    }

    /**
     * Both fromFirm and toFirm must be set before this call, because getGstin is called on each
     * without a null check. A null GSTIN on either firm is replaced by an empty string.
     */
    public void updateValues() {
        if (fromFirm.getGstin() == null) {
            fromFirm.setGstin("");
        }
        if (toFirm.getGstin() == null) {
            toFirm.setGstin("");
        }
        // This rounded totalCost is replaced at the end by the rounded dealerCost, so the final
        // totalCost depends only on dealerCost.
        setTotalCost(DecimalUtils.roundToTwoDecimals(totalCost));
        for (DeliveryItem item : items) {


            // Rounds the same six price fields of every item in place. dealerCost is not
            // recomputed afterwards, so it still holds the sum of the item totals as they stood
            // before this rounding.
            item.setTotalCost(DecimalUtils.roundToTwoDecimals(item.getTotalCost()));
            item.setSellingPrice(DecimalUtils.roundToTwoDecimals(item.getSellingPrice()));
            item.setMrp(DecimalUtils.roundToTwoDecimals(item.getMrp()));
            item.setDp(DecimalUtils.roundToTwoDecimals(item.getDp()));
            item.setChannelPrice(DecimalUtils.roundToTwoDecimals(item.getChannelPrice()));
            item.setSchemePrice(DecimalUtils.roundToTwoDecimals(item.getSchemePrice()));


        }

        // If updateTotalCost produced dealerCost 200.5, totalCost becomes the two-decimal rounding
        // of 200.5. If updateTotalCost never ran, totalCost takes whatever dealerCost last held,
        // which is 0 on a new object.
        totalCost = DecimalUtils.roundToTwoDecimals(dealerCost);
    }

    // Whole days elapsed since the given time in millis; 0 if it is not in the past.
    public long getTurnAroundTime(long updatedAt) {
        long currentTime = System.currentTimeMillis();

        // If updatedAt was 36 hours ago, diff is 129,600,000 ms, and toDays truncates that to 1.
        long diff = currentTime - updatedAt;

        if (diff > 0) {
            return TimeUnit.MILLISECONDS.toDays(diff);
        }

        return 0;
    }

    /**
     * emailStatus and emailError are declared last but are read by the getters above; emailStatus
     * holds one of the EMAIL_* codes.
     */
    @Expose
    @SerializedName("emailStatus")
    private int emailStatus;
    @Expose
    @SerializedName("emailError")
    private String emailError;
}
