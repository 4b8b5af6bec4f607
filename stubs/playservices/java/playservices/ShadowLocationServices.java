package playservices;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Hands the app the stand-in's fused location, settings and geofencing clients.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {
    private static final FusedLocationProviderClient FUSED = new StandInFusedLocationClient();
    private static final SettingsClient SETTINGS = new StandInSettingsClient();
    private static final GeofencingClient GEOFENCING = new StandInGeofencingClient();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return FUSED;
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return SETTINGS;
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return GEOFENCING;
    }

    @Resetter
    public static void reset() {
        PlayServicesStandIn.reset();
    }
}
