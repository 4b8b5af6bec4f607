/*
 * Links one staff member to one ticket by ticketUid and staffUid, with an int assigned flag and
 * the dates of assignment and unassignment. The nested staff object is both read and written by
 * Gson, while createdAt and updatedAt are read from JSON only. Each setter stores its argument as
 * given and each getter returns the field, so no two fields are kept in step by this class.
 */
package com.ixvilio.fft.db.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;

public class TicketAssignee {

    private long id;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("ticketUid")
    @Expose
    private String ticketUid;
    @SerializedName("staffUid")
    @Expose
    private String staffUid;
    /**
     * Kept as an int, so the JSON must carry a number here; nothing in this class ties its value
     * to assignedDate or unAssignedDate.
     */
    @SerializedName("assigned")
    @Expose
    private int assigned;
    @SerializedName("assignedDate")
    @Expose
    private Date assignedDate;
    /**
     * May be null, which then means no unassignment date was sent or set.
     */
    @SerializedName("unAssignedDate")
    @Expose
    private Date unAssignedDate;
    @SerializedName("staff")
    @Expose
    private Staff staff;
    /**
     * serialize = false here and on updatedAt: read from JSON but left out when this object is
     * written.
     */
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;
    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    public int getAssigned() {
        return assigned;
    }

    public Date getAssignedDate() {
        return assignedDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public String getTicketUid() {
        return ticketUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUnAssignedDate() {
        return unAssignedDate;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAssigned(int assigned) {
        this.assigned = assigned;
    }

    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setTicketUid(String ticketUid) {
        this.ticketUid = ticketUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnAssignedDate(Date unAssignedDate) {
        this.unAssignedDate = unAssignedDate;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
