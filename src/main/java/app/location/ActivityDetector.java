package app.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.events.EventsManager;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.DetectedActivity;
import com.ixvilio.haddu.events.model.EventData;
import com.ixvilio.haddu.service.ActivityRecognizeIntentService;

/**
 * Receives the activities that activity recognition detects: each is logged as an event, and the
 * most confident one since the last fix is handed to the next fix.
 */
public class ActivityDetector {
    private static final ActivityDetector INSTANCE = new ActivityDetector();

    private DetectedActivity latest;

    private ActivityDetector() {
    }

    public static ActivityDetector getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void start(Context context, long intervalMillis) {
        ActivityRecognition.getClient(context).requestActivityUpdates(intervalMillis, pendingIntent(context));
    }

    @SuppressLint("MissingPermission")
    public void stop(Context context) {
        ActivityRecognition.getClient(context).removeActivityUpdates(pendingIntent(context));
    }

    private PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(context, ActivityRecognizeIntentService.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        return PendingIntent.getService(context, 0, intent, flags);
    }

    public synchronized void onActivityUpdate(DetectedActivity activity) {
        EventsManager.getInstance().logActivityChanged(new EventData.ActivityData(activity.getType(), activity.getConfidence()));
        if (latest == null || activity.getConfidence() > latest.getConfidence()) {
            latest = activity;
        }
    }

    /**
     * The most confident activity since the last call, or null when none came.
     */
    synchronized DetectedActivity takeActivity() {
        DetectedActivity activity = latest;
        latest = null;
        return activity;
    }
}
