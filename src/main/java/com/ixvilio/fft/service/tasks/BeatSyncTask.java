/*
 * Fetches route beats from the server instead of pushing local rows. getUnSyncDb always returns a
 * new empty list, and syncDataToServer ignores its list argument. It asks restClient for beats
 * using the last beat sync date from the master DAO. onSuccessUpdate saves the result and calls
 * completed() from the save callback, whatever boolean that callback receives.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeatSyncTask extends ServerSyncHandler<Beats, Beats> {

	public BeatSyncTask(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.SYNC_BEAT;
	}

	@Override
	public List<Beats> getUnSyncDb() {
		return new ArrayList<>();
	}

	@Override
	public void syncDataToServer(List<Beats> dataList, ResultHandler<ApiResponse<Beats>> handler) {
		Date lastSyncTime = getAppDatabase().masterDao().getLastBeatSyncDate();
		restClient.fetchBeats(lastSyncTime, handler);
	}

	@Override
	public void onSuccessUpdate(Beats resultData) {
		getRepository().fftRepository().saveBeats(resultData, bool -> completed());
	}

	@Override
	protected String getSyncName() {
		return "Route sync";
	}
}
