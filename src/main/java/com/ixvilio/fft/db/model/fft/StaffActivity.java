/*
 * Models one staff activity as it is read from and written to JSON through Gson and as it is shown
 * in lists. Fields marked @Expose travel both ways, fields marked serialize = false are only read
 * from responses, and unannotated fields are skipped by a Gson that honors @Expose. Unannotated
 * fields include localId, synced, and the role, name, follow-up and elapsed-time fields. The start
 * and end fields pair up, computeTimeSpent stores their difference, and the format and duration
 * methods turn the times into display text. Several alias accessors map other names onto the same
 * fields.
 */
package com.ixvilio.fft.db.model.fft;

import android.os.SystemClock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.TimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.DesignationActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;
import java.util.List;

public class StaffActivity {

    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("taggedStaffUid")
    private String taggedStaffUid;

    @Expose
    @SerializedName("designationActivityUid")
    private String designationActivityUid;

    @Expose
    @SerializedName("staffAttendanceUid")
    private String staffAttendanceUid;

    @Expose
    @SerializedName("startTime")
    private Date startTime;

    @Expose
    @SerializedName("endTime")
    private Date endTime;

    @Expose
    @SerializedName("startRemark")
    private String startRemark;

    @Expose
    @SerializedName("endRemark")
    private String endRemark;

    @Expose
    @SerializedName("startLat")
    private double startLat;

    @Expose
    @SerializedName("endLat")
    private double endLat;

    @Expose
    @SerializedName("startLng")
    private double startLng;

    @Expose
    @SerializedName("endLng")
    private double endLng;

    @Expose
    @SerializedName("startAddress")
    private String startAddress;

    @Expose
    @SerializedName("endAddress")
    private String endAddress;

    @Expose
    @SerializedName("activityChoice")
    private String activityChoice;

    /**
     * Milliseconds, as stored by computeTimeSpent or setTimeSpent.
     */
    @Expose
    @SerializedName("timeSpent")
    private long timeSpent;

    @SerializedName("synced")
    private int synced;

    /**
     * Read from server responses but left out of outgoing JSON, like the other serialize = false
     * fields below.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * New instances start as "IN PROGRESS"; getStatusIconRes needs status to be non-null.
     */
    @Expose
    @SerializedName("status")
    private String status = "IN PROGRESS";

    /**
     * Images arrive with responses only; outgoing JSON carries no image list.
     */
    @Expose(serialize = false)
    @SerializedName("staffActivityImages")
    private List<StaffActivityImage> staffActivityImages;

    @Expose(serialize = false)
    @SerializedName("designationActivity")
    private DesignationActivity designationActivity;

    /**
     * Only the tagged staff's uid goes out in JSON; the full Staff object comes in from responses.
     */
    @Expose(serialize = false)
    @SerializedName("taggedStaff")
    private Staff taggedStaff;
    /**
     * This field and the four after it carry no Gson annotations; the shown code fills them
     * through their setters.
     */
    private String roleUid;
    private String name;
    private String role;
    private String followUp;
    private Date elapsedTime;

    public int getStatusIconRes() {
        // Only "IN PROGRESS" gets the scatter-plot icon; "COMPLETED" and any other value end on
        // the check-circle icon. A null status throws NullPointerException here.
        if (status.equals("IN PROGRESS")) {
            return R.drawable.baseline_scatter_plot_24;
        } else if (status.equals("COMPLETED")) {
            return R.drawable.ic_check_circle_outline_black_24dp;
        }else  return R.drawable.ic_check_circle_outline_black_24dp;

    }

    public int getSynced() {
        return synced;
    }

    public Staff getTaggedStaff() {
        return taggedStaff;
    }

    public String getTaggedStaffUid() {
        return taggedStaffUid;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityChoice(String activityChoice) {
        this.activityChoice = activityChoice;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesignationActivity(DesignationActivity designationActivity) {
        this.designationActivity = designationActivity;
    }

    public void setDesignationActivityUid(String designationActivityUid) {
        this.designationActivityUid = designationActivityUid;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEndRemark(String endRemark) {
        this.endRemark = endRemark;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setStaffActivityImages(List<StaffActivityImage> staffActivityImages) {
        this.staffActivityImages = staffActivityImages;
    }

    public void setStaffAttendanceUid(String staffAttendanceUid) {
        this.staffAttendanceUid = staffAttendanceUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStartRemark(String startRemark) {
        this.startRemark = startRemark;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String formatStartDate() {
        // Date only, where formatStartTime gives date and time; both return an empty string when
        // startTime is null.
        return startTime != null ? DateFormats.DATE.format(startTime) : "";
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public String formatEndTime() {
        return endTime != null ? DateFormats.DATE_TIME.format(endTime) : "";
    }

    public void setTaggedStaff(Staff taggedStaff) {
        this.taggedStaff = taggedStaff;
    }

    public String formatStartTime() {
        return startTime != null ? DateFormats.DATE_TIME.format(startTime) : "";
    }

    public void setTaggedStaffUid(String taggedStaffUid) {
        this.taggedStaffUid = taggedStaffUid;
    }

    public String getActivityChoice() {
        return activityChoice;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public String formatStartAndEnd() {
        StringBuilder sb = new StringBuilder();
        // The end time comes first, then an empty line, then the start time. A missing time leaves
        // an empty string in its slot, so an activity with only a start gives two newlines
        // followed by the start.
        sb.append(endTime != null ? DateFormats.DATE_TIME.format(endTime) : "").append("\n")
                .append("\n")
                .append(startTime != null ? DateFormats.DATE_TIME.format(startTime) : "");


        return sb.toString();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDurationText() {
        // A null start gives an empty string.
        if (startTime == null) {
            return "";
        } else {
            // An unfinished activity started before today shows no duration
            if (endTime == null && startTime.before(new Date(TimeUtils.startOfDay(System.currentTimeMillis())))) {
                return "";
            } else {
                // An open activity is measured up to now, so its text grows on each call. A start
                // at 09:00 and an end at 10:30 pass 5,400,000 ms to DateUtils.formatHms.
                long endMillis = endTime != null ? endTime.getTime() : System.currentTimeMillis();
                long startMillis = startTime != null ? startTime.getTime() : endMillis;
                return DateUtils.formatHms(endMillis - startMillis);
            }
        }
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    // Start time expressed on the elapsedRealtime clock
    public Long getElapsedMillis() {
        // Subtracts the wall-clock time since start from the current elapsedRealtime. If
        // elapsedRealtime is 100,000 and the activity started 30,000 ms ago, the result is 70,000.
        // A null uid returns 0; once uid is set, startTime must be non-null or this throws
        // NullPointerException.
        return uid == null ? 0 : SystemClock.elapsedRealtime() - (System.currentTimeMillis() - startTime.getTime());

    }

    public void computeTimeSpent() {
        // Both times must be set first. The result is end minus start in milliseconds and is not
        // clamped, so an end before the start yields a negative value.
        this.timeSpent = endTime.getTime() - startTime.getTime();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public DesignationActivity getDesignationActivity() {
        return designationActivity;
    }

    public String getDesignationActivityUid() {
        return designationActivityUid;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public String getEndRemark() {
        return endRemark;
    }

    public Date getEndTime() {
        return endTime;
    }

    public long getLocalId() {
        return localId;
    }

    public List<StaffActivityImage> getStaffActivityImages() {
        return staffActivityImages;
    }

    public String getStaffAttendanceUid() {
        return staffAttendanceUid;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getStartRemark() {
        return startRemark;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String formatStartDateTime() {
        return startTime != null ? DateFormats.DATE_TIME.format(startTime) : "";
    }

    public String getStatus() {
        return status;
    }

    public List<StaffActivityImage> getStoreContacts() {
        // The store-contact accessors read and write the same list as getStaffActivityImages, so a
        // change through either name shows in the other.
        return staffActivityImages;
    }

    public void setStoreContacts(List<StaffActivityImage> storeContacts) {
        this.staffActivityImages = storeContacts;
    }

    public DesignationActivity getActivity() {
        // getActivity and setActivity share the designationActivity field with its regular
        // accessors.
        return designationActivity;
    }

    public void setActivity(DesignationActivity activity) {
        this.designationActivity = activity;
    }

    public String getRemarks() {
        // Remarks map to startRemark only; endRemark keeps its own accessors.
        return startRemark;
    }

    public void setRemarks(String remarks) {
        this.startRemark = remarks;
    }

    public String getRoleUid() {
        return roleUid;
    }

    public void setRoleUid(String roleUid) {
        this.roleUid = roleUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getFollowUp() {
        return followUp;
    }

    public void setFollowUp(String followUp) {
        this.followUp = followUp;
    }

    public Date getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(Date elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
