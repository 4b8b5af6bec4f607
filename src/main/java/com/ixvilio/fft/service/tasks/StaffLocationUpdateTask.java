/*
 * Uploads staff location points that the local database marks unsynced and applies the points the
 * server returns through the staff repository. Before the request, each point's address and
 * operator text is passed through FormatUtils.removeSupplementaryChars and set back on the same
 * object. The REST client therefore receives the cleaned text.
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.graphql.StaffLocationUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;
import com.ixvilio.fft.util.FormatUtils;

import java.util.List;

public class StaffLocationUpdateTask extends ServerSyncHandler<StaffLocation, StaffLocationUpdate> {


    public StaffLocationUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_LOCATIONS;
    }

    @Override
    public List<StaffLocation> getUnSyncDb() {
        return getAppDatabase().staffDao().getUnsyncedLocations();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<StaffLocation> data, ResultHandler<ApiResponse<StaffLocationUpdate>> resultHandler) {
        for (StaffLocation sl : data){
            String text = sl.getAddress();
            // Null or empty fields are skipped, since TextUtils.isEmpty treats both alike, so the
            // cleaner only ever gets non-empty text.
            if(!TextUtils.isEmpty(text)) {
                sl.setAddress(FormatUtils.removeSupplementaryChars(text));
            }
            text = sl.getOperator();
            if(!TextUtils.isEmpty(text)) {
                sl.setOperator(FormatUtils.removeSupplementaryChars(text));
            }
        }
        setSyncSize(data.size());
        restClient.updateStaffLocations(data, resultHandler);
    }

    @Override
    public void onSuccessUpdate(StaffLocationUpdate data) {
        // completed() follows the repository update at once, because the update call takes no
        // callback.
        getRepository().getStaffRepository().updateStaffLocations(data.getStaffLocationList());
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Locations update";
    }
}
