/*
 * Uploads unsynced expenses, first sending any local files they refer to. syncDataToServer scans
 * each expense's images and image-type input details for non-URL values naming files that exist.
 * If any are found, it starts a file upload whose callback calls uploadDataList() or
 * onErrorHandler(). Otherwise it sends the expenses, and onSuccessUpdate saves the server's copies
 * and calls completed().
 */
package com.ixvilio.fft.service.tasks;

import android.text.TextUtils;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.graphql.expense.ExpenseUpdate;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.io.File;
import java.util.List;

public class ExpenseUpdateTask extends ServerSyncHandler<Expense, ExpenseUpdate> {

    /**
     * This is the FFT instance handed to SyncManager.uploadPendingItems. It is set only through
     * setFft, not by the constructor.
     */
    private FFT fft;

    public ExpenseUpdateTask(FFT app) {
        super(app);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_EXPANSE;
    }

    @Override
    public List<Expense> getUnSyncDb() {
        return getAppDatabase().expenseDao().listUnsyncedExpenses();
    }

    /**
     * Call this before syncDataToServer so that either upload branch receives this instance.
     */
    public void setFft(FFT fft) { this.fft = fft; }

    @Override
    public void syncDataToServer(List<Expense> pendingItems, ResultHandler<ApiResponse<ExpenseUpdate>> handler) {
        boolean isExpFilePending = false;
        boolean isInputsFilePending = false;

        // Each break leaves only its inner loop, so later expenses are still scanned and both
        // flags can end up set. A path counts only if it is non-empty, does not start with
        // "https:" and names a file that exists on disk. A stale path whose file is gone sets no
        // flag.
        for (Expense expense : pendingItems) {
            List<Image> images = expense.getImages();
            if (images != null && images.size() > 0) {
                for (Image image : images) {
                    String imageUrl = image.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("https:")) {
                        if (new File(imageUrl).exists()) {
                            isExpFilePending = true;
                            break;
                        }
                    }
                }
            }

            List<InputDetails> inputDetails = expense.getInputDetails();
            if (inputDetails != null && inputDetails.size() > 0) {
                for (InputDetails detail : inputDetails) {
                    String value = detail.getValue();
                    // Inputs that are not image inputs are skipped before their value is checked.
                    if (!detail.isImageInput()) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(value) && !value.startsWith("https:")) {
                        if (new File(value).exists()) {
                            isInputsFilePending = true;
                            break;
                        }
                    }
                }
            }
        }
        // The size is recorded before any branch, so it is set whichever path runs.
        setSyncSize(pendingItems.size());

        // Local files are uploaded first; the data upload is retried afterwards
        if (isExpFilePending) {
            SyncManager.uploadPendingItems(5, fft, getRepository(), aBoolean -> {
                if (aBoolean) {
                    uploadDataList();
                } else {
                    onErrorHandler();
                }
            });
        } else if (isInputsFilePending) {
            SyncManager.uploadPendingItems(8, fft, getRepository(), aBoolean -> {
                if (aBoolean) {
                    uploadDataList();
                } else {
                    onErrorHandler();
                }
            });
        } else {
            restClient.updateExpenses(pendingItems, handler);
        }
    }

    @Override
    public void onSuccessUpdate(ExpenseUpdate body) {
        // The returned expenses are saved with a null second argument, and the task completes
        // right after.
        getRepository().expenseRepository().saveExpenses(body.getExpenses(), null);

        completed();
    }

    @Override
    protected String getSyncName() {
        return "Expenses update";
    }

    @Override
    public int getUpdateType() {
        return 1;
    }
}
