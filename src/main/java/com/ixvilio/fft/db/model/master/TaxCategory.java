/*
 * Describes a tax category as Gson reads and writes it: a uid, a tax code, a name, an HSN code, a
 * list of applicable taxes and start and end dates, plus a local rowId. createdAt and updatedAt
 * are read from responses but not written when Gson honours @Expose. Identity rests on uid through
 * Objects.equals and Objects.hash, so categories with the same uid, even a null one, are equal and
 * share a hash.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TaxCategory {

    /**
     * Local id that setRowId and setId both write.
     */
    private long rowId;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("applicableTaxes")
    @Expose
    private List<ApplicableTax> applicableTaxes;
    @SerializedName("startDate")
    @Expose
    private Date startDate;
    @SerializedName("endDate")
    @Expose
    private Date endDate;
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;
    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;
    @Expose
    @SerializedName("hsnCode")
    private String hsnCode;

    public List<ApplicableTax> getApplicableTaxes() {
        return applicableTaxes;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getEndDate() {
        return endDate;
    }

    public long getRowId() {
        return rowId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || TaxCategory.class != obj.getClass())
            return false;
        TaxCategory other = (TaxCategory) obj;
        // Objects.equals treats two null uids as equal instead of throwing.
        return Objects.equals(uid, other.uid);
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps uid in a one-element array, so a null uid hashes to 31 and any other
        // uid to 31 plus its own hash.
        return Objects.hash(uid);
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setApplicableTaxes(List<ApplicableTax> applicableTaxes) {
        this.applicableTaxes = applicableTaxes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setId(long id) {
        this.rowId = id;
    }

    /**
     * getCode returns the HSN code, the same value as getHsnCode, not taxCode.
     */
    public String getCode() {
        return hsnCode;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }
}
