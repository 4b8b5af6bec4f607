/*
 * A plain mutable holder for report text: six labels, six column flags, and address parts plus a
 * combined address. No method computes anything. Each getter returns whatever its setter last
 * stored.
 */
package com.ixvilio.fft.model;

public class ReportLabels {

    /**
     * The String fields start null, so every getter returns null until its setter runs. The
     * setters accept null or empty text without any check.
     */
    private String header;
    private String subtitle;
    private String caption;
    private String title;
    private String footer;
    private String note;

    /**
     * All six flags start true when an instance is created.
     */
    private boolean showColumn1 = true;
    private boolean showColumn2 = true;
    private boolean showColumn3 = true;
    private boolean showColumn4 = true;
    private boolean showColumn5 = true;
    private boolean showColumn6 = true;
    /**
     * The address parts and the combined address are stored independently. Setting address neither
     * fills nor clears the parts, and setting a part leaves address unchanged.
     */
    private String place;
    private String city;
    private String subDistrict;
    private String addressLineTwo;
    private String addressLineOne;
    private String district;
    /**
     * Stored as a String, so leading zeros and any spacing are kept as given. Nothing checks its
     * length or digits.
     */
    private String pinCode;
    private String address;

    public String getHeader() {
        return header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getNote() {
        return note;
    }

    public void setHeader(String val) {
        this.header = val;
    }

    public void setSubtitle(String val) {
        this.subtitle = val;
    }

    public void setCaption(String val) {
        this.caption = val;
    }

    public void setTitle(String val) {
        this.title = val;
    }

    public void setFooter(String val) {
        this.footer = val;
    }

    public void setNote(String val) {
        this.note = val;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
