/*
 * Receives activity recognition results from Play Services and passes every probable activity, one
 * at a time, to the shared ActivityDetector. When the service is created, it first asks the
 * application, which must implement TrackingComponent, for its location manager.
 */
package com.ixvilio.haddu.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Keep;

import app.location.ActivityDetector;
import app.location.TrackingComponent;
import app.location.tracking.logging.Logger;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

@Keep
public class ActivityRecognizeIntentService extends IntentService {
    private static final String TAG = "ActivityRecognizeIntentService";


    public ActivityRecognizeIntentService() {
        super(ActivityRecognizeIntentService.class.getSimpleName());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws ClassCastException if the application does not implement
        // TrackingComponent. The returned manager is not kept; the call is made only for its
        // effect.
        TrackingComponent trackingComponent = (TrackingComponent) getApplication();
        trackingComponent.getLocationManager();
        Logger.debug(TAG, "Initialized from ActivityRecognizeIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

        // Every candidate in the result is forwarded in list order, not just the most probable
        // one.
        for (DetectedActivity activity : result.getProbableActivities()) {
            ActivityDetector.getInstance().onActivityUpdate(activity);
        }

    }

}
