package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.InvoiceItemListBinding;
import com.ixvilio.fft.ui.fragment.ShareDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.db.model.master.Staff;

import com.ixvilio.printer.BluetoothPrinterTransport;
import com.ixvilio.printer.PrinterManager;
import com.ixvilio.printer.ui.PrinterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Orders, delivery, payments, inventory and promoter jobs: the staff signed in
 * from the start, with the products' units, the channel's visit activity and the day's running
 * designation activity that the jobs need, then each job by taps on its screens' own views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest {

    private SignedInApp s;

    @Before
    public void start() throws Exception {
        s = new SignedInApp();
        shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (JsonObject product : s.server.rows("products")) {
            // Coffee is not taxed.
            if (product.get("uid").getAsString().equals("PR-2")) continue;
            product.addProperty("minQuantityToOrder", 1);
            // GST 5 % under the product's own tax configuration, which carries its HSN code.
            product.getAsJsonObject("taxConfiguration").add("applicableTaxes",
                    JsonParser.parseString("[{name:'cgst',rate:2.5},{name:'sgst',rate:2.5},{name:'igst',rate:5}]"));
        }
        s.server.rows("bills").add(JsonParser.parseString("{uid:'BL-1',transactionUid:'TR-1',invoiceNumber:'INV-1',invoiceCost:500,"
                + "currentDue:500,totalAmountPaid:0,openingDue:500,fromFirmUid:'FM-0',toFirmUid:'FM-1',invoiceDate:'2026-12-01 10:00:00',"
                + "status:0,deliveryStatus:0,billType:'COLLECTION'}").getAsJsonObject());
        // The company delivers booked orders, and Shree Kirana's beat is visited today.
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-1',configuration:'BOOKING_ORDER_DELIVERY',value:'true'}").getAsJsonObject());
        s.server.rows("staffBeatPlans").get(0).addProperty("dayOfVisit",
                new java.text.SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(new Date()).toUpperCase(java.util.Locale.ENGLISH));
        // A field salesman: home stays on its tiles instead of opening the dashboard.
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
    }

    /** Signs the staff in with the stand-in's rows as the test made them, runs the login download and opens home. */
    private void signIn() throws Exception {
        if (s.activity != null) return;
        AuthRequest request = new AuthRequest();
        request.setEmail("asha.rao@example.com");
        request.setPassword("asha123");
        s.staff = SignedInApp.<ApiResponse<Staff>>await(h -> s.app.getCloudClient().authenticate(request, h)).getData();
        s.staff.setId(1L);
        s.onDisk(() -> s.app.getComponent().getFirmRepository().saveStaff(s.staff));
        SignedInApp.<Boolean>await(h -> {
            SyncManager.getInstance().setResultCallback(h);
            SyncManager.getInstance().startLoginSync(s.app);
        });
        // The login download was the first sync, just run: home sends the staff to neither the
        // sync screen nor, for this field salesman, the dashboard.
        PrefsManager.getInstance().putBoolean(SyncManager.SERVER_SYNCED, true);
        PrefsManager.getInstance().putLong("MASTER_SYNC", System.currentTimeMillis());
        s.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        s.idle();
        StaffActivity day = new StaffActivity();
        day.setUid("SA-1");
        day.setName("Market visit");
        day.setStatus("IN PROGRESS");
        day.setStartTime(new Date());
        s.onDisk(() -> s.app.getAppDatabase().dailyRecordDao().insertStaffActivity(day));
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The product list of Shree Kirana, on today's beat: home's order management tile, the customer's Book order. */
    private void openProductList() throws Exception {
        tap(customerActions().findViewById(R.id.create_order));
    }

    /** The product list's row of the product named. */
    private InvoiceItemListBinding rowOf(String product) throws InterruptedException {
        RecyclerView list = s.screen().getView().findViewById(R.id.grid_list);
        for (int shown = 0; shown < list.getAdapter().getItemCount(); shown++) {
            list.scrollToPosition(shown);
            s.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                InvoiceItemListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (product.contentEquals(row.primaryText.getText())) return row;
            }
        }
        throw new AssertionError("no row " + product);
    }

    /** Types a quantity into the row of the product named, its field tapped first. */
    private void enterQuantity(String product, int quantity) throws Exception {
        android.widget.EditText field = rowOf(product).centerInclude.inputField;
        tap(field);
        field.setText(String.valueOf(quantity));
        s.idle();
    }

    /** Taps the view as a user does, once it shows on the screen (an icon button with its icon), and lets the screen settle. */
    private void tap(View view) throws InterruptedException {
        if (view instanceof android.widget.ImageView) assertTrue("its icon: " + view, ((android.widget.ImageView) view).getDrawable() != null);
        SignedInApp.tap(view);
        s.idle();
    }

    /** Taps the button of the dialog shown last that holds it. */
    private void answer(int button) throws Exception {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? dialog.findViewById(button) : null;
            if (found != null) SignedInApp.tap(found);
        }
        s.idle();
    }

    private void click(int id) throws Exception {
        tap(s.screen().getView().findViewById(id));
    }

    private boolean checkedIn;

    /** Taps home's tile of this title after the day's check-in on home's Login (the first time). */
    private void tile(String title) throws Exception {
        signIn();
        if (!checkedIn) {
            checkedIn = true;
            shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA);
            com.ixvilio.devices.Home.checkIn(s);
            // The check-in's greeting shows for two seconds.
            s.until("greeting shown", () -> s.nav().getCurrentDestination().getId() == R.id.gamificationDialog);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            s.idle();
        }
        s.nav().popBackStack(R.id.userAttendanceFragment, false);
        s.idle();
        View tile = s.tile(title);
        // The day's plan starts on the tap's day, should the test have begun before midnight.
        s.onDisk(() -> s.app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("update STAFF_ACTIVITY set START_TIME = ? where UID = 'SA-1'", new Object[] {System.currentTimeMillis()}));
        tap(tile);
    }

    /** The invoice screen's binding, once it shows. */
    private com.ixvilio.fft.binding.InvoiceFormBinding invoice() {
        assertEquals(R.id.invoiceConfirmFragment, s.nav().getCurrentDestination().getId());
        return DataBindingUtil.getBinding(s.screen().getView());
    }

    /** The rows of a list on the invoice screen, each as its product, rate, quantity and total. */
    private static java.util.List<String> lines(RecyclerView list) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            com.ixvilio.fft.binding.DetailBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            lines.add(row.labelView3.getText() + " " + row.labelView2.getText() + " x " + row.labelView4.getText() + " = " + row.footerView.getText());
        }
        return lines;
    }

    /** Each uploaded line of the row as its product, selling price, quantity and total. */
    private static String uploaded(JsonObject row) {
        StringBuilder lines = new StringBuilder();
        for (com.google.gson.JsonElement item : row.getAsJsonArray("items")) {
            JsonObject line = item.getAsJsonObject();
            lines.append(line.get("productUid").getAsString()).append(' ').append(cents(line, "sellingPrice"))
                    .append(" x ").append(line.get("quantity").getAsDouble()).append(" = ").append(cents(line, "totalCost")).append("; ");
        }
        return lines.append("total ").append(cents(row, "totalCost")).toString();
    }

    /** The value as the screens show it, to two decimals. */
    private static double cents(JsonObject row, String field) {
        return com.ixvilio.core.util.DecimalUtils.roundToTwoDecimals(row.get(field).getAsDouble());
    }

    @Test
    public void orderBookedWithTwoProductsIsSavedAndUploadedAndAnEmptyCartRefused() throws Exception {
        openProductList();
        // The first product's name, rate and quantity field show together on the first screen.
        InvoiceItemListBinding first = rowOf("Tea 250 g");
        SignedInApp.onFirstScreen(first.primaryText, first.secondaryText, first.centerInclude.inputField);
        // Its rate, the dealer price less the channel's margin, to two places as the invoice charges it.
        assertEquals("82.04", first.secondaryText.getText().toString());
        // The row's third quantity selector, which nothing reads, stays out of sight.
        assertEquals(View.GONE, first.trailingInclude.getRoot().getVisibility());
        click(R.id.next_action_button);
        assertEquals(s.activity.getString(R.string.emptyCart), CustomerJobsTest.message(s));
        enterQuantity("Tea 250 g", 3);
        enterQuantity("Coffee 100 g", 2);
        // Each row's menu and close buttons show their icons.
        for (String product : new String[] {"Tea 250 g", "Coffee 100 g"}) {
            assertTrue(rowOf(product).menuButton.getDrawable() != null && rowOf(product).closeButton.getDrawable() != null);
        }
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 1);
        JsonObject order = s.server.rows("bookingOrders").get(0);
        assertEquals("FM-1", order.get("fromFirmUid").getAsString());
        assertEquals("FM-0", order.get("toFirmUid").getAsString());
        assertEquals("PENDING_FOR_ACCEPTANCE", order.get("status").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals(5.0, order.get("totalQuantity").getAsDouble(), 0);
        assertEquals("SA-1", order.getAsJsonObject("staffActivityDetails").get("uid").getAsString());
        // The server's answer is stored back with each line's taxes, which the order's reopening recalculates.
        s.until("answer stored", () -> {
            try {
                return SignedInApp.<Boolean>await(handler -> s.app.getConfig().getDiskIoExecutor().execute(
                        () -> handler.setResult(s.app.getAppDatabase().bookingOrderDao().getUnSyncedBookingOrders().isEmpty())));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        java.util.List<com.ixvilio.fft.db.model.billing.BookingOrderItem> stored = SignedInApp.await(handler -> s.app.getConfig().getDiskIoExecutor().execute(
                () -> handler.setResult(s.app.getAppDatabase().bookingOrderDao().getBookingOrderItems(order.get("uid").getAsString()))));
        assertEquals(2, stored.size());
        for (com.ixvilio.fft.db.model.billing.BookingOrderItem item : stored) org.junit.Assert.assertNotNull(item.getProductUid(), item.getTaxDetails());
    }

    @Test
    public void eachLineOfAnOrderUploadsItsOwnTaxesWhereTwoLinesShareARate() throws Exception {
        openProductList();
        enterQuantity("Tea 250 g", 3);
        enterQuantity("Biscuits 200 g", 2);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 1);
        // Tea's and Biscuits' GST 5 % lines each carry 2.5 % of their own line's taxable value, not the order's.
        for (String product : new String[] {"PR-1", "PR-3"}) {
            JsonObject line = uploadedLine(s.server.rows("bookingOrders").get(0), product);
            assertTrue(product + " taxed", line.getAsJsonArray("taxDetails").size() > 0);
            for (com.google.gson.JsonElement tax : line.getAsJsonArray("taxDetails")) {
                assertEquals(product + " " + tax, line.get("netPrice").getAsDouble() * 0.025, tax.getAsJsonObject().get("taxValue").getAsDouble(), 0.01);
            }
        }
    }

    /** Shree Kirana's action menu, from home's order management tile. */
    private View customerActions() throws Exception {
        tile(s.app.getString(R.string.Order_Management));
        return actionMenu("Shree Kirana");
    }

    /** The customer's action menu, from the customer list: its row tapped, scrolled to as a user does. */
    private View actionMenu(String customer) throws Exception {
        RecyclerView list = ((com.ixvilio.fft.binding.FirmsFragmentBinding) DataBindingUtil.getBinding(s.screen().getView())).recyclerView;
        s.until(customer + " listed", () -> CustomerJobsTest.scrolledTo(list, customer) != null);
        View row = CustomerJobsTest.scrolledTo(list, customer);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        for (androidx.fragment.app.Fragment shown : s.screen().getParentFragmentManager().getFragments()) {
            if (shown instanceof com.ixvilio.fft.ui.fragment.CustomerActionDialog) return shown.requireView();
        }
        throw new AssertionError("no action menu");
    }

    /** The invoice screen of an order of 3 Tea and 2 Coffee (which has no tax setup), booked from home's tile. */
    private com.ixvilio.fft.binding.InvoiceFormBinding invoiceScreen() throws Exception {
        openProductList();
        enterQuantity("Tea 250 g", 3);
        enterQuantity("Coffee 100 g", 2);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        return invoice();
    }

    @Test
    public void invoiceScreenListsTheLinesAndTotalThatTheOrderUploads() throws Exception {
        com.ixvilio.fft.binding.InvoiceFormBinding form = invoiceScreen();
        // Each at its channel rate: the dealer price less the rate's margin (95 less 13.64 %, 150 less 11.76 %).
        assertEquals("[Tea 250 g 82.04 x 3.0 = 246.13, Coffee 100 g 132.36 x 2.0 = 264.72]", lines(form.itemList).toString());
        // Each line spans the screen.
        assertEquals("line width", s.activity.getWindow().getDecorView().getWidth(), form.itemList.getChildAt(0).getWidth(), 40);
        assertEquals("5.0", form.summaryInclude.minText.getText().toString());
        assertEquals("510.85", form.summaryInclude.amountText.getText().toString());
        assertEquals("Total", form.summaryInclude.maxLabel.getText().toString());
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 1);
        assertEquals("PR-1 82.04 x 3.0 = 246.13; PR-2 132.36 x 2.0 = 264.72; total 510.85", uploaded(s.server.rows("bookingOrders").get(0)));
    }

    /** A scheme of the retailers' channel running today, as the server holds it, with its inputs. */
    private void scheme(String uid, String name, int type, int buyAny, String inputs) {
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        long now = System.currentTimeMillis();
        s.server.rows("schemes").add(JsonParser.parseString("{uid:'" + uid + "',name:'" + name + "',type:" + type + ",assortedSchemeQuantity:" + buyAny
                + ",channelUid:'CH-2',active:1,startDate:'" + at.format(new Date(now - 86_400_000L)) + "',endDate:'" + at.format(new Date(now + 86_400_000L))
                + "',updatedAt:'" + at.format(new Date(now)) + "',schemeInputs:[" + inputs + "]}").getAsJsonObject());
    }

    @Test
    public void rateBelowItsSlabPriceIsRefusedUntilTheCartIsLoweredBelowItsScheme() throws Exception {
        // City Mart buys on the seed's Gold slab: Coffee at 150, to be sold at no less than 145, Biscuits at 36, at no
        // less than 32. Any 6 of the two at 10 % off takes Coffee below its slab price, Biscuits not.
        String tenOff = "',type:0,active:1,schemeUid:'SC-2',assortedSchemeUid:'SC-2',offer:{discountPercentage:10,inclusiveOfTax:1}}";
        scheme("SC-2", "Any 6 at 10 % off", 3, 6, "{uid:'SI-2',productUid:'PR-2" + tenOff + ",{uid:'SI-3',productUid:'PR-3" + tenOff);
        // Right after sign-in, the phone offline: the login download alone brings the slab in.
        tile(s.app.getString(R.string.Order_Management));
        View actions = actionMenu("City Mart");
        s.server.stop();
        tap(actions.findViewById(R.id.create_order));
        assertEquals("150.0", rowOf("Coffee 100 g").secondaryText.getText().toString());
        assertEquals("36.0", rowOf("Biscuits 200 g").secondaryText.getText().toString());
        enterQuantity("Coffee 100 g", 4);
        enterQuantity("Biscuits 200 g", 3);
        // Biscuits' 3 brings the two to the scheme's 6: Coffee's row, not typed in, shows the price its line now has.
        assertEquals("135.0", rowOf("Coffee 100 g").secondaryText.getText().toString());
        String warning = "Coffee 100 g - " + s.app.getString(R.string.slab_price, "145.0");
        assertEquals(warning, CustomerJobsTest.message(s));
        // Next refuses the order while a rate stays below its slab price.
        tap(s.screen().getView().findViewById(R.id.next_action_button));
        assertEquals(warning, CustomerJobsTest.message(s));
        assertEquals(R.id.orderListFragment, s.nav().getCurrentDestination().getId());
        // Lowered below the scheme's 6, the cart is priced at the slab's rates again, and Next takes it.
        enterQuantity("Coffee 100 g", 2);
        enterQuantity("Biscuits 200 g", 2);
        assertEquals("150.0", rowOf("Coffee 100 g").secondaryText.getText().toString());
        assertEquals("36.0", rowOf("Biscuits 200 g").secondaryText.getText().toString());
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        assertEquals("[Coffee 100 g 150.0 x 2.0 = 300.0, Biscuits 200 g 36.0 x 2.0 = 72.0]", lines(invoice().itemList).toString());
    }

    /** The dialog fragment of this class shown over the screen. */
    private View dialog(Class<?> type) {
        for (androidx.fragment.app.Fragment shown : s.screen().getParentFragmentManager().getFragments()) {
            if (type.isInstance(shown)) return shown.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void productAssortedAndOrderSchemesApplyOnTheBookedOrderAndAreUploaded() throws Exception {
        // Tea: one more Tea free with every 5 (a product scheme). Any 6 of Coffee and Biscuits: 10 % off each (an assorted scheme).
        // Rs 50 off an order of 500 (an order scheme, tax included).
        scheme("SC-1", "Tea bonus", 1, 0, "{uid:'SI-1',schemeUid:'SC-1',productUid:'PR-1',type:1,offerQty:5,active:1,offer:{additionalQty:1,multiplier:1}}");
        String tenOff = "',type:0,active:1,schemeUid:'SC-2',assortedSchemeUid:'SC-2',offer:{discountPercentage:10,inclusiveOfTax:1}}";
        scheme("SC-2", "Any 6 at 10 % off", 3, 6, "{uid:'SI-2',productUid:'PR-2" + tenOff + ",{uid:'SI-3',productUid:'PR-3" + tenOff);
        scheme("SC-3", "Rs 50 off 500", 2, 0, "{uid:'SI-4',schemeUid:'SC-3',type:0,offerValue:500,active:1,offer:{discountValue:50,inclusiveOfTax:1}}");
        openProductList();
        // Tea's scheme lists the product's schemes, once each; picking it orders the scheme's quantity.
        tap(rowOf("Tea 250 g").noteText);
        RecyclerView offers = ((com.ixvilio.fft.binding.FragmentInvoiceBinding) DataBindingUtil.getBinding(
                dialog(com.ixvilio.fft.ui.fragment.ProductSchemeDialog.class))).recyclerView;
        assertEquals(1, offers.getChildCount());
        com.ixvilio.fft.binding.RadioCardBinding offer = DataBindingUtil.getBinding(offers.getChildAt(0));
        assertEquals("Tea bonus", offer.schemeNameText.getText().toString());
        assertEquals("Buy 5.0 Get 1.0 Tea 250 g @Rs.0.0. \n", offer.descriptionText.getText().toString());
        tap(offer.schemeCard);
        assertEquals("5.0", rowOf("Tea 250 g").centerInclude.inputField.getText().toString());
        enterQuantity("Coffee 100 g", 4);
        enterQuantity("Biscuits 200 g", 3);
        // The list's schemes icon lists the assorted scheme.
        click(R.id.action_view_schemes);
        RecyclerView groups = ((com.ixvilio.fft.binding.FragmentInvoiceBinding) DataBindingUtil.getBinding(
                dialog(com.ixvilio.fft.ui.fragment.AssortedSchemeDialog.class))).recyclerView;
        com.ixvilio.fft.binding.CardTextBinding group = DataBindingUtil.getBinding(groups.getChildAt(0));
        assertEquals("Any 6 at 10 % off", group.nameView.getText().toString());
        assertEquals("Buy Any 6\nCoffee 100 g, Biscuits 200 g\nGet 10.0% Discount.\n", group.descriptionView.getText().toString());
        s.nav().popBackStack();
        s.idle();
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        // The order's 50 comes off each line as one share (50 of 1024.98) of its cost at the channel rates 82.04, 132.36 and
        // 28.44; Coffee and Biscuits then at 10 % off what is left; the free Tea, last, at no cost.
        com.ixvilio.fft.binding.InvoiceFormBinding form = invoice();
        assertEquals("[Tea 250 g 78.04 x 5.0 = 390.2, Coffee 100 g 113.31 x 4.0 = 453.25, Biscuits 200 g 24.35 x 3.0 = 73.05, Tea 250 g  x 1.0 = 0.0]",
                lines(form.itemList).toString());
        assertEquals("916.51", form.summaryInclude.amountText.getText().toString());
        assertTrue(SignedInApp.withText(form.detailList, "Order Scheme : Buy 500.0 Rs , Get Rs.50.0 Off.\n\n") != null);
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 1);
        JsonObject order = s.server.rows("bookingOrders").get(0);
        assertEquals("PR-1 78.04 x 5.0 = 390.2; PR-2 113.31 x 4.0 = 453.25; PR-3 24.35 x 3.0 = 73.05; PR-1 0.0 x 1.0 = 0.0; total 916.51", uploaded(order));
        assertEquals("SI-4", order.get("schemeInputUid").getAsString());
        assertEquals(50.0, order.get("schemeDiscount").getAsDouble(), 0);
        // The free line names its scheme input and the line it is given with; the discounted lines their discount.
        JsonObject free = order.getAsJsonArray("items").get(3).getAsJsonObject();
        assertEquals("SI-1", free.get("schemeInputUid").getAsString());
        assertEquals(order.getAsJsonArray("items").get(0).getAsJsonObject().get("uid").getAsString(), free.get("bookingOrderItemUid").getAsString());
        assertEquals(50.36, cents(uploadedLine(order, "PR-2"), "schemeDiscount"), 0);
        assertEquals(8.12, cents(uploadedLine(order, "PR-3"), "schemeDiscount"), 0);
        // Reopened, by the save's own reload and from the orders list, the order stands at the prices and total it was booked at.
        android.widget.TextView status = form.statusText;
        s.until("save reloaded", () -> status.getText().toString().startsWith("Total : "));
        assertEquals("Total : 916.51", status.getText().toString());
        orderMenu(R.id.menu_invoice);
        s.until("order listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.rv_list)).getChildCount() == 1);
        tap(orderRow(0).orderView);
        assertEquals("[Tea 250 g 78.04 x 5.0 = 390.2, Coffee 100 g 113.31 x 4.0 = 453.25, Biscuits 200 g 24.35 x 3.0 = 73.05, Tea 250 g  x 1.0 = 0.0]",
                lines(invoice().itemList).toString());
        assertEquals("916.51", invoice().summaryInclude.amountText.getText().toString());
        // Booked again and lowered under the order scheme's 500: priced at its own rate, the invoice names no order scheme
        // and the order uploads none.
        openProductList();
        enterQuantity("Coffee 100 g", 4);
        enterQuantity("Coffee 100 g", 3);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        form = invoice();
        assertEquals("[Coffee 100 g 132.36 x 3.0 = 397.08]", lines(form.itemList).toString());
        assertTrue("the order scheme is named", SignedInApp.withText(form.detailList, "Order Scheme : Buy 500.0 Rs , Get Rs.50.0 Off.\n\n") == null);
        click(R.id.action_download);
        s.until("second order uploaded", () -> s.server.rows("bookingOrders").size() == 2);
        order = s.server.rows("bookingOrders").get(1);
        assertEquals("PR-2 132.36 x 3.0 = 397.08; total 397.08", uploaded(order));
        assertTrue("no scheme input: " + order, !order.has("schemeInputUid") || order.get("schemeInputUid").isJsonNull());
    }

    @Test
    public void invoicePrintedToTheBluetoothPrinter() throws Exception {
        shadowOf(s.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        PrefsManager.getInstance().putString("PRINTER_ADDRESS", "00:11:22:33:44:55");
        invoiceScreen();
        click(R.id.action_print);
        Intent printing = shadowOf(s.app).getNextStartedActivity();
        Robolectric.buildActivity(PrinterActivity.class, printing).setup();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        s.until("receipt printed", () -> {
            try {
                java.lang.reflect.Field transport = PrinterManager.class.getDeclaredField("transport");
                transport.setAccessible(true);
                Object bluetooth = transport.get(PrinterManager.getInstance());
                if (bluetooth == null) return false;
                java.lang.reflect.Field socket = BluetoothPrinterTransport.class.getDeclaredField("socket");
                socket.setAccessible(true);
                PipedInputStream sink = shadowOf((BluetoothSocket) socket.get(bluetooth)).getOutputStreamSink();
                while (sink.available() > 0) printed.write(sink.read());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return printed.toString().contains("Total");
        });
        String receipt = printed.toString(StandardCharsets.ISO_8859_1);
        assertTrue(receipt, receipt.contains("Tea 250 g"));
        assertTrue(receipt, receipt.startsWith("\u001b@"));
        // The column heading ends its line before the divider under it starts.
        assertTrue(receipt, receipt.contains("Amount\n"));
    }

    /** What the share sheet's action with this id handed to the share chooser. */
    private Intent share(int action) throws Exception {
        click(R.id.action_share);
        ShareDialog sheet = (ShareDialog) s.screen().getChildFragmentManager().getFragments().get(0);
        tap(sheet.requireView().findViewById(action));
        return shadowOf(s.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void invoiceSharedAsPdfAndAsText() throws Exception {
        String total = invoiceScreen().summaryInclude.amountText.getText().toString();
        Uri pdf = share(R.id.image_share).getParcelableExtra(Intent.EXTRA_STREAM);
        try (java.io.InputStream file = s.app.getContentResolver().openInputStream(pdf)) {
            String content = new String(file.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(content.startsWith("%PDF"));
            assertTrue(content.contains("Tea 250 g"));
            assertTrue(content, content.contains("Total Cost : " + total));
        }
        String text = share(R.id.image_accept).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Tea 250 g") && text.contains("*Total Cost : " + total + "*"));
    }

    /** A pending order held on the server for the staff from FM-1 to FM-0: Biscuits 10 at 36 and Coffee 4 at 170. */
    private void serverOrder(String uid, int id) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
        s.server.rows("bookingOrders").add(JsonParser.parseString("{uid:'" + uid + "',orderId:" + id + ",fromFirmUid:'FM-1',toFirmUid:'FM-0',staffUid:'ST-1',"
                + "bookingTime:'" + now + "',status:'PENDING_FOR_ACCEPTANCE',updateHistories:[{status:'PENDING_FOR_ACCEPTANCE',date:'" + now + "'}],"
                + "taxDetails:[],totalItem:2,totalQuantity:14,totalCost:1040,dealerCost:1040,"
                + "items:[" + line(uid, "bookingOrderUid", 1, "PR-3", 10, 36) + "," + line(uid, "bookingOrderUid", 2, "PR-2", 4, 170) + "]}").getAsJsonObject());
    }

    /** A line of an order or delivery at its price. */
    private static String line(String owner, String ownerField, int n, String product, int quantity, double price) {
        return "{uid:'" + owner + "-" + n + "'," + ownerField + ":'" + owner + "',productUid:'" + product + "',quantity:" + quantity
                + ",sellingPrice:" + price + ",channelPrice:" + price + ",totalCost:" + quantity * price + ",taxDetails:[],unit:{uid:'UN-1',name:'Pcs',multiplier:1}}";
    }

    /** Home's "Order management" tile, then the customer list's menu item. */
    private void orderMenu(int item) throws Exception {
        tile("Order management");
        s.menu(item);
    }

    /** The booking order list's row of the order with this id, scrolled to as a user does. */
    private com.ixvilio.fft.binding.BookingOrderBinding orderRow(int id) throws InterruptedException {
        RecyclerView list = s.screen().getView().findViewById(R.id.rv_list);
        for (int shown = 0; shown < list.getAdapter().getItemCount(); shown++) {
            list.scrollToPosition(shown);
            s.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                com.ixvilio.fft.binding.BookingOrderBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (row.orderIdText.getText().toString().equals("Order ID: " + id)) return row;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** The uploaded line of this product. */
    private static JsonObject uploadedLine(JsonObject uploaded, String product) {
        for (com.google.gson.JsonElement line : uploaded.getAsJsonArray("items")) {
            if (product.equals(line.getAsJsonObject().get("productUid").getAsString())) return line.getAsJsonObject();
        }
        throw new AssertionError("no line " + product);
    }

    private static void assertLine(JsonObject uploaded, String product, double quantity, double price) {
        JsonObject line = uploadedLine(uploaded, product);
        assertEquals(quantity, line.get("quantity").getAsDouble(), 0);
        assertEquals(price, line.get("sellingPrice").getAsDouble(), 0);
        assertEquals(quantity * price, line.get("totalCost").getAsDouble(), 0.001);
    }

    @Test
    public void ordersListedWithTheirFirmsLinesAndHistoryOneRejected() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        // The company lets orders be changed for three days: a pending order of today offers Reject.
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-2',configuration:'INVOICE_EDITING_PERIOD',value:'3'}").getAsJsonObject());
        orderMenu(R.id.menu_invoice);
        RecyclerView orders = s.screen().getView().findViewById(R.id.rv_list);
        s.until("orders listed", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        assertEquals("Shree Kirana", orderRow(1).firmNameText.getText().toString());
        assertEquals("SKU : 2", orderRow(1).skuText.getText().toString());
        // The order's status opens its history.
        tap(orderRow(1).getRoot().findViewById(R.id.status_history_layout));
        View history = null;
        for (androidx.fragment.app.Fragment shown : s.screen().getParentFragmentManager().getFragments()) {
            if (shown instanceof com.ixvilio.fft.ui.fragment.ProgressBottomSheetDilouge) history = shown.requireView();
        }
        RecyclerView steps = ((com.ixvilio.fft.binding.RecyclerListBinding) DataBindingUtil.getBinding(history)).recyclerView;
        s.until("history listed", () -> steps.getChildCount() == 1);
        assertTrue(SignedInApp.withText(steps.getChildAt(0), "Pending For Acceptance") != null);
        s.nav().popBackStack();
        s.idle();
        tap(orderRow(2).closeButton);
        assertTrue(SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s.app.getString(R.string.delete_confirm) + " ?") != null);
        answer(android.R.id.button1);
        // Without a reason nothing is rejected.
        answer(android.R.id.button1);
        assertEquals(s.app.getString(R.string.reason_required), CustomerJobsTest.message(s));
        tap(orderRow(2).closeButton);
        answer(android.R.id.button1);
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ((android.view.ViewGroup) reason.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Shop closed");
        answer(android.R.id.button1);
        s.until("rejection uploaded", () -> s.server.rows("bookingOrders").get(1).has("rejectionReason"));
        JsonObject rejected = s.server.rows("bookingOrders").get(1);
        assertEquals("Shop closed", rejected.get("rejectionReason").getAsString());
        assertEquals("REJECTED", rejected.get("status").getAsString());
        assertEquals(2, rejected.getAsJsonArray("items").size());
        assertEquals("PENDING_FOR_ACCEPTANCE", s.server.rows("bookingOrders").get(0).get("status").getAsString());
    }

    @Test
    public void orderAcceptedAtItsOrderedPricesAndUploaded() throws Exception {
        serverOrder("BO-1", 1);
        orderMenu(R.id.menu_invoice);
        s.until("order listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.rv_list)).getChildCount() == 1);
        tap(orderRow(1).orderView);
        click(R.id.action_accept_order);
        RecyclerView lines = s.screen().getView().findViewById(R.id.app_bar_filter);
        s.until("order lines", () -> lines.getChildCount() == 2);
        // The lines show the ordered quantities, which the accepted ones replace: 10 → 8, 4 → 3.
        for (int i = 0; i < 2; i++) {
            android.widget.EditText quantity = ((com.ixvilio.fft.binding.ItemSummaryBinding) DataBindingUtil.getBinding(lines.getChildAt(i))).searchBar.inputField;
            tap(quantity);
            quantity.setText("10.0".equals(quantity.getText().toString()) ? "8" : "3");
            s.idle();
        }
        assertEquals("Overall\n798.0", ((android.widget.TextView) com.ixvilio.devices.Home.startingWith(s.screen().getView(), "Overall")).getText().toString());
        tap(SignedInApp.withText(s.screen().getView(), "Accept"));
        answer(android.R.id.button1);
        s.until("acceptance uploaded", () -> s.server.rows("bookingOrders").get(0).has("modifiedUserUid"));
        JsonObject order = s.server.rows("bookingOrders").get(0);
        assertEquals("ACCEPTED", order.get("status").getAsString());
        assertEquals(1, order.get("orderId").getAsInt());
        assertLine(order, "PR-3", 8, 36);
        assertLine(order, "PR-2", 3, 170);
        assertEquals(798, order.get("totalCost").getAsDouble(), 0.001);
        assertEquals(11, order.get("acceptedQuantity").getAsDouble(), 0);
    }

    @Test
    public void orderBookedThenEditedOnTheProductListUploadsItsNewQuantitiesAtItsPrices() throws Exception {
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-2',configuration:'INVOICE_EDITING_PERIOD',value:'3'}").getAsJsonObject());
        serverOrder("BO-1", 1);
        invoiceScreen();
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 2);
        orderMenu(R.id.menu_invoice);
        RecyclerView orders = s.screen().getView().findViewById(R.id.rv_list);
        s.until("orders listed", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        // The order pulled from the server keeps the prices it was ordered at: Coffee 4 → 6 at 170, Biscuits 10 at 36, and Tea 2 added.
        tap(orderRow(1).actionButton);
        enterQuantity("Coffee 100 g", 6);
        enterQuantity("Tea 250 g", 2);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        assertEquals("[Biscuits 200 g 36.0 x 10.0 = 360.0, Coffee 100 g 170.0 x 6.0 = 1020.0, Tea 250 g 82.04 x 2.0 = 164.08]", lines(invoice().itemList).toString());
        assertEquals("1544.08", invoice().summaryInclude.amountText.getText().toString());
        click(R.id.action_download);
        s.until("pulled order's edit uploaded", () -> uploadedLine(s.server.rows("bookingOrders").get(0), "PR-2").get("quantity").getAsDouble() == 6);
        assertEquals("PR-3 36.0 x 10.0 = 360.0; PR-2 170.0 x 6.0 = 1020.0; PR-1 82.04 x 2.0 = 164.08; total 1544.08", uploaded(s.server.rows("bookingOrders").get(0)));
        // The order booked by taps, edited from its row.
        orderMenu(R.id.menu_invoice);
        s.until("orders listed again", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 2);
        tap(orderRow(0).actionButton);
        assertEquals("3.0", rowOf("Tea 250 g").centerInclude.inputField.getText().toString());
        enterQuantity("Tea 250 g", 5);
        enterQuantity("Coffee 100 g", 1);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        assertEquals("[Tea 250 g 82.04 x 5.0 = 410.21, Coffee 100 g 132.36 x 1.0 = 132.36]", lines(invoice().itemList).toString());
        click(R.id.action_download);
        s.until("edit uploaded", () -> uploadedLine(s.server.rows("bookingOrders").get(1), "PR-1").get("quantity").getAsDouble() == 5);
        assertEquals(2, s.server.rows("bookingOrders").size());
        assertEquals("PR-1 82.04 x 5.0 = 410.21; PR-2 132.36 x 1.0 = 132.36; total 542.57", uploaded(s.server.rows("bookingOrders").get(1)));
    }

    @Test
    public void orderOfOneFirmDeliveredAndUploaded() throws Exception {
        serverOrder("BO-1", 1);
        tap(customerActions().findViewById(R.id.record_delivery));
        s.until("order listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.order_list)).getChildCount() == 1);
        tap(((com.ixvilio.fft.binding.BookingOrderFragmentBinding) DataBindingUtil.getBinding(s.screen().getView())).selectAllCheckBox);
        click(R.id.button_billing);
        assertEquals("10.0", rowOf("Biscuits 200 g").centerInclude.inputField.getText().toString());
        assertTrue(rowOf("Biscuits 200 g").secondaryText.getText().toString().startsWith("36"));
        // The screen totals the order's lines a few seconds after it opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        click(R.id.action_download);
        s.until("delivery uploaded", () -> s.server.rows("deliveries").size() == 1);
        JsonObject delivery = s.server.rows("deliveries").get(0);
        assertEquals("BO-1", delivery.get("bookingOrders").getAsString());
        assertEquals("FM-1", delivery.get("toFirmUid").getAsString());
        assertLine(delivery, "PR-3", 10, 36);
        assertLine(delivery, "PR-2", 4, 170);
        assertEquals(1040, delivery.get("totalCost").getAsDouble(), 0.001);
        assertEquals(1040, delivery.get("dealerCost").getAsDouble(), 0.001);
    }

    /** The check box of the customer's delivery list row that shows this order's value. */
    private View pickBox(String value) {
        RecyclerView list = s.screen().getView().findViewById(R.id.order_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            com.ixvilio.fft.binding.ItemBookingOrderBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (value.contentEquals(row.totalText.getText())) return row.checkBox;
        }
        throw new AssertionError("no order of " + value);
    }

    /** An order picked and put back leaves another supplier's order free to pick for the delivery. */
    @Test
    public void orderPutBackLeavesAnotherSuppliersOrderToPick() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        s.server.rows("bookingOrders").get(1).addProperty("toFirmUid", "FM-2");
        s.server.rows("bookingOrders").get(1).addProperty("dealerCost", 520);
        tap(customerActions().findViewById(R.id.record_delivery));
        s.until("orders listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.order_list)).getChildCount() == 2);
        tap(pickBox("1040.0"));
        tap(pickBox("1040.0"));
        tap(pickBox("520.0"));
        assertTrue("the other supplier's order picked", ((android.widget.Checkable) pickBox("520.0")).isChecked());
    }

    /** A scheme order stays out of reach while any other order is picked, not only the last one picked. */
    @Test
    public void schemeOrderStaysOffWhileAnOrderIsPicked() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        serverOrder("BO-3", 3);
        s.server.rows("bookingOrders").get(1).addProperty("dealerCost", 520);
        s.server.rows("bookingOrders").get(2).addProperty("dealerCost", 260);
        s.server.rows("bookingOrders").get(2).addProperty("schemeInputUid", "SI-1");
        tap(customerActions().findViewById(R.id.record_delivery));
        s.until("orders listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.order_list)).getChildCount() == 3);
        tap(pickBox("1040.0"));
        tap(pickBox("520.0"));
        assertTrue(!pickBox("260.0").isEnabled());
        tap(pickBox("520.0"));
        assertTrue("scheme order enabled beside a picked order", !pickBox("260.0").isEnabled());
    }

    /** Delivery with bills delivered too: the toolbar's delivery-mode switch turns the customer's delivery from its booked orders to its bills and back. */
    @Test
    public void deliveryModeSwitchTurnsTheDeliveryFromBookedOrdersToBillsAndBack() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-2',configuration:'BILL_DELIVERY',value:'true'}").getAsJsonObject());
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
        s.server.rows("bills").add(JsonParser.parseString("{uid:'BL-2',transactionUid:'TR-2',invoiceNumber:'INV-2',invoiceCost:300,currentDue:300,totalAmountPaid:0,"
                + "openingDue:300,fromFirmUid:'FM-0',toFirmUid:'FM-1',invoiceDate:'" + now + "',status:0,deliveryStatus:0,billType:'DELIVERY'}").getAsJsonObject());
        tap(customerActions().findViewById(R.id.record_delivery));
        s.until("orders listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.order_list)).getChildCount() == 2);
        assertSwitchOn("Delivery mode", true);
        s.menu(R.id.invoice_switch);
        // Back on the customer list, the customer's delivery lists its bills.
        tap(actionMenu("Shree Kirana").findViewById(R.id.record_delivery));
        RecyclerView bills = ((com.ixvilio.fft.binding.BillingViewBinding) DataBindingUtil.getBinding(s.screen().getView())).recyclerView;
        s.until("bills listed", () -> bills.getChildCount() == 2);
        assertTrue(SignedInApp.withText(bills, "Invoice number : INV-1") != null && SignedInApp.withText(bills, "Invoice number : INV-2") != null);
        // The header's Due is that of the bills selected: all of them, 500 and 300.
        tap(((com.ixvilio.fft.binding.BillingViewBinding) DataBindingUtil.getBinding(s.screen().getView())).checkBox);
        assertTrue(SignedInApp.withText(s.screen().getView(), "Due : 800.0") != null);
        assertSwitchOn("Self delivery", false);
        s.menu(R.id.switch_item);
        tap(actionMenu("Shree Kirana").findViewById(R.id.record_delivery));
        s.until("orders listed again", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.order_list)).getChildCount() == 2);
    }

    /** Whether the toolbar's switch showing this word is on. */
    private void assertSwitchOn(String word, boolean on) {
        View shown = SignedInApp.withText(s.activity.getWindow().getDecorView(), word);
        assertTrue("switch shown: " + shown, shown instanceof androidx.appcompat.widget.SwitchCompat && ((android.widget.Checkable) shown).isChecked() == on);
    }

    @Test
    public void bulkDeliveryOfTheOpenOrdersUploaded() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        orderMenu(R.id.menu_delivery);
        RecyclerView list = s.screen().getView().findViewById(R.id.recyclerView);
        s.until("orders listed", () -> list.getChildCount() == 2);
        assertTrue(SignedInApp.withText(list.getChildAt(0), "1040.0") != null);
        com.ixvilio.fft.binding.BulkDeliveryBinding screen = DataBindingUtil.findBinding(list);
        // The customer field finds the customers by name.
        tap(screen.firmInput);
        screen.firmInput.setText("Shree");
        s.until("customer found", () -> screen.firmInput.getAdapter() != null && screen.firmInput.getAdapter().getCount() == 1
                && "Shree Kirana".equals(((com.ixvilio.fft.db.model.master.Firm) screen.firmInput.getAdapter().getItem(0)).getName()));
        // Deliver with no order selected asks for them.
        click(R.id.home_button);
        assertEquals("Select the orders to deliver", CustomerJobsTest.message(s));
        tap(screen.selectAllCheckBox);
        click(R.id.home_button);
        answer(android.R.id.button1);
        s.until("delivery uploaded", () -> s.server.rows("deliveries").size() == 1);
        JsonObject delivery = s.server.rows("deliveries").get(0);
        assertEquals("BO-1,BO-2", delivery.get("bookingOrders").getAsString());
        assertLine(delivery, "PR-3", 20, 36);
        assertLine(delivery, "PR-2", 8, 170);
        assertEquals(2080, delivery.get("totalCost").getAsDouble(), 0.001);
        // The delivered orders leave the list.
        s.until("orders delivered", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deliveredOrdersListedAndOneOpened() throws Exception {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
        for (String uid : new String[] {"DL-2", "DL-1"}) {
            s.server.rows("deliveries").add(JsonParser.parseString("{uid:'" + uid + "',invoiceNumber:'" + uid + "',fromFirmUid:'FM-0',toFirmUid:'FM-1',staffUid:'ST-1',"
                    + "deliveryTime:'" + now + "',status:'DELIVERED',bookingOrders:'BO-1',totalItem:2,totalQuantity:14,totalCost:1040,dealerCost:1040,taxDetails:[],"
                    + "items:[" + line(uid, "deliveryUid", 1, "PR-3", 10, 36) + "," + line(uid, "deliveryUid", 2, "PR-2", 4, 170) + "]}").getAsJsonObject());
        }
        orderMenu(R.id.menu_delivery);
        com.google.android.material.tabs.TabLayout tabs = s.screen().getView().findViewById(R.id.tabs);
        tap(tabs.getTabAt(1).view);
        s.frames();
        RecyclerView list = ((com.ixvilio.fft.binding.DeliveryListBinding) DataBindingUtil.getBinding(
                s.screen().getChildFragmentManager().getFragments().get(1).getView())).deliveryList;
        s.until("deliveries listed", () -> list.getChildCount() == 2);
        assertTrue(SignedInApp.withText(list.getChildAt(0), "To : Shree Kirana") != null);
        tap(list.getChildAt(0));
        assertEquals("[Biscuits 200 g 36.0 x 10.0 = 360.0, Coffee 100 g 170.0 x 4.0 = 680.0]", lines(invoice().itemList).toString());
        assertEquals("14.0", invoice().summaryInclude.minText.getText().toString());
        assertEquals("1040.0", invoice().summaryInclude.amountText.getText().toString());
        String shared = share(R.id.image_accept).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("*Delivery*") && shared.contains("*To* : Shree Kirana"));
        assertTrue(shared, shared.contains("36.0   |   *10.0*   |   Pcs  |  360.0") && shared.contains("170.0   |   *4.0*   |   Pcs  |  680.0"));
        assertTrue(shared, shared.contains("*Total Cost : 1040.0*"));
        assertTrue(shared, shared.contains("BIS-200\nHSN Code : 1905") && shared.contains("COF-100\nHSN Code : 0901"));
    }

    /**
     * A customer's order report from its actions shows its orders alone (its uploaded one and the one booked by taps,
     * not another customer's) and exports them as a PDF.
     */
    @Test
    public void customersOrderReportShowsTheOrderAndExportsItsPdf() throws Exception {
        serverOrder("BO-1", 1);
        serverOrder("BO-2", 2);
        s.server.rows("bookingOrders").get(1).addProperty("fromFirmUid", "FM-2");
        invoiceScreen();
        click(R.id.action_download);
        s.until("order uploaded", () -> s.server.rows("bookingOrders").size() == 3);
        // Back on the customer list, the customer's actions.
        for (int i = 0; i < 5 && s.nav().getCurrentDestination().getId() != R.id.homeFragment; i++) s.activity.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        tap(actionMenu("Shree Kirana").findViewById(R.id.view_order_export));
        s.until("order report", () -> s.screen() instanceof com.ixvilio.fft.ui.fragment.BookingOrderReportFragment);
        RecyclerView rows = ((com.ixvilio.fft.binding.BookingOrderReportBinding) DataBindingUtil.getBinding(s.screen().getView())).recyclerView;
        // The report loads again for the staff picked: that load shows the customer's orders.
        com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel report = new androidx.lifecycle.ViewModelProvider(s.activity).get(com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel.class);
        s.until("order amount", () -> report.getSelectedReportees().get() != null
                && SignedInApp.withText(s.screen().getView(), "Amount: 1,550.85") != null && rows.getAdapter().getItemCount() == 3);
        s.idle();
        // FileProvider keeps the roots of the first test's files directory; each test has its own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        click(R.id.share);
        View export = SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Export PDF");
        while (!export.hasOnClickListeners()) export = (View) export.getParent();
        tap(export);
        java.util.List<Intent> started = new java.util.ArrayList<>();
        s.until("PDF shared", () -> {
            for (Intent next; (next = shadowOf(s.activity).getNextStartedActivity()) != null; ) started.add(next);
            return started.stream().anyMatch(next -> Intent.ACTION_CHOOSER.equals(next.getAction()));
        });
        // The report opened without a crash.
        assertTrue(started.stream().noneMatch(next -> next.getComponent() != null && next.getComponent().getClassName().endsWith("DefaultErrorActivity")));
        Intent chooser = started.stream().filter(next -> Intent.ACTION_CHOOSER.equals(next.getAction())).findFirst().get();
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (org.apache.pdfbox.pdmodel.PDDocument read = org.apache.pdfbox.pdmodel.PDDocument.load(s.app.getContentResolver().openInputStream(pdf))) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(read);
            assertTrue(text, text.contains("Biscuits 200 g - BIS-200 360.0") && text.contains("Coffee 100 g - COF-100 944.72")
                    && text.contains("Tea 250 g - TEA-250 246.13"));
            assertTrue(text, text.contains("Total  Value  1550.85"));
        }
    }

    @Test
    public void saleReturnSavedAndUploaded() throws Exception {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
        s.server.rows("transactions").add(JsonParser.parseString("{uid:'TR-1',voucherNumber:'VS-1',fromFirmUid:'FM-0',toFirmUid:'FM-1',userUid:'ST-1',"
                + "voucherTime:'" + now + "',voucherType:0,transactionType:0,status:'ACCEPTED',totalItems:2,totalQuantity:13,totalCost:1138,taxDetails:[],"
                + "items:[" + line("TR-1", "transactionUid", 1, "PR-2", 5, 170) + "," + line("TR-1", "transactionUid", 2, "PR-3", 8, 36) + "]}").getAsJsonObject());
        // The regular sale return's tile pulls the sale first.
        tile(s.app.getString(R.string.Regular_Sale_Return));
        s.until("firms listed", () -> SignedInApp.withText(s.screen().getView(), "Shree Kirana") != null);
        // The customer's sales, from the customer's action menu.
        tap(customerActions().findViewById(R.id.firm_summary));
        RecyclerView list = ((com.ixvilio.fft.binding.TransactionBinding) DataBindingUtil.getBinding(s.screen().getView())).list;
        s.until("sale listed", () -> list.getChildCount() == 1);
        String day = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(new Date());
        for (String shown : new String[] {"Distributor Pune Maharashtra", "Sunrise Foods", "Invoice : VS-1", "Date : " + day, "SKU : 2", "Qty : 13.0", "Value : 1138.0"}) {
            assertTrue(shown, SignedInApp.withText(list.getChildAt(0), shown) != null);
        }
        tap(((com.ixvilio.fft.binding.FootprintsPermissionBinding) DataBindingUtil.getBinding(list.getChildAt(0))).card);
        // The return lists the products of the sale it returns, at the sale's prices.
        s.until("products listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.grid_list)).getChildCount() == 2);
        assertEquals("170.0", rowOf("Coffee 100 g").secondaryText.getText().toString());
        assertEquals("36.0", rowOf("Biscuits 200 g").secondaryText.getText().toString());
        enterQuantity("Coffee 100 g", 1);
        enterQuantity("Biscuits 200 g", 2);
        click(R.id.next_action_button);
        assertEquals("[Biscuits 200 g 36.0 x 2.0 = 72.0, Coffee 100 g 170.0 x 1.0 = 170.0]", lines(invoice().itemList).toString());
        click(R.id.action_download);
        s.until("reason asked", () -> "Please enter Return Reason".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        click(R.id.return_reason_input);
        ((android.widget.EditText) s.screen().getView().findViewById(R.id.return_reason_input)).setText("Expired stock");
        click(R.id.action_download);
        s.until("return type asked", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.widget.ListView types = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TicketTaskJobsTest.pick(types, "Damage");
        s.idle();
        s.until("return uploaded", () -> s.server.rows("transactions").size() == 2);
        JsonObject saleReturn = s.server.rows("transactions").get(1);
        assertEquals("FM-1", saleReturn.get("fromFirmUid").getAsString());
        assertEquals("FM-0", saleReturn.get("toFirmUid").getAsString());
        assertEquals(2, saleReturn.get("totalItems").getAsInt());
        assertLine(saleReturn, "PR-2", 1, 170);
        assertLine(saleReturn, "PR-3", 2, 36);
        // The pulled sale stays as the server has it.
        assertEquals(2, s.server.rows("transactions").get(0).getAsJsonArray("items").size());
    }

    @Test
    public void vanSaleFromTheAcceptedStockTransferSavedAndUploaded() throws Exception {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date());
        s.server.rows("stockTransfers").add(JsonParser.parseString("{uid:'TF-1',voucherNumber:'TF-1',fromFirmUid:'FM-0',toStaffUid:'ST-1',staffUid:'ST-1',"
                + "voucherTime:'" + now + "',updatedAt:'" + now + "',status:'ACCEPTED',totalItems:2,totalQuantity:20,totalCost:2000,"
                + "items:[{uid:'TF-1-1',stockTransferUid:'TF-1',productUid:'PR-1',quantity:10,billedQuantity:0,cancelledQuantity:0,sellingPrice:100,totalCost:1000},"
                + "{uid:'TF-1-2',stockTransferUid:'TF-1',productUid:'PR-2',quantity:10,billedQuantity:0,cancelledQuantity:0,sellingPrice:100,totalCost:1000}]}").getAsJsonObject());
        // An earlier sale, which the van sale's tile pulls first.
        s.server.rows("transactions").add(JsonParser.parseString("{uid:'TR-1',voucherNumber:'VS-1',fromFirmUid:'FM-0',toFirmUid:'FM-1',userUid:'ST-1',"
                + "voucherTime:'" + now + "',status:'ACCEPTED',totalItems:1,totalQuantity:3,totalCost:300,"
                + "items:[{uid:'TR-1-1',transactionUid:'TR-1',productUid:'PR-1',quantity:3,sellingPrice:100,totalCost:300}]}").getAsJsonObject());
        tile(s.app.getString(R.string.menu_Joint_Work));
        CustomerJobsTest.tapCustomer(s, "Shree Kirana");
        // The van holds the accepted transfer's products, at their dealer prices.
        s.until("van stock listed", () -> ((RecyclerView) s.screen().getView().findViewById(R.id.grid_list)).getChildCount() == 2);
        assertEquals("95.0", rowOf("Tea 250 g").secondaryText.getText().toString());
        assertEquals("150.0", rowOf("Coffee 100 g").secondaryText.getText().toString());
        enterQuantity("Tea 250 g", 3);
        enterQuantity("Coffee 100 g", 5);
        click(R.id.next_action_button);
        answer(R.id.secondary_button);
        // One voucher for each transfer line that the sale draws on, each on its tab under its number.
        com.google.android.material.tabs.TabLayout tabs = invoice().tabs;
        assertEquals("AR1 AR2", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        tap(tabs.getTabAt(1).view);
        s.frames();
        RecyclerView pages = (RecyclerView) invoice().pager.getChildAt(0);
        assertEquals(1, invoice().pager.getCurrentItem());
        assertTrue(SignedInApp.withText(pages.findViewHolderForAdapterPosition(1).itemView, "Tea 250 g") != null);
        assertEquals("8.0", invoice().summaryInclude.minText.getText().toString());
        assertEquals("1035.0", invoice().summaryInclude.amountText.getText().toString());
        click(R.id.action_download);
        s.until("sale uploaded", () -> s.server.rows("transactions").size() == 3);
        // One voucher for each transfer line that the sale draws on, each with its own line.
        java.util.Set<String> vouchers = new java.util.TreeSet<>();
        for (JsonObject voucher : s.server.rows("transactions").subList(1, 3)) {
            assertEquals("FM-1", voucher.get("toFirmUid").getAsString());
            vouchers.add(uploaded(voucher));
        }
        assertEquals("[PR-1 95.0 x 3.0 = 285.0; total 285.0, PR-2 150.0 x 5.0 = 750.0; total 750.0]", vouchers.toString());
        // The pulled sale is not sent back.
        assertEquals(1, s.server.rows("transactions").get(0).getAsJsonArray("items").size());
        // Each voucher is billed for its total.
        s.until("bills uploaded", () -> s.server.rows("bills").size() == 3);
        java.util.Set<Double> bills = new java.util.TreeSet<>();
        for (JsonObject bill : s.server.rows("bills").subList(1, 3)) bills.add(bill.get("invoiceCost").getAsDouble());
        assertEquals("[285.0, 750.0]", bills.toString());
    }

    @Test
    public void laterRatePullReplacesTheHeldRateAndTheListShowsIt() throws Exception {
        signIn();
        JsonObject rate = s.server.rows("channelRates").get(0);
        String later = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date(System.currentTimeMillis() + 60_000));
        rate.addProperty("margin", 0);
        rate.addProperty("sellingPrice", 100);
        rate.addProperty("updatedAt", later);
        assertTrue(SignedInApp.<Boolean>await(h -> {
            SyncManager.getInstance().setResultCallback(h);
            SyncManager.getInstance().startSync(s.app, true);
        }));
        int[] held = new int[1];
        s.onDisk(() -> {
            try (android.database.Cursor rows = s.app.getAppDatabase().query("select count(*) from CHANNEL_RATE where UID = ?", new Object[] {"RT-1"})) {
                rows.moveToFirst();
                held[0] = rows.getInt(0);
            }
        });
        assertEquals(1, held[0]);
        openProductList();
        assertTrue(rowOf("Tea 250 g").secondaryText.getText().toString().startsWith("100"));
    }
}
