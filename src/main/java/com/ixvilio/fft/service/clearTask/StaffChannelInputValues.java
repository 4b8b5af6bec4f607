/*
 * A clean-up handler that passes the last-month-start cutoff from DateUtils to
 * deleteChannelActivityInputsBefore on the staff activity DAO. It reports as
 * DeleteID.STAFF_ACTIVITY_INPUT, labelled "Staff Activity Details Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;
import com.ixvilio.fft.util.DateUtils;

public class StaffChannelInputValues extends CleanUpDataHandler {
	public StaffChannelInputValues(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		// The cutoff is handed over in its String form.
		String lastMonthUtc = String.valueOf(DateUtils.getLastMonthStartUtc());
		getAppDatabase().staffActivityDao().deleteChannelActivityInputsBefore(lastMonthUtc);
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_ACTIVITY_INPUT;
	}

	@Override
	protected String getDeleteName() {
		return "Staff Activity Details Clean";
	}
}
