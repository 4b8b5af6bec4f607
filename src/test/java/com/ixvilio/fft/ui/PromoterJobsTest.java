package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixvilio.fft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The promoter jobs from the start, with two firm-promoter rows of the test's own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoterJobsTest {

    private SignedInApp s;

    @Before
    public void start() throws Exception {
        s = new SignedInApp();
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        // The test's own prices: Tea at an MRP of 180 (the promoter screens price a line at its MRP).
        s.server.rows("products").get(0).addProperty("mrp", 180);
        for (com.google.gson.JsonObject product : s.server.rows("products")) {
            product.addProperty("taxConfigurationUid", "TX-5");
            product.add("taxConfiguration", JsonParser.parseString("{uid:'TX-5',taxCode:'GST5',categoryName:'GST 5%',"
                    + "applicableTaxes:[{name:'cgst',rate:2.5},{name:'sgst',rate:2.5},{name:'igst',rate:5}]}"));
        }
        for (String firm : new String[] {"FM-1", "FM-2"}) {
            s.server.rows("firmPromoters").add(JsonParser.parseString("{uid:'FP-" + firm + "',promoterUid:'ST-1',firmUid:'" + firm
                    + "',active:1,assignedDate:'2024-01-01 00:00:00'}").getAsJsonObject());
        }
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The login download answers with the promoter's firms, which the promoter selector lists with their channel. */
    @Test
    public void promoterFirmsFromTheDownloadOpenThePromoterActions() throws Exception {
        View selector = promoterTile();
        s.until("promoter count", () -> SignedInApp.withText(selector, "Total : 2") != null);
        View row = row(SignedInApp.withText(selector, "Shree Kirana"));
        assertNotNull(SignedInApp.withText(row, "Retailer"));
        SignedInApp.tap(row);
        s.idle();
        assertEquals(R.id.promoterActionDialog, s.nav().getCurrentDestination().getId());
    }

    /** The promoter actions' date, tapped, opens its calendar on that date. */
    @Test
    public void promoterActionsDateOpensItsCalendar() throws Exception {
        SignedInApp.tap(promoterActions().findViewById(R.id.title_text_2));
        s.idle();
        java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
        com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>)
                shown.get(shown.size() - 1).getChildFragmentManager().getFragments().get(0);
        assertTrue(picker.getDialog().isShowing());
    }

    /** A promoter date-time field's stored value, early in the day in India (ahead of UTC), opens its calendar on its own day. */
    @Test
    public void dateTimeFieldOpensItsCalendarOnItsDay() throws Exception {
        s.server.rows("promoterFields").add(JsonParser.parseString("{uid:'PF-1',fieldName:'Visit time',fieldType:7,active:1,value:'2024-05-10 03:00 AM'}").getAsJsonObject());
        // The promoter's Sales of 3 Tea, Next: the form of the promoter fields.
        SignedInApp.tap(SignedInApp.withText(promoterActions(), "Sales"));
        s.until("products listed", () -> SignedInApp.withText(s.screen().getView(), "Tea 250 g") != null);
        TextView tea = ((com.ixvilio.fft.binding.InvoiceItemListBinding) androidx.databinding.DataBindingUtil.findBinding(
                CustomerJobsTest.scrolledTo(s.screen().getView().findViewById(R.id.grid_list), "Tea 250 g"))).centerInclude.inputField;
        SignedInApp.tap(tea);
        tea.setText("3");
        s.idle();
        SignedInApp.tap(s.screen().getView().findViewById(R.id.next_action_button));
        s.until("the promoter fields", () -> s.nav().getCurrentDestination().getId() == R.id.promoterInputFieldFormFragment);
        s.idle();
        calendarOpensOnItsDay();
    }

    /** The same field on a new promoter customer's form (the promoter selector's menu, a number searched, New customer). */
    @Test
    public void customerDateTimeFieldOpensItsCalendarOnItsDay() throws Exception {
        s.server.rows("promoterFields").add(JsonParser.parseString("{uid:'PF-1',fieldName:'Visit time',fieldType:7,active:1,value:'2024-05-10 03:00 AM'}").getAsJsonObject());
        promoterTile();
        s.menu(R.id.action_promoterFragment_to_invoice);
        TextView phone = s.screen().getView().findViewById(R.id.phone_number_text);
        SignedInApp.tap(phone);
        phone.requestFocus();
        phone.setText("9876543210");
        s.idle();
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "New customer"));
        s.idle();
        calendarOpensOnItsDay();
    }

    /** In India (ahead of UTC), the field showing 10 May 2024 03:00 AM, tapped, opens its calendar on 10 May (UTC midnight, as the calendar keeps days). */
    private void calendarOpensOnItsDay() throws Exception {
        java.util.TimeZone india = java.util.TimeZone.getTimeZone("Asia/Kolkata");
        java.util.TimeZone.setDefault(india);
        com.ixvilio.fft.util.DateFormats.DATE_TIME_FORMAT.setTimeZone(india);
        com.ixvilio.fft.util.DateFormats.DATE_TIME.setTimeZone(india);
        try {
            SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "2024-05-10 03:00 AM"));
            s.idle();
            com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>) s.screen()
                    .getChildFragmentManager().getFragments().stream().filter(shown -> shown instanceof com.google.android.material.datepicker.MaterialDatePicker).findFirst().get();
            assertEquals(1715299200000L, picker.getSelection());
        } finally {
            java.util.TimeZone.setDefault(null);
            com.ixvilio.fft.util.DateFormats.DATE_TIME_FORMAT.setTimeZone(java.util.TimeZone.getDefault());
            com.ixvilio.fft.util.DateFormats.DATE_TIME.setTimeZone(java.util.TimeZone.getDefault());
        }
    }

    /** The customer row that a tap on this text of it reaches. */
    private static View row(View text) {
        View row = (View) text.getParent();
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        return row;
    }

    /** The heading stands over the figure, in its column: their x-ranges overlap, the heading above. */
    private static boolean over(View heading, View figure) {
        int[] h = new int[2], f = new int[2];
        heading.getLocationOnScreen(h);
        figure.getLocationOnScreen(f);
        return h[0] < f[0] + figure.getWidth() && f[0] < h[0] + heading.getWidth() && h[1] + heading.getHeight() <= f[1];
    }

    /** From home's promoter tile, the promoter actions of Shree Kirana. */
    private View promoterActions() throws Exception {
        SignedInApp.tap(row(SignedInApp.withText(promoterTile(), "Shree Kirana")));
        s.idle();
        java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    /** From home's promoter tile, the action's product list: Tea's and Coffee's rows show their MRP, the count is typed on each, Next, then Save. */
    private void saveOnRows(String action, java.util.function.Function<com.ixvilio.fft.binding.InvoiceItemListBinding, TextView> input) throws Exception {
        SignedInApp.tap(SignedInApp.withText(promoterActions(), action));
        s.until("products listed", () -> SignedInApp.withText(s.screen().getView(), "Coffee 100 g") != null);
        for (String product : new String[] {"Tea 250 g", "Coffee 100 g"}) {
            com.ixvilio.fft.binding.InvoiceItemListBinding row = androidx.databinding.DataBindingUtil.findBinding(
                    CustomerJobsTest.scrolledTo(s.screen().getView().findViewById(R.id.grid_list), product));
            assertEquals("180.0", row.secondaryText.getText().toString());
            // The first product's name, price and field show together on the first screen.
            if (product.startsWith("Tea")) SignedInApp.onFirstScreen(row.primaryText, row.secondaryText, input.apply(row));
            SignedInApp.tap(input.apply(row));
            input.apply(row).setText("3");
            s.idle();
        }
        SignedInApp.tap(s.screen().getView().findViewById(R.id.next_action_button));
        s.idle();
        SignedInApp.tap(s.screen().getView().findViewById(R.id.action_download));
    }

    /** The uploaded rows, each with its count, firm and prices: the MRP shown, and the product's dealer price (Tea's 95, Coffee's 150). */
    private void assertUploaded(String rows, String count) throws Exception {
        s.until(rows + " uploaded", () -> s.server.rows(rows).size() == 2);
        java.util.Set<String> products = new java.util.TreeSet<>();
        for (com.google.gson.JsonObject row : s.server.rows(rows)) {
            products.add(row.get("productUid").getAsString());
            assertEquals("FM-1", row.get("firmUid").getAsString());
            assertEquals(3, row.get(count).getAsDouble(), 0);
            assertEquals(180, row.get("unitPrice").getAsDouble(), 0);
            assertEquals(180, row.get("unitMRP").getAsDouble(), 0);
            assertEquals(row.get("productUid").getAsString().equals("PR-1") ? 95 : 150, row.get("unitDP").getAsDouble(), 0);
        }
        assertEquals("[PR-1, PR-2]", products.toString());
    }

    /** The opening stock of a promoter firm's products counted on their rows, saved and uploaded with their prices. */
    @Test
    public void openingStockIsSavedAndUploaded() throws Exception {
        saveOnRows("Opening stock", row -> row.leadingInclude.inputField);
        assertUploaded("firmPromoterSummaries", "openingStock");
    }

    /** A promoter firm's sale of two products entered on the product list, saved and uploaded with their prices. */
    @Test
    public void promoterSaleIsSavedAndUploaded() throws Exception {
        saveOnRows("Sales", row -> row.centerInclude.inputField);
        assertUploaded("firmPromoterSalesPurchases", "quantity");
    }

    /**
     * A promoter's sale from the DMS actions: 4 of the firm's stocked batch sold on the product list, its input
     * form, the invoice screen listing the line and total, and the sale uploaded with them.
     */
    @Test
    public void dmsPromoterSaleIsInvoicedAndUploaded() throws Exception {
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-9',configuration:'PROMOTER_MODULE',value:'DMS_BASED'}").getAsJsonObject());
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-10',configuration:'DMS_PROMOTER_MODULE_VIEW',value:'{\"sales\":true}'}").getAsJsonObject());
        s.server.rows("productInventories").add(JsonParser.parseString("{uid:'IV-1',firmUid:'FM-1',productUid:'PR-1',batchNumber:'B-1',stock:10,"
                + "unit:{uid:'UN-1',name:'Pcs',multiplier:1}}").getAsJsonObject());
        SignedInApp.tap(promoterActions().findViewById(R.id.dms_sales_button));
        s.idle();
        s.until("products listed", () -> SignedInApp.withText(s.screen().getView(), "Tea 250 g ") != null);
        // The product by name, with its batch in the unit of the product; 4 of the batch sold.
        View tea = (View) SignedInApp.withText(s.screen().getView(), "Tea 250 g ").getParent();
        assertNotNull(SignedInApp.withText(tea, "B-1"));
        assertNotNull(SignedInApp.withText(tea, "Pcs"));
        androidx.recyclerview.widget.RecyclerView batches = ((com.ixvilio.fft.binding.TypeDetailBinding) androidx.databinding.DataBindingUtil.findBinding(tea)).listView;
        TextView sold = ((com.ixvilio.fft.binding.AbstractStockEntryBinding) androidx.databinding.DataBindingUtil.getBinding(batches.getChildAt(0))).quantitySelector.inputField;
        // One product to a row, its batch's quantity selector whole, "+" and all.
        assertEquals(s.screen().getView().findViewById(R.id.filterCount_display).getWidth(), tea.getWidth());
        SignedInApp.onFirstScreen(sold, SignedInApp.withText(batches.getChildAt(0), s.app.getString(R.string.plus)));
        SignedInApp.tap(sold);
        sold.setText("4");
        s.idle();
        assertNotNull(SignedInApp.withText(s.screen().getView(), "Total : 720.00"));
        SignedInApp.tap(s.screen().getView().findViewById(R.id.button_process_invoice));
        s.idle();
        assertEquals(R.id.promoterInputFieldFormFragment, s.nav().getCurrentDestination().getId());
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Next"));
        s.idle();
        assertEquals(R.id.promoterInvoiceConfirmFragment, s.nav().getCurrentDestination().getId());
        View invoice = s.screen().getView();
        assertNotNull(SignedInApp.withText(invoice, "Shree Kirana"));
        View line = (View) SignedInApp.withText(invoice, "Tea 250 g").getParent();
        assertNotNull(SignedInApp.withText(line, "180.0"));
        assertNotNull(SignedInApp.withText(line, "4.0"));
        assertNotNull(SignedInApp.withText(line, "720.0"));
        assertNotNull(SignedInApp.withText(invoice, "Total : 720.0"));
        SignedInApp.tap(SignedInApp.withText(invoice, s.app.getString(R.string.update_item)));
        s.until("sale uploaded", () -> !s.server.rows("promoterSales").isEmpty());
        s.idle();
        assertEquals(1, s.server.rows("promoterSales").size());
        com.google.gson.JsonObject sale = s.server.rows("promoterSales").get(0);
        assertEquals("FM-1", sale.get("fromFirmUid").getAsString());
        assertEquals(4, sale.get("totalQuantity").getAsDouble(), 0);
        assertEquals(720, sale.get("totalCost").getAsDouble(), 0);
        assertEquals(1, sale.getAsJsonArray("items").size());
        com.google.gson.JsonObject item = sale.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("PR-1", item.get("productUid").getAsString());
        assertEquals(4, item.get("quantity").getAsDouble(), 0);
        assertEquals(180, item.get("sellingPrice").getAsDouble(), 0);
        assertEquals(180, item.get("mrp").getAsDouble(), 0);
        assertEquals(720, item.get("totalCost").getAsDouble(), 0);
    }


    /** The promoter invoice's customer search (the promoter selector's menu), a new customer for the number searched, uploaded. */
    @Test
    public void promoterCustomerIsCreatedAndUploaded() throws Exception {
        promoterTile();
        s.menu(R.id.action_promoterFragment_to_invoice);
        TextView phone = s.screen().getView().findViewById(R.id.phone_number_text);
        SignedInApp.tap(phone);
        phone.requestFocus();
        phone.setText("9876543210");
        s.idle();
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "New customer"));
        s.idle();
        com.ixvilio.fft.binding.PromoterCustomerCreateFragmentBinding form = androidx.databinding.DataBindingUtil.getBinding(s.screen().getView());
        SignedInApp.tap(form.editTwo);
        form.editTwo.setText("Anil Traders");
        SignedInApp.tap(form.editOne);
        form.editOne.setText("MG Road");
        SignedInApp.tap(form.saveButton);
        s.until("customer uploaded", () -> !s.server.rows("promoterCustomers").isEmpty());
        com.google.gson.JsonObject customer = s.server.rows("promoterCustomers").get(0);
        assertEquals("Anil Traders", customer.get("name").getAsString());
        assertEquals("9876543210", customer.get("phone").getAsString());
        assertEquals("MG Road", customer.get("address").getAsString());
        // Back on the search, the same number typed again lists the customer made for it.
        s.until("back to the search", () -> s.screen() instanceof com.ixvilio.fft.ui.fragment.PromoterCustomerListFragment);
        TextView again = s.screen().getView().findViewById(R.id.phone_number_text);
        SignedInApp.tap(again);
        again.requestFocus();
        again.setText("");
        again.setText("9876543210");
        View list = s.screen().getView().findViewById(R.id.recycler_view_9);
        s.until("the customer listed for its number", () -> SignedInApp.withText(list, "Anil Traders") != null);
    }

    /** Home's My work tile, its Inward list: the staff's inward transactions of the period (today) with their quantities, totals and dates; each row opens its invoice under its number, as a row of her Sales and of her Closing stock opens its own. */
    @Test
    public void myWorkListsThePeriodsTransactions() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 10:00:00").format(new java.util.Date());
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd 10:00:00").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        // Two of hers today; hers of yesterday and another staff's of today are not listed.
        for (String[] row : new String[][] {{"1", "FM-1", today, "360", "ST-1"}, {"2", "FM-2", today, "540", "ST-1"},
                {"3", "FM-1", yesterday, "720", "ST-1"}, {"4", "FM-1", today, "900", "ST-2"}}) {
            s.server.rows("promoterTransactions").add(JsonParser.parseString("{uid:'TR-" + row[0] + "',userUid:'" + row[4] + "',voucherType:0,transactionType:2,"
                    + "voucherNumber:'INW-" + row[0] + "',fromFirmUid:'FM-0',toFirmUid:'" + row[1] + "',voucherTime:'" + row[2] + "',totalQuantity:" + row[0] + ",totalCost:" + row[3]
                    + ",items:[{productUid:'PR-2',unit:{uid:'UN-1',name:'Pcs',multiplier:1},quantity:" + row[0] + ",sellingPrice:" + Integer.parseInt(row[3]) / Integer.parseInt(row[0]) + ",totalCost:" + row[3] + "}]}").getAsJsonObject());
        }
        // Her sale and her closing stock of today; another staff's sale is not listed.
        for (String staff : new String[] {"ST-1", "ST-2"}) {
            s.server.rows("promoterSales").add(JsonParser.parseString("{uid:'SL-" + staff + "',staffUid:'" + staff + "',fromFirmUid:'FM-1',salesTime:'" + today + "',totalQuantity:3,totalCost:540,"
                    + "toPromoterCustomer:{uid:'PC-1',name:'Ravi Kumar',phone:'9844444444'},items:[{productUid:'PR-1',unit:{uid:'UN-1',name:'Pcs',multiplier:1},quantity:3,sellingPrice:180,totalCost:540}]}").getAsJsonObject());
        }
        s.server.rows("closingStocks").add(JsonParser.parseString("{uid:'CS-1',staffUid:'ST-1',firmUid:'FM-2',date:'" + today + "',totalQuantity:4,totalCost:720,"
                + "items:[{productUid:'PR-2',unit:{uid:'UN-1',name:'Pcs',multiplier:1},quantity:4,mrp:180,totalCost:720}]}").getAsJsonObject());
        CustomerJobsTest.startDay(s);
        SignedInApp.tap(s.tile(s.app.getString(R.string.menu_my_work)));
        s.idle();
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Inward"));
        androidx.recyclerview.widget.RecyclerView list = s.screen().getView().findViewById(R.id.findev_click);
        s.until("transactions listed", () -> list.getChildCount() == 2);
        String created = "Created date: " + new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        String[][] rows = {{"Shree Kirana", "1.0", "360.0", created}, {"Patil General Store", "2.0", "540.0", created}};
        for (int i = 0; i < rows.length; i++) {
            for (String text : rows[i]) assertNotNull(text, SignedInApp.withText(list.getChildAt(i), text));
        }
        // Each row opens its invoice: its number, its customer, its line and its total.
        myWorkRow("Inward", 0, "INW-1", "Shree Kirana\nKIRANA", "Coffee 100 g", "360.0", "1.0", "Total : 360.0");
        myWorkRow("Inward", 1, "INW-2", "Patil General Store\nPATIL", "Coffee 100 g", "270.0", "2.0", "540.0", "Total : 540.0");
        // Her sale opens with its customer, and her closing stock with its firm.
        myWorkRow("Sales", 0, "Ravi Kumar", "Tea 250 g", "180.0", "3.0", "Total : 540.0");
        myWorkRow("Closing stock", 0, "Patil General Store", "Coffee 100 g", "4.0", "Total : 720.0");
    }

    /** On My work, the row of the choice at this place opens its invoice, which shows these texts; then back to My work. */
    private void myWorkRow(String choice, int at, String... texts) throws Exception {
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), choice));
        androidx.recyclerview.widget.RecyclerView list = s.screen().getView().findViewById(R.id.findev_click);
        s.until(choice + " listed", () -> list.getChildCount() > at);
        SignedInApp.tap(list.getChildAt(at));
        s.until("the invoice", () -> s.screen() instanceof com.ixvilio.fft.ui.fragment.PromoterInvoiceConfirmFragment);
        s.idle();
        for (String text : texts) assertNotNull(choice + ": " + text, SignedInApp.withText(s.screen().getView(), text));
        s.activity.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
    }

    /** Home's promoter tile, after the check-in: the first time it pulls the promoter's summaries and sales, then lists the firms. */
    private View promoterTile() throws Exception {
        CustomerJobsTest.startDay(s);
        SignedInApp.tap(s.tile(s.app.getString(R.string.menu_Joint_Working)));
        s.until("promoter firms", () -> SignedInApp.withText(s.screen().getView(), "Shree Kirana") != null);
        return s.screen().getView();
    }

    /** The DMS stock summary (the DMS promoter actions): the firm's rows of the day as the server holds them, and their total. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h1280dp") // the summary is a landscape table
    public void dmsStockSummaryShowsTheDaysRows() throws Exception {
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-9',configuration:'PROMOTER_MODULE',value:'DMS_BASED'}").getAsJsonObject());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date());
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        // Opening, sales, purchase and closing of Tea and Coffee today, and Tea's of yesterday, which is not shown.
        for (String[] row : new String[][] {{"1", "PR-1", today, "25, salesQty:4, purchaseQty:10, closingStock:31"},
                {"2", "PR-2", today, "12, salesQty:2, purchaseQty:0, closingStock:10"}, {"3", "PR-1", yesterday, "20, salesQty:5, purchaseQty:10, closingStock:25"}}) {
            s.server.rows("productInventories").add(JsonParser.parseString("{uid:'IV-" + row[0] + "',firmUid:'FM-1',productUid:'" + row[1] + "',batchNumber:'B-" + row[0] + "',stock:10}").getAsJsonObject());
            s.server.rows("stockSummaries").add(JsonParser.parseString("{uid:'SS-" + row[0] + "',firmUid:'FM-1',productInventoryUid:'IV-" + row[0]
                    + "',date:'" + row[2] + "',mrp:180,openingStock:" + row[3] + "}").getAsJsonObject());
        }
        // Two sales of one product each at the firm today (at 11:00 and 12:00), on the server.
        for (String[] sale : new String[][] {{"1", "3", "540"}, {"2", "2", "360"}}) {
            s.server.rows("promoterSales").add(JsonParser.parseString("{uid:'SL-" + sale[0] + "',staffUid:'ST-1',fromFirmUid:'FM-1',type:0,salesTime:'" + today.replace(" 00:", " 1" + sale[0] + ":") + "',totalItems:1,totalQuantity:" + sale[1]
                    + ",totalCost:" + sale[2] + ",items:[{uid:'SI-" + sale[0] + "',saleUid:'SL-" + sale[0] + "',productUid:'PR-1',quantity:" + sale[1] + ",sellingPrice:180,totalCost:" + sale[2] + "}]}").getAsJsonObject());
        }
        // And the closing stock counted there today.
        s.server.rows("closingStocks").add(JsonParser.parseString("{uid:'CS-1',staffUid:'ST-1',firmUid:'FM-1',date:'" + today.replace(" 00:", " 18:") + "',totalItems:1,totalQuantity:4,totalCost:720,"
                + "items:[{productUid:'PR-1',quantity:4,mrp:180,totalCost:720}]}").getAsJsonObject());
        SignedInApp.tap(promoterActions().findViewById(R.id.dms_stock_summary_button));
        s.idle();
        androidx.recyclerview.widget.RecyclerView list = ((com.ixvilio.fft.binding.DmsPromoterFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(s.screen().getView())).stockList;
        s.until("summary listed", () -> list.getChildCount() == 3);
        // Each product by its code and name, with its opening stock (and value at MRP), purchase, sales and closing stock.
        String day = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        String[][] rows = {{day, "TEA-250", "Tea 250 g", "25.0", "4500.0", "10.0", "4.0", "31.0"},
                {day, "COF-100", "Coffee 100 g", "12.0", "2160.0", "2.0", "10.0"}, {"Total", "37.0", "6660.0", "6.0", "41.0", "7380.0"}};
        for (int i = 0; i < rows.length; i++) {
            for (String text : rows[i]) assertNotNull(text, SignedInApp.withText(list.getChildAt(i), text));
        }
        // "Purchase" heads the purchase quantities, the total's too, beside the purchase value.
        View screen = s.screen().getView(), purchased = SignedInApp.withText(list.getChildAt(2), "10.0");
        assertTrue(over(SignedInApp.withText(screen, "Purchase"), purchased));
        assertFalse(over(SignedInApp.withText(screen, "Purchase value"), purchased));
        // The purchase view: the Sales choice, picked in place of Inward, lists the firm's two sales of today.
        s.activity.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        SignedInApp.tap(row(SignedInApp.withText(s.screen().getView(), "Shree Kirana")));
        s.idle();
        java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
        SignedInApp.tap(shown.get(shown.size() - 1).requireView().findViewById(R.id.dms_purchase_view_button));
        s.idle();
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Sales"));
        assertFalse(((android.widget.RadioButton) SignedInApp.withText(s.screen().getView(), "Inward")).isChecked());
        androidx.recyclerview.widget.RecyclerView sales = s.screen().getView().findViewById(R.id.recycler_view);
        s.until("sales listed", () -> sales.getChildCount() == 2);
        for (int i = 0; i < 2; i++) assertNotNull("SKU : 1", SignedInApp.withText(sales.getChildAt(i), "SKU : 1"));
        assertNotNull(SignedInApp.withText(sales.getChildAt(0), "Value : 540.0"));
        assertNotNull(SignedInApp.withText(sales.getChildAt(1), "Value : 360.0"));
        // Each under its firm's channel, city and state; the Closing stock choice lists the firm's closing stock of today, under the same, with its date, SKUs, quantity and value.
        assertNotNull(SignedInApp.withText(sales.getChildAt(0), "Retailer Pune Maharashtra"));
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Closing stock"));
        s.until("closing stock listed", () -> sales.getChildCount() == 1 && SignedInApp.withText(sales.getChildAt(0), "Retailer Pune Maharashtra") != null);
        for (String text : new String[] {"Date : " + day, "SKU : 1", "Qty : 4.0", "Value : 720.0"}) assertNotNull(text, SignedInApp.withText(sales.getChildAt(0), text));
        // Sales picked again pulls the sales again: each keeps its one line.
        SignedInApp.tap(SignedInApp.withText(s.screen().getView(), "Sales"));
        s.until("sales listed again", () -> sales.getChildCount() == 2);
        s.idle();
        int[] lines = new int[1];
        s.onDisk(() -> {
            try (android.database.Cursor count = s.app.getAppDatabase().query("select count(*) from PROMOTER_SALE_ITEM where SALE_UID in (?, ?)", new Object[] {"SL-1", "SL-2"})) {
                count.moveToFirst();
                lines[0] = count.getInt(0);
            }
        });
        assertEquals("the sales' lines", 2, lines[0]);
    }

    /** Tea counted twice today: its first row keeps its own closing stock, the total takes the later count. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h1280dp") // the summary is a landscape table
    public void dmsStockSummaryRowKeepsItsOwnClosingStock() throws Exception {
        s.server.rows("configurations").add(JsonParser.parseString("{uid:'CF-9',configuration:'PROMOTER_MODULE',value:'DMS_BASED'}").getAsJsonObject());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date());
        s.server.rows("productInventories").add(JsonParser.parseString("{uid:'IV-1',firmUid:'FM-1',productUid:'PR-1',batchNumber:'B-1',stock:10}").getAsJsonObject());
        for (String[] row : new String[][] {{"1", "25, closingStock:31"}, {"2", "30, closingStock:28"}}) {
            s.server.rows("stockSummaries").add(JsonParser.parseString("{uid:'SS-" + row[0] + "',firmUid:'FM-1',productInventoryUid:'IV-1',date:'" + today
                    + "',mrp:180,openingStock:" + row[1] + "}").getAsJsonObject());
        }
        SignedInApp.tap(promoterActions().findViewById(R.id.dms_stock_summary_button));
        s.idle();
        androidx.recyclerview.widget.RecyclerView list = ((com.ixvilio.fft.binding.DmsPromoterFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(s.screen().getView())).stockList;
        s.until("summary listed", () -> list.getChildCount() == 3);
        assertNotNull("first count's closing stock", SignedInApp.withText(list.getChildAt(0), "31.0"));
        assertNotNull("later count's closing stock", SignedInApp.withText(list.getChildAt(1), "28.0"));
        assertNotNull("total closing stock", SignedInApp.withText(list.getChildAt(2), "28.0"));
    }

    /** The promoter's stock summary from home's promoter tile, with the counts of the first pull; a product opens its firm's sales, under their headings. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h1280dp") // the summary is a landscape table
    public void promoterStockSummaryShowsThePulledCounts() throws Exception {
        // Counted today, sent up yesterday: the first pull asks for the week before today.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date());
        String sent = new java.text.SimpleDateFormat("yyyy-MM-dd 10:00:00").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        s.server.rows("firmPromoterSummaries").add(JsonParser.parseString("{uid:'PS-1',firmUid:'FM-1',productUid:'PR-1',staffUid:'ST-1',"
                + "openingStock:20,closingStock:15,salesQty:5,date:'" + today + "',createdAt:'" + sent + "',updatedAt:'" + sent + "'}").getAsJsonObject());
        s.server.rows("firmPromoterSalesPurchases").add(JsonParser.parseString("{uid:'SP-1',firmUid:'FM-1',productUid:'PR-1',transactionUid:'TR-9',"
                + "promoterUid:'ST-1',quantity:5,unitPrice:180,type:0,status:0,date:'" + today + "',createdAt:'" + sent + "',updatedAt:'" + sent + "'}").getAsJsonObject());
        SignedInApp.tap(SignedInApp.withText(promoterActions(), "Stock summary"));
        s.idle();
        androidx.recyclerview.widget.RecyclerView list = s.screen().getView().findViewById(R.id.list_2);
        s.until("summary listed", () -> list.getChildCount() == 2);
        // The product by its name, with its opening stock, sales and closing stock of the month so far (the range ends today).
        View row = list.getChildAt(0);
        assertNotNull(SignedInApp.withText(row, "Tea 250 g"));
        assertNotNull(SignedInApp.withText(row, "Shree Kirana"));
        String range = ((com.ixvilio.fft.binding.StockSummaryFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(s.screen().getView())).titleText.getText().toString();
        assertTrue(range, range.endsWith("  To  " + new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date())));
        assertNotNull(SignedInApp.withText(row, "20"));
        assertNotNull(SignedInApp.withText(row, "5"));
        assertNotNull(SignedInApp.withText(row, "15"));
        // SKU wise is the choice checked, and each heading stands over its own figure in the row, beside the others.
        View screen = s.screen().getView();
        assertTrue(((android.widget.RadioButton) SignedInApp.withText(screen, "SKU wise")).isChecked());
        for (String[] column : new String[][] {{"Opening stock", "20"}, {"Sales", "5"}, {"Closing stock", "15"}}) {
            assertTrue(column[0], over(SignedInApp.withText(screen, column[0]), SignedInApp.withText(row, column[1])));
        }
        assertFalse(over(SignedInApp.withText(screen, "Opening stock"), SignedInApp.withText(row, "15")));
        SignedInApp.tap(row);
        s.idle();
        assertEquals(R.id.promoterSalesFragment, s.nav().getCurrentDestination().getId());
        androidx.recyclerview.widget.RecyclerView sales = s.screen().getView().findViewById(R.id.main_content);
        // The pulled sale of the product's firm: its date, product, rate, quantity and value, each under its heading.
        s.until("sales listed", () -> SignedInApp.withText(sales, "5") != null);
        s.idle();
        String day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        for (String[] column : new String[][] {{"Date", day}, {"Product", "Tea 250 g"}, {"Rate", "180.0"}, {"Qty", "5"}, {"Value", "900.0"}}) {
            assertTrue(column[0], over(SignedInApp.withText(sales.getChildAt(0), column[0]), SignedInApp.withText(sales.getChildAt(1), column[1])));
        }
        // The sale tapped opens to edit: 6 typed as its quantity, Update stores it, closes the dialog and lists the sale again;
        // tapped again, Cancel sale stores it with status 1.
        for (String action : new String[] {"Update", "Cancel sale"}) {
            View sale = sales.getChildAt(1);
            SignedInApp.tap(sale);
            s.idle();
            assertEquals(R.id.promoterSalesUpdateFragment, s.nav().getCurrentDestination().getId());
            java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
            View dialog = shown.get(shown.size() - 1).requireView();
            if (action.equals("Update")) {
                com.ixvilio.fft.binding.PromoterSalesUpdateBinding edit = androidx.databinding.DataBindingUtil.getBinding(dialog);
                assertEquals("5.0", edit.quantitySelector.inputField.getText().toString());
                SignedInApp.tap(edit.quantitySelector.inputField);
                edit.quantitySelector.inputField.setText("6");
                s.idle();
                assertEquals("1080.0", edit.titleText.getText().toString());
            }
            SignedInApp.tap(SignedInApp.withText(dialog, action));
            s.until("dialog closed", () -> s.nav().getCurrentDestination().getId() == R.id.promoterSalesFragment);
            s.until("sale listed again", () -> sales.getChildCount() == 2 && sales.getChildAt(1) != sale && SignedInApp.withText(sales.getChildAt(1), "1080.0") != null);
        }
        int[] stored = new int[2];
        s.onDisk(() -> {
            try (android.database.Cursor sale = s.app.getAppDatabase().query("select QUANTITY, STATUS from FIRM_PROMOTER_SALES_PURCHASE where UID = ?", new Object[] {"SP-1"})) {
                sale.moveToFirst();
                stored[0] = sale.getInt(0);
                stored[1] = sale.getInt(1);
            }
        });
        assertEquals("the sale's quantity", 6, stored[0]);
        assertEquals("the sale's status", 1, stored[1]);
    }

    /** The dashboard's promoter report tab shows the staff's sales (in lakh) under her name; her card opens the next level, whose card opens her summary by firm, shared to WhatsApp. */
    @Test
    public void promoterReportShowsTheSalesAndDrillsDown() throws Exception {
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("promoterDashboard", true);
        for (com.google.gson.JsonObject channel : s.server.rows("channels")) {
            channel.add("footprintsPermission", JsonParser.parseString("{dashboard: true, promoterDashboard: true}"));
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new java.util.Date());
        s.server.rows("firmPromoterSummaries").add(JsonParser.parseString("{uid:'PS-1',firmUid:'FM-1',productUid:'PR-1',staffUid:'ST-1',"
                + "openingStock:20,closingStock:15,salesQty:5,salesValue:250000,date:'" + today + "',createdAt:'" + today + "',updatedAt:'" + today + "'}").getAsJsonObject());
        com.ixvilio.devices.Home.open(s);
        SignedInApp.tap(s.tile(s.app.getString(R.string.menu_dashboard)));
        s.idle();
        View tab = SignedInApp.withText(s.screen().requireView(), "Promoter report");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        SignedInApp.tap(tab);
        s.frames();
        androidx.recyclerview.widget.RecyclerView cards = s.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.PromoterReportFragment).findFirst().get()
                .requireView().findViewById(R.id.detail_recycler);
        s.until("staff card", () -> cards.getChildCount() == 1 && SignedInApp.withText(cards.getChildAt(0), "Achieved\n\u20b9 2.50") != null);
        assertNotNull(SignedInApp.withText(cards.getChildAt(0), "Asha Rao - E001"));
        SignedInApp.tap(((com.ixvilio.fft.binding.DashboardCardBinding) androidx.databinding.DataBindingUtil.getBinding(cards.getChildAt(0))).actionButton);
        s.until("next level", () -> cards.getChildCount() == 2 && SignedInApp.withText(cards.getChildAt(1), "Achieved\n\u20b9 2.50") != null);
        // The staff's card opens her summary by firm, which the menu shares to WhatsApp.
        SignedInApp.tap(cards.getChildAt(1));
        s.until("summary", () -> s.nav().getCurrentDestination().getId() == R.id.promoterSummaryFragment);
        s.until("summary rows", () -> SignedInApp.withText(s.screen().getView(), "Shree Kirana") != null);
        android.content.pm.PackageInfo whatsApp = new android.content.pm.PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        org.robolectric.Shadows.shadowOf(s.app.getPackageManager()).installPackage(whatsApp);
        s.menu(R.id.share);
        android.content.Intent shared = org.robolectric.Shadows.shadowOf(s.activity).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("Shree Kirana\n20  |  0.0  |  5  |  15.0"));
    }

    /** A stock batch for a customer's product, from the customer inventory tile, saved and uploaded. */
    @Test
    public void inventoryBatchIsSavedAndUploaded() throws Exception {
        com.ixvilio.devices.Home.open(s);
        SignedInApp.tap(s.tile(s.app.getString(R.string.Customer_Inventory)));
        s.until("firms listed", () -> SignedInApp.withText(s.screen().getView(), "Shree Kirana") != null);
        SignedInApp.tap(row(SignedInApp.withText(s.screen().getView(), "Shree Kirana")));
        s.until("customer products", () -> SignedInApp.withText(s.screen().getView(), "Tea 250 g ") != null);
        View card = (View) SignedInApp.withText(s.screen().getView(), "Tea 250 g ").getParent();
        SignedInApp.tap(SignedInApp.withText(card, "Add stock"));
        s.idle();
        assertEquals(R.id.inventoryUpdateDialog, s.nav().getCurrentDestination().getId());
        java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
        View dialog = shown.get(shown.size() - 1).requireView();
        ViewGroup quantity = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.quantityLayout)).getChildAt(0);
        SignedInApp.tap(quantity.getChildAt(2));
        ((TextView) quantity.getChildAt(2)).setText("12");
        SignedInApp.tap(dialog.findViewById(R.id.saveButton));
        s.idle();
        // Leaving the inventory screen uploads its batches.
        s.activity.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        s.until("batch uploaded", () -> !s.server.rows("productInventories").isEmpty());
        com.google.gson.JsonObject batch = s.server.rows("productInventories").get(0);
        assertEquals("FM-1", batch.get("firmUid").getAsString());
        assertEquals("PR-1", batch.get("productUid").getAsString());
        assertEquals(12, batch.get("stock").getAsDouble(), 0);
    }
}
