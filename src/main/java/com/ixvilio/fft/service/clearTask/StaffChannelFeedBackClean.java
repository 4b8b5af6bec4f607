/*
 * A clean-up handler that passes the last-month-start cutoff from DateUtils to
 * deleteChannelActivityFeedbacksBefore on the staff activity DAO. It reports as
 * DeleteID.STAFF_ACTIVITY_FEED_BACK, labelled "Staff Activity Feedback Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;
import com.ixvilio.fft.util.DateUtils;

public class StaffChannelFeedBackClean extends CleanUpDataHandler {
	public StaffChannelFeedBackClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		// The cutoff is converted to a String before the DAO call.
		String lastMonthUtc = String.valueOf(DateUtils.getLastMonthStartUtc());
		getAppDatabase().staffActivityDao().deleteChannelActivityFeedbacksBefore(lastMonthUtc);
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_ACTIVITY_FEED_BACK;
	}

	@Override
	protected String getDeleteName() {
		return "Staff Activity Feedback Clean";
	}
}
