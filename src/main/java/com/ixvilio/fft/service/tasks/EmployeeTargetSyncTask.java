/*
 * Fetches the employee targets from the server and saves them locally. getUnSyncDb returns an
 * empty list, and syncDataToServer ignores its items and makes a single request. onSuccessUpdate
 * saves the whole response body and calls completed().
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTargetSyncTask extends ServerSyncHandler<EmployeeTargets, EmployeeTargets> {

    public EmployeeTargetSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_EMPLOYEE_TARGETS;
    }

    @Override
    public List<EmployeeTargets> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<EmployeeTargets> pendingItems, ResultHandler<ApiResponse<EmployeeTargets>> handler) {
        restClient.getEmployeeTargets(handler);
    }

    @Override
    public void onSuccessUpdate(EmployeeTargets body) {
        // The whole body is saved with a null second argument, and completed() runs as soon as
        // that call returns.
        getRepository().masterRepository().saveEmployeeTargets(body, null);

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Targets sync";
    }
}
