/*
 * Sends printer bytes to a USB device through Android's UsbManager. connect registers a broadcast
 * receiver and asks for permission. Once permission is granted, the receiver opens the device,
 * claims an interface that has an OUT endpoint and starts a worker thread. write only appends to a
 * concurrent queue, and the worker drains it with bulk transfers. Caller threads, the receiver and
 * the worker share the state, the connection and the queue. disconnect, called by users or by an
 * idle worker, drains the queue briefly, closes the connection and stops the worker.
 */
package com.ixvilio.printer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UsbPrinterTransport implements PrinterTransport {
	private UsbEndpoint endpoint;
	private UsbInterface usbInterface;
	private UsbDeviceConnection connection;

	/**
	 * Any thread can fill this queue through write; only the worker drains it. Bytes written
	 * before the connection opens wait here.
	 */
	private Queue<byte[]> pendingWrites = new ConcurrentLinkedQueue<>();
	private Context context;
	private UsbManager usbManager;
	private UsbDevice device;

	private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The receiver unregisters itself first, so each connect must register it again and
			// later broadcasts are not received.
			UsbPrinterTransport.this.context.unregisterReceiver(this);
			String usbPermission = "com.android.example.USB_PERMISSION";
			if (intent.getAction().equals(usbPermission)) {
				Bundle extras = intent.getExtras();
				// If permission is denied nothing opens, and the state stays at connecting (2).
				if (extras.getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED)) {
					openUsbInterface();
				}
			}
		}
	};

	@Override
	public synchronized UsbDevice getDevice() {
		// Returns the last entry in HashMap iteration order, which is not defined, or null when no
		// device is attached.
		HashMap<String, UsbDevice> deviceMap = usbManager.getDeviceList();
		UsbDevice lastDevice = null;

		for (String deviceHash : deviceMap.keySet()) {
			lastDevice = deviceMap.get(deviceHash);
		}
		return lastDevice;
	}

	private class WriteThread implements Runnable {
		@Override
		public void run() {
			int cycles = 0;
			try {
				// The loop ends once stopWorker interrupts this thread, including when disconnect
				// runs on this same thread.
				while(!Thread.currentThread().isInterrupted()) {
					byte[] data = pendingWrites.poll();
					if(data != null) {
						// Each queued array is sent as one bulk transfer with a 1000 ms timeout.
						connection.bulkTransfer(endpoint, data, data.length, 1000);
						cycles = 0;
					} else {
						Thread.sleep(50);
						cycles++;
						// Disconnect after being idle for too long
						if (cycles > 100) {
							disconnect();
						}
					}
				}
			} catch (Throwable th) {
				pendingWrites.clear();
				disconnect();
			}
		}
	}

	private boolean openUsbInterface() {
		UsbEndpoint outEndpoint = null;
		usbInterface = null;
		endpoint = null;
		if (device == null) {
			return false;
		}
		int interfaceCount = device.getInterfaceCount();
		if (interfaceCount <= 0){
			return false;
		}
		// Interfaces are tried in order, and the first one that opens and can be claimed is used.
		for (int i = 0; i < interfaceCount; i++) {
			// Search for correct Interface
			UsbInterface candidate = device.getInterface(i);
			int endPointCount = candidate.getEndpointCount();
			if (endPointCount <= 0) {
				// An interface without endpoints ends the whole search with false instead of
				// moving on to the next interface.
				return false;
			}

			// Search for TX endpoint on the interface
			for (int j = 0; j < endPointCount; j++) {
				UsbEndpoint candidateEndpoint = candidate.getEndpoint(j);
				if (candidateEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
					outEndpoint = candidateEndpoint;
				}
			}
			// try to open the connection
			UsbDeviceConnection newConnection = usbManager.openDevice(device);
			// claimInterface with force set to true detaches a kernel driver that holds the
			// interface.
			if (newConnection != null && newConnection.claimInterface(candidate, true)) {
				// Connection successful
				usbInterface = candidate;
				endpoint = outEndpoint;
				connection = newConnection;
				// The worker starts before the state becomes 3, so isConnected turns true only
				// once the thread exists.
				startWorker();
				return true;
			}
		}
		return false;
	}



	private void requestPermission(UsbDevice usbDevice) {
		// Opening connection
		int flag = PendingIntent.FLAG_UPDATE_CURRENT;
		// From Android 12 a PendingIntent needs an explicit mutability flag; making it mutable
		// lets UsbManager add EXTRA_PERMISSION_GRANTED to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			flag = flag | PendingIntent.FLAG_MUTABLE;
		// setPackage limits the broadcast to this app, and its action matches the one the receiver
		// filters on.
		PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION").setPackage(context.getPackageName()), flag);
		// The device is stored before the request so openUsbInterface can use it when the reply
		// arrives.
		device = usbDevice;
		usbManager.requestPermission(usbDevice, permissionIntent);
	}

	public UsbPrinterTransport(Context context, UsbManager usbManager) {
		this.context = context;
		this.usbManager = usbManager;
		this.usbInterface = null;
		this.endpoint = null;
		this.connection = null;
		this.device = null;
		this.workerThread = null;
		this.state = 0;
	}

	// Member fields
	// Connection state: 0 = none, 2 = connecting, 3 = connected
	private int state;
	/**
	 * True only in state 3; isConnected reads it without locking.
	 */
	private boolean ready;

	private Thread workerThread;

	private synchronized void setState(int state) {
		this.state = state;
		this.ready = (state == 3);
	}

	private synchronized void startWorker() {
		// Start the thread to manage the connection and perform transmissions
		workerThread = new Thread(new WriteThread());
		workerThread.start();
		setState(3);
	}



	private synchronized void stopWorker() {
		// Interrupting is enough: the worker checks its interrupt flag on each loop, and a
		// sleeping worker receives InterruptedException.
		if (workerThread != null && workerThread.isAlive()) {
			workerThread.interrupt();
		}
	}


	@Override
	public synchronized boolean connect(Parcelable device) {
		// Android 13 requires an export flag for receivers registered at runtime; not exported
		// limits delivery to broadcasts from this app.
		setState(2);
		UsbDevice usbDevice = (UsbDevice) device;
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.android.example.USB_PERMISSION");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		else
			context.registerReceiver(permissionReceiver, filter);
		requestPermission(usbDevice);
		// Always returns true. The outcome arrives later through the permission receiver, and
		// isConnected reflects it.
		return true;
	}

	@Override
	public void write(byte[] data) {
		// Never blocks and does not check the connection; the data waits until the worker sends it
		// or a disconnect clears it.
		pendingWrites.add(data);
	}

	@Override
	public boolean isConnected() {
		return this.ready;
	}

	public synchronized void disconnect() {
		// The state drops to 0 first, so isConnected is already false while the drain and close
		// run.
		setState(0);
		int cycles = 0;
		//  wait up to 300 ms for pending writings
		while (!pendingWrites.isEmpty() && cycles<3) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			cycles++;
		}
		pendingWrites.clear();
		try {
			if (connection != null) {
				// Errors from releasing and closing are swallowed, so stopWorker and clearing the
				// device still run.
				connection.releaseInterface(usbInterface);
				connection.close();
			}
		} catch (Throwable th){
		}
		stopWorker();
		device = null;
	}
}
