/*
 * Fetches the staff member's leaves from the server and stores them. Before saving,
 * onSuccessUpdate reads the current attendance. When the staff member is logged in and not logged
 * out, it asks the repository whether there is leave today and, if so, logs out through the
 * attendance manager. The save of the fetched leaves is issued in every case, and completed() runs
 * only from the save callback.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.StaffLeaves;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.List;

public class StaffLeaveSyncTask extends ServerSyncHandler<StaffLeaves, StaffLeaves> {
    public StaffLeaveSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_STAFF_LEAVE;
    }

    @Override
    public List<StaffLeaves> getUnSyncDb() {
        return new ArrayList<>();
    }

    @Override
    public void syncDataToServer(List<StaffLeaves> input, ResultHandler<ApiResponse<StaffLeaves>> resultHandler) {
        restClient.fetchStaffLeaves(resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffLeaves data) {
        getRepository().getStaffRepository().getCurrentAttendance(staffAttendance -> {
            // only while the staff member is logged in and not yet logged out
            if (staffAttendance != null && staffAttendance.getLoginTime() != null && staffAttendance.getLogoutTime() == null) {
                getRepository().getStaffRepository().checkLeaveToday(success -> {
                    // A false result leaves the attendance unchanged.
                    if(success){
                        fft.getAttendanceManager().logout(1);
                    }
                });
            }
            getRepository().getStaffRepository().saveStaffLeaves(data.getStaffLeaveList(), success -> completed());
        });

    }

    @Override
    protected String getSyncName() {
        return "Leaves sync";
    }
}
