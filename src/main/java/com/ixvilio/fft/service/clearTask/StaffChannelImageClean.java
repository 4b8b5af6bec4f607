/*
 * A clean-up handler that passes the last-month-start cutoff from DateUtils to
 * deleteChannelActivityImagesBefore on the staff activity DAO. It reports as
 * DeleteID.STAFF_ACTIVITY_IMAGE with the label "Image Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;
import com.ixvilio.fft.util.DateUtils;

public class StaffChannelImageClean extends CleanUpDataHandler {
	public StaffChannelImageClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		// The DAO receives the cutoff as a String.
		String lastMonthUtc = String.valueOf(DateUtils.getLastMonthStartUtc());
		getAppDatabase().staffActivityDao().deleteChannelActivityImagesBefore(lastMonthUtc);
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_ACTIVITY_IMAGE;
	}

	@Override
	protected String getDeleteName() {
		return "Image Clean";
	}
}
