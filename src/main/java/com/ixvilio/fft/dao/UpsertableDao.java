/*
 * Declares queries and writes for beat assignments linking firms and staff, including raw-query
 * counts and LiveData views. It implements saveOrUpdate, which writes an assignment by uid only
 * while the stored one is absent or at position 1.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.data.model.view.BeatPlanItem;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixvilio.fft.firm.view.OrderGroup;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;

import java.util.List;

public abstract class UpsertableDao {

	public abstract List<String> findUidsByFirm(String key);

	public abstract List<OrderGroup> findEntriesByFirm(String key);

	public abstract LiveData<List<StaffAssignment>> observeItems(SupportSQLiteQuery query);

	public abstract LiveData<List<SalesCart>> observeCarts(SupportSQLiteQuery query);

	public abstract List<Beat> findMasterItems(String key, String staffUid);

	public abstract List<Beat> findItemsByUid(String uid);

	public abstract void insertEntry(BeatAssignment entry);

	public abstract void deleteByUid(String key);

	public abstract void updateEntry(BeatAssignment entry);

	public abstract BeatAssignment findByUid(String uid);

	public abstract BeatAssignment findByKeys(String firm, String staffUid);

	public abstract Integer countByKeys(String firmUid, String staffUid);

	public abstract Integer countByFirm(String firmUid);

	public abstract Integer countItems(SimpleSQLiteQuery query);

	public abstract Integer countMatches(SimpleSQLiteQuery query);


	public abstract List<String> findUidsByStatus(String key, String staffUid, int status);

	public abstract List<String> findUidsForQuery(SupportSQLiteQuery query);


	/**
	 * The four insertEntry variants share uid, status, remark, position, remarks and synced; the
	 * others add a note, an amount placed before synced, or both.
	 */
	public abstract void insertEntryDetails(
			String uid,
			String status,
			String remark,
			int position,
			String remarks,
			int synced
	);

	public abstract void insertEntryWithNote(
			String uid,
			String status,
			String remark,
			int position,
			String remarks,
			int synced,
			String note
	);

	public abstract void insertEntryWithAmount(
			String uid,
			String status,
			String remark,
			int position,
			String remarks,
			long amount,
			int synced
	);

	public abstract void insertEntryFull(
			String uid,
			String status,
			String remark,
			int position,
			String remarks,
			long amount,
			int synced,
			String note
	);

	/**
	 * If no entry with this uid is stored, the incoming one is inserted at position 1. If the
	 * stored entry has a positive row id, the incoming entry takes that row id and position 1 and
	 * updates it. A stored entry whose row id is 0 or less leads to a fresh insert. A stored entry
	 * at any other position makes the call write nothing.
	 */
	public void saveOrUpdate(BeatAssignment entry) {
		BeatAssignment current =
				findByUid(entry.getUid()
				);
		// An existing entry is only replaced while its position is 1
		if (
				current == null || current.getPosition() == 1
		) {
			if (current != null && current.getRowId() > 0) {
				entry.setRowId(current.getRowId());
				entry.setPosition(1);
				updateEntry(entry);
			} else {
				entry.setPosition(1);
				insertEntry(entry);
			}
		}
	}

    public abstract int countByQuery(SimpleSQLiteQuery query);

    public abstract Integer countByUid(String beatUid);

    public abstract Object getByBeatUid(String uid);

    public abstract LiveData<List<BeatPlanItem>> observeEntries(SimpleSQLiteQuery query);
}
