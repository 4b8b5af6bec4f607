/*
 * Holds one support contact from JSON: a phone number with an int country code, the language it
 * serves in plain and local form, an optional contact person, a position and an active flag.
 * getDisplayName builds the contact's label from the local language name and the contact person.
 */
package com.ixvilio.fft.db.model.master;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SupportNumber {
    /**
     * Local id with no Gson annotations, so it is left out of JSON under Expose filtering.
     */
    private long id;

    @Expose
    @SerializedName("uid")

    private String uid;
    @Expose
    @SerializedName("languageName")
    private String languageName;
    @Expose
    @SerializedName("languageNameLocal")
    private String languageNameLocal ;
    /**
     * Stored as an int, so it holds no leading zeros or plus sign; the number itself is kept
     * separately in phone as a string.
     */
    @Expose
    @SerializedName("countryCode")
    private int  countryCode;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("contactPerson")
    private String contactPerson;
    @Expose
    @SerializedName("position")
    private int position;
    @Expose
    @SerializedName("active")
    private int active ;
    /**
     * With Expose filtering on, the timestamps are read from JSON but not written back.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    public int getActive() {
        return active;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so in both cases only
     * languageNameLocal is returned. Otherwise the two parts are joined with a spaced hyphen; for
     * example, "L" and "P" give "L - P".
     */
    public String getDisplayName()
    {
         return TextUtils.isEmpty(contactPerson)?languageNameLocal:languageNameLocal + " - "+ contactPerson;
    }

    public long getId() {
        return id;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageNameLocal() {
        return languageNameLocal;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLanguageNameLocal(String languageNameLocal) {
        this.languageNameLocal = languageNameLocal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
