package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixvilio.haddu.model.TrackingSettings;
import com.ixvilio.haddu.service.ConfigurationObserverService;
import com.ixvilio.haddu.service.LocationTrackingService;

import com.ixvilio.fft.FFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingWindowTest {

    private static TrackingSettings windowSettings(String from, String to) {
        TrackingSettings settings = new TrackingSettings();
        settings.setTracking(1);
        settings.setType(0);
        settings.setFromTime(from);
        settings.setToTime(to);
        return settings;
    }

    /**
     * Type-0 settings track only inside their daily window, and each change schedules the
     * background job that checks the window.
     */
    @Test
    public void trackingFollowsTheDailyWindow() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        AppLocationManager manager = app.getLocationManager();
        shadowOf(app).clearStartedServices();

        ConfigurationObserverService.startServiceBasedOnConfig(app, manager, windowSettings("00:00:00", "23:59:59"));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LocationTrackingService.class.getName(), started.getComponent().getClassName());
        List<WorkInfo> jobs = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppLocationManager.BACKGROUND_JOB).get();
        assertEquals(1, jobs.size());
        assertFalse(jobs.get(0).getState().isFinished());

        ConfigurationObserverService.startServiceBasedOnConfig(app, manager, windowSettings("23:59:59", "23:59:59"));
        assertNull(shadowOf(app).getNextStartedService());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(LocationTrackingService.class.getName(), stopped.getComponent().getClassName());
    }

    /**
     * From the start: the login download's LOCATION_INTERVAL (minutes) and LOCATION_ALERT set
     * the stored tracking configuration; its window is the default the location database is
     * created with, since nothing the app downloads carries one.
     */
    @Test
    public void theLoginDownloadSetsTheTrackingInterval() throws Exception {
        com.ixvilio.fft.ui.SignedInApp app = new com.ixvilio.fft.ui.SignedInApp();
        try {
            app.server.rows("configurations").add(com.google.gson.JsonParser.parseString(
                    "{uid: 'CF-1', configuration: 'LOCATION_INTERVAL', value: '5'}").getAsJsonObject());
            app.server.rows("configurations").add(com.google.gson.JsonParser.parseString(
                    "{uid: 'CF-2', configuration: 'LOCATION_ALERT', value: '30'}").getAsJsonObject());
            app.start();
            app.idle();
            TrackingSettings stored = com.ixvilio.fft.ui.SignedInApp.await(app.app.getLocationRepository()::loadTrackingSettings);
            assertEquals(5 * 60 * 1000L, stored.getIntervalMillis());
            assertEquals(30, stored.getAlertMinutes());
            assertEquals("06:00:00", stored.getFromTime());
            assertEquals("23:59:59", stored.getToTime());
        } finally {
            app.stop();
        }
    }
}
