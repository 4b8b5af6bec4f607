package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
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
 * J64: a data message delivered to the messaging service is broadcast to the app and shown as a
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
}
