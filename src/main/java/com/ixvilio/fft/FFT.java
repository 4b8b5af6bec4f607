/*
 * The Application class. It opens the "ATTENDANCE" preferences and applies the stored language,
 * then in onCreate creates the shared AppExecutors, installs the crash screen and registers a
 * connectivity receiver. It is also the access point that other code casts the application context
 * to: the database, cloud client, repositories, location database and location manager are all
 * reached through it, mostly through several alias getters each. The config field is set only in
 * onCreate, so any getter that passes it along is meant for use after that point.
 */
package com.ixvilio.fft;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDexApplication;

import app.crash.CrashReportHelper;
import app.location.AppLocationManager;
import app.location.TrackingComponent;
import app.location.config.ErrorScreenConfig;

import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.model.LocaleHelper;
import com.ixvilio.fft.receiver.NetworkChangeReceiver;
import com.ixvilio.haddu.database.LocationDatabase;
import com.ixvilio.haddu.database.LocationRepository;

public class FFT extends MultiDexApplication implements TrackingComponent, androidx.work.Configuration.Provider {
    private AppExecutors config;

    @Override
    public AppLocationManager getLocationManager() {
        return AppLocationManager.getInstance(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so this is the earliest point to open the
        // preferences. The context returned by LocaleHelper becomes the application's base
        // context.
        PrefsManager.getInstance().init(base, "ATTENDANCE");
        super.attachBaseContext(LocaleHelper.applyLanguage(base));
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // This returns the default WorkManager configuration. Because FFT is a
        // Configuration.Provider, WorkManager can take its configuration from here.
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public LocationRepository getDatabase() {
        // A new LocationRepository wrapper is requested on each call, over whatever
        // LocationDatabase.getInstance returns.
        return LocationRepository.getInstance(LocationDatabase.getInstance(this, config));
    }

    public AppExecutors getConfig() {
        return config;
    }

    public AppDatabase getAppDatabase() {
        return AppDatabase.getInstance(this, config);
    }

    public LocationDatabase getLocationDatabase() {
        return LocationDatabase.getInstance(this, config);
    }

    public DaoProvider getComponent() {
        // DaoProvider is built only on the first call, yet every call still evaluates all four
        // arguments, including reading the Android ID.
        return DaoProvider.getInstance(getAppDatabase(), getCloudClient(), getConfig(), DeviceInfo.getAndroidId(getApplicationContext()));
    }

    /** The settings the sync tasks change. */
    public Preferences getPreferences() {
        // A new object on each call; Preferences holds no state, since it writes straight to
        // PrefsManager.
        return new Preferences();
    }

    /** Logs the signed-in staff member's attendance day out. */
    public AttendanceManager getAttendanceManager() {
        return new AttendanceManager();
    }

    public static class Preferences {
        /** 0 clears the master sync time, so the master data is asked for again. */
        public void setMasterSyncState(int state) {
            // The int is widened to a long and stored under "MASTER_SYNC".
            PrefsManager.getInstance().putLong("MASTER_SYNC", state);
        }
    }

    /**
     * An inner, non-static class, because logout needs the enclosing FFT's getComponent.
     */
    public class AttendanceManager {
        /** Logs today's open attendance out now; reason 1 is the automatic logout of a leave day. */
        public void logout(int reason) {
            // Reason 1 maps to "AUTO_LOGOUT"; any other value maps to "MANUAL_LOGOUT".
            getComponent().getStaffRepository().logoutOpenAttendance(reason == 1 ? "AUTO_LOGOUT" : "MANUAL_LOGOUT");
        }
    }

    public CloudRepository getCloudClient () {
        // The cloud client runs its calls on the network-IO executor, which is created in
        // onCreate.
        return CloudRepository.getInstance(this, config.getNetworkIoExecutor());
    }

    public CloudRepository getCloudRepository() {
        return getCloudClient();
    }

    public AppExecutors getExecutors() {
        return config;
    }

    public AppExecutors getAppExecutors() {
        return config;
    }

    public DaoProvider getRepositories() {
        return getComponent();
    }

    public DaoProvider getRepositoryProvider() {
        return getComponent();
    }

    public LocationRepository getLocationRepository() {
        return getDatabase();
    }

    public LocationRepository getLocationConfig() {
        return getDatabase();
    }

    public LocationRepository getSettingsRepository() {
        return getDatabase();
    }

    public LocationRepository getSettingsComponent() {
        return getDatabase();
    }

    public AppLocationManager getLocationTracker() {
        return getLocationManager();
    }

    public AppLocationManager getLocationComponent() {
        return getLocationManager();
    }

    public AppLocationManager getLocationModule() {
        return getLocationManager();
    }

    public FFT getTrackingComponent() {
        return this;
    }

    public FFT getAppComponent() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The stored language is applied again, because a configuration change can reset the
        // resources' locale.
        LocaleHelper.applyLanguage(this);
    }

    @Override
    public void onCreate () {
        super.onCreate();
        PrefsManager.getInstance().init(this, "ATTENDANCE");
        // No order upload outlives the process that sent it.
        PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
        // Executors are created after the preferences are initialised and before anything here
        // needs them.
        config = new AppExecutors();
        // The drawable passed here is what DefaultErrorActivity reads back through
        // getErrorDrawable.
        CrashReportHelper.install(this, new ErrorScreenConfig(R.drawable.ic_alert_24dp));
        // Connectivity changes reach only receivers registered while the app runs.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
