/*
 * Groups the runtime permissions requested before Bluetooth printing: the location pair for older
 * Android releases, and Bluetooth scan and connect for newer ones.
 */
package com.ixvilio.printer.permission;

import android.Manifest;

public interface Permissions {
    String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    String[] BLUETOOTH_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };
}
