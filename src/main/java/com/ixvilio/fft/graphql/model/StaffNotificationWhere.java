/*
 * Filter bean, serialized by Gson, that selects notifications by a single id, by a list of ids, or
 * by both.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffNotificationWhere {

    @Expose
    @SerializedName("notificationId")
    private String notificationId;

    /**
     * Sent as a JSON array; under Gson defaults a null list is omitted, while an empty list is
     * written as [].
     */
    @Expose
    @SerializedName("notificationIds")
    private List<String> notificationIds;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public List<String> getNotificationIds() {
        return notificationIds;
    }

    public void setNotificationIds(List<String> notificationIds) {
        this.notificationIds = notificationIds;
    }
}
