package com.ixvilio.core;

/**
 * Outcome of a request that runs off the calling thread. A failure is dropped unless the caller
 * overrides onFailure.
 */
public abstract class BackgroundTask<T> {
	public abstract void onResponse(T response);

	public void onFailure(Throwable t) {
	}
}
