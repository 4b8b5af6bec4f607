/*
 * Filter bean for a transaction query, serialized by Gson. It covers voucher and transaction
 * types, source and target firms, staff, a voucher time range, a NotEquals status filter and an
 * updatedAt lower bound.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionWhere {

    /**
     * An int has no unset state, so voucherType is written as 0 when setVoucherType is never
     * called; the same holds for transactionType.
     */
    @Expose
    @SerializedName("voucherType")
    private int voucherType;
    @Expose
    @SerializedName("fromFirmUid")
    private String fromFirmUid;
    @Expose
    @SerializedName("toFirmUid")
    private String toFirmUid;
    @Expose
    @SerializedName("transactionType")
    private int transactionType;
    /**
     * The Java name staffUid is written under the key userUid.
     */
    @Expose
    @SerializedName("userUid")
    private String staffUid;
    /**
     * The Java name between is written under the key voucherTime.
     */
    @Expose
    @SerializedName("voucherTime")
    private Between between;
    /**
     * Holds a NotEquals wrapper, so the status key carries a NotEquals value rather than a plain
     * status.
     */
    @Expose
    @SerializedName("status")
    private NotEquals status;
    /**
     * Takes a GreaterThanEquals value, so it acts as a lower bound on updatedAt.
     */
    @Expose
    @SerializedName("updatedAt")
    private GreaterThanEquals updatedAt;

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public Between getBetween() {
        return between;
    }

    public void setBetween(Between between) {
        this.between = between;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public NotEquals getStatus() {
        return status;
    }

    public void setStatus(NotEquals status) {
        this.status = status;
    }

    public GreaterThanEquals getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(GreaterThanEquals updatedAt) {
        this.updatedAt = updatedAt;
    }
}
