/*
 * Holds one timed event of a given type for a staff member, with a free-form data string, as a
 * Gson-mapped record plus a local id, status and note.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class StaffEvent {
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @Expose
    @SerializedName("data")
    private String data;

    @Expose
    @SerializedName("eventTime")
    private Date eventTime;

    @Expose
    @SerializedName("eventType")
    private String eventType;

    private int status;

    /**
     * Both timestamps are read from JSON but never written back, since serialize is false.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    private String note;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getData() {
        return data;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getNote() {
        return note;
    }

    public long getId() {
        return id;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getStatus() {
        return status;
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

    public void setData(String data) {
        this.data = data;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
