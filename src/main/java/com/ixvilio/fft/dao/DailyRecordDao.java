/*
 * Declares queries and writes for daily staff attendance records, their location entries, staff
 * activities and promoter transactions. It also has one concrete step, ensureDailyRecord, which
 * fills in a day's non-deviation call time only once.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.firm.view.OrderAssignment;
import com.ixvilio.fft.data.report.PromoterTransaction;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.ixvilio.fft.db.model.fft.StaffActivity;

import androidx.lifecycle.LiveData;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.Date;
import java.util.List;

public abstract class DailyRecordDao {

	public abstract LiveData<StaffAttendance> observeRecord(Date startDate, Date endDate);

	public abstract LiveData<StaffAttendance> observeRecordInRange(Date startDate, Date endDate);

	public abstract StaffAttendance findRecordInRange(
			Date startDate,
			Date endDate
	);

	public abstract List<StaffAttendance> findRecords();

	public abstract List<StaffAttendance> findAllRecords();

	/**
	 * These ranges are long values, while the single-record attendance lookups above take Date
	 * bounds.
	 */
	public abstract List<StaffAttendance> findRecordsInRange(
			String locationUid,
			long time,
			long to
	);

	public abstract LiveData<List<StaffAttendance>> observeRecords(
			String locationUid,
			long time,
			long to
	);

	public abstract StaffAttendance findLatestRecord();

	public abstract int countRecords();

	public abstract long getRecordId(
			String locationUid
	);

	public abstract long insertRecord(StaffAttendance entry);

	public abstract void updateRecord(StaffAttendance entry);

	public abstract void updateRecordStatus(
			String locationUid,
			String status
	);

	public abstract void updateRecordNote(
			String locationUid,
			String status
	);

	public abstract void deleteRecord(String locationUid);

	public abstract void deleteAllRecords();

	public abstract StaffLocation findEntryByKey(
			String locationUid
	);

	public abstract StaffLocation findEntry(
			String locationUid
	);

	public abstract List<StaffLocation> findEntriesInRange(
			String locationUid
			,
			Date startDate,
			Date endDate
	);

	public abstract List<StaffAttendance> findUnsyncedRecords();

	/**
	 * Finds the attendance record spanning the timestamp's day. Only if that record exists and has
	 * no non-deviation call time yet, it stores the timestamp there and resets the status code to
	 * 0 in the same update. A null timestamp, a missing record or an already set time leave the
	 * database unchanged. Example: with calls at 9:00 and 14:00 on the same day, only 9:00 is
	 * kept.
	 */
	public void ensureDailyRecord(Date timestamp) {
		if (timestamp == null) return;
		// DateUtils gives the day's start and end as millisecond values, which are wrapped in Date
		// for the range query.
		StaffAttendance working = findRecordInRange(
				new Date(DateUtils.startOfDay(timestamp))
				,
				new Date(DateUtils.endOfDay(timestamp))
		);
		if (working != null && working.getNonDeviationCallTime() == null) {
			working.setNonDeviationCallTime(timestamp);
			working.setStatusCode(0);
			updateRecord(working);
		}
	}

    public abstract StaffAttendance findAttendanceBetween(Date from, Date to);

    public abstract StaffAttendance getCurrentAttendance();

    public abstract List<StaffAttendance> getUnSyncedAttendance();

    public abstract void insert(PromoterTransaction promoterTransaction);

    public abstract void insertStaffActivity(StaffActivity staffActivity);

    public abstract LiveData<List<OrderAssignment>> observeRawQuery(SimpleSQLiteQuery query);

    public abstract void saveNoDeviationTime(Date nonDeviationCallTime);

    /** Promoter sales and purchases of the firm with this phone number, in a status, over a range. */
    public abstract List<PromoterTransaction> findRecords(String mobile, int status, Date from, Date to);
}
