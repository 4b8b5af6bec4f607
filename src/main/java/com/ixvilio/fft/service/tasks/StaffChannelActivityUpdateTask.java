/*
 * Uploads customer visits (field activities) that the local database marks unsynced and writes
 * back the activities the server returns. Before sending, syncDataToServer fills in each
 * activity's firm and computes its deviation. It also records a no-deviation start time, passes
 * the text fields through FormatUtils, and attaches the current attendance uid where one is
 * missing. These edits are made on the same objects that are then sent.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.graphql.StaffChannelActivityUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;
import com.ixvilio.fft.util.FormatUtils;

import java.util.List;

public class StaffChannelActivityUpdateTask extends ServerSyncHandler<FieldActivity, StaffChannelActivityUpdate> {

    public StaffChannelActivityUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_CHANNEL_ACTIVITIES;
    }

    @Override
    public List<FieldActivity> getUnSyncDb() {
        return getAppDatabase().activityDao().getUnsyncedChannelActivities();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<FieldActivity> data, ResultHandler<ApiResponse<StaffChannelActivityUpdate>> resultHandler) {
        // Read once before the loop. It may be null when there is no current attendance, and then
        // no attendance uid is filled in.
        StaffAttendance staffAttendance = getAppDatabase().attendanceDao().getCurrentAttendance();
        for (FieldActivity a : data) {
            // An activity without a firm uid skips every step below but stays in the list, so it
            // is still sent and still counted by setSyncSize.
            if (TextUtils.isEmpty(a.getFirmUid())) {
                continue;
            }

            a.setFirm(getAppDatabase().masterDao().getFirm(a.getFirmUid()));
            a.computeDeviation();
            if (a.getDeviation().equals("No Deviation")) {
                //if there is no deviation
                getAppDatabase().attendanceDao().saveNoDeviationTime(a.getStartTime());
            }
            String text = a.getStartAddress();
            if (!TextUtils.isEmpty(text)) {
                a.setStartAddress(FormatUtils.removeSupplementaryChars(text));
            }
            text = a.getEndAddress();
            if (!TextUtils.isEmpty(text)) {
                a.setEndAddress(FormatUtils.removeSupplementaryChars(text));
            }
            text = a.getRouteDeviationReason();
            if (!TextUtils.isEmpty(text)) {
                a.setRouteDeviationReason(FormatUtils.removeSupplementaryChars(text));
            }
            // Only an empty attendance uid is replaced; an activity that already has one keeps it.
            if (TextUtils.isEmpty(a.getStaffAttendanceUid()) && staffAttendance != null)
                a.setStaffAttendanceUid(staffAttendance.getUid());
        }

        setSyncSize(data.size());
        restClient.updateStaffChannelActivities(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffChannelActivityUpdate data) {
        getRepository().getStaffRepository().updateStaffChannelActivities(data.getStaffChannelActivityList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Customer Activities update";
    }
}
