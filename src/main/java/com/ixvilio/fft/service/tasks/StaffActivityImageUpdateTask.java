/*
 * Sends activity images that the local database holds as unsynced, then applies the image list
 * from the server's reply through the field-data repository. setSyncSize records how many rows go
 * out before the request. completed() is called only after the reply's images are handed back to
 * the repository.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.graphql.StaffActivityImageUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class StaffActivityImageUpdateTask  extends ServerSyncHandler<StaffActivityImage, StaffActivityImageUpdate> {


    public StaffActivityImageUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_ACTIVITY_IMAGES;
    }

    @Override
    public List<StaffActivityImage> getUnSyncDb() {
        return getAppDatabase().activityDao().getUnsyncedActivityImages();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<StaffActivityImage> data, ResultHandler<ApiResponse<StaffActivityImageUpdate>> resultHandler) {
        setSyncSize(data.size());
        restClient.updateStaffActivityImages(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffActivityImageUpdate data) {
        // The list written back comes from the reply, not from the list that was sent.
        getRepository().getFieldDataRepository().updateStaffActivityImages(data.getStaffActivityImageList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Activity Images update";
    }
}
