package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvilio.firebase.AppFirebaseMessagingService;
import com.ixvilio.fft.FFT;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A data message delivered to the messaging service is broadcast to the app and shown as a
 * notification with its title and body.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aDataMessageIsBroadcastAndShownAsANotification() {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("fft@fcm.googleapis.com")
                .addData("title", "Beat updated")
                .addData("body", "Camp Market has two new outlets")
                .build();

        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ixvilio.firebase.AppFirebaseMessagingService", broadcasts.get(broadcasts.size() - 1).getAction());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Beat updated", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Camp Market has two new outlets", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    /** With two pushes posted, tapping each notification opens the home screen on its own message. */
    @Test
    public void eachNotificationOpensItsOwnMessage() throws Exception {
        com.ixvilio.fft.ui.SignedInApp app = new com.ixvilio.fft.ui.SignedInApp();
        try {
            AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("fft@fcm.googleapis.com")
                    .addData("title", "Beat updated").addData("body", "Camp Market has two new outlets").build());
            service.onMessageReceived(new RemoteMessage.Builder("fft@fcm.googleapis.com")
                    .addData("title", "Order rejected").addData("body", "BO-7 was rejected by the distributor").build());
            // Home stays the first screen (no dashboard page), where a tapped notification opens.
            app.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
            app.start();
            NotificationManager manager = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The pushes' notifications, beside the app's own.
            List<Notification> shown = new java.util.ArrayList<>(shadowOf(manager).getAllNotifications());
            shown.removeIf(notification -> !notification.extras.getString(Notification.EXTRA_TITLE, "").matches("Beat updated|Order rejected"));
            assertEquals(2, shown.size());
            for (Notification notification : shown) {
                notification.contentIntent.send();
                Intent tapped = shadowOf(app.app).getNextStartedActivity();
                app.activity = Robolectric.buildActivity(com.ixvilio.fft.MainActivity.class, tapped).setup().get();
                app.idle();
                android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
                String text = notification.extras.getString(Notification.EXTRA_TEXT);
                assertNotNull(text, Home.startingWith(dialog, text));
            }
        } finally {
            app.stop();
        }
    }
}
