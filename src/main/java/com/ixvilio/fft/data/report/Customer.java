/*
 * Holds one customer record that moves through Gson. The uid, name, phone, address and custom form
 * fields carry @Expose and map to JSON keys of the same names, while id, syncStatus, firm and
 * displayName have no annotation and stay in the app. The class does no work of its own: every
 * member reads or writes one field.
 */
package com.ixvilio.fft.data.report;

import com.ixvilio.fft.db.model.master.Firm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.FormField;

import java.util.List;

public class Customer {
    /**
     * Local id with no JSON mapping; it is set only through setId.
     */
    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("customFields")
    @Expose
    private List<FormField> customFields;

    private int syncStatus;
    private Firm firm;
    /**
     * Stored as given, not built from name or phone, so it stays null until setDisplayName is
     * called.
     */
    private String displayName;

    public String getAddress() {
        return address;
    }

    public List<FormField> getCustomFields() {
        return customFields;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomFields(List<FormField> customFields) {
        this.customFields = customFields;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Writes the same field as setSyncStatus, so either setter replaces what the other stored.
     */
    public void setSynced(int synced) {
        this.syncStatus = synced;
    }
}
