package com.ixvilio.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's three executors: one thread for the databases and files, a small pool for the
 * network, and the main thread. The other getters are the names callers know them by.
 */
public class AppExecutors {
	private final Executor diskIO;
	private final Executor networkIO;
	private final Executor mainThread;

	public AppExecutors() {
		this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
	}

	public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
		this.diskIO = diskIO;
		this.networkIO = networkIO;
		this.mainThread = mainThread;
	}

	public Executor diskIO() {
		return diskIO;
	}

	public Executor networkIO() {
		return networkIO;
	}

	public Executor mainThread() {
		return mainThread;
	}

	public Executor getDiskIoExecutor() {
		return diskIO;
	}

	public Executor getDiskExecutor() {
		return diskIO;
	}

	public Executor ioExecutor() {
		return diskIO;
	}

	public Executor background() {
		return diskIO;
	}

	public Executor backgroundThread() {
		return diskIO;
	}

	public Executor backgroundExecutor() {
		return diskIO;
	}

	public Executor getBackgroundExecutor() {
		return diskIO;
	}

	public Executor getWorkExecutor() {
		return diskIO;
	}

	public Executor getNetworkIoExecutor() {
		return networkIO;
	}

	public Executor networkIoExecutor() {
		return networkIO;
	}

	public Executor getMainExecutor() {
		return mainThread;
	}

	public Executor getExecutor() {
		return mainThread;
	}

	public Executor executor() {
		return mainThread;
	}

	private static class MainThreadExecutor implements Executor {
		private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(Runnable command) {
			mainThreadHandler.post(command);
		}
	}
}
