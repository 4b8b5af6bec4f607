/*
 * A WorkManager worker exposing a public JOB_NAME string. Its run does no work of its own and
 * resolves a callback-backed future with success at once.
 */
package com.ixvilio.fft.service.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Worker that does nothing; its future is set to success as soon as startWork runs.
 */
public class AutoCleanScheduleJob extends ListenableWorker {

    /**
     * Public name string for this worker; nothing in this class reads it.
     */
    public static final String JOB_NAME = "AUTO_CLEAN_SCHEDULE_JOB";

    public AutoCleanScheduleJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // CallbackToFutureAdapter turns the completer into the ListenableFuture WorkManager waits
        // on. The lambda's return value only serves as the future's debug tag.
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(Result.success()));
    }
}
