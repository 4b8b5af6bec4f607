/*
 * Holds per-channel visibility switches read by Gson: twenty-six booleans and a list of
 * CustomFieldFlag entries, each reached only through its own getter and setter. No method links
 * one value to another, so each switch can be read or changed alone. Unlike ChannelConfiguration,
 * it keeps no photo count and reads phone, email, gstin, pan and landline from unsuffixed keys.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ChannelVisibility {

    /**
     * Each boolean from here through licenseNo is read from the JSON key of the same spelling; a
     * missing key leaves the flag false.
     */
    @Expose
    @SerializedName("name")
    private boolean name;
    /**
     * masterFirm, channel and parent, like name, have no counterpart in ChannelConfiguration.
     */
    @Expose
    @SerializedName("masterFirm")
    private boolean masterFirm;
    @Expose
    @SerializedName("channel")
    private boolean channel;
    @Expose
    @SerializedName("parent")
    private boolean parent;
    @Expose
    @SerializedName("market")
    private boolean market;
    @Expose
    @SerializedName("cluster")
    private boolean cluster;
    @Expose
    @SerializedName("district")
    private boolean district;
    @Expose
    @SerializedName("subDistrict")
    private boolean subDistrict;
    @Expose
    @SerializedName("city")
    private boolean city;
    @Expose
    @SerializedName("pincode")
    private boolean pincode;
    @Expose
    @SerializedName("address")
    private boolean address;
    @Expose
    @SerializedName("division")
    private boolean division;
    @Expose
    @SerializedName("place")
    private boolean place;
    @Expose
    @SerializedName("chain")
    private boolean chain;
    @Expose
    @SerializedName("salesContact")
    private boolean salesContact;
    @Expose
    @SerializedName("contactPerson")
    private boolean contactPerson;
    @Expose
    @SerializedName("route")
    private boolean route;
    @Expose
    @SerializedName("customerClass")
    private boolean customerClass;
    @Expose
    @SerializedName("customerType")
    private boolean customerType;
    @Expose
    @SerializedName("floorArea")
    private boolean floorArea;
    /**
     * phone, email, gstin and pan come from bare keys, while ChannelConfiguration reads its
     * related switches from keys ending in Mandatory.
     */
    @Expose
    @SerializedName("phone")
    private boolean phone;
    @Expose
    @SerializedName("email")
    private boolean email;
    @Expose
    @SerializedName("gstin")
    private boolean gstin;
    @Expose
    @SerializedName("pan")
    private boolean pan;
    @Expose
    @SerializedName("licenseNo")
    private boolean licenseNo;
    /**
     * The Java field is landLine but the JSON key is lowercase landline; Gson matches keys
     * case-sensitively, so a payload sending landLine leaves this false.
     */
    @Expose
    @SerializedName("landline")
    private boolean landLine;
    /**
     * The only non-boolean member: CustomFieldFlag entries built by Gson from the customFields
     * array, null when the key is absent and empty when the array is empty.
     */
    @Expose
    @SerializedName("customFields")
    private List<CustomFieldFlag> customFieldVisibility;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<CustomFieldFlag> getCustomFieldVisibility() {
        return customFieldVisibility;
    }

    public boolean isAddress() {
        return address;
    }

    public boolean isChain() {
        return chain;
    }

    public boolean isChannel() {
        return channel;
    }

    public boolean isCity() {
        return city;
    }

    public boolean isCluster() {
        return cluster;
    }

    public boolean isContactPerson() {
        return contactPerson;
    }

    public boolean isCustomerClass() {
        return customerClass;
    }

    public boolean isCustomerType() {
        return customerType;
    }

    public boolean isDistrict() {
        return district;
    }

    public boolean isDivision() {
        return division;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isFloorArea() {
        return floorArea;
    }

    public boolean isGstin() {
        return gstin;
    }

    public boolean isLandLine() {
        return landLine;
    }

    public boolean isLicenseNo() {
        return licenseNo;
    }

    public boolean isMarket() {
        return market;
    }

    public boolean isMasterFirm() {
        return masterFirm;
    }

    /**
     * Returns the boolean read from the key name; it is a switch, unlike the name strings in
     * Catalogue and CountryDetails.
     */
    public boolean isName() {
        return name;
    }

    public boolean isPan() {
        return pan;
    }

    public boolean isParent() {
        return parent;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isPincode() {
        return pincode;
    }

    public boolean isPlace() {
        return place;
    }

    public boolean isRoute() {
        return route;
    }

    public boolean isSalesContact() {
        return salesContact;
    }

    public boolean isSubDistrict() {
        return subDistrict;
    }

    /**
     * Each setter assigns one value and leaves every other flag and the custom field list
     * unchanged.
     */
    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setChain(boolean chain) {
        this.chain = chain;
    }

    public void setChannel(boolean channel) {
        this.channel = channel;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }

    public void setContactPerson(boolean contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * Stores the caller's list reference directly; null is accepted and later returned as is.
     */
    public void setCustomFieldVisibility(List<CustomFieldFlag> customFieldVisibility) {
        this.customFieldVisibility = customFieldVisibility;
    }

    public void setCustomerClass(boolean customerClass) {
        this.customerClass = customerClass;
    }

    public void setCustomerType(boolean customerType) {
        this.customerType = customerType;
    }

    public void setDistrict(boolean district) {
        this.district = district;
    }

    public void setDivision(boolean division) {
        this.division = division;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setFloorArea(boolean floorArea) {
        this.floorArea = floorArea;
    }

    public void setGstin(boolean gstin) {
        this.gstin = gstin;
    }

    public void setLandLine(boolean landLine) {
        this.landLine = landLine;
    }

    public void setLicenseNo(boolean licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }

    public void setMasterFirm(boolean masterFirm) {
        this.masterFirm = masterFirm;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setPincode(boolean pincode) {
        this.pincode = pincode;
    }

    public void setPlace(boolean place) {
        this.place = place;
    }

    public void setRoute(boolean route) {
        this.route = route;
    }

    public void setSalesContact(boolean salesContact) {
        this.salesContact = salesContact;
    }

    public void setSubDistrict(boolean subDistrict) {
        this.subDistrict = subDistrict;
    }
}
