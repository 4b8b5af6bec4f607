package com.ixvilio.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Parcelable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Sends the printer's bytes over a Bluetooth serial (RFCOMM) connection. connect() blocks, so it is
 * called off the main thread; writes are queued and sent in order by a worker thread.
 */
public class BluetoothPrinterTransport implements PrinterTransport {
	// Serial port profile, which Bluetooth receipt printers offer
	private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private final BlockingQueue<byte[]> pendingWrites = new LinkedBlockingQueue<>();
	private BluetoothDevice device;
	private BluetoothSocket socket;
	private Thread workerThread;

	private class WriteThread implements Runnable {
		private final OutputStream out;

		WriteThread(OutputStream out) {
			this.out = out;
		}

		@Override
		public void run() {
			try {
				while (!Thread.currentThread().isInterrupted()) {
					out.write(pendingWrites.take());
					out.flush();
				}
			} catch (InterruptedException e) {
				// disconnected
			} catch (IOException e) {
				pendingWrites.clear();
				disconnect();
			}
		}
	}

	@Override
	public synchronized boolean connect(Parcelable device) {
		disconnect();
		this.device = (BluetoothDevice) device;
		try {
			socket = this.device.createRfcommSocketToServiceRecord(SERIAL_PORT);
			socket.connect();
			workerThread = new Thread(new WriteThread(socket.getOutputStream()));
			workerThread.start();
			return true;
		} catch (IOException | SecurityException e) {
			disconnect();
			return false;
		}
	}

	@Override
	public void write(byte[] data) {
		pendingWrites.add(data);
	}

	@Override
	public BluetoothDevice getDevice() {
		return device;
	}

	@Override
	public synchronized boolean isConnected() {
		return socket != null && socket.isConnected();
	}

	public synchronized void disconnect() {
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			// already closed
		}
		socket = null;
	}
}
