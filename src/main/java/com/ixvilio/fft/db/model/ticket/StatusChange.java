/*
 * Records one change of a ticket's status, holding the status before and after, when it happened,
 * optional remarks and the staff member involved as a nested object. Every field here carries a
 * plain @Expose, so Gson both reads and writes all of them, including the date and the staff
 * object.
 */
package com.ixvilio.fft.db.model.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;

@Keep
public class StatusChange {

    /**
     * The timestamp is a java.util.Date, so its JSON text must match the date format of the Gson
     * instance that parses it.
     */
    @SerializedName("date")
    @Expose
    private Date date;

    @SerializedName("newStatus")
    @Expose
    private String newStatus;

    @SerializedName("previousStatus")
    @Expose
    private String previousStatus;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("staff")
    @Expose
    private Staff staff;

    public Date getDate() {
        return date;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }
}
