/*
 * Stores one geofence as a mutable record: its centre, radius, trigger options, status and a daily
 * active window kept as time-of-day strings. Most fields map to upper-case JSON keys through
 * SerializedName. The fields id, latitude and longitude use their own field names, and the
 * transient schemaVersion is left out of Gson input and output. getStartDate and getEndDate turn
 * the two window strings into Date values placed on the current day.
 */
package com.ixvilio.haddu.model;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import app.location.base.util.TimeOfDayFormat;

public class Geofence {
    /**
     * Because this field is transient, Gson neither writes nor reads it, so it stays 0 unless
     * setSchemaVersion is called.
     */
    private transient int schemaVersion;
    @SerializedName("UID")
    private String uid;
    private int id;
    private double latitude;
    private double longitude;
    @SerializedName("RADIUS")
    private double radius;

    @SerializedName("TRANSITION_TYPES")
    private int transitionTypes = 7;

    @SerializedName("EXPIRATION_DURATION")
    private long expirationDuration;

    @SerializedName("STATUS")
    private int status;

    @SerializedName("NOTIFICATION_RESPONSIVENESS")
    private int notificationResponsiveness;

    @SerializedName("LOITERING_DELAY")
    private int loiteringDelay;

    @SerializedName("START_TIME")
    private String startTime = "08:00:00";
    @SerializedName("END_TIME")
    private String endTime = "21:00:00";


    public String getEndTime() {
        return endTime;
    }

    public long getExpirationDuration() {
        return expirationDuration;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLoiteringDelay() {
        return loiteringDelay;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getNotificationResponsiveness() {
        return notificationResponsiveness;
    }

    public double getRadius() {
        return radius;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTransitionTypes() {
        return transitionTypes;
    }

    public String getUid() {
        return uid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpirationDuration(long expirationDuration) {
        this.expirationDuration = expirationDuration;
    }

    public void setSchemaVersion(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLoiteringDelay(int loiteringDelay) {
        this.loiteringDelay = loiteringDelay;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNotificationResponsiveness(int notificationResponsiveness) {
        this.notificationResponsiveness = notificationResponsiveness;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransitionTypes(int transitionTypes) {
        this.transitionTypes = transitionTypes;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Parses startTime, then overwrites only the year, month and day with today's values, so the
     * parsed hour, minute and second are kept. For example, if the formatter reads the default
     * "08:00:00" as 08:00, the result is today at 08:00 in the default time zone. A string the
     * shared formatter rejects returns null rather than throwing.
     */
    public Date getStartDate() {
        try {
            Date date = TimeOfDayFormat.format.parse(startTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Calendar today = Calendar.getInstance();
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

            return calendar.getTime();
        } catch (ParseException e) {
            // just return null
        }

        return null;
    }

    /**
     * Uses the same steps as getStartDate, applied to endTime, so both bounds fall on the same
     * day. An endTime earlier than startTime therefore gives an end before the start, because no
     * day is added.
     */
    public Date getEndDate() {
        try {
            Date date = TimeOfDayFormat.format.parse(endTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Calendar today = Calendar.getInstance();
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

            return calendar.getTime();
        } catch (ParseException e) {
            // just return null
        }

        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
