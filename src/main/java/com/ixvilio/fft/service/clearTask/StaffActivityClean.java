/*
 * A clean-up handler that deletes staff activities through the staff activity DAO with no date
 * cutoff. It is known as DeleteID.STAFF_DESIGNATION_ACTIVITY_DELETE with the label "Staff Activity
 * Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;

public class StaffActivityClean extends CleanUpDataHandler {
	public StaffActivityClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		getAppDatabase().staffActivityDao().deleteStaffActivities();
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_DESIGNATION_ACTIVITY_DELETE;
	}

	@Override
	protected String getDeleteName() {
		return "Staff Activity Clean";
	}
}
