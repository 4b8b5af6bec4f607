package com.ixvilio.haddu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.location.TrackingManager;

import com.google.android.gms.location.Geofence;
import com.ixvilio.haddu.database.LocationDatabase;
import com.ixvilio.haddu.model.TrackingSettings;

import com.ixvilio.fft.FFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import playservices.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A tracking session registers the active geofences, and an enter transition of one
     * ends as a GEO_FENCE_EVENT row.
     */
    @Test
    public void enterTransitionIsStored() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SupportSQLiteDatabase db = app.getLocationDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("insert or replace into GEO_FENCE (UID, EXPIRATION_DURATION, RADIUS, LATITUDE, LONGITUDE, LOITERING_DELAY,"
                + " NOTIFICATION_RESPONSIVENESS, TRANSITION_TYPES, STATUS) values (?, 0, 150, 12.97, 77.59, 0, 0, 7, ?)",
                new Object[]{"office", TrackingManager.GEOFENCE_ACTIVE});

        TrackingManager.getInstance().startTracking(app, app.getDatabase(), new TrackingSettings());
        await(() -> !PlayServicesStandIn.getGeofences().isEmpty());
        assertEquals("office", PlayServicesStandIn.getGeofences().get(0).getRequestId());

        Intent transition = PlayServicesStandIn.triggerGeofences(app, Geofence.GEOFENCE_TRANSITION_ENTER, "office");
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, scheduler.getAllPendingJobs().size());
        Robolectric.buildService(GeoFenceTransitionsIntentService.class).create().get().onHandleWork(transition);

        await(() -> {
            try (Cursor cursor = db.query("select GEO_FENCE_TRANSITION from GEO_FENCE_EVENT where GEO_FENCE_UID = ?", new Object[]{"office"})) {
                return cursor.moveToFirst() && cursor.getInt(0) == Geofence.GEOFENCE_TRANSITION_ENTER;
            }
        });
    }
}
