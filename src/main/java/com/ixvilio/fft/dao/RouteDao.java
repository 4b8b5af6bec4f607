package com.ixvilio.fft.dao;

import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.Date;
import java.util.List;

public abstract class RouteDao {

	public abstract List<StaffEvent> findAllLinks();

	public abstract void insertLink(StaffEvent link);

	public abstract void updateEntryStatus(
			String uid,
			String status
	);

	public abstract void updateEntryNote(
			String uid,
			String statusCode
	);

	public abstract void deleteEntry(String uid);

	public abstract void deleteEntriesByKey(String uid);

	public abstract long insertEntry(StaffLocation entry);

	public abstract Date getLastDate(String uid, long localId, long districtId);

	public abstract void updateEntry(StaffLocation entry);

	public abstract List<StaffLocation> findEntriesByKey(String uid);

	public abstract List<StaffLocation> findAllEntries();

	public abstract StaffLocation findEntryByDate(
			String uid,
			Date date
	);

	public abstract int countEntries();

	public abstract void deleteAll();

	public abstract int countLinks();

	public abstract int countPendingEntries();
}
