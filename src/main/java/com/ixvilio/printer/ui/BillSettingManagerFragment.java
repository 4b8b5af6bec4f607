/*
 * Settings screen for bill printing that loads stored printer choices into radio groups, two
 * spinners and a line-spacing switch, and writes each change back to PrefsManager. Choosing
 * Bluetooth opens DeviceChooserDialog, or first asks to enable Bluetooth. A picked device goes to
 * bondCallback, which either starts bonding or saves its address and connects. bondReceiver,
 * registered only between onResume and onPause, feeds devices that finish bonding back into
 * bondCallback. The connect button sets waitingForBond and prints a test page; connectCallback
 * dismisses the shared progress dialog and calls sendLines only while waitingForBond is set.
 */
package com.ixvilio.printer.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.printer.DeviceCallback;
import com.ixvilio.printer.PrintCallback;
import com.ixvilio.printer.PrinterManager;
import com.ixvilio.printer.R;

import java.lang.reflect.Method;

public class BillSettingManagerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read when the views are set up and written by the click and spinner handlers; some handlers
     * fetch the instance again instead of using this field.
     */
    private PrefsManager settings = PrefsManager.getInstance();
    /**
     * One listener serves both spinners and tells them apart by comparing the AdapterView with the
     * stored spinner fields.
     */
    private SpinnerSelectionListener spinnerListener = new SpinnerSelectionListener();
    private AppCompatSpinner delaySpinner, feedSpinner, lengthSpinner;
    private SwitchCompat lineSpacingSwitch;
    private ProgressDialog progressDialog;
    /**
     * Replaced with a fresh dialog each time the Bluetooth chooser opens; the USB branch of
     * onClick reuses whichever instance is current.
     */
    private DeviceChooserDialog chooserDialog = new DeviceChooserDialog();
    /**
     * Set by the connect button and cleared by the Bluetooth option and by onDone; onDone calls
     * sendLines only while it is set.
     */
    private boolean waitingForBond;

    private PrintCallback connectCallback = new PrintCallback() {
        @Override
        public void onDone() {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            // Clearing the flag after sendLines means a later onDone, such as one from a chooser
            // connection, does not send again.
            if (waitingForBond) {
                PrinterManager.getInstance().sendLines();
                waitingForBond = false;
            }

        }

        @Override
        public void onError(String message) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            showSnackbar(message);
            // On failure the chooser reopens so another printer can be picked, but only with an
            // attached activity and isAdded() true.
            if (getActivity() != null && isAdded())
                showDeviceChooser();

        }
    };
    private BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice d = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Any device reaching BOND_BONDED is handed to bondCallback, which then takes its
                // bonded branch; other bond states are ignored.
                if (d.getBondState() == BluetoothDevice.BOND_BONDED)
                    bondCallback.onDeviceSelected(d);
            }
        }
    };


    /**
     * Entry point for a picked device. A bonded device is stored as the printer (address plus type
     * 1) and connected with connectCallback. An unbonded one gets createBond called through
     * reflection, and completion arrives later through bondReceiver. Reflection failures go to
     * connectCallback.onError, which reopens the chooser.
     */
    private DeviceCallback bondCallback = new DeviceCallback() {
        @Override
        public void onDeviceSelected(BluetoothDevice device) {
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                showProgress(getString(R.string.connectingMessage));
                final String selectedAddress = device.getAddress();
                PrefsManager.getInstance().putString("PRINTER_ADDRESS", selectedAddress);
                // printer type 1 = Bluetooth
                PrefsManager.getInstance().putInt("PRINTER", 1);
                PrinterManager.getInstance().setListener(connectCallback).connectOrNotify(getActivity());
            } else {
                try {
                    Method m = device.getClass().getMethod("createBond", (Class[]) null);
                    m.invoke(device, (Object[]) null);
                } catch (Exception ex) {
                    connectCallback.onError(ex.getMessage());
                }
            }
        }
    };

    /**
     * Skips the message when the view is gone, since Snackbar needs a view to attach to.
     */
    private void showSnackbar(String message) {
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * False when the device has no Bluetooth adapter as well as when Bluetooth is off.
     */
    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * With Bluetooth off, asks the system to enable it under request code 231, and
     * onActivityResult calls this method again on success. A new dialog is built each time, so the
     * chooser always starts with the Bluetooth type and bondCallback.
     */
    private void showDeviceChooser() {
        if (isBluetoothEnabled()) {
            chooserDialog = new DeviceChooserDialog();
            chooserDialog.setConnectionType(1);
            chooserDialog.setDeviceListener(bondCallback);
            chooserDialog.show(getParentFragmentManager(), "");
        } else
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 231);

    }

    /**
     * The dialog is created once and keeps the message given on that first call; later calls only
     * show it again if it is hidden.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(message);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful enable request reopens the chooser; a refusal leaves the screen as it
        // is.
        if (requestCode == 231 && resultCode == Activity.RESULT_OK)
            showDeviceChooser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bill_setting_layout, container, false);
    }

    @Override
    public void onPause() {
        // The listener is detached here and reattached in onResume() only after the saved value is
        // restored.
        lineSpacingSwitch.setOnCheckedChangeListener(null);
        // Must stay paired with the registration in onResume(). Unregistering a receiver that is not
        // registered throws.
        getActivity().unregisterReceiver(bondReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restoring the switch before the listener is attached keeps setChecked from writing the
        // same value back through onCheckedChanged.
        lineSpacingSwitch.setChecked(PrefsManager.getInstance().getBoolean("PRINTER_LINE_SPACING"));
        lineSpacingSwitch.setOnCheckedChangeListener(this);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        getActivity().registerReceiver(bondReceiver, filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup printerRadioGroup = view.findViewById(R.id.printerTypeGroup);
        RadioGroup printerInterfaceGroup = view.findViewById(R.id.interfaceGroup);
        RadioGroup lengthGroup = view.findViewById(R.id.lengthGroup);
        delaySpinner = view.findViewById(R.id.delaySpinner);
        feedSpinner = view.findViewById(R.id.feedSpinner);
        lengthSpinner = view.findViewById(R.id.lengthSpinner);
        Button connectButton = view.findViewById(R.id.connectButton);
        lineSpacingSwitch = view.findViewById(R.id.lineSpacingSwitch);

        connectButton.setOnClickListener(this);

        // printer types: 1 = Bluetooth, 2 = USB, 3 = other
        int type = settings.getInt("PRINTER", 1);
        // A stored type outside 1 to 3 leaves no type option checked.
        switch (type) {
            case 2:
                printerRadioGroup.check(R.id.printerTypeUsb);
                break;
            case 1:
                printerRadioGroup.check(R.id.printerTypeBluetooth);
                break;
            case 3:
                printerRadioGroup.check(R.id.printerTypeOther);
                break;
        }
        int printerInterface = settings.getInt("PRINTER_INTERFACE", 0);
        // Interface values other than 0 and 1 leave this group unchecked, and lengths outside 0 to
        // 2 do the same below.
        switch (printerInterface) {
            case 0:
                printerInterfaceGroup.check(R.id.interfaceOne);
                break;
            case 1:
                printerInterfaceGroup.check(R.id.interfaceTwo);
                break;
        }
        // lengths: 0 = short, 1 = medium, 2 = long
        int length = settings.getInt("PRINTER_LENGTH", 2);
        switch (length) {
            case 0:
                lengthGroup.check(R.id.lengthShort);
                break;
            case 1:
                lengthGroup.check(R.id.lengthMedium);
                break;
            case 2:
                lengthGroup.check(R.id.lengthLong);
                break;
        }
        view.findViewById(R.id.printerTypeOther).setOnClickListener(this);
        view.findViewById(R.id.printerTypeUsb).setOnClickListener(this);
        view.findViewById(R.id.printerTypeBluetooth).setOnClickListener(this);
        view.findViewById(R.id.interfaceOne).setOnClickListener(this);
        view.findViewById(R.id.interfaceTwo).setOnClickListener(this);
        view.findViewById(R.id.lengthMedium).setOnClickListener(this);
        view.findViewById(R.id.lengthShort).setOnClickListener(this);
        view.findViewById(R.id.lengthLong).setOnClickListener(this);


        ArrayAdapter<String> delayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout,
                getResources().getStringArray(R.array.LAYOUT_HEADER));
        delaySpinner.setAdapter(delayAdapter);
        // PRINT_DELAY is stored as ten times the spinner position, so it is divided back here: 30
        // selects position 3, 25 selects 2, and zero or negative values select 0.
        int delay = settings.getInt("PRINT_DELAY", 0);
        if (delay > 0)
            delay = delay / 10;
        else
            delay = 0;

        delaySpinner.setSelection(delay);
        delaySpinner.setOnItemSelectedListener(spinnerListener);


        ArrayAdapter<String> feedAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout,
                getResources().getStringArray(R.array.LAYOUT_ITEM));
        feedSpinner.setAdapter(feedAdapter);
        // PAPER_FEED is stored as the raw spinner position and restored unchanged.
        int feed = settings.getInt("PAPER_FEED", 0);
        feedSpinner.setSelection(feed);
        feedSpinner.setOnItemSelectedListener(spinnerListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the line-spacing switch is given this listener, and the id check keeps any other
        // button from writing the preference.
        if (button.getId() == R.id.lineSpacingSwitch) {
            PrefsManager.getInstance().putBoolean("PRINTER_LINE_SPACING", checked);
        }
    }

    @Override
    public void onClick(View view) {
        // Each radio option writes its setting as soon as it is clicked; there is no separate save
        // step.
        int id = view.getId();
        if (id == R.id.printerTypeOther) {
            // Choosing the other type only records it; no chooser opens.
            settings.putInt("PRINTER", 3);

        } else if (id == R.id.printerTypeUsb) {
            // USB picks do not reach bondCallback, because the chooser's USB click only dismisses
            // the dialog.
            chooserDialog.setConnectionType(2);
            chooserDialog.show(getParentFragmentManager(), "");

        } else if (id == R.id.printerTypeBluetooth) {
            // With the flag cleared, a connection made from this chooser does not call sendLines
            // on onDone.
            waitingForBond = false;
            showDeviceChooser();
        } else if (id == R.id.interfaceOne) {
            settings.putInt("PRINTER_INTERFACE", 0);
        } else if (id == R.id.interfaceTwo) {
            settings.putInt("PRINTER_INTERFACE", 1);
        } else if (id == R.id.lengthMedium) {
            settings.putInt("PRINTER_LENGTH", 1);
        } else if (id == R.id.lengthShort) {
            settings.putInt("PRINTER_LENGTH", 0);
        } else if (id == R.id.lengthLong) {
            settings.putInt("PRINTER_LENGTH", 2);
        } else if (id == R.id.connectButton) {
            // The flag is set before printTestPage so the onDone that follows calls sendLines.
            waitingForBond = true;
            showProgress(getString(R.string.connectingMessage));
            PrinterManager.getInstance().setListener(connectCallback).printTestPage(getActivity());

        }
    }

    /**
     * Positions map to stored values: delay is pos * 10, so position 4 stores 40, and feed is the
     * position itself.
     */
    private class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            if (adapterView == delaySpinner) {
                settings.putInt("PRINT_DELAY", pos * 10);
            } else if (adapterView == feedSpinner) {
                settings.putInt("PAPER_FEED", pos);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

}
