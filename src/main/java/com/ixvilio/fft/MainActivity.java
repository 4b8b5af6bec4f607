/*
 * The main screen, built on LocationTrackingActivity. onCreate sets the theme and layout,
 * schedules the two background jobs, creates the in-app update manager and ensures a notification
 * channel exists. onPostCreate chains the startup checks: it waits for the location database, then
 * for AppDatabase readiness, before starting the location manager. It also checks Play services,
 * runs a one-time fetch of staff channel activities guarded by ACTIVITY_SYNC, and runs the full
 * update check. onResume repeats a narrower update check that only resumes an immediate update
 * already running or completes a downloaded one. A static helper copies the database file into the
 * app's external files directory.
 */
package com.ixvilio.fft;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.LocaleHelper;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.util.WorkScheduler;

import app.location.LocationTrackingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.List;

public class MainActivity extends LocationTrackingActivity {
    private AppUpdateManager updateManager;

    public MainActivity() {
        // The language is applied here, in the constructor, before the activity's context is
        // attached.
        LocaleHelper.applyLanguageToWrapper(MainActivity.this);
    }

    private void ensureNotificationChannel() {
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // leaves the existing one, and any user changes to it, in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.notification_channel_general);

            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Returns the copied file, or null on any failure. That includes a null external directory or
     * a missing database file, since every exception is caught and dropped.
     */
    public static File copyDatabaseToExternal(Context context) {
        try {
            // External storage directory where we want to copy the database
            File externalDir = context.getExternalFilesDir(null);
            if (externalDir.canWrite()) {
                // Database file path
                File dbFile = context.getDatabasePath("recibo_fft");
                File externalDbFile = new File(externalDir, "recibo_fft");

                // Copy the database to external storage
                try (FileInputStream src = new FileInputStream(dbFile);
                     FileOutputStream dst = new FileOutputStream(externalDbFile)) {
                FileChannel srcChannel = src.getChannel();
                FileChannel dstChannel = dst.getChannel();

                // This copies the whole file, from position 0 for srcChannel.size() bytes, over
                // any earlier copy with the same name.
                dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
                srcChannel.close();
                dstChannel.close();
                return externalDbFile; // Return the path of the copied DB
                }
            }
        } catch (Exception e) {
        }
        return null; // If copying failed
    }

    /**
     * Nothing happens until the location database reports it exists. Then the location manager
     * starts only once AppDatabase's ready state turns TRUE, and getLocationManager creates it
     * through AppLocationManager.getInstance.
     */
    private void handleReadyState(FFT application, Boolean ready) {
        if (ready) application.getAppDatabase().getReadyState().observe(this,locationReady -> {
            if (locationReady) {
                application.getLocationManager();
            }
        });
    }

    private void handleUpdateState(AppUpdateInfo appUpdateInfo) {
        // An immediate update that is already running is resumed before anything else. A flexible
        // update that has finished downloading is installed next. Only after both checks does a
        // newly available update get started.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
            return;
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            updateManager.completeUpdate();
            return;
        }
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // the update type depends on the priority and on how stale the installed version is
            int updatePriority = appUpdateInfo.updatePriority();
            // Priority 5 and above forces an immediate update. For example, priority 3 with
            // staleness 2 days starts nothing, while priority 3 with staleness 6 days starts a
            // flexible one.
            if (updatePriority >= 5) {
                startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
            } else {
                Integer stalePeriod = appUpdateInfo.clientVersionStalenessDays();
                // Unknown staleness (null) is treated like a stale version and also starts a
                // flexible update.
                if(stalePeriod==null || (stalePeriod!=null && stalePeriod >= 4)){
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE);
                }
            }

        }
    }

    private void handleUpdateStateOnResume(AppUpdateInfo appUpdateInfo) {
        // On resume only the two continuation cases are handled, so a newly available update is
        // offered again only on the next onPostCreate.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
        else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            updateManager.completeUpdate();
        }
    }

    private void startUpdate(AppUpdateInfo appUpdateInfo, int targetType) {
        try {
            // Only update types that Play reports as allowed are started. Any exception while
            // starting the flow is dropped, so the app keeps running on the installed version.
            if (appUpdateInfo.isUpdateTypeAllowed(targetType)) {
                // The outcome comes back to onActivityResult under this request code.
                updateManager.startUpdateFlowForResult(appUpdateInfo, targetType, MainActivity.this, 1116);
            }
        } catch (Exception ignored){
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ThemeHelper(this);
        setContentView(R.layout.fft_activity_main);
        WorkScheduler.scheduleServerUpdate(getApplicationContext());
        WorkScheduler.scheduleAutoCleanUp(getApplicationContext());
        updateManager = AppUpdateManagerFactory.create(MainActivity.this);
        ensureNotificationChannel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final FFT application = (FFT) getApplication();
        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        application.getLocationDatabase().getDatabaseExists().observe(this, ready -> handleReadyState(application, ready));

        // Play services check
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int result = availability.isGooglePlayServicesAvailable(this);
        // The dialog shows only when the user can resolve the problem; other failures show
        // nothing.
        if (result != ConnectionResult.SUCCESS && availability.isUserResolvableError(result)) {
            availability.getErrorDialog(this, result, 1114).show();
        }
        // Once ACTIVITY_SYNC is true, the fetch never runs again. A missing staff member sets the
        // flag without fetching, and a null cloud result leaves it false, so the next onPostCreate
        // tries again.
        if(!PrefsManager.getInstance().getBoolean("ACTIVITY_SYNC")) {
            // Activity sync using the staff info
            final FFT applicationContext = (FFT) getApplicationContext();
            applicationContext.getComponent().firmRepository().getCurrentStaff(new ResultHandler<Staff>() {
                @Override
                public void setResult(Staff staff) {
                    if (staff != null) {
                        // The cloud call runs on the network-IO executor, off the main thread that
                        // delivers the staff result.
                        applicationContext.getConfig().getNetworkIoExecutor().execute(() -> {
                            CloudRepository client = applicationContext.getCloudClient();
                            client.getStaffChannelActivities(result -> {
                                if (result != null) {
                                    List<FieldActivity> activities = result.getData().getStaffActivityList();
                                    // The visits are saved asynchronously, so the flag is set
                                    // before that save finishes.
                                    applicationContext.getComponent().activityRepository().saveVisitsAsync(activities);
                                    PrefsManager.getInstance().putBoolean("ACTIVITY_SYNC", true);
                                }
                            });
                        });

                    } else {
                        PrefsManager.getInstance().putBoolean("ACTIVITY_SYNC", true);
                    }
                }
            });
        }
        // The full check runs once per activity creation; onResume runs only the narrower one.
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleUpdateState(appUpdateInfo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This completes or resumes an update started earlier, for example after the user returns
        // from the flexible download.
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleUpdateStateOnResume(appUpdateInfo));
    }
}
