/*
 * Uploads beat assignments that the master tables mark unsynced and writes back the staff beats
 * the server returns. The size of the outgoing list is recorded with setSyncSize before the
 * request. The task calls completed() once the returned beats have been handed to the staff
 * repository.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.graphql.StaffBeatUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class StaffBeatUpdateTask extends ServerSyncHandler<BeatAssignment, StaffBeatUpdate> {


    public StaffBeatUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_BEAT;
    }

    @Override
    public List<BeatAssignment> getUnSyncDb() {
        return getAppDatabase().masterDao().getUnsyncedStaffBeats();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<BeatAssignment> data, ResultHandler<ApiResponse<StaffBeatUpdate>> resultHandler) {
        setSyncSize(data.size());
        restClient.updateStaffBeats(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffBeatUpdate data) {
        // Local rows are updated from the reply's beat list rather than from the list that was
        // sent.
        getRepository().getStaffRepository().updateStaffBeats(data.getStaffBeats());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Routes update";
    }
}
