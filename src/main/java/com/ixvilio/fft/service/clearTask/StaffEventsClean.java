/*
 * A clean-up handler that deletes staff events through the staff event DAO with no date cutoff. It
 * is known as DeleteID.STAFF_EVENT_DELETE with the label "Events Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;

public class StaffEventsClean extends CleanUpDataHandler {
	public StaffEventsClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		getAppDatabase().staffEventDao().deleteStaffEvents();
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_EVENT_DELETE;
	}

	@Override
	protected String getDeleteName() {
		return "Events Clean";
	}
}
