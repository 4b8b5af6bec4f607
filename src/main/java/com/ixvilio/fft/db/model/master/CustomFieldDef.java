/*
 * Defines one custom field: its name, type, description, whether it is mandatory, whether and how
 * the app can filter on it, its position and its active flag. Gson reads every exposed field from
 * JSON; createdAt and updatedAt are read but not written. Several extra accessors (getFilterable,
 * getFieldUid, getDefinitionUid, setId) are aliases onto appFilter, uid and recordId, so callers
 * that use different names share the same state.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CustomFieldDef {
    /**
     * Not exposed, so it is set locally through setRecordId or setId, both of which write this
     * same field.
     */
    private long recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("fieldName")
    private String fieldName;

    /**
     * The type is kept as an int code; this class gives no meaning to its values.
     */
    @Expose
    @SerializedName("fieldType")
    private int fieldType;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * mandatory, appFilter and active are int flags; this class never checks their range.
     */
    @Expose
    @SerializedName("mandatory")
    private int mandatory;

    @Expose
    @SerializedName("appFilter")
    private int appFilter;

    @Expose
    @SerializedName("appFilterType")
    private int appFilterType;

    /**
     * Order value for the field; the class itself does no sorting.
     */
    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;


    public int getActive() {
        return active;
    }

    public int getAppFilter() {
        return appFilter;
    }

    public int getAppFilterType() {
        return appFilterType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getMandatory() {
        return mandatory;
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

    public void setAppFilter(int appFilter) {
        this.appFilter = appFilter;
    }

    public void setAppFilterType(int appFilterType) {
        this.appFilterType = appFilterType;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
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

    public void setId(long id) {
        this.recordId = id;
    }

    /**
     * Returns the same value as getAppFilter.
     */
    public int getFilterable() {
        return appFilter;
    }

    /**
     * getFieldUid and getDefinitionUid both return uid, the same as getUid.
     */
    public String getFieldUid() {
        return uid;
    }

    public String getDefinitionUid() {
        return uid;
    }
}
