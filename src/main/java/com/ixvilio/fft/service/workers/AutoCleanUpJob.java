/*
 * A WorkManager worker. Each run starts the AutoCleanUp service with the application context and
 * then reports success at once, without waiting for that service to finish.
 */
package com.ixvilio.fft.service.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixvilio.fft.service.AutoCleanUp;

public class AutoCleanUpJob extends ListenableWorker {

    public static final String JOB_NAME = "AUTO_CLEAN_UP_JOB";

    public AutoCleanUpJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            AutoCleanUp.startService(getApplicationContext());
            // The boolean returned by set becomes the future's debug tag. Success is set right
            // after the start call returns.
            return completer.set(Result.success());
        });
    }
}
