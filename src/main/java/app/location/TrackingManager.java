package app.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.events.devicehealth.DeviceHealth;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.model.TrackingSettings;
import com.ixvilio.haddu.receiver.GeoFenceBroadcastReceiver;
import com.ixvilio.haddu.service.LocationAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs one tracking session for LocationTrackingService: it listens to LocationUpdater and stores
 * each fix, with the device state and the detected activity, through LocationRepository. Starting
 * a session also registers the active geofences, asks for activity updates and schedules the
 * location alert.
 */
public class TrackingManager implements AppLocationManager.TrackerListener {
    public static final String LOCATION_ALERT = "LocationAlert";
    /**
     * GEO_FENCE rows with this status are registered.
     */
    public static final int GEOFENCE_ACTIVE = 1;

    private static final TrackingManager INSTANCE = new TrackingManager();

    private volatile boolean tracking;
    private Context context;
    private LocationRepository repository;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    public boolean isTracking() {
        return tracking;
    }

    public synchronized void startTracking(Context context, LocationRepository repository, TrackingSettings settings) {
        this.context = context.getApplicationContext();
        this.repository = repository;
        tracking = true;
        LocationUpdater updater = LocationUpdater.getInstance();
        updater.initialize(this.context);
        updater.startTracking(settings, this);
        ActivityDetector.getInstance().start(this.context, settings.getUpdateInterval());
        repository.loadGeoFenceEvents(GEOFENCE_ACTIVE, this::registerGeofences);
        if (settings.getAlert() > 0) {
            scheduleLocationAlert(this.context, settings.getAlert());
        }
    }

    public synchronized void stopTracking(Context context) {
        tracking = false;
        LocationUpdater updater = LocationUpdater.getInstance();
        updater.removeTracker(this);
        updater.stopIfUnused();
        ActivityDetector.getInstance().stop(context);
    }

    /**
     * Runs LocationAlert every alertMinutes (at least WorkManager's 15 minutes).
     */
    public void scheduleLocationAlert(Context context, int alertMinutes) {
        long minutes = Math.max(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS / DateUtils.MINUTE_IN_MILLIS, alertMinutes);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocationAlert.class, minutes, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(LOCATION_ALERT, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void cancelLocationAlert(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(LOCATION_ALERT);
    }

    @SuppressLint("MissingPermission")
    private void registerGeofences(List<com.ixvilio.haddu.model.Geofence> fences) {
        if (fences == null || fences.isEmpty()) {
            return;
        }
        List<Geofence> geofences = new ArrayList<>();
        for (com.ixvilio.haddu.model.Geofence fence : fences) {
            geofences.add(new Geofence.Builder()
                    .setRequestId(fence.getUid())
                    .setCircularRegion(fence.getLatitude(), fence.getLongitude(), (float) fence.getRadius())
                    .setExpirationDuration(fence.getExpirationDuration() > 0 ? fence.getExpirationDuration() : Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(fence.getTransitionTypes())
                    .setLoiteringDelay(fence.getLoiteringDelay())
                    .setNotificationResponsiveness(fence.getNotificationResponsiveness())
                    .build());
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        Intent intent = new Intent(context, GeoFenceBroadcastReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
        LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent);
    }

    /**
     * Stores the fix; the uid is the device id followed by the fix time.
     */
    @Override
    public void onLocation(Location location) {
        if (location == null || repository == null) {
            return;
        }
        LocationFix fix = new LocationFix();
        fix.setUid(DeviceInfo.getAndroidId(context) + location.getTime());
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setTimestamp(location.getTime());
        fix.setSpeed(location.getSpeed());
        fix.setAccuracy(location.getAccuracy());
        fix.setProvider(location.getProvider());
        fix.setAltitude(location.getAltitude());
        fix.setBearing(location.getBearing());
        DetectedActivity activity = ActivityDetector.getInstance().takeActivity();
        fix.setActivity(activity != null ? activity.getType() : DetectedActivity.UNKNOWN);
        fix.setActivityConfidence(activity != null ? activity.getConfidence() : 0);
        DeviceHealth.fromContext(context).fill(fix);
        repository.insertLocation(fix);
    }

    @Override
    public boolean isTrackerListener() {
        return true;
    }
}
