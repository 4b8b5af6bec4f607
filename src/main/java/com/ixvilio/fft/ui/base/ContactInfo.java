/*
 * Plain holder for eleven contact text fields, each with a getter and a setter. Values are stored
 * exactly as given, with no trimming or validation. Every field starts as null and accepts null or
 * empty values.
 */
package com.ixvilio.fft.ui.base;

/**
 * No constructor is declared, so only the default one exists. Without equals or hashCode, two
 * instances holding the same values are not equal under equals.
 */
public class ContactInfo {

    private String phone;
    private String email;
    private String postcode;
    private String address;
    private String city;
    private String region;
    private String token;
    private String website;
    private String notes;
    private String fax;
    private String country;

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getFax() {
        return fax;
    }

    public String getCountry() {
        return country;
    }

    public String getNotes() {
        return notes;
    }

    public String getWebsite() {
        return website;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
