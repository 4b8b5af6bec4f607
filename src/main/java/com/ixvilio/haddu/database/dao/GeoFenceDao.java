/*
 * Declares a status-filtered read of stored geofences and an insert of one transition event.
 */
package com.ixvilio.haddu.database.dao;

import com.ixvilio.haddu.model.Geofence;
import com.ixvilio.haddu.model.GeofenceTransition;

import java.util.List;

public interface GeoFenceDao {
    List<Geofence> getGeoFencesByStatus(int status);

    void insertEvent(GeofenceTransition geofenceEvent);
}
