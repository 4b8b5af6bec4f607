package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.notification.Notification2;

import java.util.List;

public class NotificationData {

    /**
     * Bound to "staffNotification"; the name notifications is not used in JSON, and the list is
     * null when absent.
     */
    @SerializedName("staffNotification")
    @Expose
    private List<Notification2> notifications;

    public List<Notification2> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification2> notifications) {
        this.notifications = notifications;
    }
}
