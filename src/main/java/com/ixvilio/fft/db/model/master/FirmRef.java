/*
 * References a firm by its uid, with a parent flag and a local record id, and compares references
 * by firm uid alone, so two references to the same firm are equal in sets and maps.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FirmRef {

    private long recordId;

    @Expose
    @SerializedName("parent")
    private int parent;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    public FirmRef(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getParent() {
        return parent;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class FirmRef, so a subclass instance is never equal to a FirmRef;
        // parent and recordId are not compared.
        if (obj == null || FirmRef.class != obj.getClass()) return false;

        FirmRef tmp = (FirmRef) obj;
        return Objects.equals(firmUid, tmp.firmUid);
    }

    @Override
    public int hashCode() {
        // Hashes firmUid only, matching equals; both methods allow a null uid.
        return Objects.hash(firmUid);
    }

    public String getUid() {
        return firmUid;
    }

    /** For rows read back from the database; the uid is set afterwards. */
    public FirmRef() {
    }
}
