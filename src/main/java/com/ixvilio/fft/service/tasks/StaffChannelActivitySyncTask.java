/*
 * Downloads the staff member's customer activities and stores them through the staff repository.
 * Nothing is uploaded: getUnSyncDb returns a new empty list, and syncDataToServer ignores its
 * input and passes only the result handler to the REST client. onSuccessUpdate saves the reply and
 * then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class StaffChannelActivitySyncTask extends ServerSyncHandler<StaffChannelActivities, StaffChannelActivities> {
    public StaffChannelActivitySyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_CHANNEL_ACTIVITIES;
    }

    @Override
    public List<StaffChannelActivities> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<StaffChannelActivities> input, ResultHandler<ApiResponse<StaffChannelActivities>> resultHandler) {
        restClient.getStaffChannelActivities(resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffChannelActivities data) {
        // The reply's list is read with getStaffActivityList and saved as channel activities.
        getRepository().getStaffRepository().saveStaffChannelActivities(data.getStaffActivityList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Customer Activities sync";
    }
}
