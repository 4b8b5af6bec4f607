/*
 * Wraps the Notification list that Gson maps to the JSON key staffNotification.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.data.notification.Notification;

import java.util.List;

public class NotificationData {

    /**
     * The field name notifications differs from the key, and the list is null if staffNotification
     * is absent.
     */
    @SerializedName("staffNotification")
    @Expose
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }
}
