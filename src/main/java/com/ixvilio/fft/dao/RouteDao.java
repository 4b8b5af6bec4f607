/*
 * Declares the storage for staff location entries and staff events. It covers saving and inserting
 * them, listing and counting those not yet synced, and marking them synced one at a time or in
 * batches. It also attaches addresses to locations and deletes synced rows, all rows, or rows
 * before a date.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.Date;
import java.util.List;

public abstract class RouteDao {

	public abstract List<StaffEvent> getUnsyncedEvents();

	public abstract void saveEvent(StaffEvent link);

	public abstract void updateAddress(
			String uid,
			String status
	);

	public abstract void markLocationSynced(
			String uid,
			String statusCode
	);

	public abstract void markEventSynced(String uid);

	public abstract void markLocationSyncedWithoutAddress(String uid);

	/**
	 * Returns the new row's id, whereas saveLocation returns nothing.
	 */
	public abstract long insertLocation(StaffLocation entry);

	public abstract Date getLastActivityTime(String uid, long localId, long districtId);

	public abstract void saveLocation(StaffLocation entry);

	public abstract List<StaffLocation> getLocationsByAttendance(String uid);

	public abstract List<StaffLocation> getUnsyncedLocations();

	public abstract StaffLocation getLocation(
			String uid,
			Date date
	);

	public abstract int countUnsyncedLocations();

	public abstract void deleteSyncedLocations();

	public abstract int countUnsyncedEvents();

	public abstract int deleteSyncedEvents();

    public abstract void clear(Date before);

    public abstract int countActiveEntries();

    public abstract void deleteStaffEvents();

    public abstract void deleteStaffLocations();

    public abstract Object getEntries();

    public abstract void updateLocationAddress(String uid, String address);

    /**
     * Batch form that takes a list of uids, alongside the single-uid markLocationSynced variants
     * above.
     */
    public abstract void markLocationsSynced(List<String> uids);
}
