/*
 * Uploads unsynced deliveries together with their stock lines and saves the server's reply.
 * getUnSyncDb reads the pending deliveries, and syncDataToServer fills in each delivery's items
 * before the single REST call. onSuccessUpdate stores the returned deliveries and calls
 * completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryStock;
import com.ixvilio.fft.graphql.dms.DeliveryUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class DeliveryUpdateTask extends ServerSyncHandler<Delivery, DeliveryUpdate> {

    public DeliveryUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_DELIVERY;
    }

    @Override
    public List<Delivery> getUnSyncDb() {
        return getAppDatabase().deliveryDao().listUnsyncedDeliveries();
    }

    @Override
    public void syncDataToServer(List<Delivery> pendingItems, ResultHandler<ApiResponse<DeliveryUpdate>> handler) {
        // Items are looked up by each delivery's uid, with one DAO query per delivery, and set as
        // a new list so the request carries the stock lines. This changes the delivery objects in
        // the pending list itself.
        for (Delivery delivery : pendingItems) {
            List<DeliveryStock> deliveryStocks = getAppDatabase().deliveryDao().listDeliveryItems(delivery.getUid());
            delivery.setItems(new ArrayList<>(deliveryStocks));
            // A null invoice number is sent as an empty string. A number that is already set is
            // left unchanged.
            if (delivery.getInvoiceNumber() == null) {
                delivery.setInvoiceNumber("");
            }
        }

        // The size is recorded after the items are filled in, and it counts deliveries, not stock
        // lines.
        setSyncSize(pendingItems.size());
        restClient.updateDeliveries(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(DeliveryUpdate body) {
        getRepository().deliveryRepository().saveDeliveries(body.getDeliveryList());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Delivery update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
