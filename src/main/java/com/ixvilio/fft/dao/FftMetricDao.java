/*
 * Declares queries and writes for staff leave requests, leave types and staff leave records, keyed
 * by staff uid and date ranges. Some methods return plain lists and others return LiveData for
 * observing the same kind of result.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.fft.db.model.fft.StaffLeave;

import androidx.lifecycle.LiveData;

import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.master.LeaveType;

import java.util.Date;
import java.util.List;

public abstract class FftMetricDao {

	public abstract Date getMetricDate(
			String staffUid,
			long userUid,
			long typeCode
	);

	public abstract List<LeaveType> findAllConfigs();

	public abstract List<LeaveRequest> findAllMetrics();

	public abstract List<LeaveRequest> findMetrics(
			String staffUid,
			long userUid,
			long typeCode
	);

	public abstract LeaveRequest findMetric(
			String staffUid,
			Date startDate,
			Date endDate
	);

	public abstract LeaveRequest findMetricByUid(String key);

	/**
	 * Returns a double total over the Date range for one staff uid.
	 */
	public abstract double sumMetric(Date startDate, Date endDate, String staffUid);

	public abstract int countMetrics();

	public abstract LiveData<List<LeaveRequest>> observeMetrics(
			String staffUid,
			long userUid,
			long typeCode
	);

	public abstract void insertMetric(LeaveRequest entry);

	public abstract void deleteMetric(String key);

    /**
     * These leave ranges are long values, while findMetric and sumMetric take Date bounds, so
     * callers must pass the matching type.
     */
    public abstract List<StaffLeave> findLeavesInRange(String staffUid, long from, long to);

    public abstract List<LeaveRequest> getUnsyncedLeaves();

    public abstract Object listMetrics();

    public abstract LiveData<List<StaffLeave>> observeLeaves(String staffUid, long from, long to);

    /**
     * Takes a single long point in time rather than a range.
     */
    public abstract int countLeavesCovering(String staffUid, long time);
}
