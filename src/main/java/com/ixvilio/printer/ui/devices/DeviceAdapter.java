package com.ixvilio.printer.ui.devices;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvilio.printer.R;

import java.util.HashMap;
import java.util.List;

/**
 * Row adapter for either Bluetooth or USB devices, chosen by deviceType for the whole list rather
 * than per item.
 */
public class DeviceAdapter extends ArrayAdapter<Parcelable> {

    List<Parcelable> items;
    private Context context;
    private HashMap<Integer, String> vendorNames;
    /**
     * 1 means every item is a BluetoothDevice; any other value means every item is a UsbDevice.
     * Items of the wrong type make the casts in getView throw ClassCastException.
     */
    private int deviceType;

    public DeviceAdapter(Context context, int resource,
                         List<Parcelable> devices, int deviceType) {
        super(context, resource, devices);
        this.items = devices;
        this.context = context;
        this.deviceType = deviceType;
        initVendorNames();
    }

    /**
     * Lookup table from a USB vendor id, or from (vendorId << 16) | productId for a specific
     * product, to the label shown as the row name. Ids not in the table get a localized fallback
     * string.
     */
    private void initVendorNames() {
        vendorNames = new HashMap<>();
        vendorNames.put(0x04b8, "Epson");
        vendorNames.put(0x0519, "StarMicro");
        vendorNames.put(0x05e0, "Motorola");
        vendorNames.put(0x24ea, "TVS");
        vendorNames.put(0x1203, "TSC");
        vendorNames.put(0x0403, "VENDOR FTDI");
        vendorNames.put(0x04036001, "FTDI FT232R");
        vendorNames.put(0x04036015, "FTDI_FT231X");
        vendorNames.put(0x03eb, "VENDOR_ATMEL");
        vendorNames.put(0x03eb2044, "ATMEL_LUFA_CDC_DEMO_APP");
        vendorNames.put(0x16c0, "VENDOR_VAN_OOIJEN_TECH");
        vendorNames.put(0x16c00483, "VAN_OOIJEN_TECH_TEENSYDUINO_SERIAL");
        vendorNames.put(0x1eaf, "VENDOR_LEAFLABS");
        vendorNames.put(0x1eaf0004, "LEAFLABS_MAPLE");
        vendorNames.put(0x10c4, "VENDOR_SILABS");
        vendorNames.put(0x10c4ea70, "SILABS_CP2105");
        vendorNames.put(0x10c4ea60, "SILABS_CP2102");
        vendorNames.put(0x10c4ea71, "SILABS_CP2108");
        vendorNames.put(0x10c4ea80, "SILABS_CP2110");
        vendorNames.put(0x067b, "VENDOR_PROLIFIC");
        vendorNames.put(0x1a86, "VENDOR_QINHENG");
        vendorNames.put(0x1a867523, "QINHENG_HL340");
    }

    /**
     * Returns the localized fallback for an unlisted id, so the row name is never null on the USB
     * path.
     */
    private String getVendorName(int vendorId) {
        String vendorName = vendorNames.get(vendorId);
        return vendorName == null ? context.getString(R.string.vendor_not_listed) : vendorName;
    }


    /**
     * Membership test relies on the items' own equals().
     */
    public boolean containsItem(Parcelable device) {
        return items.contains(device);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //Store the view item for the current position in the list
        View listItem = convertView;

        //Initialize the layout inflater
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        //If the list item view is null, initialize it
        if (listItem == null) {
            //inflate the view from our custom list item layout
            listItem = layoutInflater.inflate(R.layout.device_list_item,
                    null);

            // Initialize a new ViewHolder instance
            ViewHolder holder = new ViewHolder();

            // Get the widget reference from xml layout
            holder.nameView = listItem.findViewById(R.id.device_name);
            // The ViewHolder caches both lookups, so a recycled row skips findViewById.
            holder.statusView = listItem.findViewById(R.id.device_status);

            // Store the holder in the view's tag for reuse
            listItem.setTag(holder);
        }

        // Get the ViewHolder instance
        ViewHolder holder = (ViewHolder) listItem.getTag();
        // If the bond state matches none of the cases below, the status stays empty rather than
        // showing a stale value from a recycled row.
        String status = "";
        String productName = "";
        // 1 is Bluetooth; anything else is treated as USB
        if (deviceType == 1) {
            BluetoothDevice currentDevice = (BluetoothDevice) getItem(position);
            int bondState = currentDevice.getBondState();
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    status = context.getString(R.string.bond_none);
                    break;
                case BluetoothDevice.BOND_BONDING:
                    status = context.getString(R.string.bond_bonding);
                    break;
                case BluetoothDevice.BOND_BONDED:
                    status = context.getString(R.string.bond_bonded);
                    break;
            }
            // This can be null, because Bluetooth devices are not required to report a name.
            productName = currentDevice.getName();
        } else {
            UsbDevice usbDevice = (UsbDevice) getItem(position);
            productName = vendorNames.get((usbDevice.getVendorId() << 16) | usbDevice.getProductId());
            if (productName == null) {
                productName = getVendorName(usbDevice.getVendorId());
            }
            // For USB rows the status line shows the device name instead of a bond state.
            status = usbDevice.getDeviceName();
        }

        holder.nameView.setText(productName);
        holder.statusView.setText(status);
        return listItem;
    }

    // Create a ViewHolder to achieve better performance
    private class ViewHolder{
        /**
         * Filled once at inflation and reused for every position this view is recycled into.
         */
        TextView nameView;
        TextView statusView;
    }

}
