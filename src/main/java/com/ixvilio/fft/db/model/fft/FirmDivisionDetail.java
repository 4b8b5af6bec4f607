/*
 * Describes one division of a firm, holding its name, type and class from JSON and a local id and
 * firmUid that carry no annotations. Equality and hashing use only divisionName. Two details with
 * the same name are therefore equal even when they belong to different firms or differ in type or
 * class, and a hash set keeps just one of them.
 */
package com.ixvilio.fft.db.model.fft;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class FirmDivisionDetail {

    /**
     * The local key and owning firm reference are unannotated, so an Expose-only Gson neither
     * reads nor writes them.
     */
    private long id;

    private String firmUid;

    @Expose
    @SerializedName("divisionName")
    private String divisionName;

    @Expose
    @SerializedName("firmType")
    private String firmType;

    @Expose
    @SerializedName("firmClass")
    private String firmClass;

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getFirmClass() {
        return firmClass;
    }

    public void setFirmClass(String firmClass) {
        this.firmClass = firmClass;
    }

    public String getFirmType() {
        return firmType;
    }

    public void setFirmType(String firmType) {
        this.firmType = firmType;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain FirmDivisionDetail.
        if (o == null || getClass() != o.getClass()) return false;
        FirmDivisionDetail that = (FirmDivisionDetail) o;
        return Objects.equals(divisionName, that.divisionName);
    }

    @Override
    public int hashCode() {

        // Hashes the same single field that equals compares, keeping the two consistent for
        // hash-based collections.
        return Objects.hash(divisionName);
    }
}
