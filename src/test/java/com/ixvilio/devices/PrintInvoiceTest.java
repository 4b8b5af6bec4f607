package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.printer.PrinterManager;
import com.ixvilio.printer.R;
import com.ixvilio.printer.ui.DeviceChooserDialog;
import com.ixvilio.printer.ui.PrinterActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The invoice screen's print action hands a two-line invoice to the printer screen, which
 * connects to the Bluetooth printer (Robolectric's Bluetooth shadows are the device) and sends it
 * ESC/POS bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintInvoiceTest {

    private static final String PRINTER = "00:11:22:33:44:55";
    /** Not the printer that the app may still hold a connection to from an earlier print. */
    private static final String NEW_PRINTER = "00:11:22:33:44:66";
    private Activity invoiceScreen;
    private BluetoothAdapter bluetooth;

    @Before
    public void pairPrinter() {
        invoiceScreen = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(invoiceScreen.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        PrefsManager.getInstance().putInt("PRINTER_LENGTH", 0);
    }

    @Test
    public void aTwoLineInvoiceIsPrintedOnTheSavedPrinter() throws Exception {
        PrefsManager.getInstance().putString("PRINTER_ADDRESS", PRINTER);

        Activity printer = printInvoice();

        assertEquals(R.id.printingDialog, Navigation.findNavController(printer, R.id.navHost).getCurrentDestination().getId());
        String bytes = received();
        assertTrue(bytes.startsWith("\u001b@"));
        assertTrue(bytes.contains("\u001ba\u0001Delivery\n"));
        assertTrue(bytes.contains("S1-Soap   2.0PCS     10.0     20.0"));
        assertTrue(bytes.contains("T1-Tea    1.0PCS    120.0    120.0"));
    }

    @Test
    public void withNoPrinterSavedThePairedPrinterIsChosenSavedAndPrintedOn() throws Exception {
        PrefsManager.getInstance().putString("PRINTER_ADDRESS", "");
        BluetoothDevice paired = bluetooth.getRemoteDevice(NEW_PRINTER);
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(paired));

        Activity printer = printInvoice();
        DialogFragment chooser = (DialogFragment) ((PrinterActivity) printer).getSupportFragmentManager()
                .findFragmentById(R.id.navHost).getChildFragmentManager().findFragmentByTag("printer");
        assertTrue(chooser instanceof DeviceChooserDialog);
        ListView devices = chooser.getDialog().findViewById(R.id.deviceList);
        assertEquals(1, devices.getCount());
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        idle();

        assertEquals(NEW_PRINTER, PrefsManager.getInstance().getString("PRINTER_ADDRESS"));
        assertTrue(received(NEW_PRINTER).contains("T1-Tea"));
    }

    @Test
    public void refusingToTurnBluetoothOnClosesThePrinterScreen() throws Exception {
        shadowOf(bluetooth).setEnabled(false);
        PrefsManager.getInstance().putString("PRINTER_ADDRESS", PRINTER);

        Activity printer = printInvoice();
        Intent request = shadowOf(printer).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        shadowOf(printer).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        shadowOf(ShadowDialog.getLatestDialog()).clickOn(android.R.id.button1);
        idle();

        assertTrue(printer.isFinishing());
    }

    /** The invoice screen's print action: its lines to the printer manager, then the printer screen. */
    private Activity printInvoice() throws Exception {
        Invoice invoice = new Invoice();
        invoice.setType("DELIVERY");
        invoice.setFirm(firm("Camp Distributors"));
        invoice.setToFirm(firm("Rao Stores"));
        invoice.setStartTime(new Date());
        invoice.setItems(Arrays.asList(item("S1", "Soap", 2, 10), item("T1", "Tea", 1, 120)));
        PrinterManager.getInstance().setLineDataFrom(invoice).openPrinterScreen(invoiceScreen);
        Intent printerScreen = shadowOf(invoiceScreen).getNextStartedActivity();
        Activity printer = Robolectric.buildActivity(PrinterActivity.class, printerScreen).setup().get();
        idle();
        return printer;
    }

    /** What the printer received until the receipt's last line. */
    private String received() throws Exception {
        return received(PRINTER);
    }

    private String received(String address) throws Exception {
        BluetoothDevice device = bluetooth.getRemoteDevice(address);
        InputStream printer = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        until(() -> {
            try {
                while (printer.available() > 0) {
                    received.write(printer.read());
                }
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return received.toString(StandardCharsets.ISO_8859_1).contains("Authorized Signatory");
        });
        return received.toString(StandardCharsets.ISO_8859_1);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("receipt printed", done.getAsBoolean());
    }

    private static Firm firm(String name) {
        Firm firm = new Firm();
        firm.setName(name);
        return firm;
    }

    private static BillItem item(String code, String name, double quantity, double price) {
        Product product = new Product();
        product.setSkuCode(code);
        product.setSkuName(name);
        com.ixvilio.fft.db.model.master.Unit piece = new com.ixvilio.fft.db.model.master.Unit();
        piece.setName("PCS");
        piece.setMultiplier(1);
        product.setPrimaryUnit(piece);
        BillItem item = new BillItem();
        item.setProduct(product);
        item.setQuantity(quantity);
        item.setSellingPrice(price);
        item.setTotalCost(quantity * price);
        return item;
    }
}
