/*
 * Sends unsynced attendance records to the server, and uploads pending local images first when a
 * record needs that. syncDataToServer scans the records for an image path that names an existing
 * local file. If it finds one, it calls SyncManager.uploadPendingItems, which leads to
 * uploadDataList() on true and onErrorHandler() on false. Otherwise the list goes straight to
 * restClient. onSuccessUpdate saves the returned attendance and then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.graphql.StaffAttendanceUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.io.File;
import java.util.List;

public class AttendanceUpdateTask extends ServerSyncHandler<StaffAttendance, StaffAttendanceUpdate> {
	/**
	 * Only setApplicationContext assigns this field, and the constructor does not. The image
	 * upload path passes whatever value it holds to SyncManager.uploadPendingItems.
	 */
	private FFT applicationContext;

	public AttendanceUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}


	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_ATTENDANCE;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<StaffAttendance> getUnSyncDb() {
		return getAppDatabase().attendanceDao().getUnSyncedAttendance();
	}

	public void setApplicationContext(FFT context) {
		this.applicationContext = context;
	}

	@Override
	public void syncDataToServer(List<StaffAttendance> dataList, ResultHandler<ApiResponse<StaffAttendanceUpdate>> handler) {
		// With an empty list nothing runs here: no sync size is set, no upload or request starts,
		// and this method calls neither completed() nor onErrorHandler().
		if (dataList.size() > 0) {
			boolean needToUpload = false;
			for (StaffAttendance data : dataList) {
				String image = data.getImagePath();
				// A path counts as local when it is non-empty, does not start with "https:", and
				// names an existing file. For example, an existing "/data/a.jpg" triggers the
				// upload, while an "https:" path or a missing file does not. The loop stops at the
				// first match.
				if (!TextUtils.isEmpty(image) && !image.startsWith("https:")) {
					File imageFile = new File(image);
					if (imageFile.exists()) {
						needToUpload = true;
						break;
					}
				}
			}
			// The size is recorded on both the upload path and the direct path.
			setSyncSize(dataList.size());
			if (needToUpload) {
				SyncManager.uploadPendingItems(0, applicationContext, getRepository(), (bool) -> {
					if (bool) {
						uploadDataList();
					} else {
						onErrorHandler();
					}
				});
			} else {
				restClient.updateStaffAttendance(dataList, handler);
			}

		}
	}

	@Override
	public void onSuccessUpdate(StaffAttendanceUpdate resultData) {
		getRepository().fftRepository().saveStaffAttendance(resultData.getStaffAttendanceList());
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Attendance update";
	}
}
