/*
 * Holds one leave type's counts as Gson fields and formats each count into a labelled string. The
 * four double fields map to JSON keys whose names differ from the field names, and the label
 * getters read them through the plain getters. A missing key leaves its count at 0.0.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.util.DateFormats;

public class StaffLeaveSummary {
    @SerializedName("type")
    @Expose
    private String leaveType;
    @SerializedName("allowedLeaves")
    @Expose
    private double leaveCount;
    @SerializedName("approvedLeave")
    @Expose
    private double leaveApply;
    @SerializedName("remainingLeaves")
    @Expose
    private double leaveBalance;
    @SerializedName("appliedLeaves")
    @Expose
    private double appliedLeave;

    public double getAppliedLeave() {
        return appliedLeave;
    }

    /**
     * Joins the label, SEPARATOR twice and the double's default string form, so an appliedLeave of
     * 2.5 ends in "2.5" and one of 3 ends in "3.0". Gson serializes fields, not getters, so these
     * strings never appear in the JSON.
     */
    public String getAppliedLeaves() {
        return "Applied" + DateFormats.SEPARATOR +DateFormats.SEPARATOR + getAppliedLeave();
    }

    public String getApprovedLeaves() {
        return "Approved" + DateFormats.SEPARATOR +DateFormats.SEPARATOR + getLeaveApply();
    }

    /**
     * Reads leaveCount, the field serialized as "allowedLeaves", so "Available" shows the allowed
     * count, not the remaining balance.
     */
    public String getAvailableLeaves() {
        return "Available" + DateFormats.SEPARATOR +DateFormats.SEPARATOR + getLeaveCount();
    }

    public String getBalanceLeaves() {
        return "Balance" + DateFormats.SEPARATOR +DateFormats.SEPARATOR + getLeaveBalance();
    }

    public double getLeaveApply() {
        return leaveApply;
    }

    public double getLeaveBalance() {
        return leaveBalance;
    }

    public double getLeaveCount() {
        return leaveCount;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setAppliedLeave(double appliedLeave) {
        this.appliedLeave = appliedLeave;
    }

    public void setLeaveApply(double leaveApply) {
        this.leaveApply = leaveApply;
    }

    public void setLeaveBalance(double leaveBalance) {
        this.leaveBalance = leaveBalance;
    }

    public void setLeaveCount(double leaveCount) {
        this.leaveCount = leaveCount;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }
}
