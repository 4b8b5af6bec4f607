package app.location;

import com.ixvilio.haddu.database.LocationRepository;

/**
 * What the application hands the tracking services: its location manager and the tracking
 * database.
 */
public interface TrackingComponent {
    AppLocationManager getLocationManager();

    LocationRepository getDatabase();
}
