/*
 * Pushes unsynced beats and their entries to the server. getUnSyncDb calls prepareBeatSync on the
 * master DAO before reading the unsynced beats. syncDataToServer attaches each beat's entries,
 * keeps a copy of the sent list and calls restClient. onSuccessUpdate passes that copy together
 * with the server's beats to updateSyncedBeats, then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.graphql.BeatUpdate;
import com.ixvilio.fft.dao.MasterSync;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class BeatUpdateTask extends ServerSyncHandler<Beat, BeatUpdate> {

	/**
	 * Holds a copy of the beats sent in the latest request, which onSuccessUpdate reads. It stays
	 * null until syncDataToServer runs.
	 */
	private List<Beat> syncBeatList;

	public BeatUpdateTask(FFT applicationContext) {
		super(applicationContext);
	}

	@Override
	protected ServerSyncID getSyncId() {
		return ServerSyncID.UPDATE_BEATS;
	}

	@Override
	public int getUpdateType() {
		return 1;
	}

	@Override
	public List<Beat> getUnSyncDb() {
		MasterSync masterDao = getAppDatabase().masterDao();
		// Each getUnSyncDb call runs prepareBeatSync before getUnSyncedBeats.
		masterDao.prepareBeatSync();
		return masterDao.getUnSyncedBeats();
	}

	@Override
	public void syncDataToServer(List<Beat> dataList, ResultHandler<ApiResponse<BeatUpdate>> handler) {
		for (Beat data : dataList) {
			// This makes one DAO query per beat to fill its entries before the list is sent.
			data.setEntries(getAppDatabase().masterDao().getBeatEntries(data.getUid()));
		}
		// The new ArrayList copies only the list, so the Beat objects, with their entries, stay
		// shared with the list that was sent.
		this.syncBeatList = new ArrayList<>(dataList);
		setSyncSize(dataList.size());
		restClient.updateBeats(dataList, handler);
	}

	@Override
	public void onSuccessUpdate(BeatUpdate resultData) {
		getRepository().fftRepository().updateSyncedBeats(syncBeatList, resultData.getBeatList());
		completed();
	}

	@Override
	protected String getSyncName() {
		return "Route Plans update";
	}
}
