package playservices;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Activity recognition of the stand-in: it keeps the PendingIntent that detected activities go
 * to. Transition and sleep updates, which the app does not use, fail.
 */
class StandInActivityRecognitionClient implements ActivityRecognitionClient {

    @Override
    public Task<Void> requestActivityUpdates(long intervalMillis, PendingIntent intent) {
        PlayServicesStandIn.activityIntent = intent;
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeActivityUpdates(PendingIntent intent) {
        PlayServicesStandIn.activityIntent = null;
        return Tasks.forResult(null);
    }

    private static Task<Void> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("not used by the app"));
    }

    @Override
    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        return unsupported();
    }

    @Override
    public Task<Void> removeSleepSegmentUpdates(PendingIntent intent) {
        return unsupported();
    }

    @Override
    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        return unsupported();
    }

    @Override
    public Task<Void> requestSleepSegmentUpdates(PendingIntent intent, SleepSegmentRequest request) {
        return unsupported();
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}
