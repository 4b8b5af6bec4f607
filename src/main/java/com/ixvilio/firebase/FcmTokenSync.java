/*
 * Fetches the current FCM token when the stored sync time is in the past and keeps it in the
 * static fcmToken. When a push registration is given, the method also sends that registration with
 * the new token through the cloud client. It then records in prefs whether the server replied.
 */
package com.ixvilio.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.db.model.master.PushRegistration;

public class FcmTokenSync {
    /**
     * Holds the last fetched token for all callers; it stays null until a fetch succeeds.
     */
    static String fcmToken;

    public static void syncFcmToken(final CloudRepository cloudClient, PushRegistration pushReg) {
        long syncTime = PrefsManager.getInstance().getLong("FCM_TOKEN_SYNC");

        // a sync time in the future is reset and treated as due
        if( syncTime > System.currentTimeMillis() ) {
            PrefsManager.getInstance().putLong("FCM_TOKEN_SYNC", System.currentTimeMillis());
            syncTime = 0;
        }
        if( syncTime < System.currentTimeMillis() ) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // On failure, the token and the prefs are left unchanged.
                        if (!task.isSuccessful()) {
                            Log.w("updateFCMToken", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        fcmToken = task.getResult();

                        if (pushReg!=null) {
                            Log.d("FCM_TOKEN", "fcmToken received");
                            pushReg.setToken(fcmToken);
                            cloudClient.sendPushRegistration(pushReg, response -> {
                                if (response == null) {
                                    PrefsManager.getInstance().putBoolean("FCM_TOKEN_SENT", false);
                                } else {
                                    PrefsManager.getInstance().putBoolean("FCM_TOKEN_SENT", true);
                                }
                            });
                        }
                    });
        }
    }
}
