package app.location;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.events.EventsManager;

import com.google.gson.Gson;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.haddu.model.TrackingSettings;
import com.ixvilio.haddu.service.ConfigurationObserverService;
import com.ixvilio.haddu.service.LocationTrackingService;
import com.ixvilio.haddu.service.MJobService;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Entry point of background tracking. The first getInstance prepares the events store and the
 * location updater and starts ConfigurationObserverService, which then starts or stops
 * LocationTrackingService as the stored TrackingSettings say.
 */
public class AppLocationManager {
    public static final String BACKGROUND_JOB = "MJobService";

    private static AppLocationManager instance;

    private final Context context;
    private final Executor lookupExecutor = Executors.newSingleThreadExecutor();

    private AppLocationManager(Context context) {
        this.context = context;
        EventsManager.getInstance().initialize(context);
        LocationUpdater.getInstance().initialize(context);
        ConfigurationObserverService.startObserverService(context);
    }

    /**
     * One manager per application.
     */
    public static synchronized AppLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public LocationUpdater getLocationUpdater() {
        return LocationUpdater.getInstance();
    }

    public boolean isTracking() {
        return TrackingManager.getInstance().isTracking();
    }

    public void startTrackingService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, LocationTrackingService.class));
    }

    public void stopTrackingService(Context context) {
        TrackingManager.getInstance().stopTracking(context);
        context.stopService(new Intent(context, LocationTrackingService.class));
    }

    /**
     * Ends tracking when the background job finds it outside its window.
     */
    public void shutdown(Context context) {
        stopTrackingService(context);
    }

    /**
     * Runs MJobService every intervalSeconds (at least WorkManager's 15 minutes) with the settings
     * it checks the tracking window against; a new schedule replaces the old one.
     */
    public void scheduleBackgroundJob(Context context, TrackingSettings settings, int intervalSeconds) {
        Data input = new Data.Builder().putString("LOCATION_CONFIGURATION", new Gson().toJson(settings)).build();
        long minutes = Math.max(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS / DateUtils.MINUTE_IN_MILLIS, intervalSeconds / 60);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MJobService.class, minutes, TimeUnit.MINUTES)
                .setInputData(input).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(BACKGROUND_JOB, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    /**
     * Looks the locality of location up off the main thread; the handler gets null when none is
     * found.
     */
    public void getLocality(Context context, Location location, ResultHandler<String> handler) {
        lookupExecutor.execute(() -> {
            String locality = null;
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    locality = addresses.get(0).getLocality();
                }
            } catch (Exception ignored) {
            }
            handler.setResult(locality);
        });
    }

    // Listener registration, under the names that screens use; LocationUpdater keeps the listeners.

    public LocationUpdater getTrackingController() {
        return getLocationUpdater();
    }

    public void addListener(TrackerListener listener) {
        getLocationUpdater().addTracker(listener);
    }

    public void removeListener(TrackerListener listener) {
        getLocationUpdater().removeTracker(listener);
    }

    public void addTracker(TrackerListener listener) {
        getLocationUpdater().addTracker(listener);
    }

    public void removeTracker(TrackerListener listener) {
        getLocationUpdater().removeTracker(listener);
    }

    public interface TrackerListener {
        void onLocation(Location location);

        boolean isTrackerListener();
    }
}
