/*
 * Keeps location tracking in step with the stored TrackingSettings. startObserverService starts
 * this service unless it is already listed as running. Each onStartCommand subscribes a listener
 * to the repository's configuration stream, bound to this service's lifecycle. Every settings
 * change then goes through startServiceBasedOnConfig, which starts or stops the tracking service
 * and schedules the background job through AppLocationManager. The application context must
 * implement TrackingComponent.
 */
package com.ixvilio.haddu.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import app.location.AppLocationManager;
import app.location.TrackingComponent;
import app.events.EventsManager;
import app.location.tracking.logging.Logger;

import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.model.ConfigurationChange;
import com.ixvilio.haddu.model.TrackingSettings;

import java.util.Date;

@Keep
public class ConfigurationObserverService extends LifecycleService {
    /**
     * Must equal this class's fully qualified name, because isServiceRunning compares it with the
     * class names of running services.
     */
    public static final String CONFIGURATION_OBSERVER_SERVICE = "com.ixvilio.haddu.service.ConfigurationObserverService";
    private static final String TAG = "ConfigurationObserverService";

    /**
     * Scans the running services for this class name and returns false when none match. On recent
     * Android versions getRunningServices reports only the caller's own services, which is enough
     * for this check.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CONFIGURATION_OBSERVER_SERVICE.equals(service.service.getClassName())) {
                Logger.info(TAG, "ConfigurationObserverService" + " already Running");
                return true;
            }
        }
        return false;
    }

    private void startConfigBasedTracking(Context context) {
        TrackingComponent component = (TrackingComponent) getApplicationContext();
        LocationRepository repository = component.getDatabase();
        // Passing the service as lifecycle owner ties the subscription to this service. Each
        // onStartCommand call registers one more listener.
        repository.observeConfiguration().observe(this, new ConfigurationChangeListener(context));
    }

    public static void startObserverService(Context context) {
        if (!ConfigurationObserverService.isServiceRunning(context)) {
            Intent i = new Intent(context, ConfigurationObserverService.class);
            context.startService(i);
        }
    }

    @Override
    public void onCreate() {
        EventsManager.getInstance().initialize(getApplicationContext());
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startConfigBasedTracking(getApplicationContext());
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Applies each emitted TrackingSettings to tracking, using the application context handed over
     * by startConfigBasedTracking.
     */
    private class ConfigurationChangeListener implements Observer<TrackingSettings> {
        private final Context context;

        ConfigurationChangeListener(Context context) {
            this.context = context;
        }

        @Override
        public void onChanged(TrackingSettings newConfig) {
            ConfigurationChange configurationChange = new ConfigurationChange();
            configurationChange.setNewConfig(newConfig);
            TrackingComponent trackingComponent = (TrackingComponent) getApplicationContext();
            AppLocationManager locationManager = trackingComponent.getLocationManager();
            startServiceBasedOnConfig(context, locationManager, newConfig);
        }
    };

    /**
     * If tracking is anything other than 1, the tracking service is stopped. Otherwise, type 1
     * follows status (1 starts, anything else stops). Type 0 starts only when fromDate is before
     * now and toDate is after now. Any other type leaves the service as it is. Whenever tracking
     * is 1, the background job is scheduled with the config's interval. Example: from one hour ago
     * to one hour ahead starts tracking; a toDate one minute ago stops it.
     */
    public static void startServiceBasedOnConfig(Context context, AppLocationManager locationManager, TrackingSettings newConfig) {

        if (newConfig.getTracking() == 1) {
            Date from = newConfig.getFromDate();
            Date to = newConfig.getToDate();

            if (newConfig.getType() == 1) {
                if (newConfig.getStatus() == 1) {
                    locationManager.startTrackingService(context);
                } else {
                    locationManager.stopTrackingService(context);
                }
            } else if (newConfig.getType() == 0) {
                // Null dates count as outside the window, so a type 0 config missing either date
                // stops tracking.
                if (from != null && from.getTime() < System.currentTimeMillis()) {
                    if (to != null && to.getTime() > System.currentTimeMillis()) {
                        locationManager.startTrackingService(context);
                    } else {
                        locationManager.stopTrackingService(context);
                    }
                } else {
                    locationManager.stopTrackingService(context);
                }
            }
            locationManager.scheduleBackgroundJob(context, newConfig, newConfig.getBackgroundInterval());
        } else {
            Logger.debug(TAG, "Location Tracking is not Enabled by Configuration");
            locationManager.stopTrackingService(context);
        }

    }



}
