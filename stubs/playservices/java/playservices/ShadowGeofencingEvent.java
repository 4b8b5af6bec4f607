package playservices;

import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the transition that PlayServicesStandIn.triggerGeofences put into the intent; the
 * stand-in reports no geofencing errors.
 */
@Implements(value = GeofencingEvent.class, isInAndroidSdk = false)
public class ShadowGeofencingEvent {
    private int transition;
    private final List<Geofence> triggering = new ArrayList<>();

    @Implementation
    protected static GeofencingEvent fromIntent(Intent intent) {
        GeofencingEvent event = Shadow.newInstanceOf(GeofencingEvent.class);
        ShadowGeofencingEvent shadow = Shadow.extract(event);
        shadow.transition = intent.getIntExtra(PlayServicesStandIn.EXTRA_TRANSITION, -1);
        List<String> ids = intent.getStringArrayListExtra(PlayServicesStandIn.EXTRA_REQUEST_IDS);
        for (Geofence geofence : PlayServicesStandIn.geofences) {
            if (ids != null && ids.contains(geofence.getRequestId())) shadow.triggering.add(geofence);
        }
        return event;
    }

    @Implementation
    protected boolean hasError() {
        return false;
    }

    @Implementation
    protected int getErrorCode() {
        return -1;
    }

    @Implementation
    protected int getGeofenceTransition() {
        return transition;
    }

    @Implementation
    protected List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
