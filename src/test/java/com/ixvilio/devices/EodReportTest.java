package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.InvoiceItemListBinding;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.ui.SignedInApp;
import com.ixvilio.fft.ui.fragment.CustomerActionDialog;
import com.ixvilio.fft.ui.fragment.EODReportViewDialog;
import com.ixvilio.fft.util.DateFormats;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Date;
import java.util.Locale;

/**
 * The check-out opens the end-of-day report with the day's route, its productive calls, its calls (each order taken
 * at the store checks in at its customer, and each such visit is closed as completed) and the day's secondary and
 * primary orders (a booked order counted once after its upload), and its share button shares it
 * as a PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class EodReportTest {

    private final SignedInApp app;

    public EodReportTest() throws Exception {
        app = new SignedInApp();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void checkOutOpensTheDaysReportSharedAsPdf() throws Exception {
        // the distributor's channel buys primary; the beat has a visit planned for today, and a
        // distributor on it buys from Sunrise Foods
        app.server.rows("channels").get(0).addProperty("channelType", 1);
        String today = DateFormats.dayFormat.format(new Date()).toUpperCase(Locale.ENGLISH);
        app.server.rows("staffBeatPlans").get(0).addProperty("dayOfVisit", today);
        JsonObject distributor = app.server.rows("customers").get(1).deepCopy();
        distributor.addProperty("uid", "FM-4");
        distributor.addProperty("name", "Metro Distributors");
        distributor.addProperty("channelUid", "CH-1");
        app.server.rows("customers").add(distributor);
        JsonObject visit = app.server.rows("staffBeatPlans").get(0).deepCopy();
        visit.addProperty("uid", "BP-4");
        visit.addProperty("firmUid", "FM-4");
        app.server.rows("staffBeatPlans").add(visit);
        for (JsonObject product : app.server.rows("products")) {
            product.addProperty("taxConfigurationUid", "TX-5");
            product.add("taxConfiguration", JsonParser.parseString("{uid:'TX-5',taxCode:'GST5',categoryName:'GST 5%',"
                    + "applicableTaxes:[{name:'cgst',rate:2.5},{name:'sgst',rate:2.5},{name:'igst',rate:5}]}"));
        }
        // The retailers buy at the rates' selling prices: Tea 110, Coffee 170.
        for (JsonObject rate : app.server.rows("channelRates")) {
            rate.addProperty("margin", 0);
        }
        Home.open(app);
        Home.checkIn(app);
        startDay();
        bookAndUpload("Shree Kirana", 3, 1);
        // A distributor's order to Sunrise Foods, its parent: Tea 1 and Coffee 2 at their dealer prices, 95 and 150.
        bookAndUpload("Metro Distributors", 1, 2);
        JsonObject primary = app.server.rows("bookingOrders").get(1);
        assertEquals("FM-4", primary.get("fromFirmUid").getAsString());
        assertEquals("FM-0", primary.get("toFirmUid").getAsString());
        assertEquals("PR-2 150.0 x 2.0 = 300.0; PR-1 95.0 x 1.0 = 95.0; total 395.0", uploaded(primary));

        // Two hours on (the stored login backdated), with the app opened again, the day is closed
        // from the home screen.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 60 * 60 * 1000L;
        app.onDisk(() -> app.app.getAppDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE STAFF_ATTENDANCE SET LOGIN_TIME = ?", new Object[]{twoHoursAgo}));
        app.launch();
        app.until("home again", () -> app.nav().getCurrentDestination().getId() != R.id.userSignInFragment);
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(SignedInApp.withText(app.screen().requireView(), "Logout"));
        app.until("report opened", () -> {
            Home.confirmDialogs();
            return report() != null && ((RecyclerView) report().requireView().findViewById(R.id.second_list)).getAdapter().getItemCount() == 2;
        });
        // The uploaded order's lines count once: Tea 3 at 110 and Coffee 2 at 170; the primary order's Tea 1 and Coffee 2.
        RecyclerView secondary = report().requireView().findViewById(R.id.first_list);
        assertEquals(2, secondary.getAdapter().getItemCount());
        RecyclerView primaryLines = report().requireView().findViewById(R.id.second_list);
        assertNotNull(SignedInApp.withText(primaryLines, "300.0"));
        assertNotNull(SignedInApp.withText(primaryLines, "95.0"));
        assertTrue(((TextView) Home.startingWith(report().requireView(), "PJP")).getText().toString().contains("Camp Market"));
        // an order at each of two customers: two productive calls
        assertEquals("Productive Calls (PC): 2", ((TextView) Home.startingWith(report().requireView(), "Productive Calls")).getText().toString());

        SignedInApp.tap(report().requireView().findViewById(R.id.shareButton));
        Intent chooser = shadowOf(app.app).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(app.app).getNextStartedActivity();
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app.app.getContentResolver().openInputStream(pdf); PDDocument read = PDDocument.load(in)) {
            String text = new PDFTextStripper().getText(read);
            assertTrue(text, text.contains("Today's Route : Camp Market"));
            assertTrue(text, text.contains("Tea 250 g"));
            assertTrue(text, text.contains("Coffee 100 g"));
            assertTrue(text, text.contains("TotalSecondary Order Qty For Today: 5.00"));
            assertTrue(text, text.contains("Total SecondaryOrder Value For Today(INR): 670.00"));
            assertTrue(text, text.contains("395"));
            // both customers' visits closed: each order's visit is completed
            assertTrue(text, text.contains("Scheduled Calls : 2"));
            assertTrue(text, text.contains("Completed Calls : 2"));
            assertTrue(text, text.contains("Not completed : 0"));
        }
    }

    private Fragment report() {
        for (Fragment shown : app.activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getFragments()) {
            if (shown instanceof EODReportViewDialog && shown.getView() != null) return shown;
        }
        return null;
    }

    /** The day's running designation activity, which booking needs. */
    private void startDay() throws InterruptedException {
        StaffActivity day = new StaffActivity();
        day.setUid("SA-1");
        day.setName("Market visit");
        day.setStatus("IN PROGRESS");
        day.setStartTime(new Date());
        app.onDisk(() -> app.app.getAppDatabase().dailyRecordDao().insertStaffActivity(day));
        app.idle();
    }

    /**
     * From home's "Order management" tile, the customer's "Book order": this many Tea and 2 Coffee
     * at the customer's rates, saved and uploaded as the stand-in's order of this count, the
     * server's answer stored back.
     */
    private void bookAndUpload(String customerName, int tea, int orders) throws Exception {
        // The check-in's day card, or the last order's screen, shows over home; back on home's tiles.
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        View tile = SignedInApp.withText(app.screen().requireView(), app.app.getString(R.string.Order_Management));
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        SignedInApp.tap(tile);
        app.until("customers listed", () -> SignedInApp.withText(app.screen().requireView(), customerName) != null);
        View customer = SignedInApp.withText(app.screen().requireView(), customerName);
        while (!customer.hasOnClickListeners()) customer = (View) customer.getParent();
        SignedInApp.tap(customer);
        app.idle();
        for (Fragment shown : app.screen().getParentFragmentManager().getFragments()) {
            if (shown instanceof CustomerActionDialog) SignedInApp.tap(shown.requireView().findViewById(R.id.create_order));
        }
        app.until("products listed", () -> row("Coffee 100 g") != null);
        app.idle();
        type(row("Tea 250 g").centerInclude.inputField, tea);
        type(row("Coffee 100 g").centerInclude.inputField, 2);
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.next_action_button));
        app.idle();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.secondary_button) != null) SignedInApp.tap(dialog.findViewById(R.id.secondary_button));
        }
        app.idle();
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.action_download));
        // the saved order's type, taken at the store: the staff checks in at the customer
        app.until("order type asked", () -> orderTypes() != null);
        android.widget.ListView types = orderTypes();
        View atStore = SignedInApp.withText(types, "AT STORE");
        types.performItemClick(atStore, types.getPositionForView(atStore), types.getPositionForView(atStore));
        app.until("order uploaded", () -> {
            app.runStartedSync();
            return app.server.rows("bookingOrders").size() == orders;
        });
        app.idle();
    }

    /** The list of order types that the saved order's dialog offers, while it shows. */
    private static android.widget.ListView orderTypes() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
                if (list != null && SignedInApp.withText(list, "AT STORE") != null) return list;
            }
        }
        return null;
    }

    /** Types the quantity into the field, tapped first as a user does. */
    private void type(android.widget.EditText field, int quantity) throws InterruptedException {
        SignedInApp.tap(field);
        field.setText(String.valueOf(quantity));
        app.idle();
    }

    /** Each uploaded line of the order as its product, selling price, quantity and total, then the order's total. */
    private static String uploaded(JsonObject order) {
        StringBuilder lines = new StringBuilder();
        for (com.google.gson.JsonElement item : order.getAsJsonArray("items")) {
            JsonObject line = item.getAsJsonObject();
            lines.append(line.get("productUid").getAsString()).append(' ').append(line.get("sellingPrice").getAsDouble())
                    .append(" x ").append(line.get("quantity").getAsDouble()).append(" = ").append(line.get("totalCost").getAsDouble()).append("; ");
        }
        return lines.append("total ").append(order.get("totalCost").getAsDouble()).toString();
    }

    /** The product list's row of this product, the list scrolled to it as a user scrolls. */
    private InvoiceItemListBinding row(String product) {
        RecyclerView list = app.screen().requireView().findViewById(R.id.grid_list);
        for (int at = 0; list != null && at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                InvoiceItemListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (product.contentEquals(row.primaryText.getText())) return row;
            }
        }
        return null;
    }
}
