/*
 * Records one decision on an expense, linking it by expenseUid to the staff member by staffUid,
 * with a status, a date and an optional rejection reason, for Gson mapping and data binding.
 * Timestamps and the staff object are read from JSON but not written back when Gson honours
 * Expose. The embedded expense has no Expose, so such a Gson instance leaves it out both ways. id
 * has no annotations and serves only as the local record key.
 */
package com.ixvilio.fft.db.model.expense;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;

@Keep
public class ExpenseApproval extends BaseObservable {

    /**
     * Local key only; no JSON annotation, so it is not part of the server payload.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("expenseUid")
    private String expenseUid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("rejectionReason")
    private String rejectionReason;

    /**
     * createdAt and updatedAt come from the server and are never sent back when Expose is
     * honoured.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Without Expose the linked expense is skipped by an Expose-only Gson, so expenseUid is the
     * link sent over the wire.
     */
    @SerializedName("expense")
    private Expense expense;

    /**
     * The approving staff member's details are read in for display, but only staffUid is written
     * out.
     */
    @Expose(serialize = false)
    @SerializedName("staff")
    private Staff staff;

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Expense getExpense() {
        return expense;
    }

    public void setExpense(Expense expense) {
        this.expense = expense;
    }

    public String getExpenseUid() {
        return expenseUid;
    }

    public void setExpenseUid(String expenseUid) {
        this.expenseUid = expenseUid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String reason) {
        this.rejectionReason = reason;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
