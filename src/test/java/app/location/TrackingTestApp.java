package app.location;

import android.app.Application;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.haddu.database.LocationDatabase;
import com.ixvilio.haddu.database.LocationRepository;

/**
 * The tracking side of the app's Application, as FFT joins it.
 */
public class TrackingTestApp extends Application implements TrackingComponent, androidx.work.Configuration.Provider {
    private AppExecutors executors;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsManager.getInstance().init(this, "ATTENDANCE");
        executors = new AppExecutors();
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public AppLocationManager getLocationManager() {
        return AppLocationManager.getInstance(this);
    }

    @Override
    public LocationRepository getDatabase() {
        return LocationRepository.getInstance(getLocationDatabase());
    }

    public LocationDatabase getLocationDatabase() {
        return LocationDatabase.getInstance(this, executors);
    }
}
