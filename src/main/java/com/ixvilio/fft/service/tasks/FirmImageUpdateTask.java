/*
 * Uploads the firm image records listed by the master sync DAO, first sending any images that are
 * still local. syncDataToServer looks for an image URL not starting with "https:". If one is
 * found, it starts a file upload whose callback retries via uploadDataList() or reports through
 * onErrorHandler(). Otherwise it sends the records, and onSuccessUpdate saves the returned images
 * and calls completed().
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.graphql.FirmImageUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.List;

public class FirmImageUpdateTask extends ServerSyncHandler<BaseFirmImage, FirmImageUpdate> {

    /**
     * This is the FFT instance passed to SyncManager.uploadPendingItems. It is assigned only by
     * setFft.
     */
    private  FFT fft;
    public FirmImageUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_FIRM_IMAGES;
    }

    @Override
    public List<BaseFirmImage> getUnSyncDb() {
        return getAppDatabase().masterSync().listFirmImages();
    }

    /**
     * Call this before syncDataToServer so the upload branch receives this instance.
     */
    public void setFft(FFT fft) { this.fft = fft; }

    @Override
    public void syncDataToServer(List<BaseFirmImage> pendingItems, ResultHandler<ApiResponse<FirmImageUpdate>> handler) {
        boolean isExpFilePending = false;

        // Unlike the expense task, nothing checks that the file exists. Any non-empty URL not
        // starting with "https:" triggers the upload, and the first one found ends the scan.
        for (BaseFirmImage firmImage : pendingItems) {
            String imageUrl = firmImage.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("https:")) {
                isExpFilePending = true;
                break;
            }
        }
        // The size is recorded before the branch, so it is set whether the records are sent now or
        // after the image upload.
        setSyncSize(pendingItems.size());

        // Local images are uploaded first; the data upload is retried afterwards
        if (isExpFilePending) {
            SyncManager.uploadPendingItems(1, fft, getRepository(), aBoolean -> {
                if (aBoolean) {
                    uploadDataList();
                } else {
                    onErrorHandler();
                }
            });
        } else {
            restClient.updateFirmImages(pendingItems, handler);
        }
    }

    @Override
    public void onSuccessUpdate(FirmImageUpdate body) {
        // The server's image list is saved before completed(), so the local rows hold the synced
        // values when the task ends.
        getRepository().masterRepository().saveFirmImages(body.getFirmImageList());

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Customer Images update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
