/*
 * Holds one row of expense figures for a Staff member: accepted, pending and rejected expense
 * amounts; daily, travel and per-km allowances; and distance, working days and working time. Each
 * value maps through Gson to a JSON key of the same name. The class only stores these values; it
 * computes no totals and checks no relations between them.
 */
package com.ixvilio.fft.graphql.expense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

public class ExpenseReportData {

    /**
     * Primitive doubles default to 0.0, so a key missing from the JSON reads back as zero and
     * cannot be told apart from a real zero amount.
     */
    @SerializedName("acceptedExpense")
    @Expose
    private double acceptedExpense;

    @SerializedName("dailyAllowance")
    @Expose
    private double dailyAllowance;

    @SerializedName("distance")
    @Expose
    private double distance;

    @SerializedName("kmAllowance")
    @Expose
    private double kmAllowance;

    @SerializedName("pendingExpense")
    @Expose
    private double pendingExpense;

    @SerializedName("rejectedExpense")
    @Expose
    private double rejectedExpense;

    /**
     * staff is the only reference field in this class, and it is null when its key is absent.
     */
    @SerializedName("staff")
    @Expose
    private Staff staff;

    @SerializedName("travelAllowance")
    @Expose
    private double travelAllowance;


    /**
     * workingDays is a double, so a value such as 1.5 is kept as is. workingTime is an int, so a
     * fractional JSON value such as 1.5 for it makes Gson fail the parse.
     */
    @SerializedName("workingDays")
    @Expose
    private double workingDays;

    @SerializedName("workingTime")
    @Expose
    private int workingTime;

    public double getAcceptedExpense() {
        return acceptedExpense;
    }

    public double getDailyAllowance() {
        return dailyAllowance;
    }

    public double getDistance() {
        return distance;
    }

    public double getKmAllowance() {
        return kmAllowance;
    }

    public double getPendingExpense() {
        return pendingExpense;
    }

    public double getRejectedExpense() {
        return rejectedExpense;
    }

    public Staff getStaff() {
        return staff;
    }

    public double getTravelAllowance() {
        return travelAllowance;
    }

    public double getWorkingDays() {
        return workingDays;
    }

    public int getWorkingTime() {
        return workingTime;
    }

    public void setAcceptedExpense(double acceptedExpense) {
        this.acceptedExpense = acceptedExpense;
    }

    public void setDailyAllowance(double dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setKmAllowance(double kmAllowance) {
        this.kmAllowance = kmAllowance;
    }

    public void setPendingExpense(double pendingExpense) {
        this.pendingExpense = pendingExpense;
    }

    public void setRejectedExpense(double rejectedExpense) {
        this.rejectedExpense = rejectedExpense;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setTravelAllowance(double travelAllowance) {
        this.travelAllowance = travelAllowance;
    }

    public void setWorkingDays(double workingDays) {
        this.workingDays = workingDays;
    }

    public void setWorkingTime(int workingTime) {
        this.workingTime = workingTime;
    }
}
