/*
 * Downloads customer firms from the server and saves them locally, possibly across several
 * requests. There is nothing local to send, so getUnSyncDb returns an empty list and
 * syncDataToServer asks for customers using the last beat date read from the database.
 * onSuccessUpdate saves the firms and, once the save callback runs, either finishes or asks for
 * more.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.graphql.Customers;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerSyncTask extends ServerSyncHandler<Customers, Customers> {

    public CustomerSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_CUSTOMERS;
    }

    @Override
    public List<Customers> getUnSyncDb() {
        // This list is always empty, and syncDataToServer does not read it.
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<Customers> pendingItems, ResultHandler<ApiResponse<Customers>> handler) {
        Date lastBeatDate = getAppDatabase().masterSync().getLastBeatDate();
        // The first argument is null, so only the last beat date is passed to narrow the request.
        restClient.getCustomers(null, lastBeatDate, handler);
    }

    @Override
    public void onSuccessUpdate(Customers body) {
        List<Firm> firms = body.getFirms();
        // A full page means more customers may be waiting on the server
        getRepository().masterRepository().saveFirms(firms, aVoid -> {
            // For example, 1999 firms ends the sync, while exactly 2000 calls uploadDataList() to
            // request again. The check sits inside the save callback, so the decision is made only
            // after this batch is stored.
            if (firms.size() < 2000) {
                completed();
            } else {
                uploadDataList();
            }
        });
    }

    @Override
    protected String getSyncName() {
        return "Customers sync";
    }
}
