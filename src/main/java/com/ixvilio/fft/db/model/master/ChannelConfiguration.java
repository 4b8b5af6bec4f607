/*
 * Holds per-channel configuration read by Gson: twenty-four boolean switches and one int, each
 * reached only through its own getter and setter. No method links one value to another, so
 * changing one switch never alters the rest. A key missing from the JSON leaves its field at false
 * or 0, the Java defaults, since nothing here sets an initial value.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ChannelConfiguration {
    /**
     * Flags from market through floorArea use the same JSON keys as the like-named flags of
     * ChannelVisibility; categoryInfo has no counterpart there, so it exists only in this
     * configuration.
     */
    @Expose
    @SerializedName("categoryInfo")
    private boolean categoryInfo;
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
    @SerializedName("division")
    private boolean division;
    @Expose
    @SerializedName("place")
    private boolean place;
    @Expose
    @SerializedName("address")
    private boolean address;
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
     * These four keys end in Mandatory, whereas ChannelVisibility reads its matching switches from
     * the bare keys phone, email, gstin and pan, so renaming a key in one class does not carry
     * over to the other.
     */
    @Expose
    @SerializedName("phoneMandatory")
    private boolean phoneMandatory;
    @Expose
    @SerializedName("emailMandatory")
    private boolean emailMandatory;
    @Expose
    @SerializedName("gstinMandatory")
    private boolean gstinMandatory;
    @Expose
    @SerializedName("panMandatory")
    private boolean panMandatory;
    /**
     * licenseNo and landLine carry no Mandatory suffix; landLine is read from the camel-case key
     * landLine, while ChannelVisibility reads lowercase landline, and Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("licenseNo")
    private boolean licenseNo;
    @Expose
    @SerializedName("landLine")
    private boolean landLine;
    /**
     * photoMandatory and minimumPhoto are separate values; nothing here requires a count when the
     * flag is true or forces the count to 0 when it is false.
     */
    @Expose
    @SerializedName("photoMandatory")
    private boolean photoMandatory;
    /**
     * The field name differs from its JSON key: Gson fills it from imgCount, so a payload key
     * spelled minimumPhoto is ignored.
     */
    @Expose
    @SerializedName("imgCount")
    private int minimumPhoto;

    /**
     * Returns the raw imgCount value with no range check, so a negative number, or 0 for a missing
     * key, reaches callers unchanged.
     */
    public int getMinimumPhoto() {
        return minimumPhoto;
    }

    /**
     * Boolean accessors use the is-prefix form and return each field exactly as stored.
     */
    public boolean isAddress() {
        return address;
    }

    public boolean isCategoryInfo() {
        return categoryInfo;
    }

    public boolean isChain() {
        return chain;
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

    public boolean isEmailMandatory() {
        return emailMandatory;
    }

    public boolean isFloorArea() {
        return floorArea;
    }

    public boolean isGstinMandatory() {
        return gstinMandatory;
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

    public boolean isPanMandatory() {
        return panMandatory;
    }

    public boolean isPhoneMandatory() {
        return phoneMandatory;
    }

    public boolean isPhotoMandatory() {
        return photoMandatory;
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
     * Setters only assign; they validate nothing and leave every other flag untouched.
     */
    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setCategoryInfo(boolean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setChain(boolean chain) {
        this.chain = chain;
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

    public void setEmailMandatory(boolean emailMandatory) {
        this.emailMandatory = emailMandatory;
    }

    public void setFloorArea(boolean floorArea) {
        this.floorArea = floorArea;
    }

    public void setGstinMandatory(boolean gstinMandatory) {
        this.gstinMandatory = gstinMandatory;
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

    /**
     * Accepts any int, including negative values; no lower or upper bound is enforced here.
     */
    public void setMinimumPhoto(int minimumPhoto) {
        this.minimumPhoto = minimumPhoto;
    }

    public void setPanMandatory(boolean panMandatory) {
        this.panMandatory = panMandatory;
    }

    public void setPhoneMandatory(boolean phoneMandatory) {
        this.phoneMandatory = phoneMandatory;
    }

    public void setPhotoMandatory(boolean photoMandatory) {
        this.photoMandatory = photoMandatory;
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
