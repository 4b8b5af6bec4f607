/*
 * Sends the tickets the task DAO reports as unsynced to the server through the rest client. Once
 * the server answers, it flags those same local rows as synced, stores the tickets the server sent
 * back, and calls completed(). The batch is kept in a field between the two steps, so
 * syncDataToServer has to run before onSuccessUpdate for the same batch.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.graphql.TicketUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class TicketUpdateTask extends ServerSyncHandler<Ticket, TicketUpdate> {

    /**
     * Holds the batch last passed to syncDataToServer. onSuccessUpdate marks exactly these rows
     * synced, so a second upload started before the first answer would replace it.
     */
    private List<Ticket> uploaded;

    public TicketUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_TICKET;
    }

    @Override
    public List<Ticket> getUnSyncDb() {
        return getAppDatabase().taskDao().getUnsyncedTickets();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<Ticket> dataList, ResultHandler<ApiResponse<TicketUpdate>> handler) {
        setSyncSize(dataList.size());
        uploaded = dataList;
        restClient.updateTickets(dataList, handler);
    }

    @Override
    public void onSuccessUpdate(TicketUpdate data) {
        // The local rows are flagged before the server's copies are saved, and completed() runs
        // only after both calls return.
        getAppDatabase().taskDao().markTicketsSynced(uploaded);
        getRepository().taskRepository().saveTickets(data.getTickets());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Tickets update";
    }
}
