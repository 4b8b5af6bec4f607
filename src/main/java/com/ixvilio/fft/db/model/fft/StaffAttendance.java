/*
 * Models one day's attendance record and maps it to JSON through Gson. The record holds login and
 * logout times and addresses, the selfie, route and location strings, distance, allowance and the
 * staff member. computeWorkingTime and computeKmAllowance store derived values in workingTime and
 * travelReimbursement. formatWorkingDuration recomputes workingTime from the clock while no logout
 * is set. Many getters are aliases over a few fields: check-in, start and login all read
 * loginTime, selfie, image and selfie URL all read selfiePic, and synced and status code share
 * statusCode. Writing through one name therefore changes what the others return.
 */
package com.ixvilio.fft.db.model.fft;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StaffAttendance {
    private long localId;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("staffUid")
    private String staffUid;

    @Expose
    @SerializedName("attendanceDate")
    private Date attendanceDate;


    @Expose
    @SerializedName("loginTime")
    private Date loginTime;

    @Expose
    @SerializedName("logoutTime")
    private Date logoutTime;

    @Expose
    @SerializedName("nonDeviationCallTime")
    private Date nonDeviationCallTime;

    @Expose
    @SerializedName("workingTime")
    private long workingTime;

    @Expose
    @SerializedName("travelReimbursement")
    private int travelReimbursement;

    @Expose
    @SerializedName("visits")
    private int visits;

    @Expose
    @SerializedName("kmAllowance")
    private double kmAllowance;

    @Expose
    @SerializedName("mapUrl")
    private String mapUrl;

    @Expose
    @SerializedName("allLocPl")
    private String allLocPl;

    @Expose
    @SerializedName("routeLocPl")
    private String routeLocPl;


    @Expose
    @SerializedName("routePl")
    private String routePl;


    private int statusCode;

    @Expose
    @SerializedName("selfiePic")
    private String selfiePic;

    @Expose
    @SerializedName("loginAddress")
    private String loginAddress;

    @Expose
    @SerializedName("logoutAddress")
    private String logoutAddress;

    @Expose
    @SerializedName("logoutType")
    private String logoutType;


    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Defaults to "PRESENT" until set.
     */
    @Expose
    @SerializedName("status")
    private String status = "PRESENT";

    /**
     * Stays -1 until set; computeKmAllowance treats any value at or below 0 as no distance.
     */
    @Expose
    @SerializedName("distance")
    private long distance = -1;

    /**
     * Unlike the nested objects in StaffActivity, staff is exposed for both reading and writing.
     */
    @Expose
    @SerializedName("staff")
    private Staff staff;


    private Profile attendanceType;


    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getVisits() {
        return visits;
    }

    public String getWorkingDurationText() {
        return formatWorkingDuration();
    }

    public String formatWorkingDuration() {
        if (loginTime == null) return "";
        if (logoutTime == null) {
            // While logout is unset, each call overwrites workingTime with the time since login.
            workingTime = System.currentTimeMillis() - loginTime.getTime();
        }

        // After logout the stored workingTime is printed, which is whatever computeWorkingTime or
        // setWorkingTime last stored. For example, 3,660,000 ms gives 1 hour and 61 - 60 = 1
        // minute, so "01:01".
        long hours = TimeUnit.HOURS.convert(workingTime, TimeUnit.MILLISECONDS);
        long minutes = TimeUnit.MINUTES.convert(workingTime, TimeUnit.MILLISECONDS) - (hours * 60);
        return String.format(Locale.ENGLISH, "%02d:%02d", hours, minutes);

    }

    public long getWorkingTime() {
        return workingTime;
    }

    public void setAllLocPl(String allLocPl) {
        this.allLocPl = allLocPl;
    }

    public void setAttendanceDate(Date attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setAttendanceType(Profile attendanceType) {
        this.attendanceType = attendanceType;
    }


    public void setKmAllowance(double kmAllowance) {
        this.kmAllowance = kmAllowance;
    }

    public void setLoginAddress(String loginAddress) {
        // Non-empty addresses pass through FormatUtils.removeSupplementaryChars before being
        // stored; null and empty strings are stored unchanged. setLogoutAddress does the same.
        this.loginAddress = !TextUtils.isEmpty(loginAddress) ?
                FormatUtils.removeSupplementaryChars(loginAddress) : loginAddress;

    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public void setLogoutAddress(String logoutAddress) {
        this.logoutAddress = !TextUtils.isEmpty(logoutAddress) ?
                FormatUtils.removeSupplementaryChars(logoutAddress) : logoutAddress;

    }

    public void setLogoutTime(Date logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setLogoutType(String logoutType) {
        this.logoutType = logoutType;

    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setNonDeviationCallTime(Date nonDeviationCallTime) {
        this.nonDeviationCallTime = nonDeviationCallTime;
    }

    public void setRouteLocPl(String routeLocPl) {
        this.routeLocPl = routeLocPl;
    }

    public void setRoutePl(String routePl) {
        this.routePl = routePl;
    }

    public void setSelfiePic(String selfiePic) {
        this.selfiePic = selfiePic;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAllLocPl() {
        return allLocPl;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Date getAttendanceDate() {
        return attendanceDate;
    }

    public void setTravelReimbursement(int travelReimbursement) {
        this.travelReimbursement = travelReimbursement;
    }

    public String getFormattedAttendanceDate() {
        return formatAttendanceDate();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String formatAttendanceDate() {
        // There is no null check here; what a null attendanceDate does is left to DateFormats.
        return DateFormats.DISPLAY_DATE.format(attendanceDate);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public long getDistance() {
        return distance;
    }

    public void setWorkingTime(long workingTime) {
        this.workingTime = workingTime;
    }

    public long getLocalId() {
        return localId;
    }

    public void computeKmAllowance(){
        // Multiplies the allowance rate by the distance divided by 1000 and truncates to int. A
        // rate of 5.0 and a distance of 12,500 give 62.5, stored as 62. If either value is zero or
        // negative, including the default distance of -1, the result is 0.
        int kmAllowance = this.kmAllowance>0 && this.distance>0
                ? (int) ((this.kmAllowance) * this.distance / 1000.0) : 0;
        // Overwrites any value set through setTravelReimbursement.
        this.travelReimbursement = kmAllowance;
    }
    public Profile getAttendanceType() {
        return attendanceType;
    }

    public void computeWorkingTime() {
        // Needs both times set; unlike formatWorkingDuration, it never reads the clock.
        this.workingTime = getLogoutTime().getTime() - getLoginTime().getTime();
    }

    public double getKmAllowance() {
        return kmAllowance;
    }

    public String getLoginAddress() {
        return loginAddress;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeText() {
        return loginTime != null ? DateFormats.DATE_TIME.format(loginTime) : "";
    }

    public String getLogoutAddress() {
        return logoutAddress;
    }

    public Date getLogoutTime() {
        return logoutTime;
    }

    public String getLogoutTimeText() {
        return logoutTime != null ? DateFormats.DATE_TIME.format(logoutTime) : "";
    }

    public String getLogoutType() {
        return logoutType;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public Date getNonDeviationCallTime() {
        return nonDeviationCallTime;
    }

    public String getRouteLocPl() {
        return routeLocPl;
    }

    public String getRoutePl() {
        return routePl;
    }

    public String getSelfiePic() {
        return selfiePic;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTravelReimbursement() {
        return travelReimbursement;
    }

    public long getId() {
        // getId and setId are aliases for localId.
        return localId;
    }

    public void setId(long id) {
        this.localId = id;
    }

    /** The SYNCED column is the status code: 0 while the record is still to upload. */
    public int getSynced() {
        return statusCode;
    }

    public void setSynced(int synced) {
        this.statusCode = synced;
    }

    public Date getCheckInTime() {
        // The check-in, start, check-out and end getters below return loginTime or logoutTime, and
        // their text variants reuse the login and logout formatters.
        return loginTime;
    }

    public Date getCheckOutTime() {
        return logoutTime;
    }

    public Date getStartTime() {
        return loginTime;
    }

    public Date getEndTime() {
        return logoutTime;
    }

    public Date getDate() {
        return attendanceDate;
    }

    public String getAddress() {
        // Returns the login address only.
        return loginAddress;
    }

    public String getCheckInTimeText() {
        return getLoginTimeText();
    }

    public String getCheckOutTimeText() {
        return getLogoutTimeText();
    }

    public String getInTime() {
        return getLoginTimeText();
    }

    public String getOutTime() {
        return getLogoutTimeText();
    }

    public String getDuration() {
        return getWorkingDurationText();
    }

    public void computeTotalDuration() {
        // Same as computeWorkingTime, so both times must be set.
        computeWorkingTime();
    }

    public String getSelfieUrl() {
        return selfiePic;
    }

    public void setSelfieUrl(String selfieUrl) {
        this.selfiePic = selfieUrl;
    }

    public String getImagePath() {
        return selfiePic;
    }

    public String getImageUrl() {
        return selfiePic;
    }

    public String getAvatarUrl() {
        // Null when no staff is attached.
        return staff != null ? staff.getImageUrl() : null;
    }

    public void setSelfieFile(Profile selfieFile) {
        // Stores into attendanceType, the field setAttendanceType also writes, so the later of the
        // two calls wins.
        this.attendanceType = selfieFile;
    }
}
