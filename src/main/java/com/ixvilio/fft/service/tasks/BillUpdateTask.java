/*
 * Sends unsynced bills to the server together with their payments and the credit notes those
 * payments reference. Payment images are uploaded first when any is not yet remote.
 * syncDataToServer fills each bill, then looks for an image URL that is non-empty and does not
 * start with "https:". If one is found, SyncManager.uploadPendingItems runs and leads to
 * uploadDataList() on true or onErrorHandler() on false. Otherwise the bills go straight to
 * restClient. onSuccessUpdate re-reads the unsynced bills and passes them to the repository
 * together with the server's bills.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.graphql.collection.BillUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class BillUpdateTask extends ServerSyncHandler<Bill, BillUpdate> {
	public BillUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_BILLS;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<Bill> getUnSyncDb() {
		return getAppDatabase().collectionDao().getUnSyncedBills();
	}

	@Override
	public void syncDataToServer(List<Bill> dataList, ResultHandler<ApiResponse<BillUpdate>> handler) {
		// Each bill costs two DAO queries: one for its payments and one for the credit notes those
		// payments name.
		for (Bill bill : dataList) {
			List<Payment> payments = getAppDatabase().collectionDao().getBillPayments(bill.getUid());
			bill.setPayments(payments);
			List<String> creditNoteUids = new ArrayList<>();
			for (Payment payment : payments) {
				// Payments without a credit note uid add nothing, so a bill whose payments have no
				// credit notes gets the result of getCreditNotes on an empty list.
				if (payment.getCreditNoteUid() != null) {
					creditNoteUids.add(payment.getCreditNoteUid());
				}
			}
			bill.setCreditNotes(getAppDatabase().collectionDao().getCreditNotes(creditNoteUids));
		}
		boolean needToUpload = false;
		for (Bill bill : dataList) {
			List<Payment> payments = bill.getPayments();
			if (payments != null && payments.size() > 0) {
				for (Payment payment : payments) {
					List<Image> imageList = payment.getImages();
					if (imageList != null && imageList.size() > 0) {
						for (Image image : imageList) {
							String imagePath = image.getImageUrl();
							// Only the path decides here, and no file existence check is made. Any
							// non-empty URL that does not start with "https:" counts as pending.
							if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("https:")) {
								needToUpload = true;
								break;
							}
						}
					}
				}
			}
		}
		setSyncSize(dataList.size());
		if (needToUpload) {
			// The fft field inherited from the base class is passed here, together with the
			// repository and this task's result callback.
			SyncManager.uploadPendingItems(4, fft, getRepository(), (bool) -> {
				if (bool) {
					uploadDataList();
				} else {
					onErrorHandler();
				}
			});
		} else {
			restClient.updateBills(dataList, handler);
		}
	}

	@Override
	public void onSuccessUpdate(BillUpdate resultData) {
		// getUnSyncDb is queried again here instead of reusing the list that was sent, so the
		// local side is whatever the DAO returns at this moment. The third argument is null.
		getRepository().collectionRepository().updateSyncedBills(getUnSyncDb(), resultData.getBills(), null);
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Bills update";
	}
}
