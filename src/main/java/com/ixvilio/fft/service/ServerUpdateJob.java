/*
 * Runs a WorkManager job that starts the ServerDataUpdate service and stays pending until
 * SyncManager reports a boolean result. startWork builds its future through
 * CallbackToFutureAdapter with a StartWorkCallback, which hands the future's completer to
 * runStartWork; true completes the future as success and false as failure.
 */
package com.ixvilio.fft.service;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixvilio.fft.cloud.SyncManager;

public class ServerUpdateJob extends ListenableWorker {
	public static final String JOB_NAME = "SERVER_UPDATE_JOB";
	public static final String TAG = JOB_NAME;

	public ServerUpdateJob(@NonNull Context appContext, @NonNull WorkerParameters params) {
		super(appContext, params);
	}

	@Override
	public void onStopped() {
		super.onStopped();
	}

	@SuppressLint("RestrictedApi")
	@NonNull
	@Override
	public ListenableFuture<Result> startWork() {
		return CallbackToFutureAdapter.getFuture(new StartWorkCallback(this));
	}

	/**
	 * Called from StartWorkCallback: starts the sync service and completes
	 * the future with the result of the sync.
	 */
	public Object runStartWork(CallbackToFutureAdapter.Completer completer) {
		//START THE SERVICE
		ServerDataUpdate.startService(getApplicationContext());
		// The completer is set only inside this callback, so the returned future stays pending
		// until SyncManager calls it.
		SyncManager.getInstance().setResultCallback((bool) -> {
			if (bool) {
				completer.set(Result.success());
			} else {
				completer.set(Result.failure());
			}
		});
		return completer;
	}
}
