/*
 * Holds one designation record that Gson reads from and writes to JSON. The record carries channel
 * lists, integer flags and two nested permission objects, CustomerPermission and
 * FootprintsPermission. It extends the data-binding BaseObservable so a bound view can observe it,
 * but only the selection flag raises a change notification; every other setter just stores its
 * value. The selected flag is local view state kept beside the JSON data, and Gson skips it by
 * default because it is transient.
 */
package com.ixvilio.fft.db.model.master;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class BaseDesignation  extends BaseObservable
{
    /**
     * Local row id with no Expose or SerializedName, so a Gson that requires Expose neither fills
     * nor writes it; it stays 0 until setId is called.
     */
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;
 
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("designationCode")
    private String designationCode;
    @Expose
    @SerializedName("department")
    private String department;
    @Expose
    @SerializedName("restrictedChannelUid")
    private String restrictedChannelUid;
    @Expose
    @SerializedName("fullAccess")
    private int fullAccess;
    @Expose
    @SerializedName("stateLock")
    private int stateLock;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("active")
    private int active;
    /**
     * Both channel lists are stored exactly as given, and the getters return the same list
     * objects, so a change made through a returned list changes this record.
     */
    @Expose
    @SerializedName("allowedChannels")
    private List<String> allowedChannels;
    @Expose
    @SerializedName("allowedParentChannels")
    private List<String> allowedParentChannels;
    /**
     * Expose(serialize = false) means that, with Expose filtering on, createdAt and updatedAt are
     * read from incoming JSON but left out of JSON this object produces.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Gson builds these nested objects into their own classes; either one stays null when the JSON
     * lacks its key, so callers must check for null before reading their flags.
     */
    @Expose
    @SerializedName("footprintsPermission")
    private FootprintsPermission footprintsPermission;

    @Expose
    @SerializedName("editCustomerPermission")
    private CustomerPermission editCustomerPermission;

    /**
     * Starts false and is changed only through setSelected, which is the path that tells bound
     * views about the change.
     */
    private transient boolean selected;
    
    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDesignationCode(String designationCode) {
        this.designationCode = designationCode;
    }

    public void setEditCustomerPermission(CustomerPermission editCustomerPermission) {
        this.editCustomerPermission = editCustomerPermission;
    }

    public void setFootprintsPermission(FootprintsPermission footprintsPermission) {
        this.footprintsPermission = footprintsPermission;
    }

    public void setRestrictedChannelUid(String restrictedChannelUid) {
        this.restrictedChannelUid = restrictedChannelUid;
    }

    public void setStateLock(int stateLock) {
        this.stateLock = stateLock;
    }

    public List<String> getAllowedChannels() {
        return allowedChannels;
    }

    public List<String> getAllowedParentChannels() {
        return allowedParentChannels;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public int getActive() {
        return active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getFullAccess() {
        return fullAccess;
    }

    public long getId() {
        return id;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getDesignationCode() {
        return designationCode;
    }

    public CustomerPermission getEditCustomerPermission() {
        return editCustomerPermission;
    }

    public FootprintsPermission getFootprintsPermission() {
        return footprintsPermission;
    }

    public String getRestrictedChannelUid() {
        return restrictedChannelUid;
    }

    public int getStateLock() {
        return stateLock;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFullAccess(int fullAccess) {
        this.fullAccess = fullAccess;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The field must be assigned before the notification fires, so that observers that call
     * getSelected in response see the new value; this is the only setter here that notifies.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // notify data binding observers of the change
        notifyPropertyChanged(257);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setAllowedChannels(List<String> allowedChannels) {
        this.allowedChannels = allowedChannels;
    }

    public void setAllowedParentChannels(List<String> allowedParentChannels) {
        this.allowedParentChannels = allowedParentChannels;
    }

    /**
     * Returns the designation text, the same value as getDesignation, so callers asking for a
     * generic name get the designation.
     */
    public String getName() {
        return designation;
    }
}
