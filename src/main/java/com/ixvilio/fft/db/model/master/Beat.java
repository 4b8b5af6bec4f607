/*
 * Models a beat record with a name, code, area, description, owner and a list of visit schedules,
 * which Gson maps to and from JSON and which data-binding views observe through BaseObservable.
 * Identity is the uid alone, used by both equals and hashCode, so beats with the same uid collapse
 * into one in sets and maps. Tags are stored as a list and mirrored into a comma-joined text that
 * setTagText publishes to observers, and position also notifies observers when it is set. Several
 * methods are aliases: getName for getBeatName, getOwner for getStaff, and setEntries for
 * setBeatPlans.
 */
package com.ixvilio.fft.db.model.master;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Beat extends BaseObservable {
    public List<String> getTags() {
        return this.tags;
    }

    public String getTagText() {
        return this.tagText;
    }

    public String getBeatCode() {
        return beatCode;
    }

    public String getBeatName() {
        return beatName;
    }

    /**
     * A null list is stored but leaves tagText as it was. Otherwise, tags north and east give the
     * list text "[north, east]" and the tag text "north,east", and an empty list gives an empty
     * string.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
        if (tags == null) {
            return;
        }
        // list text without the surrounding brackets, joined by commas
        String text = tags.toString();
        setTagText(text.substring(1, text.length() - 1).replace(", ", ","));
    }

    /**
     * Each call notifies observers under its fixed property id, even when the text has not
     * changed.
     */
    public void setTagText(String tagText) {
        this.tagText = tagText;
        notifyPropertyChanged(19);
    }

    @Override
    public boolean equals(Object o) {
        // Two beats whose uids are both null count as equal, which matches hashCode returning 0
        // for a null uid.
        if (this == o) return true;

        if ((o instanceof Beat)){
            Beat e = (Beat)o;
            return this.getUid() != null ? this.getUid().equals(e.getUid()) : e.getUid() == null;

        }else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        return this.getUid() != null ? this.getUid().hashCode() : 0;
    }

    public List<VisitSchedule> getBeatPlans() {
        return beatPlans;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public BeatAssignment getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public int getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setBeatPlans(List<VisitSchedule> beatPlans) {
        this.beatPlans = beatPlans;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Like setTagText, this notifies observers on every call, whether or not the value changed.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(238);
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStaff(BeatAssignment staff) {
        this.staff = staff;
    }

    /**
     * Returns the beat name, which may be null, so views that render the object directly show the
     * name.
     */
    @Override
    public String toString() {
        return beatName;
    }

    public void setBeatCode(String beatCode) {
        this.beatCode = beatCode;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("beatName")
    @Expose
    private String beatName;

    @SerializedName("beatCode")
    @Expose
    private String beatCode;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    private int synced;

    @SerializedName("staffUid")
    @Expose
    private String staffUid = null;

    @SerializedName("staff")
    @Expose(serialize = false)
    private BeatAssignment staff;

    /**
     * Starts as an empty list, but setBeatPlans and setEntries store whatever list they are given,
     * null included.
     */
    @SerializedName("beatPlans")
    @Expose
    private List<VisitSchedule> beatPlans = new ArrayList<>();

    private long id;

    private int position = -1;
    private List<String> tags;
    private String tagText;
    @Expose
    @SerializedName("areaName")
    private String areaName;
    @Expose
    @SerializedName("description")
    private String description;
    private List<String> cityNames;

    public String getName() {
        return beatName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BeatAssignment getOwner() {
        return staff;
    }

    public List<String> getCityNames() {
        return cityNames;
    }

    public void setCityNames(List<String> cityNames) {
        this.cityNames = cityNames;
    }

    public void setEntries(List<VisitSchedule> entries) {
        setBeatPlans(entries);
    }
}
