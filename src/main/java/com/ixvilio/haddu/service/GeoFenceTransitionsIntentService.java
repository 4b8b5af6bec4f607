/*
 * Turns geofence events from Play Services into stored GeofenceTransition records.
 * GeoFenceBroadcastReceiver hands intents in through enqueueWork. onHandleWork drops events that
 * carry an error and logs unknown transition types. For enter, exit or dwell, it inserts one
 * record per triggering geofence into the TrackingComponent database.
 */
package com.ixvilio.haddu.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.app.JobIntentService;

import app.location.TrackingComponent;
import app.location.tracking.util.GeofenceErrorMessages;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.ixvilio.fft.R;
import com.ixvilio.haddu.model.GeofenceTransition;

@Keep
public class GeoFenceTransitionsIntentService extends JobIntentService {
    /**
     * Job ID given to JobIntentService for this class's queue. All work enqueued for this class
     * must use the same ID.
     */
    private static final int JOB_ID = 555;

    public static void enqueueWork(final Context context, final Intent intent) {
        enqueueWork(context, GeoFenceTransitionsIntentService.class, JOB_ID, intent);
    }

    /**
     * Handles geofence transition events delivered by Location Services.
     *
     * @param intent sent by Location Services.
     */
    @SuppressLint("HardwareIds")
    @Override
    protected void onHandleWork(final Intent intent) {
        final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Error events are logged with a readable message and carry no transitions, so nothing is
        // stored.
        if (geofencingEvent.hasError()) {
            final String errorMessage = GeofenceErrorMessages.getErrorString(this, geofencingEvent.getErrorCode());
            Log.e(GeoFenceTransitionsIntentService.class.getName(), errorMessage);
            return;
        }

        final int geofenceTransition = geofencingEvent.getGeofenceTransition();

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT ||  geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {

            // Counter appended to each uid, so geofences handled within the same millisecond still
            // get different uids.
            int index = 0;

            for(Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                GeofenceTransition transition = new GeofenceTransition();
                transition.setGeofenceUid(geofence.getRequestId());
                transition.setTransitionType(geofenceTransition);
                // String.valueOf turns a null ANDROID_ID into the text "null" instead of failing.
                final String androidId = String.valueOf(Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
                long currentTimeMillis = System.currentTimeMillis();
                index++;
                // The uid is plain concatenation of id, time and counter. With time 5000 and the
                // second geofence, the uid ends in 50002.
                String uid = androidId + currentTimeMillis + index;
                transition.setUid(uid);
                TrackingComponent component = (TrackingComponent) getApplication();
                component.getDatabase().insertGeoFence(transition);
            }
        } else {
            // Log the error.
            Log.e(GeoFenceTransitionsIntentService.class.getName(), getString(R.string.geofence_transition_invalid_type, geofenceTransition));
        }

    }
}
