/*
 * Sends the promoter summaries listed by the delivery DAO to the server and saves the reply.
 * syncDataToServer records the batch size and passes all summaries to one REST call.
 * onSuccessUpdate stores the returned summaries through the delivery repository and then calls
 * completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.graphql.FirmPromoterSummaryUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class FirmPromoterSummaryUpdateTask extends ServerSyncHandler<FirmPromoterSummary, FirmPromoterSummaryUpdate> {

    public FirmPromoterSummaryUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_PROMOTER_SUMMARY;
    }

    @Override
    public List<FirmPromoterSummary> getUnSyncDb() {
        return getAppDatabase().deliveryDao().listPromoterSummaries();
    }

    @Override
    public void syncDataToServer(List<FirmPromoterSummary> pendingItems, ResultHandler<ApiResponse<FirmPromoterSummaryUpdate>> handler) {
        // The size counts every summary read, because nothing is filtered out before the request.
        setSyncSize(pendingItems.size());
        restClient.updatePromoterSummary(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(FirmPromoterSummaryUpdate body) {
        // The task is marked completed only after the returned summaries have been saved.
        getRepository().deliveryRepository().saveFirmPromoterSummary(body.getFirmPromoterSummary());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Promoter Summary update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
