/*
 * Sends the stock batches listed by the master sync DAO to the server as inventory updates and
 * saves the reply. syncDataToServer records the batch size and passes all batches to one REST
 * call. onSuccessUpdate stores the returned inventories through the master repository and then
 * calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.graphql.dms.ProductInventoryUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class InventoryUpdateTask extends ServerSyncHandler<StockBatch, ProductInventoryUpdate> {

    public InventoryUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_INVENTORY;
    }

    @Override
    public List<StockBatch> getUnSyncDb() {
        return getAppDatabase().masterSync().listInventories();
    }

    @Override
    public void syncDataToServer(List<StockBatch> pendingItems, ResultHandler<ApiResponse<ProductInventoryUpdate>> handler) {
        setSyncSize(pendingItems.size());
        // Every batch read is sent in this single request, with nothing filtered or split.
        restClient.updateInventories(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(ProductInventoryUpdate body) {
        // The inventories saved are the ones in the server's reply, so its values replace the
        // local stock rows.
        getRepository().masterRepository().saveInventories(body.getInventories());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Product Stock update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
