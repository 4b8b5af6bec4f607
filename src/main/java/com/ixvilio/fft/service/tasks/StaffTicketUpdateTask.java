/*
 * Uploads ticket tasks that the local database marks unsynced. If any attached image has a
 * non-empty url that does not start with https:, pending items are first uploaded through
 * SyncManager. On success uploadDataList() is called again instead of sending. Otherwise the tasks
 * go to the REST client, and the returned tasks are written back through the ticket repository.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.graphql.TicketTaskUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class StaffTicketUpdateTask extends ServerSyncHandler<StaffTicketTask, TicketTaskUpdate> {
    /**
     * This is separate from the FFT given to the constructor. It is set only by setFft and is the
     * one passed to SyncManager.uploadPendingItems.
     */
    private FFT fft;

    public StaffTicketUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_TICKET_TASK;
    }

    @Override
    public List<StaffTicketTask> getUnSyncDb() {
        return getAppDatabase().ticketDao().getUnsyncedTasks();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    public void setFft(FFT fft) {
        this.fft = fft;
    }

    @Override
    public void syncDataToServer(List<StaffTicketTask> data, ResultHandler<ApiResponse<TicketTaskUpdate>> resultHandler) {
        // images without an https url have not been uploaded yet
        boolean flag = false;
        for (StaffTicketTask task : data) {
            List<TaskImage> images = task.getImages();
            if (images != null && images.size() > 0) {
                for (TaskImage taskImage : images) {
                    String imageUrl = taskImage.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("https:")) {
                        flag = true;
                        // The break leaves only the image loop; the outer loop goes on, and the
                        // flag stays true.
                        break;
                    }
                }
            }
        }

        setSyncSize(data.size());
        if (flag) {
            // In this branch resultHandler is not used, and a failed upload goes to
            // onErrorHandler().
            SyncManager.uploadPendingItems(6, fft, getRepository(), success -> {
                if (success) {
                    uploadDataList();
                } else {
                    onErrorHandler();
                }
            });
        } else {
            restClient.updateTicketTasks(data, resultHandler);
        }
    }

    @Override
    public void onSuccessUpdate(TicketTaskUpdate data) {
        getRepository().getTicketRepository().updateStaffTicketTasks(data.getStaffTicketTasks(), null);
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Ticket tasks update";
    }

}
