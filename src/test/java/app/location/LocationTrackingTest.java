package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.ixvilio.haddu.database.LocationRepository;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.service.ConfigurationObserverService;
import com.ixvilio.haddu.service.LocationTrackingService;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import playservices.PlayServicesStandIn;
import server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * With tracking switched on in the stored settings, the app's start leads to the tracking
     * service, and a fix from the fused provider ends as a LOCATION row.
     */
    @Test
    public void fedFixIsStoredByTheTrackingService() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationRepository repository = app.getDatabase();
        repository.updateConfiguration(1);

        // What MainActivity does once the databases are ready.
        app.getLocationManager();
        Intent observer = shadowOf(app).getNextStartedService();
        assertEquals(ConfigurationObserverService.class.getName(), observer.getComponent().getClassName());
        Robolectric.buildService(ConfigurationObserverService.class, observer).create().startCommand(0, 1);

        AtomicReference<Intent> tracking = new AtomicReference<>();
        await(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(LocationTrackingService.class.getName())) tracking.set(next);
            return tracking.get() != null;
        });
        Robolectric.buildService(LocationTrackingService.class, tracking.get()).create().startCommand(0, 1);
        await(PlayServicesStandIn::hasLocationRequest);

        Location fix = new Location("fused");
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        fix.setAccuracy(8f);
        fix.setTime(1_700_000_000_000L);
        PlayServicesStandIn.deliverLocation(fix);

        AtomicReference<LocationFix> stored = new AtomicReference<>();
        await(() -> {
            repository.loadLatestLocation(stored::set);
            return stored.get() != null && stored.get().getTimestamp() == fix.getTime();
        });
        assertEquals(12.9716, stored.get().getLatitude(), 1e-9);
        assertEquals(77.5946, stored.get().getLongitude(), 1e-9);
        assertEquals(0, stored.get().getSynced());

        // Closing the attendance syncs the locations: the fix becomes a staff location of that
        // attendance, which the location upload sends.
        ServerStandIn server = ServerStandIn.start();
        PrefsManager.getInstance().putString("ServerURLIdentifier", server.url());
        StaffAttendance attendance = new StaffAttendance();
        attendance.setUid("attendance-1");
        SyncManager.syncLocationsAndEvents(app, "device", "staff-1", attendance, repository,
                app.getComponent().firmRepository(), null);
        AtomicReference<List<StaffLocation>> copied = new AtomicReference<>();
        await(() -> {
            app.getConfig().diskIO().execute(() -> copied.set(app.getAppDatabase().getRouteDao().getLocationsByAttendance("attendance-1")));
            return copied.get() != null && !copied.get().isEmpty();
        });
        server.stop();
        assertEquals(1, copied.get().size());
        assertEquals(stored.get().getUid(), copied.get().get(0).getUid());
        assertEquals("staff-1", copied.get().get(0).getStaffUid());
        assertEquals(12.9716, copied.get().get(0).getLatitude(), 1e-9);
    }

    /**
     * Tracking that stopped because the location permission was taken away starts again with the
     * same settings once the permission is back.
     */
    @Test
    public void trackingStoppedForALostPermissionStartsAgain() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlayServicesStandIn.reset();
        LocationUpdater updater = LocationUpdater.getInstance();
        updater.initialize(app);
        com.ixvilio.haddu.model.TrackingSettings settings = new com.ixvilio.haddu.model.TrackingSettings();
        settings.setUpdateInterval(45_000);
        AppLocationManager.TrackerListener listener = new AppLocationManager.TrackerListener() {
            @Override public void onLocation(Location location) { }
            @Override public boolean isTrackerListener() { return true; }
        };
        updater.startTracking(settings, listener);
        await(PlayServicesStandIn::hasLocationRequest);

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        updater.requestLastLocation(listener);
        assertTrue(!PlayServicesStandIn.hasLocationRequest());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        updater.startTracking(settings, listener);
        await(PlayServicesStandIn::hasLocationRequest);
        updater.removeTracker(listener);
        updater.stopIfUnused();
    }
}
