/*
 * Sends unsynced customer activity images to the server, and uploads pending local images first
 * when needed. syncDataToServer checks the image paths. If any path is non-empty and does not
 * start with "https:", it calls SyncManager.uploadPendingItems, which leads to uploadDataList() on
 * true or onErrorHandler() on false. Otherwise the list goes straight to restClient.
 * onSuccessUpdate saves the images returned by the server through the activity repository, then
 * calls completed().
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.graphql.ChannelActivityImageUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class ChannelActivityImageUpdateTask extends ServerSyncHandler<StaffChannelActivityImage, ChannelActivityImageUpdate> {
	public ChannelActivityImageUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}


	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_ACTIVITY_IMAGES;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<StaffChannelActivityImage> getUnSyncDb() {
		return getAppDatabase().staffActivityDao().getUnSyncedChannelActivityImages();
	}

	@Override
	public void syncDataToServer(List<StaffChannelActivityImage> dataList, ResultHandler<ApiResponse<ChannelActivityImageUpdate>> handler) {
		boolean needToUpload = false;
		for (StaffChannelActivityImage image : dataList) {
			String imagePath = image.getImagePath();
			// The path alone decides, with no file existence check. For example, a path such as
			// "/data/a.jpg" starts the upload path, while a list whose paths are all empty or
			// begin with "https:" is sent directly. The loop stops at the first match.
			if (!TextUtils.isEmpty(imagePath) && !imagePath.startsWith("https:")) {
				needToUpload = true;
				break;
			}
		}
		// The size is set before the branch, so both paths record it.
		setSyncSize(dataList.size());
		if (needToUpload) {
			SyncManager.uploadPendingItems(2, fft, getRepository(), (bool) -> {
				if (bool) {
					uploadDataList();
				} else {
					onErrorHandler();
				}
			});
		} else {
			restClient.updateChannelActivityImages(dataList, handler);
		}
	}

	@Override
	public void onSuccessUpdate(ChannelActivityImageUpdate resultData) {
		getRepository().activityRepository().saveChannelActivityImages(resultData.getChannelActivityImageList());
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Customer Activity Images update";
	}
}
