/*
 * Funnels calls from the rest of the app to three DAOs taken from LocationDatabase. Most reads and
 * writes are queued on the database's query executor. Their results reach callers through
 * ResultHandler.setResult on that executor thread, not the caller's. The two observe methods
 * instead hand back the DAOs' LiveData directly. One shared instance comes from getInstance, and
 * the methods at the end forward to the earlier ones under other names.
 */
package com.ixvilio.haddu.database;

import androidx.lifecycle.LiveData;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.haddu.database.dao.ConfigurationDao;
import com.ixvilio.haddu.database.dao.GeoFenceDao;
import com.ixvilio.haddu.database.dao.LocationRecordDao;
import com.ixvilio.haddu.model.ConfigurationChange;
import com.ixvilio.haddu.model.Geofence;
import com.ixvilio.haddu.model.GeofenceTransition;
import com.ixvilio.haddu.model.LocationFix;
import com.ixvilio.haddu.model.TrackingSettings;

import java.util.List;
import java.util.concurrent.Executor;

public class LocationRepository {

    /**
     * Volatile so that getInstance's unlocked read never sees a half-built repository.
     */
    private static volatile LocationRepository instance;

    private final ConfigurationDao configurationDao;
    private final GeoFenceDao geoFenceDao;
    private final LocationRecordDao locationDao;
    private final Executor executor;

    public LocationRepository(LocationDatabase database) {
        configurationDao = database.locationDao();
        geoFenceDao = database.historyDao();
        locationDao = database.favoriteDao();
        // Using the database's own query executor puts repository tasks on the same executor Room
        // uses for its queries.
        executor = database.getQueryExecutor();
    }

    /**
     * Only the first call's database is used. Once the instance exists the argument is ignored, so
     * every caller shares the repository built from that first database.
     */
    public static LocationRepository getInstance(LocationDatabase database) {
        if (instance == null) {
            synchronized (LocationRepository.class) {
                if (instance == null) {
                    instance = new LocationRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * synchronized guards only the hand-off to the executor; the insert itself runs later on the
     * executor thread, outside the lock.
     */
    public synchronized void insertGeoFence(final GeofenceTransition geofenceTransition) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                geoFenceDao.insertEvent(geofenceTransition);
            }
        });
    }

    public void loadConfiguration(final ResultHandler<TrackingSettings>  resultHandler) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread, so a handler that updates the UI has to switch
                // threads itself.
                resultHandler.setResult(configurationDao.getConfiguration());
            }
        });
    }

    public void loadGeoFenceEvents(final int status, final ResultHandler<List<Geofence>>  handler) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.setResult(geoFenceDao.getGeoFencesByStatus(status));
            }
        });
    }

    public void loadLatestLocation(final ResultHandler<LocationFix> resultHandler) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                resultHandler.setResult(locationDao.getLatestRecord());
            }
        });
    }

    public LiveData<LocationFix> observeLatestLocation() {
        return locationDao.getLocationRecordsLive();
    }

    public LiveData<TrackingSettings> observeConfiguration() {
        return configurationDao.getConfigurationLive();
    }

    public void loadLocations(final ResultHandler<List<LocationFix>> handler) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Passes a fixed status of 0 to getRecordsByStatus.
                handler.setResult(locationDao.getRecordsByStatus(0));
            }
        });
    }

    public synchronized void insertLocation(final LocationFix appLocation) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                locationDao.insert(appLocation);
                // The timestamp is stored only after insert returns, so a failed insert leaves the
                // previous LAST_LOCATION_DB_TIME in place.
                PrefsManager.getInstance().putLong("LAST_LOCATION_DB_TIME", System.currentTimeMillis());
            }
        });
    }

    public void updateConfiguration(final int tracking) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ConfigurationChange change = new ConfigurationChange();
                // Reads the row before and after updateTracking within one task, so both snapshots
                // come from the same queued unit of work.
                change.setOldConfig(configurationDao.getConfiguration());
                configurationDao.updateTracking(tracking);
                change.setNewConfig(configurationDao.getConfiguration());

            }
        });
    }

    public void deleteConfiguration(final int alert) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Writes the alert value through updateAlert on the executor; saveAlertMinutes
                // forwards here.
                configurationDao.updateAlert(alert);
            }
        });
    }

    public void updateConfigurationTime(final long time) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                configurationDao.updateLocationInterval(time);
            }
        });
    }


    public void deleteLocation(final String uid) {
        // Unlike the methods above, this calls the DAO directly on the caller's thread rather than
        // queuing it on the executor.
        locationDao.deleteByUid(uid);
    }

    // The same calls under the names that the app's screens and repositories use.

    public void loadTrackingSettings(final ResultHandler<TrackingSettings> resultHandler) {
        loadConfiguration(resultHandler);
    }

    public void getTrackingSettings(final ResultHandler<TrackingSettings> resultHandler) {
        loadConfiguration(resultHandler);
    }

    public void loadSettings(final ResultHandler<TrackingSettings> resultHandler) {
        loadConfiguration(resultHandler);
    }

    /**
     * Despite the name, this is a one-time load through loadConfiguration, not a LiveData
     * subscription.
     */
    public void observe(final ResultHandler<TrackingSettings> resultHandler) {
        loadConfiguration(resultHandler);
    }

    public LiveData<LocationFix> getLastLocation() {
        return observeLatestLocation();
    }

    public void setTrackingStatus(final int status) {
        // Both setTrackingStatus and updateStatus pass the value straight to updateConfiguration
        // as the new tracking setting.
        updateConfiguration(status);
    }

    public void updateStatus(final int status) {
        updateConfiguration(status);
    }

    public void saveAlertMinutes(final int alertMinutes) {
        deleteConfiguration(alertMinutes);
    }

    public void saveIntervalMillis(final long intervalMillis) {
        // Passes the value unchanged to updateLocationInterval through updateConfigurationTime; no
        // unit conversion happens here.
        updateConfigurationTime(intervalMillis);
    }
}
