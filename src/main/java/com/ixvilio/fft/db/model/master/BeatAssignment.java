/*
 * Models the assignment of a staff member to a beat as a Gson-mapped record, keyed by staffUid and
 * beatUid, with assigned and unassigned dates and an int status. The nested staff and beat
 * objects, like createdAt and updatedAt, are read from JSON but not written back, while position,
 * rowId and synced are local only. Some setters are aliases: setAssignedAt writes assignedDate,
 * setTagged writes taggedStaff, and setId writes rowId.
 */
package com.ixvilio.fft.db.model.master;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BeatAssignment {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("beatUid")
    private String beatUid;

    @Expose
    @SerializedName("assignedDate")
    private Date assignedDate;

    @Expose
    @SerializedName("unassignedDate")
    private Date unassignedDate;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Starts at 0, so it stays 0 when the JSON omits the key or when neither setTaggedStaff nor
     * setTagged is called.
     */
    @Expose
    @SerializedName("taggedStaff")
    private int taggedStaff = 0;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Deserialize-only: the full staff and beat objects may come in with the record but are never
     * sent, so outgoing JSON carries just the uid keys.
     */
    @Expose(serialize = false)
    @SerializedName("staff")
    private Staff staff;

    @Expose(serialize = false)
    @SerializedName("beat")
    private Beat beat;

    private int position;

    private long rowId;
    private int synced;

    public Date getAssignedDate() {
        return assignedDate;
    }

    public Beat getBeat() {
        return beat;
    }

    public String getBeatUid() {
        return beatUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRowId() {
        return rowId;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public int getTaggedStaff() {
        return taggedStaff;
    }

    public String getUid() {
        return uid;
    }

    public Date getUnassignedDate() {
        return unassignedDate;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setAssignedDate(Date assignedDate) {
        this.assignedDate = assignedDate;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public void setBeatUid(String beatUid) {
        this.beatUid = beatUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTaggedStaff(int taggedStaff) {
        this.taggedStaff = taggedStaff;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnassignedDate(Date unassignedDate) {
        this.unassignedDate = unassignedDate;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getId() {
        return rowId;
    }

    /**
     * Delegates to the attached staff and returns null instead of throwing when no staff object
     * has been set or deserialized.
     */
    public List<String> getReportees() {
        return staff != null ? staff.getReportees() : null;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    /**
     * Alias of setAssignedDate for callers that use the assignedAt name.
     */
    public void setAssignedAt(Date assignedAt) {
        this.assignedDate = assignedAt;
    }

    /**
     * Alias of setTaggedStaff.
     */
    public void setTagged(int tagged) {
        this.taggedStaff = tagged;
    }

    public void setId(long id) {
        this.rowId = id;
    }
}
