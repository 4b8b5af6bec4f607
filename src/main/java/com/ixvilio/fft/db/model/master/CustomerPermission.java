/*
 * Holds per-field permissions for customer data as booleans that Gson maps from JSON, plus a list
 * of CustomFieldFlag entries for custom fields. The field initializers set every flag in the JSON
 * group to true except city, which starts false. Because the class has a no-argument constructor,
 * Gson runs those initializers before reading, so any key missing from the JSON keeps its default.
 * A second group of Editable flags carries no Gson annotations; these start false and are set
 * through their setters.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerPermission {
    /**
     * Has no initializer, unlike the booleans, so it stays null when the JSON has no customFields
     * key.
     */
    @Expose
    @SerializedName("customFields")
    private List<CustomFieldFlag> customFields;


    /**
     * Defaults to true: with JSON {} this flag stays true, and only an explicit "name": false
     * turns it off. The same holds for each flag below that starts true.
     */
    @Expose
    @SerializedName("name")
    private boolean name=true;
    @Expose
    @SerializedName("customerClass")
    private boolean customerClass=true;
    @Expose
    @SerializedName("customerType")
    private boolean customerType=true;
    @Expose
    @SerializedName("gstin")
    private boolean gstin=true;
    @Expose
    @SerializedName("pan")
    private boolean pan=true;
    @Expose
    @SerializedName("cluster")
    private boolean cluster=true;
    @Expose
    @SerializedName("market")
    private boolean market=true;
    @Expose
    @SerializedName("route")
    private boolean route=true;
    @Expose
    @SerializedName("district")
    private boolean district=true;
    @Expose
    @SerializedName("subDistrict")
    private boolean subDistrict=true;
    /**
     * city is the only flag in this group that starts false. JSON that omits city therefore yields
     * false for city, while every other omitted key yields true.
     */
    @Expose
    @SerializedName("city")
    private boolean city=false;
    @Expose
    @SerializedName("place")
    private boolean place=true;
    @Expose
    @SerializedName("pincode")
    private  boolean pincode=true;
    @Expose
    @SerializedName("address")
    private  boolean address=true;
    @Expose
    @SerializedName("phone")
    private  boolean phone=true;
    @Expose
    @SerializedName("landline")
    private boolean landline=true;
    @Expose
    @SerializedName("email")
    private boolean email=true;
    @Expose
    @SerializedName("floorArea")
    private  boolean floorArea=true;
    @Expose
    @SerializedName("contactPerson")
    private boolean contactPerson=true;
    @Expose
    @SerializedName("licenseNo")
    private boolean licenseNo=true;
    @Expose
    @SerializedName("chain")
    private boolean chain=true;
    @Expose
    @SerializedName("salesContact")
    private boolean salesContact=true;
    /**
     * channel, division, parent, country, geotag and state have getters but no setters in this
     * class, so their values come from the JSON or from their initializers.
     */
    @Expose
    @SerializedName("channel")
    private boolean channel=true;
    @Expose
    @SerializedName("division")
    private boolean division=true;

    @Expose
    @SerializedName("parent")
    private boolean parent=true;
    @Expose
    @SerializedName("country")
    private boolean country=true;

    @Expose
    @SerializedName("geotag")
    private boolean geotag=true;

    @Expose
    @SerializedName("state")
    private boolean state=true;
    /**
     * The Editable flags have no Expose or SerializedName, so under Expose filtering Gson neither
     * reads nor writes them. They are separate fields from district, city, place, state, pincode
     * and address above, and setting one does not change the other.
     */
    private boolean districtEditable;
    private boolean subDistrictEditable;
    private boolean cityEditable;
    /**
     * addressLineOneEditable and addressLineTwoEditable have no JSON-backed counterpart in this
     * class.
     */
    private boolean addressLineTwoEditable;
    private boolean addressLineOneEditable;
    private boolean placeEditable;
    private boolean stateEditable;
    private boolean pinCodeEditable;
    private boolean addressEditable;


    public boolean isState() {
        return state;
    }

    public boolean isSubDistrict() {
        return subDistrict;
    }

    /**
     * Each setter only stores its flag; the object must be serialized again for the change to
     * reach JSON.
     */
    public void setAddress(boolean address) {
        this.address = address;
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

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setFloorArea(boolean floorArea) {
        this.floorArea = floorArea;
    }

    public void setGstin(boolean gstin) {
        this.gstin = gstin;
    }

    public void setLandline(boolean landline) {
        this.landline = landline;
    }

    public void setLicenseNo(boolean licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public void setPan(boolean pan) {
        this.pan = pan;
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

    /**
     * Returns the list object this instance holds, or null when the JSON had no customFields, so
     * changes made through the returned list change this object.
     */
    public List<CustomFieldFlag> getCustomFields() {
        return customFields;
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

    /**
     * Returns false for a new object or for JSON without city, unlike every other getter in the
     * JSON group.
     */
    public boolean isCity() {
        return city;
    }

    public boolean isCluster() {
        return cluster;
    }

    public boolean isContactPerson() {
        return contactPerson;
    }

    public boolean isCountry() {
        return country;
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

    public boolean isGeotag() {
        return geotag;
    }

    public boolean isGstin() {
        return gstin;
    }

    public boolean isLandline() {
        return landline;
    }

    public boolean isLicenseNo() {
        return licenseNo;
    }

    public boolean isMarket() {
        return market;
    }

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

    public boolean isSalesContact() {
        return salesContact;
    }

    /**
     * The Editable getters read the unannotated flags set through their setters, not the
     * JSON-backed flags, so a fresh object reports false for all of them.
     */
    public boolean isDistrictEditable() {
        return districtEditable;
    }

    public void setDistrictEditable(boolean districtEditable) {
        this.districtEditable = districtEditable;
    }

    public boolean isSubDistrictEditable() {
        return subDistrictEditable;
    }

    public void setSubDistrictEditable(boolean subDistrictEditable) {
        this.subDistrictEditable = subDistrictEditable;
    }

    public boolean isCityEditable() {
        return cityEditable;
    }

    public void setCityEditable(boolean cityEditable) {
        this.cityEditable = cityEditable;
    }

    public boolean isAddressLineTwoEditable() {
        return addressLineTwoEditable;
    }

    public void setAddressLineTwoEditable(boolean addressLineTwoEditable) {
        this.addressLineTwoEditable = addressLineTwoEditable;
    }

    public boolean isAddressLineOneEditable() {
        return addressLineOneEditable;
    }

    public void setAddressLineOneEditable(boolean addressLineOneEditable) {
        this.addressLineOneEditable = addressLineOneEditable;
    }

    public boolean isPlaceEditable() {
        return placeEditable;
    }

    public void setPlaceEditable(boolean placeEditable) {
        this.placeEditable = placeEditable;
    }

    public boolean isStateEditable() {
        return stateEditable;
    }

    public void setStateEditable(boolean stateEditable) {
        this.stateEditable = stateEditable;
    }

    public boolean isPinCodeEditable() {
        return pinCodeEditable;
    }

    public void setPinCodeEditable(boolean pinCodeEditable) {
        this.pinCodeEditable = pinCodeEditable;
    }

    public boolean isAddressEditable() {
        return addressEditable;
    }

    public void setAddressEditable(boolean addressEditable) {
        this.addressEditable = addressEditable;
    }
}
