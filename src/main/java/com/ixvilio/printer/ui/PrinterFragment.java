/*
 * Connects to the saved Bluetooth printer as soon as the fragment is created, then navigates to
 * the printing screen and sends the lines. connectPrinter gates each attempt: it first requests
 * missing runtime permissions, then asks to enable Bluetooth, and the successful result handlers
 * call it again. A connection error reopens DeviceChooserDialog. A picked device is bonded if
 * needed (bondReceiver reports completion), saved as the printer and connected again. Refusing
 * permissions or Bluetooth leads to a dialog that finishes the activity, and cancelling the
 * progress or chooser dialog finishes it directly.
 */
package com.ixvilio.printer.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.printer.DeviceCallback;
import com.ixvilio.printer.PrintCallback;
import com.ixvilio.printer.PrinterManager;
import com.ixvilio.printer.R;
import com.ixvilio.printer.bindings.PrinterFragmentBinding;
import com.ixvilio.printer.permission.Permissions;

import java.lang.reflect.Method;
import java.util.Map;

public class PrinterFragment extends Fragment {

    private ProgressDialog progressDialog;
    /**
     * Registered for the view's lifetime. When a device reaches BOND_BONDED after createBond, it
     * goes back through bondCallback, which then saves and connects it.
     */
    private BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice d =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (d.getBondState() == BluetoothDevice.BOND_BONDED)
                    bondCallback.onDeviceSelected(d);
            }
        }
    };

    private PrintCallback connectCallback = new PrintCallback() {
        @Override
        public void onDone() {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            Navigation.findNavController(getActivity(), R.id.navHost).navigate(R.id.printingAction);
            PrinterManager.getInstance().sendLines();

        }

        @Override
        public void onError(String message) {

            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            showSnackbar(message);
            // The chooser is shown only while the fragment is attached. It is tagged "printer" so
            // onCreate can find it after recreation and reattach the listeners it does not save.
            if (getActivity() != null && isAdded()) {
                DeviceChooserDialog chooserDialog = new DeviceChooserDialog();
                chooserDialog.setCancelListener(cancelListener);
                chooserDialog.setConnectionType(1);
                chooserDialog.setDeviceListener(bondCallback);
                chooserDialog.show(getParentFragmentManager(), "printer");
            }

        }
    };

    /**
     * Shared cancel path for the chooser, the progress dialog and the Bluetooth-off dialog: cancel
     * finishes the host activity, and dismiss does nothing.
     */
    private DialogInterface cancelListener = new DialogInterface() {
        @Override
        public void cancel() {
            getActivity().finish();
        }

        @Override
        public void dismiss() {

        }
    };

    /**
     * Bonded devices become the saved printer (address and type 1) and go through connectPrinter,
     * which rechecks permissions and Bluetooth before connecting. Unbonded ones get createBond by
     * reflection, and bondReceiver calls back here once bonding finishes. A reflection failure is
     * reported through connectCallback.onError, which shows a new chooser.
     */
    private DeviceCallback bondCallback = new DeviceCallback() {
        @Override
        public void onDeviceSelected(BluetoothDevice device) {
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                final String selectedAddress = device.getAddress();
                PrefsManager.getInstance().putString("PRINTER_ADDRESS", selectedAddress);
                // printer type 1 = Bluetooth
                PrefsManager.getInstance().putInt("PRINTER", 1);
                connectPrinter();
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

    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onSingleResult(isGranted));

    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; results go to onMultiResult.
     */
    private final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> onMultiResult(isGranted));

    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(message);
            // Only the back key can cancel the progress dialog, and that cancel finishes the
            // activity through cancelListener.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> onProgressCancel(dialog));
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void showBluetoothOffDialog(String message) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle("Bluetooth Turn On");
        builder.setMessage(message);
        // Both ways out of this dialog end the activity: OK finishes it here, and cancelling goes
        // through cancelListener.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
        builder.setOnCancelListener((dialog -> onBluetoothOffDialogCancel(dialog)));
        builder.show();
    }

    /**
     * Each stage that cannot proceed starts a request and returns. Its result handler calls this
     * method again, so the checks rerun in order until the connection starts or a refusal shows
     * the Bluetooth-off dialog.
     */
    private void connectPrinter() {
        if (!checkPermissions())
            return;
        // Request code 231 ties the enable prompt to onActivityResult.
        if (isBluetoothEnabled()) {
            showProgress(getString(R.string.connectingMessage));
            PrinterManager.getInstance().setListener(connectCallback).connectOrNotify(getActivity());
        } else
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 231);

    }

    private void showSnackbar(String message) {
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Picks the set by API level: Android 12 (S) and above need BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT, while older releases need the location pair. For example, on API 30 with
     * fine location missing, the location set is requested and false is returned, so
     * connectPrinter stops until onMultiResult runs.
     */
    private boolean checkPermissions() {
        final int version = Build.VERSION.SDK_INT;
        if (hasPermissions(version >= Build.VERSION_CODES.S ? Permissions.BLUETOOTH_PERMISSIONS : Permissions.LOCATION_PERMISSIONS))
            return true;

        if (version >= Build.VERSION_CODES.S)
            permissionsLauncher.launch(Permissions.BLUETOOTH_PERMISSIONS);
        else
            permissionsLauncher.launch(Permissions.LOCATION_PERMISSIONS);
        return false;
    }

    /**
     * Returns false at the first permission not granted and logs each check; a null array gives
     * false and an empty one gives true.
     */
    private boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("PERMISSIONS", "Permission is not granted: " + permission);
                    return false;
                }
                Log.d("PERMISSIONS", "Permission already granted: " + permission);
            }
            return true;
        }
        return false;
    }

    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private void onSingleResult(Boolean isGranted) {
        Log.d("PERMISSIONS", "PERMISSIONS isGranted jdoe: " + isGranted.toString());
        if (isGranted)
            connectPrinter();
        else showBluetoothOffDialog(getString(R.string.bluetoothRequiredMessage));
    }

    /**
     * Proceeds only if every requested permission was granted. Any denial shows the dialog that
     * ends the activity.
     */
    private void onMultiResult(Map isGranted) {
        Log.d("PERMISSIONS", "PERMISSIONS isGranted jdoe: " + isGranted.toString());
        // For example, {SCAN=true, CONNECT=false} shows the dialog; an empty map matches neither
        // branch, so nothing further runs.
        if (isGranted.containsValue(false))
            showBluetoothOffDialog(getString(R.string.bluetoothRequiredMessage));
        else if (isGranted.containsValue(true))
            connectPrinter();
    }

    private void onProgressCancel(DialogInterface dialog) {
        cancelListener.cancel();
    }

    private void onBluetoothOffDialogCancel(DialogInterface dialog) {
        cancelListener.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 231 is the Bluetooth enable request from connectPrinter; on success the whole check
        // sequence runs again, including permissions.
        if (requestCode == 231) {
            if (resultCode == Activity.RESULT_OK) {
                connectPrinter();
            } else
                showBluetoothOffDialog(getString(R.string.bluetoothRequiredMessage));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A chooser restored with the activity gets its listeners again.
        Fragment chooser = getParentFragmentManager().findFragmentByTag("printer");
        if (chooser instanceof DeviceChooserDialog) {
            ((DeviceChooserDialog) chooser).setCancelListener(cancelListener);
            ((DeviceChooserDialog) chooser).setDeviceListener(bondCallback);
        }
        // Starts the connection attempt on every creation, before any view exists; showSnackbar
        // tolerates the missing view.
        connectPrinter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrinterFragmentBinding printerFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.printer_fragment, container, false);
        // Must stay paired with the unregister in onDestroyView(). A second register or a missing one breaks
        // that pairing.
        getActivity().registerReceiver(bondReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        return printerFragmentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {

        getActivity().unregisterReceiver(bondReceiver);
        super.onDestroyView();
    }

}
