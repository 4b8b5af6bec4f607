/*
 * WorkManager worker tied to the location manager. startWork wraps executeStartWork in a
 * CallbackToFutureAdapter future through MJobWorkAdapter. The work touches the TrackingComponent's
 * location manager and reports success at once. When the work is stopped, onStopped reads the
 * TrackingSettings stored as JSON in the input data and shuts the location manager down if that
 * configuration no longer allows tracking.
 */
package com.ixvilio.haddu.service;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.location.AppLocationManager;
import app.location.TrackingComponent;
import app.location.tracking.logging.Logger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.ixvilio.haddu.model.TrackingSettings;

import java.util.Date;

public class MJobService extends ListenableWorker {

    public MJobService(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    private TrackingSettings loadConfiguration() {
        // Gson returns null for a null string, and onStopped then only logs.
        String config = getInputData().getString("LOCATION_CONFIGURATION");
        Gson gson = new Gson();
        return gson.fromJson(config, TrackingSettings.class);
    }

    private Object doStartWork(CallbackToFutureAdapter.Completer completer) throws Exception {
        TrackingComponent component = (TrackingComponent)getApplicationContext();
        component.getLocationManager();
        // Success is set synchronously, so the future is already complete when startWork returns.
        completer.set(ListenableWorker.Result.success());
        // CallbackToFutureAdapter uses the value returned from attachCompleter only as a debug
        // label.
        return completer;
    }

    @Override
    public void onStopped() {
        TrackingSettings configuration = loadConfiguration();
        if (configuration != null) {
            Date from = configuration.getFromDate();
            Date to = configuration.getToDate();

            // Type 1 shuts down only for status 0; other status values leave tracking running.
            // Type 0 shuts down when now is not strictly between fromDate and toDate, with null
            // dates counting as outside. Other types are left untouched. Example: a fromDate one
            // hour ago and a toDate one minute ago lead to shutdown.
            if (configuration.getType() == 1) {
                if (configuration.getStatus() == 0) {
                    TrackingComponent component = (TrackingComponent) getApplicationContext();
                    AppLocationManager locationManager = component.getLocationManager();
                    locationManager.shutdown(getApplicationContext());
                }
            } else if (configuration.getType() == 0) {
                if (from == null || from.getTime() >= System.currentTimeMillis()) {
                    TrackingComponent component = (TrackingComponent) getApplicationContext();
                    AppLocationManager locationManager = component.getLocationManager();
                    locationManager.shutdown(getApplicationContext());
                } else {
                    if (to == null || to.getTime() <= System.currentTimeMillis()) {
                        TrackingComponent component = (TrackingComponent) getApplicationContext();
                        AppLocationManager locationManager = component.getLocationManager();
                        locationManager.shutdown(getApplicationContext());
                    }
                }
            }
        } else {
            Logger.info("MJobService", "Job Configuration is null");
        }
        Logger.info("MJobService", "AppJobService onStopJob");
        super.onStopped();
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        Logger.info("MJobService", "AppJobService onStartJob");
        return CallbackToFutureAdapter.getFuture(new MJobWorkAdapter(this));
    }

    public Object executeStartWork(CallbackToFutureAdapter.Completer completer) {
        try {
            doStartWork(completer);
            return completer;
        } catch (Throwable thrown) {
            // Any throwable from doStartWork, checked ones included, is rethrown unchanged without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
