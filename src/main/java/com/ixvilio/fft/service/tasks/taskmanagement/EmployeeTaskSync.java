/*
 * Requests employee tasks from the server using the last sync date the task repository reports,
 * and saves the returned task list; no local rows are uploaded. Both steps run through callbacks.
 * The date lookup starts the request, and completed() is called only inside the save callback, so
 * the sync is not reported as done until the save reports back.
 */
package com.ixvilio.fft.service.tasks.taskmanagement;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.taskmanagement.EmployeeTasks;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTaskSync extends ServerSyncHandler<EmployeeTasks, EmployeeTasks> {

    /**
     * Set through setLoginSync before a run; when it is true, a finished save also stores
     * SERVER_SYNCED = true in preferences.
     */
    private boolean loginSync;

    public EmployeeTaskSync(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_EMPLOYEE_TASK;
    }

    @Override
    public List<EmployeeTasks> getUnSyncDb() {
        return new ArrayList<>();
    }

    public void setLoginSync(boolean loginSync) {
        this.loginSync = loginSync;
    }

    @Override
    public void syncDataToServer(List<EmployeeTasks> dataList, ResultHandler<ApiResponse<EmployeeTasks>> handler) {
        // dataList is unused; the request is sent from inside the date callback, so it waits until
        // the lookup has finished.
        getRepository().taskRepository().getLastSyncDate(date -> restClient.syncEmployeeTasks(date, handler));
    }

    @Override
    public void onSuccessUpdate(EmployeeTasks data) {
        // The boolean passed to the callback is ignored, so the preference write and completed()
        // happen whatever it holds.
        getRepository().taskRepository().saveEmployeeTasks(data.getTaskCreateList(), b -> {
            if (loginSync) {
                PrefsManager.getInstance().putBoolean("SERVER_SYNCED", true);
            }
            completed();
        });
    }

    @Override
    protected String getSyncName() {
        return "Task sync";
    }
}
