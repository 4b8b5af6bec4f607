/*
 * Holds one ticket type that Gson reads from JSON and that Android data binding shows. Each
 * exposed field maps to the JSON key of the same name. The id and the selection flag stay outside
 * the JSON, and the two timestamps are read but not written back.
 */
package com.ixvilio.fft.db.model.ticket;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BaseTicketType extends BaseObservable {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("categories")
    private String categories;

    @Expose
    @SerializedName("channelUid")
    private String channelUid;

    @Expose
    @SerializedName("active")
    private String active;

    /**
     * Under such a Gson, serialize = false means this timestamp is filled when JSON is read but is
     * left out when the object is written. updatedAt works the same way.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * This flag is not exposed, so the selection state exists only in memory.
     */
    private boolean selected;

    public String getActive() {
        return active;
    }

    public String getCategories() {
        return categories;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only setter here that notifies data binding observers. A bound view refreshes by
     * itself only on a selection change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of the "selected" property
        notifyPropertyChanged(257);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
