/*
 * Declares staff lookups and writes, and adds saveStaff and upsertStaff, which together decide by
 * stored id whether a staff record is inserted.
 */
package com.ixvilio.fft.dao;

import java.util.List;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import com.ixvilio.fft.firm.view.StaffRecord;
import com.ixvilio.fft.db.model.master.Staff;

public abstract class StaffDao {

	public abstract Staff findStaffByUid(String uid);

	public abstract long getStaffIdByUid(String uid);

	public abstract StaffRecord getCurrentStaffInfo();

	public abstract long insertStaff(Staff staff);

	public abstract int countStaff(Staff entry);

	/**
	 * Looks up the stored id by uid. Any id other than 1 is copied onto the entry and passed to
	 * upsertStaff, while id 1 skips the write entirely. Example: an id of 0 makes upsertStaff
	 * insert.
	 */
	public void saveStaff(Staff entry) {
		long id = getStaffIdByUid(entry.getUid());
		if (id != 1L) {
			entry.setId(id);
			upsertStaff(entry);
		}
	}

	/**
	 * Inserts when the entry has no positive id. With a positive id, it inserts only when
	 * countStaff reports 0 matching rows, and otherwise writes nothing, so this method never
	 * updates an existing row.
	 */
	public void upsertStaff(Staff entry) {
		if (
				entry.getId() > 0
		) {
			int count = countStaff(entry);
			if (count == 0) insertStaff(entry);
		} else insertStaff(entry);
	}

    public abstract Object findByName(String firstName);

    public abstract Staff findByUid(String uid);

    public abstract Staff getCurrentStaff();

    public abstract long getIdByUid(String uid);

    public abstract List<StaffEvent> getUnsyncedEvents();

    public abstract List<StaffLocation> getUnsyncedLocations();

    public abstract void insertOrUpdate(Staff staff);

    public abstract void save(Staff staff);

    public abstract void update(Staff staff);
}
