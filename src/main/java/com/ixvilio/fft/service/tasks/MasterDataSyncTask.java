/*
 * Fetches the master data from the server and stores it locally. There is nothing to send, so
 * getUnSyncDb returns an empty list and syncDataToServer makes one request. onSuccessUpdate saves
 * the data, then runs finishMasterSync, and calls completed() only from that final callback.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.Master;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class MasterDataSyncTask extends ServerSyncHandler<Master, Master> {

    public MasterDataSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_MASTER;
    }

    @Override
    public List<Master> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<Master> pendingItems, ResultHandler<ApiResponse<Master>> handler) {
        restClient.getMasterData(handler);
    }

    @Override
    public void onSuccessUpdate(Master body) {
        // The body is wrapped in a new ApiResponse because saveMasterData takes the response
        // wrapper rather than the bare Master.
        ApiResponse<Master> masterResponse = new ApiResponse<>();
        masterResponse.setData(body);
        getRepository().masterRepository().saveMasterData(fft, masterResponse, (aBoolean) -> {
            // finishMasterSync runs only after the save callback fires, whatever that callback's
            // flag holds.
            getRepository().masterRepository().finishMasterSync(aBoolean1 -> {
                if (!aBoolean1) {
                    // A failed finish resets the stored master sync state to 0. The task is still
                    // marked completed either way.
                    fft.getPreferences().setMasterSyncState(0);
                }
                completed();
            });
        });
    }

    @Override
    protected String getSyncName() {
        return "Master Data sync";
    }
}
