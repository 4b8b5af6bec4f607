/*
 * Pushes unsynced staff activities to the server as one ServerSyncHandler task. getUnSyncDb reads
 * them from the staff activity DAO. syncDataToServer records their count and sends the whole list
 * through restClient. onSuccessUpdate saves the activities the server returns through the
 * repository and then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.graphql.StaffActivityUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class ActivityUpdateTask extends ServerSyncHandler<StaffActivity, StaffActivityUpdate> {
	public ActivityUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}


	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_ACTIVITIES;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<StaffActivity> getUnSyncDb() {
		return getAppDatabase().staffActivityDao().getUnSyncedStaffActivities();
	}

	@Override
	public void syncDataToServer(List<StaffActivity> dataList, ResultHandler<ApiResponse<StaffActivityUpdate>> handler) {
		// The sync size is the size of the list as passed and is set before the request, so an
		// empty list records zero.
		setSyncSize(dataList.size());
		restClient.updateStaffActivities(dataList, handler);
	}

	@Override
	public void onSuccessUpdate(StaffActivityUpdate resultData) {
		getRepository().fftRepository().saveStaffActivities(resultData.getStaffActivityList());
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Activities update";
	}
}
