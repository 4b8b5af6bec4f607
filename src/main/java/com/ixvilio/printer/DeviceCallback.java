package com.ixvilio.printer;

import android.bluetooth.BluetoothDevice;

/**
 * Receives the Bluetooth printer picked in the device chooser, or one that has just finished
 * pairing.
 */
public interface DeviceCallback {
    void onDeviceSelected(BluetoothDevice device);
}
