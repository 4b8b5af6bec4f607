package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the location parts of Google Play services, which Robolectric does not run: the
 * fused location provider, the location-settings check, geofencing and activity recognition. The
 * shadows in this folder hand the app these clients; a run feeds fixes, geofence transitions and
 * detected activities through the methods below, and they reach the app the way Play services
 * delivers them (location callbacks, the registered PendingIntents).
 */
public class PlayServicesStandIn {
    static final String EXTRA_TRANSITION = "playservices.GEOFENCE_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "playservices.GEOFENCE_REQUEST_IDS";
    static final String EXTRA_ACTIVITY_RESULT = "playservices.ACTIVITY_RESULT";

    static final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();
    static final List<Geofence> geofences = new CopyOnWriteArrayList<>();
    static PendingIntent geofenceIntent;
    static PendingIntent activityIntent;
    static Location lastLocation;

    /**
     * Forgets all registrations and fixes, as a fresh device would.
     */
    public static void reset() {
        callbacks.clear();
        geofences.clear();
        geofenceIntent = null;
        activityIntent = null;
        lastLocation = null;
    }

    public static boolean hasLocationRequest() {
        return !callbacks.isEmpty();
    }

    /**
     * Hands the fix to every location callback registered with the fused provider.
     */
    public static void deliverLocation(Location location) {
        lastLocation = location;
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (LocationCallback callback : callbacks) {
            callback.onLocationResult(result);
        }
    }

    public static List<Geofence> getGeofences() {
        return new ArrayList<>(geofences);
    }

    /**
     * Sends a transition of the registered geofences with these ids to the app's geofence
     * PendingIntent; returns the intent it sent, or null when nothing is registered.
     */
    public static Intent triggerGeofences(Context context, int transition, String... requestIds) throws PendingIntent.CanceledException {
        if (geofenceIntent == null) {
            return null;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (String id : requestIds) {
            for (Geofence geofence : geofences) {
                if (geofence.getRequestId().equals(id)) ids.add(id);
            }
        }
        Intent fill = new Intent().putExtra(EXTRA_TRANSITION, transition).putStringArrayListExtra(EXTRA_REQUEST_IDS, ids);
        geofenceIntent.send(context, 0, fill);
        return fill;
    }

    /**
     * Sends a result of these detected activities to the app's activity-recognition
     * PendingIntent; returns the intent it sent, or null when no updates are requested.
     */
    public static Intent detectActivities(Context context, List<DetectedActivity> activities) throws PendingIntent.CanceledException {
        if (activityIntent == null) {
            return null;
        }
        ActivityRecognitionResult result = new ActivityRecognitionResult(activities, System.currentTimeMillis(), SystemClock.elapsedRealtime());
        Intent fill = new Intent().putExtra(EXTRA_ACTIVITY_RESULT, result);
        activityIntent.send(context, 0, fill);
        return fill;
    }
}
