/*
 * Uploads leave requests that the local database marks unsynced and applies the leaves the server
 * returns through the staff repository. Each remark is passed through
 * FormatUtils.removeSupplementaryChars and written back onto its request before the list is sent,
 * so the request objects themselves are changed.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.graphql.StaffLeaveUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;
import com.ixvilio.fft.util.FormatUtils;

import java.util.List;

public class StaffLeaveUpdateTask extends ServerSyncHandler<LeaveRequest, StaffLeaveUpdate> {


    public StaffLeaveUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_STAFF_LEAVE;
    }

    @Override
    public List<LeaveRequest> getUnSyncDb() {
        return getAppDatabase().leaveDao().getUnsyncedLeaves();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<LeaveRequest> data, ResultHandler<ApiResponse<StaffLeaveUpdate>> resultHandler) {
        for (LeaveRequest leave : data) {
            // Null and empty remarks are left as they are. TextUtils.isEmpty covers both, so the
            // cleaner is never given null.
            if(!TextUtils.isEmpty(leave.getRemark())) {
                leave.setRemark(FormatUtils.removeSupplementaryChars(leave.getRemark()));
            }
        }
        // Every request in the list is counted, including those whose remark needed no change.
        setSyncSize(data.size());
        restClient.updateStaffLeaves(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffLeaveUpdate data) {
        // The leaves of the reply are marked synced locally, so that no later sync sends them again.
        getRepository().getStaffRepository().updateStaffLeaves(data.getStaffLeaves());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Leave update";
    }
}
