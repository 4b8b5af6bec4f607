package playservices;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Geofencing of the stand-in: it keeps the geofences and the PendingIntent that transitions go to.
 */
class StandInGeofencingClient implements GeofencingClient {

    @Override
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        for (Geofence geofence : request.getGeofences()) {
            PlayServicesStandIn.geofences.removeIf(g -> g.getRequestId().equals(geofence.getRequestId()));
            PlayServicesStandIn.geofences.add(geofence);
        }
        PlayServicesStandIn.geofenceIntent = intent;
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(PendingIntent intent) {
        PlayServicesStandIn.geofences.clear();
        PlayServicesStandIn.geofenceIntent = null;
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(List<String> requestIds) {
        PlayServicesStandIn.geofences.removeIf(g -> requestIds.contains(g.getRequestId()));
        return Tasks.forResult(null);
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}
