/*
 * Wraps a single PushRegistration under the JSON key updateFCMToken, so Gson maps that key to and
 * from this field.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.PushRegistration;

public class UpdateFcmToken {

    @SerializedName("updateFCMToken")
    @Expose
    private PushRegistration fcmToken;

    public PushRegistration getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(PushRegistration fcmToken) {
        this.fcmToken = fcmToken;
    }
}
