package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.ServerConfig;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.db.model.master.PushRegistration;
import com.ixvilio.firebase.FcmTokenSync;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import firebase.ShadowFirebaseMessaging;
import server.ServerStandIn;

/**
 * After sign-in, the device's push token goes to the server stand-in with the staff's
 * registration, as the sign-in screen sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTokenTest {

    private ServerStandIn server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePushTokenIsRegisteredWithTheServer() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        server = ServerStandIn.start();
        ServerConfig.getInstance().setServerUrl(server.url());
        CloudRepository.reset();
        CloudRepository cloud = app.getCloudClient();
        AuthRequest request = new AuthRequest();
        request.setEmail("asha.rao@example.com");
        request.setPassword("asha123");
        AtomicReference<Object> signedIn = new AtomicReference<>();
        cloud.authenticate(request, signedIn::set);
        waitFor(() -> signedIn.get() != null);

        FcmTokenSync.syncFcmToken(cloud, new PushRegistration("ST-1", "null", "device-1", "MOBILE", "ANDROID", "ONFIELDAPP"));
        waitFor(() -> PrefsManager.getInstance().getBoolean("FCM_TOKEN_SENT", false));

        assertTrue(PrefsManager.getInstance().getBoolean("FCM_TOKEN_SENT", false));
        JsonObject registration = server.rows("pushRegistrations").get(0);
        assertEquals(ShadowFirebaseMessaging.TOKEN, registration.get("token").getAsString());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
