/*
 * A clean-up handler that passes the cutoff from DateUtils.getThreeMonthsAgoUtc to the DAO's
 * deleteBookingOrderItemsBefore. It reports as DeleteID.BOOKING_ORDER_ITEM and uses the same
 * "Orders Clean" label as the booking order clean-up.
 */
package com.ixvilio.fft.service.clearTask;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.service.CleanUpDataHandler;
import com.ixvilio.fft.service.DeleteID;
import com.ixvilio.fft.util.DateUtils;

public class BookingOrderItemClean extends CleanUpDataHandler {
	public BookingOrderItemClean(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected void deleteData() {
		// The cutoff reaches the DAO in its String form, not as a number.
		String lastMonthUtc = String.valueOf(DateUtils.getThreeMonthsAgoUtc());
		getAppDatabase().bookingOrderDao().deleteBookingOrderItemsBefore(lastMonthUtc);
	}

	@Override
	protected DeleteID getDeleteId() {
		return DeleteID.BOOKING_ORDER_ITEM;
	}

	@Override
	protected String getDeleteName() {
		return "Orders Clean";
	}
}
