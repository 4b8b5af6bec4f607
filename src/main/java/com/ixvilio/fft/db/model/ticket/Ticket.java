/*
 * Models a ticket as a data-binding observable whose @Expose fields Gson fills from JSON,
 * including nested status history, attachments, staff work sessions, assignees, the customer and
 * the creating staff. isOpen and getAge classify the ticket by exact matches on its status string,
 * and getSubTitle and getAge turn createdDate into display text. setStatus is the one setter here
 * that notifies bound views; changes made through the others are not pushed to them.
 */
package com.ixvilio.fft.db.model.ticket;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;
import java.util.List;

public class Ticket extends BaseObservable {

    private int synced;
    private int position;
    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;

    @SerializedName("createdFrom")
    @Expose
    private String createdFrom;

    @SerializedName("priority")
    @Expose
    private String priority;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("createdDate")
    @Expose
    private Date createdDate;

    /**
     * serialize = false here and on updatedAt: Gson reads these timestamps from JSON but leaves
     * them out when writing the ticket.
     */
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * The nested lists below are stored and returned by reference, so callers that change a
     * returned list change this ticket's list.
     */
    @SerializedName("statusChanges")
    @Expose
    private List<StatusChange> statusChanges;

    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    @SerializedName("staffTicketTasks")
    @Expose
    private List<StaffTicketTask> staffTicketTasks;

    @SerializedName("ticketAssignees")
    @Expose
    private List<TicketAssignee> ticketAssignees;

    public List<StatusChange> getStatusChanges() {
        return statusChanges;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketTypeUid() {
        return ticketTypeUid;
    }

    public boolean isOpen() {
        // Treats "IN PROGRESS", "OPEN" and "BLOCKED" as open and any other value as closed;
        // matching is exact and case-sensitive, and status must be non-null.
        return status.equals("IN PROGRESS") || status.equals("OPEN") || status.equals("BLOCKED");
    }

    public void setTicketAssignees(List<TicketAssignee> ticketAssignees) {
        this.ticketAssignees = ticketAssignees;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedFrom(String createdFrom) {
        this.createdFrom = createdFrom;
    }

    public void setCustomer(Firm customer) {
        this.customer = customer;
    }

    public void setCustomerUid(String customerUid) {
        this.customerUid = customerUid;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setStatusChanges(List<StatusChange> statusChanges) {
        this.statusChanges = statusChanges;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketTypeUid(String ticketTypeUid) {
        this.ticketTypeUid = ticketTypeUid;
    }

    public List<TicketAssignee> getTicketAssignees() {
        return ticketAssignees;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getCategory() {
        return category;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCreatedStaffUid() {
        return createdStaffUid;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedFrom() {
        return createdFrom;
    }

    public Staff getCreatedStaff() {
        return createdStaff;
    }

    public Firm getCustomer() {
        return customer;
    }

    public String getCustomerUid() {
        return customerUid;
    }

    public String getAge() {
        // Age is shown only for "OPEN" and "IN PROGRESS", so a "BLOCKED" ticket counts as open in
        // isOpen yet shows an empty age.
        if (!status.equals("OPEN") && !status.equals("IN PROGRESS"))
            return "";
        // Counts from createdDate to now, so createdDate must be set for these statuses; a ticket
        // created three days ago passes 259,200,000 ms to formatDayspan.
        long age = System.currentTimeMillis() - createdDate.getTime();
        return DateUtils.formatDayspan(age);
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedStaffUid(String createdStaffUid) {
        this.createdStaffUid = createdStaffUid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
        // BaseObservable.notifyPropertyChanged tells data-binding listeners that the property
        // under this id changed, so views bound to it re-read it.
        notifyPropertyChanged(283);
    }
    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPriority() {
        return priority;
    }

    public List<StaffTicketTask> getStaffTicketTasks() {
        return staffTicketTasks;
    }

    /**
     * These exposed fields are declared after the methods but map to JSON like the ones above;
     * customer and createdStaff arrive as nested objects next to their uid strings.
     */
    @SerializedName("createdStaffUid")
    @Expose
    private String createdStaffUid;

    @SerializedName("customer")
    @Expose
    private Firm customer;

    @SerializedName("customerUid")
    @Expose
    private String customerUid;

    @SerializedName("createdStaff")
    @Expose
    private Staff createdStaff;

    @SerializedName("ticketTypeUid")
    @Expose
    private String ticketTypeUid;
    private String ticketNumber;
    private String subTitle;
    private String type;
    private Firm firm;

    public String getTicketNumber() {
        return ticketNo;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    /** The row's date line: the day the ticket was created. */
    public String getSubTitle() {
        // Falls back to the stored subTitle only when createdDate is null; once a createdDate
        // exists, a value set through setSubTitle is not returned.
        return createdDate != null ? DateFormats.DISPLAY_DATE.format(createdDate) : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getType() {
        return category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }
}
