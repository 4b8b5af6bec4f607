/*
 * Links a firm to a parent firm, with an active flag that starts at 1 and a start date, both
 * mapped from JSON. The linked Firm object is transient, so Gson skips it by default and the code
 * must attach it through setFirm. Equality and hashing use only parentFirmUid, so two links to the
 * same parent count as equal whatever their firm, dates or active state.
 */
package com.ixvilio.fft.db.model.fft;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.Date;
import java.util.Objects;

@Keep
public class FirmToFirm {

    private long id;

    private String firmUid;

    /**
     * Stored as an int with 1 as the default for new links, so a link built in code counts as
     * active unless setActive changes it.
     */
    @Expose
    @SerializedName("active")
    private int active = 1;

    @Expose
    @SerializedName("parentFirmUid")
    private String parentFirmUid;

    /**
     * Transient, so Gson skips it by default; it is not part of the JSON and holds a firm attached
     * in memory.
     */
    private transient Firm firm;

    @Expose
    @SerializedName("startDate")
    private Date startDate;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentFirmUid() {
        return parentFirmUid;
    }

    public void setParentFirmUid(String parentFirmUid) {
        this.parentFirmUid = parentFirmUid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FirmToFirm that = (FirmToFirm) o;
        // Only parentFirmUid is compared, so links from different child firms to one parent are
        // equal, and a null parent equals another null parent.
        return Objects.equals(parentFirmUid, that.parentFirmUid);
    }

    @Override
    public int hashCode() {

        // Hashes the same single field equals uses, so equal links always share a hash code.
        return Objects.hash(parentFirmUid);
    }
}
