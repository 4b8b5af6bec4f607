/*
 * Describes one debit against communication credits: the staff member it belongs to, the
 * communication and message types, when it happened and how many were debited. Every field except
 * recordId and debitUnit goes through Gson in both directions.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CommunicationDebit {
    private long  recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("communicationType")
    private String communicationType;


    @Expose
    @SerializedName("messageType")
    private String messageType;

    /**
     * Exposed without serialize = false, so unlike the createdAt fields of other models this date
     * is also written out.
     */
    @Expose
    @SerializedName("debitedDate")
    private Date debitedDate;

    /**
     * Number debited in this record, read and written by Gson; this class never combines it with
     * debitUnit.
     */
    @Expose
    @SerializedName("debitCount")
    private int debitCount;

    /**
     * Not exposed, so JSON never sets it; a new object starts at 1, and only setDebitUnit changes
     * it.
     */
    private int debitUnit = 1;

    public String getCommunicationType() {
        return communicationType;
    }

    public int getDebitCount() {
        return debitCount;
    }

    public Date getDebitedDate() {
        return debitedDate;
    }

    public long  getRecordId() {
        return recordId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getDebitUnit() {
        return debitUnit;
    }

    public String getUid() {
        return uid;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public void setDebitCount(int debitCount) {
        this.debitCount = debitCount;
    }

    public void setDebitedDate(Date debitedDate) {
        this.debitedDate = debitedDate;
    }

    public void setRecordId(long id) {
        this.recordId = id;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setDebitUnit(int debitUnit) {
        this.debitUnit = debitUnit;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
