/*
 * Pushes unsynced customer activity feedbacks to the server as one ServerSyncHandler task.
 * getUnSyncDb reads them from the staff activity DAO. syncDataToServer records their count and
 * sends the full list through restClient with no preprocessing. onSuccessUpdate saves the
 * feedbacks returned by the server through the activity repository, then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.graphql.StaffChannelActivityFeedbackUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class ChannelActivityFeedbackUpdateTask extends ServerSyncHandler<StaffChannelActivityFeedback, StaffChannelActivityFeedbackUpdate> {
	public ChannelActivityFeedbackUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}


	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_ACTIVITY_FEEDBACK;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<StaffChannelActivityFeedback> getUnSyncDb() {
		return getAppDatabase().staffActivityDao().getUnSyncedChannelActivityFeedbacks();
	}

	@Override
	public void syncDataToServer(List<StaffChannelActivityFeedback> dataList, ResultHandler<ApiResponse<StaffChannelActivityFeedbackUpdate>> handler) {
		// The count comes from the list as passed, so an empty list records a sync size of zero
		// and is still handed to restClient.
		setSyncSize(dataList.size());
		restClient.updateChannelActivityFeedbacks(dataList, handler);
	}

	@Override
	public void onSuccessUpdate(StaffChannelActivityFeedbackUpdate resultData) {
		// The returned feedbacks are saved before completed() is called.
		getRepository().activityRepository().saveChannelActivityFeedbacks(resultData.getStaffChannelActivityFeedbacks());
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Customer Activities update";
	}
}
