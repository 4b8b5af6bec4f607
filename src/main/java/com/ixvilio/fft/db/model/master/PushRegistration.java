/*
 * Builds the body that registers a device for push messages. The constructor fills all six exposed
 * fields, and afterwards only the token can be changed, through setToken. With no getters, its
 * contents are read only by serializing it under the JSON key given on each field.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushRegistration {

    @Expose
    @SerializedName("userUid")
    private String userUid;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("deviceType")
    private String deviceType;

    @Expose
    @SerializedName("app")
    private String app;

    public PushRegistration(String userUid, String token, String deviceId, String platform, String deviceType, String app) {
        this.userUid = userUid;
        this.token = token;
        this.deviceId = deviceId;
        this.platform = platform;
        this.deviceType = deviceType;
        this.app = app;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
