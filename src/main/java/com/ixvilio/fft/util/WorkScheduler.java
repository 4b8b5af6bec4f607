package com.ixvilio.fft.util;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixvilio.fft.service.ServerUpdateJob;
import com.ixvilio.fft.service.workers.AutoCleanUpJob;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the app's periodic work: the server sync whenever the network is up (at WorkManager's
 * shortest period) and the local clean-up once a day. Work already scheduled is kept.
 */
public class WorkScheduler {

    public static final long SERVER_UPDATE_MINUTES = 15;
    public static final long AUTO_CLEAN_UP_HOURS = 24;

    public static void scheduleServerUpdate(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ServerUpdateJob.class,
                SERVER_UPDATE_MINUTES, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(ServerUpdateJob.TAG)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(ServerUpdateJob.JOB_NAME,
                ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void scheduleAutoCleanUp(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AutoCleanUpJob.class,
                AUTO_CLEAN_UP_HOURS, TimeUnit.HOURS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(AutoCleanUpJob.JOB_NAME,
                ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
