/*
 * Records one location sample for a staff member as a Gson-mapped record. It holds position,
 * accuracy, speed, provider and address, plus the device's GPS, wifi, internet, network and
 * battery readings. Implementing ClusterItem lets the Maps clustering utility place it on a map:
 * getPosition builds a LatLng from latitude and longitude, and getTitle reads the linked Staff,
 * which must be set first. A second set of accessors (getType, getNetworkType, getNetworkOperator,
 * getBatteryLevel and their setters) reads and writes activityType, networkState, operator and
 * batteryState, so data given under either name lands in one field.
 */
package com.ixvilio.fft.db.model.fft;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.Date;

public class StaffLocation implements ClusterItem {
	private long id;

	@Expose
	@SerializedName("uid")
	private String uid;

	@Expose
	@SerializedName("staffUid")
	private String staffUid;

	@Expose
	@SerializedName("staffAttendanceUid")
	private String staffAttendanceUid;

	@Expose
	@SerializedName("activityTime")
	private Date activityTime;

	@Expose
	@SerializedName("activityType")
	private String activityType;

	@Expose
	@SerializedName("latitude")
	private double latitude;

	@Expose
	@SerializedName("longitude")
	private double longitude;

	@Expose
	@SerializedName("accuracy")
	private double accuracy;

	@Expose
	@SerializedName("speed")
	private double speed;

	@Expose
	@SerializedName("provider")
	private String provider;

	@Expose
	@SerializedName("address")
	private String address;

	@Expose
	@SerializedName("gpsStatus")
	private String gpsStatus;

	@Expose
	@SerializedName("wifiStatus")
	private String wifiStatus;

	@Expose
	@SerializedName("internetStatus")
	private String internetStatus;

	@Expose
	@SerializedName("networkState")
	private String networkState;

	@Expose
	@SerializedName("batteryState")
	private String batteryState;

	@Expose
	@SerializedName("batteryOptimization")
	private String batteryOptimization;

	@Expose
	@SerializedName("operator")
	private String operator;

	@SerializedName("synced")
	private int synced;

	@Expose(serialize = false)
	@SerializedName("createdAt")
	private Date createdAt;

	@Expose(serialize = false)
	@SerializedName("updatedAt")
	private Date updatedAt;

	private String note;

	/**
	 * The linked staff and attendance are read from JSON but never written back, since serialize
	 * is false; getTitle needs staff to be present.
	 */
	@Expose(serialize = false)
	@SerializedName("staff")
	private Staff staff;


	private Drawable icon;

	@Expose(serialize = false)
	@SerializedName("staffAttendance")
	private StaffAttendance staffAttendance;
	private int networkStatus;
	private String updatedOn;

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public String getWifiStatus() {
		return wifiStatus;
	}

	public void setWifiStatus(String wifiStatus) {
		this.wifiStatus = wifiStatus;
	}

	public void setAccuracy(double accuracy) {
		this.accuracy = accuracy;
	}

	public void setActivityTime(Date activityTime) {
		this.activityTime = activityTime;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBatteryOptimization(String batteryOptimization) {
		this.batteryOptimization = batteryOptimization;
	}

	public void setBatteryState(String batteryState) {
		this.batteryState = batteryState;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setGpsStatus(String gpsStatus) {
		this.gpsStatus = gpsStatus;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInternetStatus(String internetStatus) {
		this.internetStatus = internetStatus;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setNetworkState(String networkState) {
		this.networkState = networkState;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setStaff(Staff staff) {
		this.staff = staff;
	}

	public void setStaffAttendance(StaffAttendance staffAttendance) {
		this.staffAttendance = staffAttendance;
	}

	public void setStaffAttendanceUid(String staffAttendanceUid) {
		this.staffAttendanceUid = staffAttendanceUid;
	}

	public void setStaffUid(String staffUid) {
		this.staffUid = staffUid;
	}

	public void setSynced(int synced) {
		this.synced = synced;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public double getAccuracy() {
		return accuracy;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Date getActivityTime() {
		return activityTime;
	}

	public String getActivityType() {
		return activityType;
	}

	public String getAddress() {
		return address;
	}

	public String getBatteryOptimization() {
		return batteryOptimization;
	}

	public String getBatteryState() {
		return batteryState;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public String getGpsStatus() {
		return gpsStatus;
	}

	public long getId() {
		return id;
	}

	public String getInternetStatus() {
		return internetStatus;
	}

	/**
	 * Passes the milliseconds between activityTime and now to DateUtils.formatTimeAgo, so the text
	 * changes from call to call. Returns an empty string when no time is set.
	 */
	public String getTimeAgo() {
		if (activityTime != null) {
			long diff = System.currentTimeMillis() - activityTime.getTime();
			return DateUtils.formatTimeAgo(diff);
		}
		return "";
	}

	/**
	 * Formats with the shared DateFormats.dateTime pattern, or returns an empty string when no
	 * time is set.
	 */
	public String getFormattedActivityTime() {
		if (activityTime != null) {
			return DateFormats.dateTime.format(activityTime);
		}
		return "";
	}

	public double getLatitude() {
		return latitude;
	}

	public String getNote() {
		return note;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getNetworkState() {
		return networkState;
	}

	public String getOperator() {
		return operator;
	}

	public String getProvider() {
		return provider;
	}

	public Drawable getIcon() {
		return icon;
	}

	public double getSpeed() {
		return speed;
	}

	public Staff getStaff() {
		return staff;
	}

	public StaffAttendance getStaffAttendance() {
		return staffAttendance;
	}

	public String getStaffAttendanceUid() {
		return staffAttendanceUid;
	}

	public String getStaffUid() {
		return staffUid;
	}

	public int getSynced() {
		return synced;
	}

	public String getUid() {
		return uid;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	/**
	 * Builds a new LatLng on each call, so later changes to latitude or longitude show up at once.
	 */
	@Override
	public LatLng getPosition() {
		return new LatLng(this.latitude, this.longitude);
	}

	/**
	 * Throws a NullPointerException when no Staff is linked.
	 */
	@Override
	public String getTitle() {
		return staff.getFullName();
	}

	/**
	 * Always null, so the item supplies no snippet.
	 */
	@Override
	public String getSnippet() {
		return null;
	}

	/**
	 * Always null, so the item sets no z-index.
	 */
	public Float getZIndex() {
		return null;
	}

	/**
	 * Alias for activityType; setType writes the same field.
	 */
	public String getType() {
		return activityType;
	}

	/**
	 * Alias for networkState.
	 */
	public String getNetworkType() {
		return networkState;
	}

	/**
	 * Alias for operator; setNetworkOperator writes the same field.
	 */
	public String getNetworkOperator() {
		return operator;
	}

	/**
	 * Alias for batteryState, not a separate number; setBatteryLevel writes the same field.
	 */
	public String getBatteryLevel() {
		return batteryState;
	}

	/**
	 * A numeric status set in memory, separate from the networkState string.
	 */
	public int getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(int networkStatus) {
		this.networkStatus = networkStatus;
	}

	public String getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn) {
		this.updatedOn = updatedOn;
	}

	/** The network type (wifi, 4G, ...) is kept as the network state. */
	public void setNetworkType(String networkType) {
		setNetworkState(networkType);
	}

	/**
	 * Stores the operator name in the same field that getOperator and getNetworkOperator read.
	 */
	public void setNetworkOperator(String networkOperator) {
		setOperator(networkOperator);
	}

	/** The battery level is kept as the battery state. */
	public void setBatteryLevel(String batteryLevel) {
		setBatteryState(batteryLevel);
	}

	/** LOGIN, LOGOUT and the other point types are the activity type. */
	public void setType(String type) {
		setActivityType(type);
	}
}
