/*
 * Connects CallbackToFutureAdapter to ServerUpdateJob: when the adapter creates the future, it
 * passes its completer here, and the job completes that completer when its sync reports back.
 */
package com.ixvilio.fft.service;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Hands the future's completer to the job.
 */
public final class StartWorkCallback implements CallbackToFutureAdapter.Resolver {
	public final ServerUpdateJob job;

	public StartWorkCallback(ServerUpdateJob a) {
		this.job = a;
	}

	@Override
	public final Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer it) {
		return this.job.runStartWork(it);
	}
}
