/*
 * Holds one app setting as a configuration name and a string value, identified by a uid, plus a
 * local record id and creation and update times. Gson fills the exposed fields from JSON, and
 * getKey returns the configuration name under a second accessor.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppSetting {
    private long recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("configuration")
    private String configuration;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * serialize = false means this time is read from JSON but left out when the object is written
     * back; updatedAt below works the same way.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;


    public String getConfiguration() {
        return configuration;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return configuration;
    }
}
