/*
 * Holds the tracking settings as one mutable record. It covers the accuracy priority, update
 * intervals, minimum displacement and accuracy, active week days and daily time window, background
 * intervals, switches and status fields. Each field has a default, Gson maps fields through
 * SerializedName keys, and id uses its field name. equals and hashCode cover the same fields and
 * leave out id and schemaVersion. getFromDate and getToDate place the window strings on the
 * current day, and the final methods expose alert and updateInterval under other names.
 */
package com.ixvilio.haddu.model;

import android.text.format.DateUtils;

import com.google.android.gms.location.LocationRequest;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

import app.location.base.util.TimeOfDayFormat;

public class TrackingSettings {
    /**
     * Starts at 1 here, where Geofence starts at 0. Because the field is transient, Gson neither
     * writes nor reads it, so a parsed object keeps 1 until setSchemaVersion runs.
     */
    private transient int schemaVersion = 1;
    @SerializedName("UID")
    private String uid = "-1";
    /**
     * Key of the one CONFIGURATION row.
     */
    private int id;
    @SerializedName("ACCURACY_LEVEL")
    private int accuracyLevel = LocationRequest.PRIORITY_HIGH_ACCURACY;
    @SerializedName("DISPLACEMENT")
    private float displacement = 0.0f;
    @SerializedName("LOCATION_UPDATE_INTERVAL")
    private long updateInterval = DateUtils.MINUTE_IN_MILLIS;
    @SerializedName("LOCATION_UPDATE_FAST_INTERVAL")
    private long fastUpdateInterval = DateUtils.MINUTE_IN_MILLIS;

    @SerializedName("LOCATION_ACCURACY")
    private float locationAccuracy = 500;

    @SerializedName("WEEK_DAYS")
    private String weekDays = "1234567";
    @SerializedName("FROM_TIME")
    private String fromTime = "06:00:00";
    @SerializedName("TO_TIME")
    private String toTime = "23:59:59";

    @SerializedName("BACKGROUND")
    private int background = 1;

    // interval when the app is in background
    @SerializedName("BACKGROUND_INTERVAL")
    private int backgroundInterval = 600;
    // interval when the app is in background, when background is off
    @SerializedName("BACKGROUND_OFF_INTERVAL")
    private int backgroundOffInterval = 900;

    @SerializedName("GEO_TAG")
    private int geoTag = 0;

    @SerializedName("TRACKING")
    private int tracking = 0;

    @SerializedName("LOCATION_PROVIDER")
    private int locationProvider = 0;

    @SerializedName("STATUS")
    private int status = 0;

    @SerializedName("TYPE")
    private int type = 1;
    @SerializedName("ENABLE_ROUTE_COMPARISON")
    private int routeComparisonEnabled;

    @SerializedName("ALERT")
    private int alert = 0;

    public void setBackgroundOffInterval(int backgroundOffInterval) {
        this.backgroundOffInterval = backgroundOffInterval;
    }

    public void setDisplacement(float displacement) {
        this.displacement = displacement;
    }

    public void setRouteComparisonEnabled(int routeComparisonEnabled) {
        this.routeComparisonEnabled = routeComparisonEnabled;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setGeoTag(int geoTag) {
        this.geoTag = geoTag;
    }

    public void setSchemaVersion(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public void setLocationAccuracy(float locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public void setLocationProvider(int locationProvider) {
        this.locationProvider = locationProvider;
    }

    public void setFastUpdateInterval(long fastUpdateInterval) {
        this.fastUpdateInterval = fastUpdateInterval;
    }

    public void setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }

    public int getAccuracyLevel() {
        return accuracyLevel;
    }

    public int getAlert() {
        return alert;
    }

    public int getBackground() {
        return background;
    }

    public int getBackgroundInterval() {
        return backgroundInterval;
    }

    public int getBackgroundOffInterval() {
        return backgroundOffInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackingSettings.class != obj.getClass()) {
            return false;
        }

        TrackingSettings that = (TrackingSettings) obj;

        if (accuracyLevel != that.accuracyLevel) {
            return false;
        }
        if (Float.compare(that.displacement, displacement) != 0) {
            return false;
        }
        if (updateInterval != that.updateInterval) {
            return false;
        }
        if (fastUpdateInterval != that.fastUpdateInterval) {
            return false;
        }
        if (Float.compare(that.locationAccuracy, locationAccuracy) != 0) {
            return false;
        }
        if (background != that.background) {
            return false;
        }
        if (alert != that.alert) {
            return false;
        }
        if (backgroundInterval != that.backgroundInterval) {
            return false;
        }
        if (backgroundOffInterval != that.backgroundOffInterval) {
            return false;
        }
        if (geoTag != that.geoTag) {
            return false;
        }
        if (tracking != that.tracking) {
            return false;
        }
        if (routeComparisonEnabled != that.routeComparisonEnabled) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (locationProvider != that.locationProvider) {
            return false;
        }
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
            return false;
        }
        if (weekDays != null ? !weekDays.equals(that.weekDays) : that.weekDays != null) {
            return false;
        }
        if (fromTime != null ? !fromTime.equals(that.fromTime) : that.fromTime != null) {
            return false;
        }
        return !(toTime != null ? !toTime.equals(that.toTime) : that.toTime != null);

    }

    public float getDisplacement() {
        return displacement;
    }

    public int getRouteComparisonEnabled() {
        return routeComparisonEnabled;
    }

    public String getFromTime() {
        return fromTime;
    }

    public int getGeoTag() {
        return geoTag;
    }


    @Override
    public int hashCode() {
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + accuracyLevel;
        // -0.0f also compares equal to +0.0f in this test, so both hash to 0. equals still tells
        // them apart, which is allowed because unequal objects may share a hash.
        result = 31 * result + (displacement != +0.0f ? Float.floatToIntBits(displacement) : 0);
        result = 31 * result + (int) (updateInterval ^ (updateInterval >>> 32));
        result = 31 * result + (int) (fastUpdateInterval ^ (fastUpdateInterval >>> 32));
        result = 31 * result + (locationAccuracy != +0.0f ? Float.floatToIntBits(locationAccuracy) : 0);
        result = 31 * result + (weekDays != null ? weekDays.hashCode() : 0);
        result = 31 * result + (fromTime != null ? fromTime.hashCode() : 0);
        result = 31 * result + (toTime != null ? toTime.hashCode() : 0);
        result = 31 * result + background;
        result = 31 * result + backgroundInterval;
        result = 31 * result + backgroundOffInterval;
        result = 31 * result + geoTag;
        result = 31 * result + tracking;
        result = 31 * result + routeComparisonEnabled;
        result = 31 * result + locationProvider;
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + alert;
        return result;
    }

    public int getTracking() {
        return tracking;
    }

    public int getLocationProvider() {
        return locationProvider;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public long getFastUpdateInterval() {
        return fastUpdateInterval;
    }

    public long getUpdateInterval() {
        return updateInterval;
    }

    /**
     * Parses fromTime on each call and replaces only the year, month and day with today's, keeping
     * the parsed time of day. As a result, the same object returns a new day after midnight.
     * Returns null instead of throwing when the formatter rejects the string.
     */
    public Date getFromDate() {
        try {
            Date date = TimeOfDayFormat.format.parse(fromTime);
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

    public int getStatus() {
        return status;
    }

    /**
     * Built the same way as getFromDate and on the same day. A toTime earlier than fromTime
     * therefore yields a Date before getFromDate's, because no day is added.
     */
    public Date getToDate() {
        try {
            Date date = TimeOfDayFormat.format.parse(toTime);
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

    public String getToTime() {
        return toTime;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setAccuracyLevel(int accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setBackgroundInterval(int backgroundInterval) {
        this.backgroundInterval = backgroundInterval;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Names that the master-data sync reads and writes alert and interval under.

    public int getAlertMinutes() {
        // Reads the same field as getAlert, so both names always return the same value.
        return alert;
    }

    public void setAlertMinutes(int alertMinutes) {
        this.alert = alertMinutes;
    }

    public long getIntervalMillis() {
        // Returns updateInterval unchanged, so it reads 60000 on a default object.
        return updateInterval;
    }
}
