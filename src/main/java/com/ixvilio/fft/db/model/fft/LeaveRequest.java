/*
 * Holds one leave request for a staff member as Gson-mapped fields, plus a local id and sync flag.
 * calculateDays derives the day count from fromDate, toDate and the two half-day periods. It must
 * run after those four are set, because it reads them without null checks, and setDays overwrites
 * its result directly. formatDateRange builds the display text for the chosen range.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.util.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LeaveRequest {
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("requestTime")
    private Date requestTime;

    @Expose
    @SerializedName("requestType")
    private String requestType;

    @Expose
    @SerializedName("fromDate")
    private Date fromDate;

    @Expose
    @SerializedName("toDate")
    private Date toDate;

    @Expose
    @SerializedName("days")
    private double days;

    @Expose
    @SerializedName("remark")
    private String remark;

    @SerializedName("synced")
    private int synced;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * The default periods cover whole days at both ends, so calculateDays takes no half day off
     * unless a caller changes them.
     */
    @Expose
    @SerializedName("fromPeriod")
    private String fromPeriod = "FIRST_HALF";

    @Expose
    @SerializedName("toPeriod")
    private String toPeriod = "SECOND_HALF";

    public void setToPeriod(String toPeriod) {
        this.toPeriod = toPeriod;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Divides the millisecond gap plus one by a day's length in whole-number arithmetic, which
     * drops any part day. It then takes half a day off for a SECOND_HALF start and again for a
     * FIRST_HALF end. Example: dates exactly two days apart give 2; with a SECOND_HALF start and a
     * FIRST_HALF end the result is 1.0. A NullPointerException is thrown if either date or either
     * period is null.
     */
    public void calculateDays() {
        this.days = Math.round((this.toDate.getTime() - this.fromDate.getTime() + 1L) / (1000 * 60 * 60 * 24));
        // Check if fromPeriod is second half or toPeriod is first half and subtract 0.5 if true
        if (this.fromPeriod.equals("SECOND_HALF")) {
            this.days -= 0.5;
        }
        if (this.toPeriod.equals("FIRST_HALF")) {
            this.days -= 0.5;
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the placeholder "Select Date" until both dates are set. Otherwise it returns both
     * dates in the shared DateFormats.date pattern, joined by " To ".
     */
    public String formatDateRange() {
        if (fromDate == null || toDate == null) {
            return "Select Date";
        }
        SimpleDateFormat dateFormat = DateFormats.date;
        return  dateFormat.format(fromDate) + " To " + dateFormat.format(toDate);
    }


    public double getDays() {
        return days;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public String getFromPeriod() {
        return fromPeriod;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getSynced() {
        return synced;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getToPeriod() {
        return toPeriod;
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

    public void setDays(double days) {
        this.days = days;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromPeriod(String fromPeriod) {
        this.fromPeriod = fromPeriod;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
