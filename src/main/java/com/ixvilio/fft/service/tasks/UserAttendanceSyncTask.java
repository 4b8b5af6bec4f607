/*
 * Pulls staff attendance from the server and stores the returned attendance list through the staff
 * repository, then calls completed(). Nothing is read from the local database for upload.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class UserAttendanceSyncTask extends ServerSyncHandler<StaffAttendances, StaffAttendances> {

    public UserAttendanceSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_ATTENDANCE;
    }

    @Override
    public List<StaffAttendances> getUnSyncDb() {
        // Always an empty list, because this task sends no local rows.
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<StaffAttendances> dataList, ResultHandler<ApiResponse<StaffAttendances>> handler) {
        // dataList is not read; the request carries null, and the server's reply alone drives the
        // save in onSuccessUpdate.
        restClient.syncStaffAttendances(null, handler);
    }

    @Override
    public void onSuccessUpdate(StaffAttendances data) {
        // completed() is called as soon as saveStaffAttendances returns.
        getRepository().staffRepository().saveStaffAttendances(data.getStaffAttendanceList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Attendance sync";
    }
}
