/*
 * Uploads staff events that the local database marks unsynced and applies the event list from the
 * server reply through the staff repository. setSyncSize records the number of events before the
 * request. completed() is called right after the update call, which takes no callback.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.graphql.StaffEventUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class StaffEventUpdateTask extends ServerSyncHandler<StaffEvent, StaffEventUpdate> {


    public StaffEventUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_EVENT;
    }

    @Override
    public List<StaffEvent> getUnSyncDb() {
        return getAppDatabase().staffDao().getUnsyncedEvents();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<StaffEvent> data, ResultHandler<ApiResponse<StaffEventUpdate>> resultHandler) {
        setSyncSize(data.size());
        // The input list is sent unchanged. Unlike the leave and location uploads, no text is
        // passed through FormatUtils first.
        restClient.updateStaffEvents(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffEventUpdate data) {
        getRepository().getStaffRepository().updateStaffEvents(data.getStaffEventList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Events update";
    }
}
