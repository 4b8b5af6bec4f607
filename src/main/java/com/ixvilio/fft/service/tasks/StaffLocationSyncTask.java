/*
 * Downloads the staff member's recorded locations for a span of days ending at the last local
 * activity and saves them through the field-data repository. When setLoginSync(true) has been
 * called on the instance, a completed save also sets the SERVER_SYNCED preference to true before
 * completed() runs.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.StaffLocations;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StaffLocationSyncTask extends ServerSyncHandler<StaffLocations, StaffLocations> {
    /**
     * False until setLoginSync changes it. Nothing in this class resets it, so later runs of the
     * same instance keep the value last set.
     */
    private boolean loginSync;

    public StaffLocationSyncTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.SYNC_STAFF_LOCATION;
    }

    @Override
    public List<StaffLocations> getUnSyncDb() {
        return new ArrayList<>();
    }

    public void setLoginSync(boolean loginSync) {
        this.loginSync = loginSync;
    }

    @Override
    public void syncDataToServer(List<StaffLocations> input, ResultHandler<ApiResponse<StaffLocations>> resultHandler) {
        Date lastDate = getAppDatabase().activityDao().getLastActivityTime();
        // With no activity stored yet, the span ends on the current day.
        if(lastDate == null){
            lastDate = new Date();
        }
        // fetch locations from five days before the last date up to the end of that day
        Calendar c = Calendar.getInstance();
		c.setTimeInMillis(lastDate.getTime());
        c.add(Calendar.DAY_OF_YEAR, -5);

        // For example, a last activity at 14:30 on day D gives a start at the beginning of day D-5
        // and an end at the end of day D, six calendar days in all.
        Date startTime = new Date(DateUtils.startOfDay(c.getTime()));
        Date endTime = new Date(DateUtils.endOfDay(lastDate));
        restClient.fetchStaffLocations(startTime , endTime, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffLocations data) {
        getRepository().getFieldDataRepository().saveStaffLocations(data.getStaffLocations(), success -> {
            if(loginSync){
                PrefsManager.getInstance().putBoolean("SERVER_SYNCED", true);
            }
            completed();
        });
    }

    @Override
    protected String getSyncName() {
        return "Locations sync";
    }
}
