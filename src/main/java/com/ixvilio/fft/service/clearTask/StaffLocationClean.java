/*
 * A clean-up handler that deletes staff locations through the staff event DAO, not a location DAO,
 * with no date cutoff. It is labelled "Location Clean" under DeleteID.STAFF_LOCATION_DELETE.
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;

public class StaffLocationClean extends CleanUpDataHandler {
	public StaffLocationClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		getAppDatabase().staffEventDao().deleteStaffLocations();
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.STAFF_LOCATION_DELETE;
	}

	@Override
	protected String getDeleteName() {
		return "Location Clean";
	}
}
