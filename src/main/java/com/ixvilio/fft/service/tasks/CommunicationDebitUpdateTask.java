/*
 * Sends the records returned by the master sync DAO's listOutlets() to the server as communication
 * debits and saves what comes back. syncDataToServer records the batch size and passes the whole
 * list to the REST client together with the given handler. onSuccessUpdate stores the returned
 * debits and then calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.graphql.CommunicationDebitUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class CommunicationDebitUpdateTask
        extends ServerSyncHandler<CommunicationDebit, CommunicationDebitUpdate> {

    public CommunicationDebitUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_COMMUNICATION_DEBITS;
    }

    @Override
    public List<CommunicationDebit> getUnSyncDb() {
        return getAppDatabase().masterSync().listOutlets();
    }

    @Override
    public void syncDataToServer(List<CommunicationDebit> pendingItems, ResultHandler<ApiResponse<CommunicationDebitUpdate>> handler) {
        // All pending items go out in one request, and the recorded size is the full count of that
        // batch.
        setSyncSize(pendingItems.size());
        restClient.updateCommunicationDebits(pendingItems, handler);
    }

    @Override
    public void onSuccessUpdate(CommunicationDebitUpdate body) {
        // Saving happens before completed(), so the local debits already hold the server's values
        // when the task finishes.
        getRepository().masterRepository().saveCommunicationDebits(body.getCommunicationDebits());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Message usages update";
    }

    @Override
    public int getUpdateType() {
        // The upload tasks in this package return 1 here, while the fetch-only tasks for
        // customers, targets and master data do not override this method.
        return 1;
    }
}
