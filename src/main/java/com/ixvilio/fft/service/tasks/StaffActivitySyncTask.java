/*
 * Fetches the staff activity list from the server and saves it through the staff repository. There
 * is no upload side, so getUnSyncDb returns an empty list and syncDataToServer never reads its
 * input.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.StaffActivities;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class StaffActivitySyncTask extends ServerSyncHandler<StaffActivities, StaffActivities> {
    public StaffActivitySyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_ACTIVITIES;
    }

    @Override
    public List<StaffActivities> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<StaffActivities> input, ResultHandler<ApiResponse<StaffActivities>> resultHandler) {
        restClient.fetchStaffActivities(resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffActivities data) {
        // completed() follows the save call directly, because saveStaffActivities takes no
        // callback. The paged product tasks, by contrast, wait for the save callback.
        getRepository().getStaffRepository().saveStaffActivities(data.getStaffActivityList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Activities sync";
    }
}
