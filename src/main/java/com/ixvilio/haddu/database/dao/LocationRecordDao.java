/*
 * Declares location-fix storage: an id-returning insert, latest, status-filtered and observable
 * reads, and deletes by uid or of everything.
 */
package com.ixvilio.haddu.database.dao;

import androidx.lifecycle.LiveData;

import com.ixvilio.haddu.model.LocationFix;

import java.util.List;

public interface LocationRecordDao {
    LocationFix getLatestRecord();

    void deleteByUid(String uid);

    long insert(LocationFix fix);

    LiveData<LocationFix> getLocationRecordsLive();

    void deleteAll();

    List<LocationFix> getRecordsByStatus(int status);
}
