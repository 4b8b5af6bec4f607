/*
 * Holds one credit note: its number, the bill and reference it belongs to, its total value and how
 * much has been redeemed, the issuing and receiving firms, the creating staff, a status code and
 * its timestamps. Gson maps each annotated field to the JSON key named in its @SerializedName.
 * When Gson is set to honor @Expose, id, selected and synced stay local and never reach JSON. The
 * class extends BaseObservable so that a bound view can redraw when the selection changes, and
 * setSelected is the only setter that sends such a notice.
 */
package com.ixvilio.fft.db.model.collection;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

@Keep()
public class CreditNote extends BaseObservable {

    /**
     * Local row id. It has no Gson annotation, so it is set through setId rather than read from
     * JSON.
     */
    private long id;

    @Expose()
    @SerializedName("uid")
    private String uid;

    @Expose()
    @SerializedName("billNo")
    private String billNo;

    @Expose()
    @SerializedName("creditNoteNo")
    private String creditNoteNo;

    @Expose()
    @SerializedName("creditNoteValue")
    private double creditNoteValue;

    @Expose()
    @SerializedName("redeemed")
    private double redeemed;

    @Expose()
    @SerializedName("refNo")
    private String refNo;


    @Expose()
    @SerializedName("date")
    private Date date;

    /**
     * serialize = false lets Gson fill this timestamp from incoming JSON but leaves it out of
     * outgoing JSON. createdAt is handled the same way.
     */
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose()
    @SerializedName("fromFirmUid")
    private String fromFirmUid;

    @Expose()
    @SerializedName("toFirmUid")
    private String toFirmUid;

    @Expose()
    @SerializedName("createdStaffUid")
    private String createdStaffUid;

    /**
     * UI selection flag. It is not part of the JSON form.
     */
    private boolean selected;

    @Expose()
    @SerializedName("status")
    private int status;

    /**
     * Local sync marker. It starts at 0 and changes only through setSynced.
     */
    private int synced = 0;

    public String getBillNo() {
        return billNo;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCreatedStaffUid() {
        return createdStaffUid;
    }

    public String getCreditNoteNo() {
        return creditNoteNo;
    }

    public double getCreditNoteValue() {
        return creditNoteValue;
    }

    public Date getDate() {
        return date;
    }

    public String getFormattedDate() {
        return DateFormats.date.format(date);
    }

    public String getFromFirmUid() {
        return fromFirmUid;
    }

    public long getId() {
        return id;
    }

    public double getRedeemed() {
        return redeemed;
    }

    public String getRefNo() {
        return refNo;
    }

    /**
     * Value still open for use, for example 500.0 - 200.0 = 300.0. Nothing clamps the result, so a
     * redeemed amount larger than the value gives a negative number.
     */
    public double getRemainingCreditNoteValue(){
        return creditNoteValue - redeemed;
    }

    public int getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public String getToFirmUid() {
        return toFirmUid;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedStaffUid(String createdStaffUid) {
        this.createdStaffUid = createdStaffUid;
    }

    public void setCreditNoteNo(String creditNoteNo) {
        this.creditNoteNo = creditNoteNo;
    }

    public void setCreditNoteValue(double creditNoteValue) {
        this.creditNoteValue = creditNoteValue;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFromFirmUid(String fromFirmUid) {
        this.fromFirmUid = fromFirmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRedeemed(double redeemed) {
        this.redeemed = redeemed;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    /**
     * The other setters change their fields without notifying, so a bound view only updates on its
     * own for this property.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding property id of "selected"
        notifyPropertyChanged(257);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setToFirmUid(String toFirmUid) {
        this.toFirmUid = toFirmUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
