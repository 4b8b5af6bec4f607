/*
 * Byte channel to a printer device, with a connect, write and disconnect lifecycle.
 */
package com.ixvilio.printer;

import android.os.Parcelable;

public interface PrinterTransport {
	boolean connect(Parcelable device);
	void write(byte[] data);
	Parcelable getDevice();
	boolean isConnected();
	void disconnect();
}
