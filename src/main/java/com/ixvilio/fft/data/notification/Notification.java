/*
 * Holds one user notification as Gson reads it from JSON, including its nested title, body and
 * image content. The class extends the data-binding BaseObservable, but setRead is its only setter
 * that notifies bound views. The createdAt and updatedAt fields are read from JSON but never
 * written back. The id and readFlag fields carry no Gson annotations and exist only in the app.
 */
package com.ixvilio.fft.data.notification;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification extends BaseObservable {
    private long id;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("userUid")
    private String userUid;
    @Expose
    @SerializedName("staffUid")
    private String staffUid;
    @Expose
    @SerializedName("adminNotificationUid")
    private String adminNotificationUid;
    @Expose
    @SerializedName("click")
    private int click;
    @Expose
    @SerializedName("notification_time")
    private Date notificationTime;

    @Expose
    @SerializedName("data")
    private NotificationContent data;


    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("read")
    private int read;
    /**
     * serialize = false means the value is taken from server JSON but left out when this object is
     * turned into JSON.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    /**
     * Separate from the exposed read field: setRead does not change it, and it is never sent to or
     * read from the server.
     */
    private int readFlag;

    public void setUserUid(String userUid){this.userUid=userUid;}
    public String getAdminNotificationUid() {
        return adminNotificationUid;
    }

    public int getClick() {
        return click;
    }

    public NotificationContent getData() {
        return data;
    }

    public Date getNotificationTime() {
        return notificationTime;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public String getStaffUid() {
        return staffUid;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getRead() {
        return read;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setAdminNotificationUid(String adminNotificationUid) {
        this.adminNotificationUid = adminNotificationUid;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setData(NotificationContent data) {
        this.data = data;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setNotificationTime(Date notificationTime) {
        this.notificationTime = notificationTime;
    }

    /**
     * Because it notifies bindings, views bound to the read state refresh when this setter runs,
     * which none of the other setters do.
     */
    public void setRead(int read) {
        this.read = read;
        // binding id of the read property
        this.notifyPropertyChanged(221);
    }

    /** The row's date: the notification's time. */
    public Date getDate() {
        return notificationTime;
    }

    /**
     * Writes the same field as setNotificationTime, so a change made through either one shows in
     * getDate and getNotificationTime.
     */
    public void setDate(Date date) {
        this.notificationTime = date;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
