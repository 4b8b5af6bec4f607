/*
 * Sends unsynced booking orders and their items to the server. A stored preference flag keeps a
 * second request from being sent while one is marked as running. syncDataToServer loads the items
 * of each order and records the sync size. It then either completes at once, if the flag is set,
 * or sets the flag and calls restClient. onSuccessUpdate saves the returned orders and clears the
 * flag, and onErrorHandler clears it before delegating to the base class.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.graphql.dms.BookingOrderUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class BookingOrderUpdateTask extends ServerSyncHandler<BookingOrder, BookingOrderUpdate> {
	public BookingOrderUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}


	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_BOOKING_ORDER;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<BookingOrder> getUnSyncDb() {
		return getAppDatabase().bookingOrderDao().getUnSyncedBookingOrders();
	}

	@Override
	public void syncDataToServer(List<BookingOrder> dataList, ResultHandler<ApiResponse<BookingOrderUpdate>> handler) {
		for (BookingOrder data : dataList) {
			// The DAO returns a raw List, which is copied into a new ArrayList before it is set as
			// the order's items.
			List json = getAppDatabase().bookingOrderDao().getBookingOrderItems(data.getUid());
			data.setItems(new ArrayList<>(json));
		}
		// The sync size is recorded even when the flag then makes the task complete without
		// sending.
		setSyncSize(dataList.size());
		// While this stored flag is true, the task completes without sending anything. The app
		// clears it when its process starts.
		if (PrefsManager.getInstance().getBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false)) {
			// completed() is called here without changing the flag.
			completed();
		} else {
			// The flag is set before the request is issued. It is cleared in onSuccessUpdate and
			// onErrorHandler.
			PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", true);
			restClient.updateBookingOrders(dataList, handler);
		}
	}

	@Override
	public void onErrorHandler() {
		// Once this has run, the flag is false again, so the next sync sends its orders instead of
		// completing at once.
		PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
		super.onErrorHandler();
	}

	@Override
	public void onSuccessUpdate(BookingOrderUpdate resultData) {
		// The orders are saved before the flag is cleared.
		getRepository().billingRepository().saveBookingOrders(resultData.getBookingOrderList());
		PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Orders";
	}
}
