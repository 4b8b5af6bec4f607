/*
 * Supplies the staff-task-input sync with its id, display name and update type. It reads its
 * pending rows from the task DAO's list of unsynced task inputs.
 */
package com.ixvilio.fft.service.tasks.taskmanagement;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.graphql.taskmanagement.StaffTaskUpdates;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class StaffTaskInputsUpdateTask extends ServerSyncHandler<AssignedTaskInput, StaffTaskUpdates> {
    public StaffTaskInputsUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_TASK_INPUT;
    }

    @Override
    public List<AssignedTaskInput> getUnSyncDb() {
        // Returned as the DAO gives it, without the copy the transaction and staff task paths
        // make.
        return getAppDatabase().taskDao().getUnsyncedTaskInputs();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<AssignedTaskInput> dataList, ResultHandler<ApiResponse<StaffTaskUpdates>> handler) {

    }

    @Override
    public void onSuccessUpdate(StaffTaskUpdates data) {

    }

    @Override
    protected String getSyncName() {
        return "Staff Tasks update";
    }
}
