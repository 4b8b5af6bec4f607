/*
 * Describes one schedule entry bound from JSON: a start and end time, a status string, and the
 * Firm and Staff it links. Gson fills the fields directly. The two text methods turn the times
 * into display strings through the shared DateFormats.dateTimeFormat.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

public class Schedule {

    /**
     * How the JSON value becomes a Date depends on the date settings of the Gson instance that
     * parses it.
     */
    @SerializedName("startTime")
    @Expose
    private Date startTime;

    @SerializedName("endTime")
    @Expose
    private Date endTime;

    /**
     * status is a free string with no check on its values here, so any text from the response is
     * kept as-is.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("firm")
    @Expose
    private Firm firm;

    @SerializedName("staff")
    @Expose
    private Staff staff;

    /**
     * Returns an empty string when endTime is unset, so callers can display the result without a
     * null check.
     */
    public String endTimeText(){
        if(endTime == null) return "";
        return DateFormats.dateTimeFormat.format(endTime);
    }

    public Date getEndTime() {
        return endTime;
    }

    public Firm getFirm() {
        return firm;
    }

    public Staff getStaff() {
        return staff;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Follows the same rule as endTimeText: an empty string for a null startTime, and otherwise
     * the dateTimeFormat text.
     */
    public String startTimeText(){
        if(startTime == null) return "";
        return DateFormats.dateTimeFormat.format(startTime);
    }
}
