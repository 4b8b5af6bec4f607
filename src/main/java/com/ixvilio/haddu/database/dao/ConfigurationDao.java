/*
 * Declares the tracking-settings store: an insert that returns a row id, three narrow updates, and
 * a read of one settings record, either direct or as LiveData.
 */
package com.ixvilio.haddu.database.dao;

import androidx.lifecycle.LiveData;

import com.ixvilio.haddu.model.TrackingSettings;

public interface ConfigurationDao {
    long insert(TrackingSettings settings);

    void updateAlert(int alert);

    void updateLocationInterval(long locationInterval);

    TrackingSettings getConfiguration();

    void updateTracking(int tracking);

    LiveData<TrackingSettings> getConfigurationLive();
}
