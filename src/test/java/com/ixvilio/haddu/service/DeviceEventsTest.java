package com.ixvilio.haddu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import app.events.EventsManager;
import app.location.TrackingManager;

import com.google.android.gms.location.DetectedActivity;
import com.ixvilio.haddu.events.model.Event;
import com.ixvilio.haddu.model.TrackingSettings;

import com.ixvilio.devices.Home;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.ui.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import playservices.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest {

    private static List<String> eventTypes() {
        List<String> types = new ArrayList<>();
        EventsManager.getInstance().loadEvents(events -> {
            for (Event event : events) types.add(event.getEventType() + " " + event.getData());
        });
        return types;
    }

    /**
     * A detected activity and a shutdown each end as a row of the event store.
     */
    @Test
    public void activityAndShutdownAreLogged() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrackingManager.getInstance().startTracking(app, app.getDatabase(), new TrackingSettings());

        PlayServicesStandIn.detectActivities(app, Arrays.asList(new DetectedActivity(DetectedActivity.WALKING, 80)));
        Intent detected = shadowOf(app).getNextStartedService();
        assertEquals(ActivityRecognizeIntentService.class.getName(), detected.getComponent().getClassName());
        Robolectric.buildService(ActivityRecognizeIntentService.class, detected).create().get().onHandleIntent(detected);

        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> types = eventTypes();
        assertTrue(types.toString(), types.contains("activity.changed {\"type\":" + DetectedActivity.WALKING + ",\"confidence\":80}"));
        assertTrue(types.toString(), types.contains("device.power.state {\"connected\":false,\"charging\":true}"));
    }

    /** From the start, two power events of the device reach the server with the next check-in. */
    @Test
    public void deviceEventsUploadedWithTheCheckIn() throws Exception {
        SignedInApp app = Home.open(new SignedInApp());
        try {
            app.app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
            app.app.sendBroadcast(new Intent("android.intent.action.QUICKBOOT_POWEROFF"));
            app.idle();
            Home.checkIn(app);
            app.until("events uploaded", () -> {
                List<String> sent = new ArrayList<>();
                for (com.google.gson.JsonObject row : app.server.rows("staffEvents")) {
                    if (row.get("staffUid").getAsString().equals(app.staff.getUid())) sent.add(row.get("data").getAsString());
                }
                return sent.contains("{\"connected\":false,\"charging\":true}") && sent.contains("{\"connected\":false,\"charging\":false}");
            });
        } finally {
            app.stop();
        }
    }
}
