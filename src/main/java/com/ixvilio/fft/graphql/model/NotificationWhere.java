/*
 * Nests a StaffNotificationWhere under the key notificationWhere next to a plain userUid string,
 * so the filter serialises as two levels of JSON objects.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationWhere {

    @Expose
    @SerializedName("notificationWhere")
    private StaffNotificationWhere notificationWhere;

    /**
     * userUid is a raw string and is not wrapped in an operator object.
     */
    @Expose
    @SerializedName("userUid")
    private String userUid;

    public StaffNotificationWhere getNotificationWhere() {
        return notificationWhere;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setNotificationWhere(StaffNotificationWhere notificationWhere) {
        this.notificationWhere = notificationWhere;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
