/*
 * A clean-up handler that deletes booking orders through the booking order DAO with no date
 * cutoff. CleanUpDataHandler knows it as DeleteID.BOOKING_ORDER with the label "Orders Clean".
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;

public class BookingOrderClean extends CleanUpDataHandler {
	public BookingOrderClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		getAppDatabase().bookingOrderDao().deleteBookingOrders();
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.BOOKING_ORDER;
	}

	@Override
	protected String getDeleteName() {
		return "Orders Clean";
	}
}
