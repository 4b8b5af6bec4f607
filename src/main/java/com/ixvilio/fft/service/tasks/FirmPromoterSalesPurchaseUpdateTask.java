/*
 * Sends the promoter sales and purchase transactions listed by the delivery DAO to the server and
 * saves the reply. syncDataToServer records the batch size and sends all items in one REST call
 * with the given handler. onSuccessUpdate stores the returned records through the delivery
 * repository and then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.graphql.FirmPromoterSalesPurchaseUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class FirmPromoterSalesPurchaseUpdateTask extends ServerSyncHandler<PromoterTransaction, FirmPromoterSalesPurchaseUpdate> {

    public FirmPromoterSalesPurchaseUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_FIRM_PROMOTER_SALES_PURCHASE;
    }

    @Override
    public List<PromoterTransaction> getUnSyncDb() {
        return getAppDatabase().deliveryDao().listPromoterSalesPurchases();
    }

    @Override
    public void syncDataToServer(List<PromoterTransaction> pendingItems, ResultHandler<ApiResponse<FirmPromoterSalesPurchaseUpdate>> handler) {
        // The whole list goes in one request, so the recorded size equals the number of
        // transactions read.
        setSyncSize(pendingItems.size());
        restClient.updatePromoterSalesPurchases(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(FirmPromoterSalesPurchaseUpdate body) {
        // The saved list is what the server returned, not the pending list, so server-side values
        // replace the local ones.
        getRepository().deliveryRepository().saveFirmPromoterSalesPurchases(body.getFirmPromoterSalesPurchases());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Promoter Stock update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
