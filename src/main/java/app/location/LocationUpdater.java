/*
 * Runs one shared location session for the app, delivering fixes to a list of TrackerListeners and
 * reporting failures as numeric error codes. initialize must be called first to supply the context
 * and create the fused client and LocationManager. startTracking registers a listener and stores
 * the settings. After a permission check and an asynchronous Play services settings check,
 * startUpdates registers one callback object with either the fused provider or the GPS provider.
 * Fixes flow from that callback to notifyTrackers, problems are saved as warning events through
 * EventsManager, and stopWithError or stopTracking clear the requesting flag and remove the
 * callback from both providers.
 */
package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import app.events.EventsManager;
import app.location.tracking.logging.Logger;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.haddu.events.model.LocationWarning;
import com.ixvilio.haddu.model.TrackingSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationUpdater {

    private static final String TAG = "LocationUpdater";
    public static final LocationUpdater INSTANCE = new LocationUpdater();
    /**
     * Copy-on-write, so notifyTrackers and stopWithError iterate a snapshot. Listeners can be
     * added or removed during delivery without a ConcurrentModificationException.
     */
    private List<AppLocationManager.TrackerListener> trackers = new CopyOnWriteArrayList<>();
    private FusedLocationProviderClient fusedClient;
    private LocationManager locationManager;
    /**
     * Set only once an update request has been issued and cleared by stopTracking or
     * stopWithError; startTracking reads it to skip restarting an identical session.
     */
    private volatile boolean requesting = false;
    // Configuration options for the tracking session
    private TrackingSettings config;
    /**
     * One instance serves both providers, which lets stopUpdates remove it from each by the same
     * reference.
     */
    private LocationUpdateCallback locationCallback = new LocationUpdateCallback();
    private ErrorCallback errorCallback;
    private Context context;

    private LocationUpdater() {

    }

    public static LocationUpdater getInstance() {
        return INSTANCE;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Replaces the settings without touching a running session. They take effect at the next
     * buildRequest, and startTracking compares against them when deciding whether to restart.
     */
    public void setConfig(TrackingSettings config) {
        this.config = config;
    }

    public void setTrackingSettings(TrackingSettings config) {
        setConfig(config);
    }

    /**
     * Also becomes true once buildRequest or requestLastLocation fills in a default
     * TrackingSettings.
     */
    public boolean isConfigured() {
        return config != null;
    }

    /**
     * Reached only from onSettingsResolved, after the settings check succeeded. Earlier
     * registrations on both providers are removed first, so only the chosen one stays active. When
     * permission is missing, hasLocationPermission has already reported error 7 and requesting
     * stays false.
     */
    private synchronized void startUpdates(LocationRequest locationRequest) {

        if (hasLocationPermission()) {

            stopUpdates();
            Logger.debug(TAG, "Location Provider : " + config.getLocationProvider());

            // 0 selects the fused location provider, anything else the GPS provider
            if (config.getLocationProvider() == 0) {
                Logger.debug(TAG, "Requesting Location update from FUSED_LOCATION_PROVIDER");
                fusedClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                Logger.debug(TAG, "Requesting Location update from GPS_PROVIDER");
                // The GPS path takes only the interval and minimum distance from the request.
                // Priority, fastest interval and batching delay apply to the fused path alone.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationRequest.getIntervalMillis(), locationRequest.getMinUpdateDistanceMeters(), locationCallback);
            }

            requesting = true;
        }
    }

    private void checkSettings(LocationRequest locationRequest, OnSuccessListener<LocationSettingsResponse> listener) {
        LocationSettingsRequest.Builder request = new LocationSettingsRequest.Builder();
        request.addLocationRequest(locationRequest);
        // Asynchronous: updates start only from the success listener, and only if one was given.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(request.build());
        if (listener != null) {
            task.addOnSuccessListener(listener);
        }
        // Attached for every caller, so checkLocationSettings and checkHighAccuracySettings, which
        // start nothing, still end a running session on the two handled codes. Any other status
        // code is only logged and leaves the session alone.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.error(TAG, "Location Setting ", e);
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        stopWithError(6, e);
                        Logger.debug(TAG, "Location Setting RESOLUTION_REQUIRED");
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings.
                        stopWithError(0, e);
                        Logger.debug(TAG, "Location Setting SETTINGS_CHANGE_UNAVAILABLE");
                        break;
                    default:
                        Logger.debug(TAG, "Location Setting Error unknown status Code " + statusCode);
                }
            }
        });
    }


    private void onSettingsResolved(LocationRequest request, LocationSettingsResponse response) {
        startUpdates(request);
    }


    private void stopUpdates() {

        if (fusedClient != null) {
            Logger.debug(TAG, "Removing Location updates from FUSED LOCATION PROVIDER");
            fusedClient.removeLocationUpdates(locationCallback);
        }

        if (locationManager != null) {
            Logger.debug(TAG, "Removing Location updates from GPS PROVIDER");
            locationManager.removeUpdates(locationCallback);
        }

    }

    private void requestLocationSettings() {
        LocationRequest request = buildRequest();
        checkSettings(request, (response) -> onSettingsResolved(request, response));
    }

    /**
     * Fills in defaults instead of rejecting bad settings. A non-positive interval or fast
     * interval becomes one minute, a non-positive displacement becomes 0 m, and the accuracy level
     * is passed as the priority. Example: interval 0, fast interval 5000, displacement -10 gives
     * 60000 ms, 5000 ms and 0 m. Fixes may be batched for up to two minutes.
     */
    private LocationRequest buildRequest() {
        long interval;
        long fastInterval;
        float displacement = 0;
        int priority;

        if (config == null) {
            config = new TrackingSettings();
        }

        if (config.getUpdateInterval() <= 0) {
            interval = DateUtils.MINUTE_IN_MILLIS;
        } else {
            interval = config.getUpdateInterval();
        }
        if (config.getFastUpdateInterval() <= 0) {
            fastInterval = DateUtils.MINUTE_IN_MILLIS;
        } else {
            fastInterval = config.getFastUpdateInterval();
        }
        if (config.getDisplacement() > 0) {
            displacement = config.getDisplacement();
        }

        priority = config.getAccuracyLevel();
        return new LocationRequest.Builder(priority)
                .setIntervalMillis(interval)
                .setMinUpdateIntervalMillis(fastInterval)
                .setMinUpdateDistanceMeters(displacement)
                .setPriority(priority)
                .setMaxUpdateDelayMillis(2 * DateUtils.MINUTE_IN_MILLIS)
                .build();
    }

    /**
     * Checks the settings that the configured request needs, without starting updates.
     */
    public void checkLocationSettings(OnSuccessListener<LocationSettingsResponse> listener) {
        checkSettings(buildRequest(), listener);
    }

    public void requestLocation(OnSuccessListener<LocationSettingsResponse> listener) {
        checkLocationSettings(listener);
    }

    /**
     * Uses a fixed high-accuracy request (2 s interval, 100 m) for the check only. config is left
     * unchanged and nothing is started.
     */
    public void checkHighAccuracySettings(OnSuccessListener<LocationSettingsResponse> listener) {

        LocationRequest request = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setIntervalMillis(DateUtils.SECOND_IN_MILLIS * 2)
                .setMinUpdateIntervalMillis(DateUtils.SECOND_IN_MILLIS * 2)
                .setMinUpdateDistanceMeters(100)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxUpdateDelayMillis(2 * DateUtils.SECOND_IN_MILLIS)
                .build();

        checkSettings(request, listener);
    }

    /**
     * Fused results only. The notification timestamp is written before the result is inspected, so
     * a null result or a batch without a last location still counts as a delivery. Only the last
     * location of a batch reaches the trackers.
     */
    private synchronized void handleLocationResult(LocationResult result) {

        PrefsManager.getInstance().putLong("LAST_LOCATION_NOTIFICATION_TIME", System.currentTimeMillis());

        if (result != null) {
            Logger.verbose(TAG, "LocationResult size " + result.getLocations().size());

            Location lastLocation = result.getLastLocation();

            if (lastLocation == null) {
                LocationWarning evt = new LocationWarning();
                evt.setSource("NOTIFICATION");
                evt.setWarning("No Last Location");
                EventsManager.getInstance().logLocationServicesWarning(evt);
                Logger.verbose(TAG, "Location is null");
            } else {
               notifyTrackers(lastLocation);
            }
        } else {

            LocationWarning evt = new LocationWarning();
            evt.setSource("NOTIFICATION");
            evt.setWarning("No Location Result");
            EventsManager.getInstance().logLocationServicesWarning(evt);
        }
    }

    /**
     * Every listener receives the fix. The warning is saved when no listener reports
     * isTrackerListener, which includes an empty list. Example: two listeners returning false both
     * get the location, then one warning is saved.
     */
    private void notifyTrackers(Location location) {
        boolean trackerNotified = false;
        for (AppLocationManager.TrackerListener listener : trackers) {
            listener.onLocation(location);
            if (!trackerNotified && listener.isTrackerListener()) {
                trackerNotified = true;
            }
        }
        if (!trackerNotified) {
            LocationWarning evt = new LocationWarning();
            evt.setSource("NOTIFICATION UPDATE");
            evt.setWarning("Tracker Not Updated");
            EventsManager.getInstance().logLocationServicesWarning(evt);
        }
    }

    /**
     * Trackers receive a null location as the failure signal. requesting is cleared as well, so a
     * later startTracking restarts updates.
     */
    private synchronized void stopWithError(int errorCode, Throwable throwable) {
        requesting = false;
        stopUpdates();
        for (AppLocationManager.TrackerListener listener : trackers) {
            listener.onLocation(null);
        }
        if (errorCallback != null) {
            errorCallback.onError(errorCode, throwable);
        }
    }

    private synchronized void startIfPermitted() {
        if (hasLocationPermission()) {
            requestLocationSettings();
        }
    }

    /**
     * Either fine or coarse permission is enough. The check has side effects: when both are
     * missing it calls stopWithError, ending any session and sending null to every listener, even
     * when called only as a query.
     */
    public boolean hasLocationPermission() {


        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // 7: no location permission granted
            stopWithError(7, null);
            Logger.debug(TAG, "App does not has Location permission");
            return false;
        } else {
            Logger.debug(TAG, "App has Location permission");
            return true;
        }
    }

    /**
     * The listener is added before the early return, so a caller joining a running session with
     * equal settings still receives fixes. requesting turns true only after the asynchronous
     * settings check succeeds. A second call with the same settings before then runs the whole
     * sequence again.
     */
    public synchronized void startTracking(TrackingSettings trackingSettings, AppLocationManager.TrackerListener listener) {

        if (!trackers.contains(listener)) {
            trackers.add(listener);
        }

        if (requesting && config != null && config.equals(trackingSettings)) {
            return;
        }

        this.config = trackingSettings;
        // cancels existing LocationRequests if they exist
        stopTracking();
        startIfPermitted();
    }

    public boolean hasTracker(AppLocationManager.TrackerListener listener) {
        if (trackers != null) {
            return trackers.contains(listener);
        }
        return false;
    }

    /**
     * Stops only when no listener at all remains, so callers must remove theirs first.
     */
    public synchronized void stopIfUnused() {

        if (trackers.isEmpty()) {
            stopTracking();
        }
    }

    public synchronized void stopTracking() {
        requesting = false;
        stopUpdates();
    }

    /**
     * Must run before any other call here. The clients are created once, while the context is
     * replaced on every call.
     */
    public void initialize(Context context) {
        this.context = context;
        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(context);
        }
        if (locationManager == null) {
            locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * Request code 1000 turns a non-OK result into error 2, and codes 1001 and 1004 into error 3.
     * An OK result goes through startIfPermitted, and other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        switch (requestCode) {
            case 1000:
                if (resultCode == Activity.RESULT_OK) {
                    startIfPermitted();
                } else {
                    stopWithError(2, null);
                }
                break;
            case 1001:
            case 1004:
                if (resultCode == Activity.RESULT_OK) {
                    startIfPermitted();
                } else {
                    stopWithError(3, null);
                }
                break;
        }

    }

    /**
     * Always asks the fused client, whatever provider the config selects.
     */
    public void requestLastLocation(AppLocationManager.TrackerListener trackerListener) {

        // Like startTracking, this adds the listener at most once.
        if (!trackers.contains(trackerListener)) {
            trackers.add(trackerListener);
        }
        if (config == null) {
            config = new TrackingSettings();
        }

        if (hasLocationPermission()) {
            fusedClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {

                    // The cached fix is reused only if it is younger than the update interval and
                    // its accuracy radius is within the configured limit. Otherwise, including for
                    // a null fix, updates are started. Example: interval 60000 and limit 50: a fix
                    // 30 s old with 20 m accuracy goes straight to the listeners, while one 90 s
                    // old starts updates.
                    if (location != null && (System.currentTimeMillis() - location.getTime()) < config.getUpdateInterval()
                            && location.getAccuracy() <= config.getLocationAccuracy()) {
                        notifyTrackers(location);
                    } else {
                        startIfPermitted();
                    }
                }
            });
        }
    }

    /**
     * Adds a listener to the running session without starting or changing it.
     */
    public void addTracker(AppLocationManager.TrackerListener listener) {
        if (!trackers.contains(listener)) {
            trackers.add(listener);
        }
    }

    /**
     * Does not stop updates. Call stopIfUnused afterwards to end a session that has no listeners
     * left.
     */
    public void removeTracker(AppLocationManager.TrackerListener listener) {
        trackers.remove(listener);
    }

    /**
     * This and the next two methods only forward to addTracker or removeTracker.
     */
    public void addTrackerListener(AppLocationManager.TrackerListener listener) {
        addTracker(listener);
    }

    public void removeTrackerListener(AppLocationManager.TrackerListener listener) {
        removeTracker(listener);
    }

    public void removeLocationListener(AppLocationManager.TrackerListener listener) {
        removeTracker(listener);
    }

    /**
     * Needs API 23, where isIgnoringBatteryOptimizations exists; on older versions nothing is
     * reported. The result goes only to errorCallback and tracking keeps running. Exceptions are
     * logged and swallowed.
     */
    void checkBatteryOptimization() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = context.getPackageName();
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                        Logger.debug(TAG, "Battery Optimization is Enabled for App.");
                        if (errorCallback != null) {
                            // 8: battery optimization is enabled for the app
                            errorCallback.onError(8, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "Error while check battery Optimization Setting", e);
        }
    }

    /**
     * Codes sent here: 0 and 6 from failed settings checks, with the ApiException, 7 for missing
     * permission, 2 and 3 from onActivityResult, and 8 from the battery check. All but the
     * settings codes pass a null Throwable.
     */
    public interface ErrorCallback {
        void onError(int errorCode, Throwable throwable);
    }

    /**
     * Implements both callback styles, so one object serves the fused client through
     * onLocationResult and onLocationAvailability and the GPS LocationManager through the
     * remaining methods.
     */
    private class LocationUpdateCallback extends LocationCallback implements LocationListener {


        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            Logger.verbose(TAG, "LocationAvailability " + locationAvailability.isLocationAvailable());
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            handleLocationResult(locationResult);
        }

        /**
         * GPS fixes skip handleLocationResult. They write no notification timestamp and raise no
         * null-result warnings before reaching the trackers.
         */
        @Override
        public void onLocationChanged(Location location) {
            Logger.verbose(TAG, "Location Changed : " + location.getLatitude() + ":" + location.getLongitude());
            notifyTrackers(location);
            EventsManager.getInstance().logLocation(location);
        }

        /**
         * Each status, enable or disable notice from the provider saves a location-services change
         * event holding the current location config.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            EventsManager.getInstance().logLocationServicesChanged();
            Logger.info(TAG, "Location provider status changes");
        }

        @Override
        public void onProviderEnabled(String provider) {
            EventsManager.getInstance().logLocationServicesChanged();
            Logger.info(TAG, "Location provider enabled");
        }

        @Override
        public void onProviderDisabled(String provider) {
            EventsManager.getInstance().logLocationServicesChanged();
            Logger.info(TAG, "Location provider disabled");
        }
    }

}
