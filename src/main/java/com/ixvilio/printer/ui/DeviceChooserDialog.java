/*
 * Fills a list with printers of the chosen connection type. Type 1 lists the bonded Bluetooth
 * devices plus any found by a discovery that runs between onResume and onPause; any other type
 * lists the attached USB devices. The type must be set before the dialog is shown and survives
 * recreation through the saved state, while the device and cancel listeners are not saved. A
 * Bluetooth pick goes to the device listener and closes the dialog, and cancelling is forwarded to
 * the cancel listener.
 */
package com.ixvilio.printer.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.ixvilio.printer.DeviceCallback;
import com.ixvilio.printer.R;
import com.ixvilio.printer.ui.devices.DeviceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Lists printers to choose from; connection type 1 is Bluetooth, 2 is USB.
 */
public class DeviceChooserDialog extends AppCompatDialogFragment {
    private BluetoothAdapter bluetoothAdapter;
    private ProgressBar progressBar;
    private DeviceAdapter deviceAdapter;
    private DeviceItemClickListener itemClickListener = new DeviceItemClickListener();
    /**
     * Zero until set; onViewCreated treats anything but 1 as USB, and onItemClick acts only on 1
     * and 2.
     */
    private int connectionType;
    private DeviceCallback deviceListener;
    private DialogInterface cancelListener;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The spinner is hidden on the first broadcast received, whether or not it adds a
            // device.
            progressBar.setVisibility(View.GONE);
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A device is added only when containsItem returns false; otherwise the list is
                // left unchanged and no refresh is sent.
                if (!deviceAdapter.containsItem(device)) {
                    deviceAdapter.add(device);
                    deviceAdapter.notifyDataSetChanged();
                }

            }
        }
    };

    /**
     * Returns without listing anything when the device has no Bluetooth adapter. The spinner is
     * hidden only if at least one bonded device exists; with none, it stays until discovery
     * delivers a broadcast.
     */
    private void loadBondedDevices() {
        if (bluetoothAdapter == null) {
            return;
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            progressBar.setVisibility(View.GONE);
            for (BluetoothDevice device : pairedDevices) {
                deviceAdapter.add(device);
            }
        }
    }

    public void setDeviceListener(DeviceCallback deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setCancelListener(DialogInterface listener) {
        this.cancelListener = listener;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Adds every attached USB device and returns the last one iterated, or null when none is
     * attached. HashMap iteration order is unspecified, so which device is returned is arbitrary.
     * The spinner is hidden only when the loop runs at least once.
     */
    public UsbDevice loadUsbDevices() {
        UsbManager manager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        Iterator<String> deviceIterator = deviceList.keySet().iterator();
        UsbDevice device = null;
        while (deviceIterator.hasNext()) {
            progressBar.setVisibility(View.GONE);
            device = deviceList.get(deviceIterator.next());
            deviceAdapter.add(device);
        }
        return device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the type saved in onSaveInstanceState; if the key is missing, the current field
        // value is kept.
        if (savedInstanceState != null) {
            connectionType = savedInstanceState.getInt("connectionType", connectionType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("connectionType", connectionType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_chooser_layout, container, false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the condition in onResume(), so the receiver is unregistered only when it was
        // registered.
        if (bluetoothAdapter != null && connectionType == 1) {
            getActivity().unregisterReceiver(discoveryReceiver);
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bluetoothAdapter is assigned in onViewCreated, which runs before onResume, so for type 1
        // it is non-null here unless the device lacks Bluetooth.
        if (bluetoothAdapter != null && connectionType == 1) {
            bluetoothAdapter.startDiscovery();
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            getActivity().registerReceiver(discoveryReceiver, filter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        ListView deviceList = view.findViewById(R.id.deviceList);
        deviceList.setOnItemClickListener(itemClickListener);
        deviceAdapter = new DeviceAdapter(getActivity(), R.layout.device_item_layout,
                new ArrayList<>(), connectionType);
        deviceList.setAdapter(deviceAdapter);
        if (connectionType == 1) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            loadBondedDevices();
        } else
            loadUsbDevices();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Without a cancel listener, cancelling goes only through the default dialog handling.
        if (cancelListener != null)
            cancelListener.cancel();
        super.onCancel(dialogInterface);
    }

    private class DeviceItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            // Items are cast by connection type, so the list must hold UsbDevice entries for type
            // 2 and BluetoothDevice entries for type 1, as onViewCreated fills it.
            Parcelable device = (Parcelable) adapterView.getAdapter().getItem(pos);
            if (connectionType == 2) {
                UsbDevice d = (UsbDevice) device;
                d.getProductId();
                d.getVendorId();
                // A USB pick closes the dialog without notifying deviceListener.
                dismiss();
            } else if (connectionType == 1) {
                BluetoothDevice d = (BluetoothDevice) device;
                // Without a listener, a Bluetooth pick does nothing and dismiss() is not called.
                if (deviceListener != null) {
                    deviceListener.onDeviceSelected(d);
                    dismiss();

                }

            }

        }
    }
}
