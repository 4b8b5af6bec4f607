/*
 * Holds one recorded position together with everything stored alongside it. That includes
 * coordinates, altitude, accuracy, speed and bearing, the fix time, address and text fields, start
 * and end ids, and the device and network state captured with it. Every member is a plain getter
 * or setter with no checks or derived values, so an out-of-range coordinate or a negative accuracy
 * passes through unchanged. Only sequence is transient.
 */
package com.ixvilio.haddu.model;

public class LocationFix {

    /**
     * Stored as double, unlike accuracy, speed and bearing, which are float. A double meant for
     * those setters must be cast and loses precision.
     */
    private double latitude;
    private double longitude;

    private double altitude;
    private float accuracy;
    /**
     * Stays 0 until setTimestamp runs, because the class never fills it from a clock.
     */
    private long timestamp;


    /**
     * Each address part is set on its own, so any of them may be null while the others hold
     * values.
     */
    private String street;
    private String city;
    private String region;

    /**
     * summary, title, note and code are free text with no length or null checks.
     */
    private String summary;
    private String title;
    private String note;
    private String code;
    /**
     * Because this field is transient, object serialization leaves it out and a deserialized copy
     * reads 0. getSequence and setSequence still work on the live object.
     */
    private transient int sequence;
    private int flags = 0;
    /**
     * startId and endId start at -1 rather than Java's 0, so a new fix reports -1 from getStartId
     * and getEndId until a setter runs. flags starts at 0.
     */
    private int startId = -1;
    private int endId = -1;
    private float speed;


    /**
     * provider and mode are free-form strings, and no allowed set of values is checked here.
     */
    private String provider;
    private String mode;
    private float bearing;

    /**
     * Columns of the stored LOCATION row: its uid, the activity detected with the fix, the device
     * state when it was taken, and 1 in synced once it was copied for upload.
     */
    private String uid;
    /**
     * activity and activityConfidence are ints, and no range is enforced on either.
     */
    private int activity;
    private int activityConfidence;
    /**
     * The device-state fields are strings, not enums or booleans, so each value is kept exactly as
     * the caller supplied it.
     */
    private String gpsStatus;
    private String wifiStatus;
    private String internetStatus;
    private String networkState;
    private String batteryState;
    private String batteryOptimization;
    private String operator;
    private int synced;


    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public float getSpeed() {
        return speed;
    }
    public int getStartId() {
        return startId;
    }

    public int getEndId() {
        return endId;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getProvider() {
        return provider;
    }

    public String getMode() {
        return mode;
    }

    public float getBearing() {
        return bearing;
    }

    public String getNote() {
        return note;
    }

    public int getSequence() {
        return sequence;
    }

    public String getRegion() {
        return region;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }

    public String getSummary() {
        return summary;
    }

    public String getCity() {
        return city;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public int getFlags() {
        return flags;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public void setEndId(int endId) {
        this.endId = endId;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    /**
     * Returns null on a fresh instance, because nothing in this class assigns a uid.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getActivityConfidence() {
        return activityConfidence;
    }

    public void setActivityConfidence(int activityConfidence) {
        this.activityConfidence = activityConfidence;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getInternetStatus() {
        return internetStatus;
    }

    public void setInternetStatus(String internetStatus) {
        this.internetStatus = internetStatus;
    }

    public String getNetworkState() {
        return networkState;
    }

    public void setNetworkState(String networkState) {
        this.networkState = networkState;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public String getBatteryOptimization() {
        return batteryOptimization;
    }

    public void setBatteryOptimization(String batteryOptimization) {
        this.batteryOptimization = batteryOptimization;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getSynced() {
        return synced;
    }

    /**
     * Accepts any int; nothing here limits the value to 0 or 1.
     */
    public void setSynced(int synced) {
        this.synced = synced;
    }
}
