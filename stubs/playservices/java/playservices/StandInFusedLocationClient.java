package playservices;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Fused location provider of the stand-in: callback requests are kept and get the fixes that
 * PlayServicesStandIn.deliverLocation feeds; the last fed fix is the last location. The forms the
 * app does not use fail.
 */
class StandInFusedLocationClient implements FusedLocationProviderClient {

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!PlayServicesStandIn.callbacks.contains(callback)) {
            PlayServicesStandIn.callbacks.add(callback);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        PlayServicesStandIn.callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(PlayServicesStandIn.lastLocation);
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("not used by the app"));
    }

    @Override
    public Task<Void> flushLocations() {
        return unsupported();
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return unsupported();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return unsupported();
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        return unsupported();
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return unsupported();
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        return unsupported();
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return unsupported();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        return unsupported();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        return unsupported();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        return unsupported();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        return unsupported();
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return unsupported();
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        return unsupported();
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}
