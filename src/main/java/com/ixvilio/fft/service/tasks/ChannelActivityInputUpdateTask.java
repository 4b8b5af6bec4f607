/*
 * Pushes unsynced channel activity inputs to the server and stores the reply. getUnSyncDb supplies
 * the pending entries, syncDataToServer either sends them or first uploads local files, and
 * onSuccessUpdate saves the server's inputs before calling completed(). When a file upload is
 * started, the data is not sent in that call. The upload callback then calls uploadDataList() on
 * success or onErrorHandler() on failure.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.graphql.StaffChannelActivityInputUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivityInputUpdateTask
        extends ServerSyncHandler<ChannelActivityEntry, StaffChannelActivityInputUpdate> {

    public ChannelActivityInputUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_ACTIVITY_INPUTS;
    }

    @Override
    public List<ChannelActivityEntry> getUnSyncDb() {
        // The DAO result is copied into a new ArrayList, so the returned list is separate from the
        // one the DAO handed back.
        return new ArrayList<>(getAppDatabase().channelActivityDao().listUnsyncedActivityInputs());
    }

    @Override
    public void syncDataToServer(List<ChannelActivityEntry> pendingItems, ResultHandler<ApiResponse<StaffChannelActivityInputUpdate>> handler) {
        // Only entries where isEightKind() is true are checked. The first of these whose value is
        // non-empty and does not start with "https:" sets the flag and ends the scan. An empty
        // value or one already starting with "https:" does not count as pending.
        boolean isInputsFilePending = false;
        for (ChannelActivityEntry entry : pendingItems) {
            if (entry.isEightKind()) {
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value) && !value.startsWith("https:")) {
                    isInputsFilePending = true;
                    break;
                }
            }
        }

        // The size is recorded before the branch, so it is set whether the send happens now or
        // after the file upload.
        setSyncSize(pendingItems.size());

        // Local files are uploaded first; the data upload is retried afterwards
        if (isInputsFilePending){
            SyncManager.uploadPendingItems(3, fft, getRepository(), aBoolean -> {
                if (aBoolean) {
                    uploadDataList();
                } else {
                    onErrorHandler();
                }
            });
        }else {
            restClient.updateChannelActivityInputs(pendingItems, handler);
        }
    }

    @Override
    public void onSuccessUpdate(StaffChannelActivityInputUpdate body) {
        // The inputs the server returns are saved through the activity repository before the task
        // is marked completed.
        getRepository().activityRepository().saveStaffChannelActivityInputs(body.getStaffChannelActivityInputs());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Customer Activities update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
