/*
 * A clean-up handler that passes the last-month-start cutoff from DateUtils to the DAO's
 * deleteChannelActivitiesBefore. It reports as DeleteID.STAFF_ACTIVITY_DELETE under the label
 * "Customer Activity Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;
import com.ixvilio.fft.util.DateUtils;

public class StaffChannelActivityClean extends CleanUpDataHandler {
	public StaffChannelActivityClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		// The DAO receives this cutoff as its String form, not as a number.
		String lastMonthUtc = String.valueOf(DateUtils.getLastMonthStartUtc());
		getAppDatabase().staffActivityDao().deleteChannelActivitiesBefore(lastMonthUtc);
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_ACTIVITY_DELETE;
	}

	@Override
	protected String getDeleteName() {
		return "Customer Activity Clean";
	}
}
