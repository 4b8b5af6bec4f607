package com.ixvilio.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.printer.ui.PrinterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the lines to print and the connection to the saved printer (the settings of
 * BillSettingManagerFragment): type 2 is a USB printer, any other type the paired Bluetooth printer
 * at PRINTER_ADDRESS.
 */
public class PrinterManager {

    private static PrinterManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PrintCallback listener;
    private List<LineData> lines = new ArrayList<>();
    private PrinterTransport transport;

    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    /**
     * The listener hears the outcome of the next connection.
     */
    public PrinterManager setListener(PrintCallback listener) {
        this.listener = listener;
        return this;
    }

    public PrinterManager setLineDataFrom(LineDataSource source) {
        lines = source.getLineData();
        return this;
    }

    public void openPrinterScreen(Context context) {
        context.startActivity(new Intent(context, PrinterActivity.class));
    }

    /**
     * Connects and, once the listener has been told, sendLines prints a short sample.
     */
    public void printTestPage(Context context) {
        lines = new ArrayList<>();
        lines.add(new LineDataBuilder().text("Test Page").align(Alignment.CENTER).fontStyle(FontStyle.BOLD).build());
        lines.add(new LineDataBuilder().lineType(LineType.LINE_DIVIDER).build());
        lines.add(new LineDataBuilder().text("Printer connected").build());
        connectOrNotify(context);
    }

    /**
     * Tells the listener at once when the saved printer is already connected; otherwise connects
     * and tells it on the main thread. It hears onError when no printer is saved or found, or the
     * connection fails.
     */
    public void connectOrNotify(Context context) {
        final PrintCallback callback = listener;
        final String error = context.getString(R.string.printerNotConnectedMessage);
        PrefsManager settings = PrefsManager.getInstance();
        if (settings.getInt("PRINTER", 1) == 2) {
            UsbPrinterTransport usb = new UsbPrinterTransport(context.getApplicationContext(),
                    (UsbManager) context.getSystemService(Context.USB_SERVICE));
            UsbDevice device = usb.getDevice();
            if (device == null) {
                callback.onError(error);
                return;
            }
            // Writes wait in the transport's queue until the device grants permission.
            if (transport != null) {
                transport.disconnect();
            }
            usb.connect(device);
            transport = usb;
            callback.onDone();
            return;
        }
        String address = settings.getString("PRINTER_ADDRESS");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || TextUtils.isEmpty(address)) {
            callback.onError(error);
            return;
        }
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        if (transport != null && transport.isConnected() && device.equals(transport.getDevice())) {
            callback.onDone();
            return;
        }
        final BluetoothPrinterTransport bluetooth = new BluetoothPrinterTransport();
        new Thread(() -> {
            boolean connected = bluetooth.connect(device);
            mainHandler.post(() -> {
                if (connected) {
                    if (transport != null) {
                        transport.disconnect();
                    }
                    transport = bluetooth;
                    callback.onDone();
                } else {
                    callback.onError(error);
                }
            });
        }).start();
    }

    /**
     * Prints the lines on the connected printer after the saved delay, with the saved paper width
     * and, unless the printer takes line spacing commands, feeds in their place.
     */
    public void sendLines() {
        PrefsManager settings = PrefsManager.getInstance();
        final BasePrinter printer = settings.getBoolean("PRINTER_LINE_SPACING")
                ? new SpacingPrinter(transport) : new FeedSpacingPrinter(transport);
        int length = settings.getInt("PRINTER_LENGTH", 2);
        final Divider divider = length == 0 ? new NarrowDivider()
                : length == 1 ? new StandardDivider() : new WideDivider();
        final List<LineData> printing = lines;
        mainHandler.postDelayed(() -> {
            // A new printer object starts with bold and double height off, as the reset leaves it.
            printer.reset();
            printer.printLines(printing, divider);
        }, settings.getInt("PRINT_DELAY", 0));
    }
}
