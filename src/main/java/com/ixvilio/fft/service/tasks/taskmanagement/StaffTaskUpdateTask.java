/*
 * Uploads the staff task boards the task DAO lists as unsynced and saves the staff tasks the
 * server returns, then calls completed(). Before sending, it scans the inputs of the boards. If
 * any image input holds a non-empty value that does not start with "https:", SyncManager's
 * pending-item upload runs first. When that upload reports success, uploadDataList is called; when
 * it fails, onErrorHandler is called. Otherwise the boards go straight to the rest client.
 */
package com.ixvilio.fft.service.tasks.taskmanagement;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.firm.view.TaskBoard;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.graphql.taskmanagement.StaffTaskUpdates;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class StaffTaskUpdateTask extends ServerSyncHandler<TaskBoard, StaffTaskUpdates> {

    public StaffTaskUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_TASK;
    }

    @Override
    public List<TaskBoard> getUnSyncDb() {
        return getAppDatabase().taskDao().getUnsyncedStaffTasks();
    }

    @Override
    public void syncDataToServer(List<TaskBoard> dataList, ResultHandler<ApiResponse<StaffTaskUpdates>> handler) {
        // The break leaves only the inner loop, so the outer loop goes on through the remaining
        // boards after a match; the flag stays true either way. A value such as "/storage/img.jpg"
        // counts as pending, while an empty value or one beginning "https:" does not.
        boolean hasImages = false;
        for(TaskBoard board : dataList) {
            for(AssignedTaskInput input : board.getAssignedTaskInputs()) {
                if (input.isImageInput()) {
                    String value = input.getValue();
                    if(!TextUtils.isEmpty(value) && !value.startsWith("https:")) {
                        hasImages = true;
                        break;
                    }
                }
            }
        }
        // Set before either branch, so the size counts boards, not images.
        setSyncSize(dataList.size());
        // local images are uploaded first, then the task list is sent again
        if(hasImages) SyncManager.uploadPendingItems(9, fft, getRepository(), b -> {
            if(b) uploadDataList();
            else onErrorHandler();
        });
        else restClient.updateStaffTasks(new ArrayList<>(dataList), handler);
    }

    @Override
    public void onSuccessUpdate(StaffTaskUpdates data) {
        // completed() follows the save directly.
        getRepository().taskRepository().saveStaffTasks(data.getStaffTasks());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Staff Tasks update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
