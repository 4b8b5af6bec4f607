/*
 * Holds one staff member's assignment of a task: who it is assigned to, its status string, cancel
 * reason, start and end times with coordinates, and the answers given to the task's inputs.
 * Exposed fields travel as JSON through Gson. The id, sequence, linked Task, Staff, Customer,
 * location and beat staff uid carry no Expose annotation and are kept on the object only. Task
 * reads the status from here: a null status reports as PENDING, and CANCELED or COMPLETED decide
 * whether the task is closed.
 */
package com.ixvilio.fft.db.model.task;

import com.ixvilio.fft.data.report.Customer;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AssignedTask {

    /**
     * Seven fixed reasons; the first two string pieces join into a single entry. Arrays.asList
     * gives a fixed-size list, so adding or removing entries throws.
     */
    public static final List<String> CANCEL_REASONS = Arrays.asList("CLOSED", "AUTHORISED " +
            "PERSON NA","NOT INTERESTED",
            "REQUEST FOR CANCELATION","REQUEST FOR RESCHEDULED","STAFF NOT AVIALABLE",
            "OTHERS");

    /**
     * Local id with no Expose annotation, so Gson leaves it out when it handles only exposed
     * fields.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("taskUid")
    private String taskUid;

    @Expose
    @SerializedName("assignedStaffUid")
    private String assignedStaffUid;

    @Expose
    @SerializedName("cancelReason")
    private String cancelReason;

    @Expose
    @SerializedName("startTime")
    private Date startTime;

    @Expose
    @SerializedName("endTime")
    private Date endTime;

    @Expose
    @SerializedName("startLat")
    private double startLat;

    @Expose
    @SerializedName("endLat")
    private double endLat;

    @Expose
    @SerializedName("startLng")
    private double startLng;

    @Expose
    @SerializedName("endLng")
    private double endLng;

    /**
     * Task compares this against CANCELED and COMPLETED to decide open or closed, and treats null
     * as PENDING.
     */
    @Expose
    @SerializedName("status")
    private String status;
    private int sequence;
    /**
     * With serialize set to false, Gson reads updatedAt from JSON but does not write it back.
     */
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("assignedTaskInputs")
    @Expose
    private List<AssignedTaskInput> assignedTaskInputs;
    private Task task;
    private Staff staff;
    private Customer customer;
    private String beatStaffUid;
    /**
     * Package-private, unlike the other fields, and not exposed to JSON.
     */
    Location location;

    public String getCancelReason() {
        return cancelReason;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public Staff getStaff() {
        return staff;
    }

    public List<AssignedTaskInput> getAssignedTaskInputs() {
        return assignedTaskInputs;
    }

    public String getAssignedStaffUid() {
        return assignedStaffUid;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getSequence() {
        return sequence;
    }

    public Task getTask() {
        return task;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setAssignedTaskInputs(List<AssignedTaskInput> assignedTaskInputs) {
        this.assignedTaskInputs = assignedTaskInputs;
    }

    public void setAssignedStaffUid(String assignedStaffUid) {
        this.assignedStaffUid = assignedStaffUid;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getBeatStaffUid() {
        return beatStaffUid;
    }

    public void setBeatStaffUid(String beatStaffUid) {
        this.beatStaffUid = beatStaffUid;
    }

    /**
     * This and the setters below are alternate names that write the same fields as the main
     * setters; this one sets startTime.
     */
    public void setStartDate(Date startDate) {
        this.startTime = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endTime = endDate;
    }

    /**
     * Writes assignedStaffUid, the field serialized under that name.
     */
    public void setStaffUid(String staffUid) {
        this.assignedStaffUid = staffUid;
    }

    /**
     * Writes only the start coordinate; endLat and endLng keep their values, and setLongitude
     * likewise writes only startLng.
     */
    public void setLatitude(double latitude) {
        this.startLat = latitude;
    }

    public void setLongitude(double longitude) {
        this.startLng = longitude;
    }

    /**
     * Same field as setCancelReason, and any string is accepted, not only the entries of
     * CANCEL_REASONS.
     */
    public void setReason(String reason) {
        this.cancelReason = reason;
    }
}
