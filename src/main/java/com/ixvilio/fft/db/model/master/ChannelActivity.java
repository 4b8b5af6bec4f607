/*
 * Holds a channel activity definition read from JSON: its name, the channel and designation it
 * belongs to, a date window, flags for visit use and photo capture, and lists of allowed
 * designations, staff and divisions. The nested ChannelActivityInput list describes the fields the
 * activity asks for; it is read from JSON but not written back. Alias getters return the same
 * fields under other names: getName and getDescription return activityName, getInputs returns the
 * input list, and getImageMandatory returns photo.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChannelActivity {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("activityName")
    private String activityName;

    @Expose
    @SerializedName("channelUid")
    private String channelUid;

    @Expose
    @SerializedName("designationUid")
    private String designationUid;

    /**
     * visitActivity and photo are int flags as received; getImageMandatory reads photo as the
     * image requirement.
     */
    @Expose
    @SerializedName("visitActivity")
    private int visitActivity;

    @Expose
    @SerializedName("photo")
    private int photo;

    @Expose
    @SerializedName("fromDate")
    private Date fromDate;

    /**
     * Kept as one raw string; no parsing of the choices happens in this class.
     */
    @Expose
    @SerializedName("activityChoices")
    private String activityChoices;

    @Expose
    @SerializedName("toDate")
    private Date toDate;

    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * The three lists are held by reference and stay null when the JSON omits them; the getters
     * return them as they are.
     */
    @Expose
    @SerializedName("allowedDesignations")
    private List<String> allowedDesignations;


    @Expose
    @SerializedName("allowedStaffs")
    private List<String> allowedStaffs;

    @Expose
    @SerializedName("divisions")
    private List<String> divisions;


    /**
     * Inputs arrive from JSON but are dropped when this object is serialized.
     */
    @Expose(serialize = false)
    @SerializedName("channelActivityInputs")
    private List<ChannelActivityInput> channelActivityInputs;

    public void setId(long id) {
        this.id = id;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVisitActivity(int visitActivity) {
        this.visitActivity = visitActivity;
    }

    public String getActivityChoices() {
        return this.activityChoices;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public List<String> getAllowedDesignations() {
        return this.allowedDesignations;
    }

    public List<String> getDivisions() {
        return this.divisions;
    }

    public List<String> getAllowedStaffs() {
        return this.allowedStaffs;
    }

    public List<ChannelActivityInput> getChannelActivityInputs() {
        return this.channelActivityInputs;
    }

    public String getChannelUid() {
        return this.channelUid;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getDesignationUid() {
        return this.designationUid;
    }

    public Date getFromDate() {
        return this.fromDate;
    }

    public long getId() {
        return this.id;
    }

    public int getPhoto() {
        return this.photo;
    }

    public Date getToDate() {
        return this.toDate;
    }

    public String getUid() {
        return this.uid;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public int getVisitActivity() {
        return this.visitActivity;
    }

    public void setActivityChoices(String activityChoices) {
        this.activityChoices = activityChoices;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAllowedDesignations(List<String> allowedDesignations) {
        this.allowedDesignations = allowedDesignations;
    }

    public void setDivisions(List<String> divisions) {
        this.divisions = divisions;
    }

    public void setAllowedStaffs(List<String> allowedStaffs) {
        this.allowedStaffs = allowedStaffs;
    }

    public void setChannelActivityInputs(List<ChannelActivityInput> channelActivityInputs) {
        this.channelActivityInputs = channelActivityInputs;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesignationUid(String designationUid) {
        this.designationUid = designationUid;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    @Override
    public String toString() {
        // Returns the name, which may be null.
        return this.activityName;
    }

    public String getName() {
        return activityName;
    }

    public List<ChannelActivityInput> getInputs() {
        return channelActivityInputs;
    }

    /**
     * Same value as getPhoto under another name.
     */
    public int getImageMandatory() {
        return photo;
    }

    /** The activity's type as the visit screen's "Activity type" field shows it: its name. */
    public String getDescription() {
        return activityName;
    }
}
