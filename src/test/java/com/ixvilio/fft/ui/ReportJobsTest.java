package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.SyncManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The report jobs as the manager (Vikram) sees them from home's tiles, on rows of his reportee
 * (Asha) that the test gives the server stand-in: today's orders, visits and activities.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    private SignedInApp app;
    private final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        app.onDisk(() -> app.app.getAppDatabase().clearAllTables());
        // Home opens by itself, and the dashboard from its tile.
        app.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        for (com.google.gson.JsonObject channel : app.server.rows("channels")) {
            channel.add("footprintsPermission", JsonParser.parseString("{dashboard: true, customerActivity: true, scoreBoardVisibility: true}"));
        }
        add("bookingOrders", "{uid: 'BO-1', staffUid: 'ST-1', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 5, totalCost: 500, items: [{productUid: 'PR-1', quantity: 2, totalCost: 200}, {productUid: 'PR-3', quantity: 3, totalCost: 300}]}");
        add("bookingOrders", "{uid: 'BO-2', staffUid: 'ST-1', fromFirmUid: 'FM-2', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 4, totalCost: 400, items: [{productUid: 'PR-1', quantity: 4, totalCost: 400}]}");
        add("designationActivities", "{uid: 'DA-1', activityName: 'Market visit', designationUid: 'DS-1'}");
        add("designationActivities", "{uid: 'DA-2', activityName: 'Training', designationUid: 'DS-1'}");
        for (String firm : new String[] {"FM-1", "FM-2"}) {
            add("staffChannelActivities", "{uid: 'SCA-" + firm + "', staffUid: 'ST-1', firmUid: '" + firm + "', beatPlanUid: 'BP-1', channelActivityUid: 'CA-1', scheduledTime: '"
                    + now + "', startTime: '" + now + "', endTime: '" + now + "', status: 'COMPLETED'}");
        }
        add("staffActivities", "{uid: 'SAC-1', staffUid: 'ST-1', designationActivityUid: 'DA-1', startTime: '" + now + "', endTime: '" + now + "', timeSpent: 30, status: 'COMPLETED'}");
        add("staffActivities", "{uid: 'SAC-2', staffUid: 'ST-1', designationActivityUid: 'DA-2', startTime: '" + now + "', endTime: '" + now + "', timeSpent: 45, status: 'COMPLETED'}");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void add(String kind, String row) {
        app.server.rows(kind).add(JsonParser.parseString(row).getAsJsonObject());
    }

    /** Signs the manager in as SignedInApp signs its staff in, runs the login download and opens home. */
    private void startAsManager() throws Exception {
        AuthRequest request = new AuthRequest();
        request.setEmail("vikram.shah@example.com");
        request.setPassword("vikram123");
        app.staff = SignedInApp.<com.ixvilio.fft.cloud.model.ApiResponse<com.ixvilio.fft.db.model.master.Staff>>await(handler -> app.app.getCloudClient().authenticate(request, handler)).getData();
        app.staff.setId(1L);
        app.onDisk(() -> app.app.getComponent().getFirmRepository().saveStaff(app.staff));
        assertTrue("login download", SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startLoginSync(app.app);
        }));
        app.launch();
    }

    /** The shown view whose text starts with this text, in the current screen. */
    private View find(String text) {
        return find(app.screen().requireView(), text);
    }

    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().startsWith(text) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private void tap(View root, String text) throws Exception {
        app.until(text, () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    /** Taps the view as a user does, shown on the screen (an icon button with its icon), and lets the screen settle. */
    private void tap(View view) throws Exception {
        if (view instanceof android.widget.ImageView) assertNotNull("its icon: " + view, ((android.widget.ImageView) view).getDrawable());
        SignedInApp.tap(view);
        app.idle();
    }

    /** Home's "Dashboard" tile, then the tab of this title. */
    private void openTab(String title) throws Exception {
        tap(app.screen().requireView(), app.app.getString(R.string.menu_dashboard));
        tap(app.screen().requireView(), title);
        app.frames();   // the pages slide to the tab's page
    }

    private static java.util.List<? extends com.github.mikephil.charting.data.Entry> slices(com.github.mikephil.charting.charts.PieChart chart) {
        return chart.getData().getDataSets().get(0).getEntries();
    }

    /** The order summary of the reportee, customer-wise under its column headings, a customer and a product row each drilled down to its products or customers, and its share sheet. */
    @Test
    public void orderSummaryShowsTheReporteesOrdersDrillsDownAndShares() throws Exception {
        app.server.rows("bookingOrders").get(1).addProperty("invoiceQuantity", 4);   // Patil's order invoiced whole
        add("bookingOrders", "{uid: 'BO-8', staffUid: 'ST-1', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '"
                + java.time.LocalDateTime.now().minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                + "', totalQuantity: 4, totalCost: 400, items: [{productUid: 'PR-1', quantity: 4, totalCost: 400}]}");
        startAsManager();
        openTab("Orders");
        app.until("customer rows", () -> find("Amount: 900.00") != null);
        // The column headings stand in one row above the rows, each row's figures beside its customer: this month's 500 against last month's 400 to date.
        View customer = find("Shree Kirana");
        assertEquals(top(customer), top(find((View) customer.getParent(), "5.0")));
        assertEquals("[Customer=Shree Kirana\nKIRANA, Qty=5.0, Value\n in INR Thousand=0.50, MTD\n in INR Thousand=0.50, LMTD\n in INR Thousand=0.40, Growth=25.0%,"
                + " Invoice Qty=0.0, Pending Qty=5.0]", headingsOver(customer));
        // A customer drilled down to its own lines and amount.
        tap(app.screen().requireView(), "Shree Kirana");
        app.until("the customer's products", () -> find("Amount: 500.00") != null && find("Biscuits 200 g") != null);
        assertNotNull(find("Tea 250 g"));
        app.activity.onBackPressed();
        app.idle();
        tap(app.screen().requireView(), "Product wise");
        app.until("product rows", () -> find("Biscuits 200 g") != null);
        assertEquals("[Product=Tea 250 g, SKU code=TEA-250, Product code=TEA-250, Qty=6.00 Pcs, Value\n in INR Thousand=0.60, Invoice Qty=4.00 Pcs, Pending Qty=2.00 Pcs]",
                headingsOver(find("Tea 250 g")));
        tap(app.screen().requireView(), "Tea 250 g");
        app.until("the product's customers", () -> find("Amount: 600.00") != null && find("Shree Kirana") != null);
        assertNotNull(find("Patil General Store"));
        // The report's share button opens its share sheet.
        tap(app.screen().requireView(), "Share");
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The order summary shared on WhatsApp from its share sheet, headed by the reportee's name once. */
    @Test
    public void orderSummarySharesOnWhatsAppUnderTheReporteesName() throws Exception {
        startAsManager();
        openTab("Orders");
        app.until("customer rows", () -> find("Amount: 900.00") != null);
        tap(app.screen().requireView().findViewById(R.id.share));
        ((com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        app.frames();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share on WhatsApp");
        android.content.Intent chooser;
        do chooser = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity(); while (!android.content.Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        String[] lines = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT).split("\n");
        assertEquals("*Asha Rao*", lines[0]);
        assertTrue(lines[1], lines[1].startsWith("*____"));
    }

    /** The order summary's column headings, each checked to stand over its own column of this row's, as wide as it, its words whole; the row's figures each in one line; each "heading=figure". */
    private String headingsOver(View name) throws Exception {
        com.ixvilio.fft.binding.BookingOrderReportBinding tab = androidx.databinding.DataBindingUtil.getBinding(app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.BookingOrderReportFragment).findFirst().get().requireView());
        java.util.List<android.widget.TextView> headings = SignedInApp.shown(tab.baseContent.container, android.widget.TextView.class, new java.util.ArrayList<>());
        java.util.List<android.widget.TextView> columns = SignedInApp.shown((View) name.getParent(), android.widget.TextView.class, new java.util.ArrayList<>());
        assertEquals("a heading over each column", columns.size(), headings.size());
        for (int i = 0; i < columns.size(); i++) {
            android.widget.TextView heading = headings.get(i), column = columns.get(i);
            int[] over = new int[2], under = new int[2];
            heading.getLocationOnScreen(over);
            column.getLocationOnScreen(under);
            assertEquals(heading.getText() + " over " + column.getText(), under[0] + "-" + (under[0] + column.getWidth()), over[0] + "-" + (over[0] + heading.getWidth()));
            assertTrue(over[1] + heading.getHeight() <= under[1]);
            for (int line = 0; line + 1 < heading.getLineCount(); line++) {
                assertTrue(heading.getText() + " broken in a word", Character.isWhitespace(heading.getText().charAt(heading.getLayout().getLineEnd(line) - 1)));
            }
            if (i > 0) assertEquals(column.getText() + " in one line", 1, column.getLineCount());
        }
        java.util.List<String> captioned = new java.util.ArrayList<>();
        for (int i = 0; i < columns.size(); i++) captioned.add(headings.get(i).getText() + "=" + columns.get(i).getText());
        return captioned.toString();
    }

    /** A reportee other than the first, picked in the staff spinner, drilled down to her customer's own lines. */
    @Test
    public void orderSummaryDrillsDownTheSecondReportee() throws Exception {
        com.google.gson.JsonObject ravi = app.server.rows("staffs").get(0).deepCopy();
        ravi.addProperty("uid", "ST-3");
        ravi.addProperty("firstName", "Ravi");
        ravi.addProperty("email", "ravi.k@example.com");
        app.server.rows("staffs").add(ravi);
        app.server.rows("staffs").get(1).getAsJsonArray("reportees").add("ST-3");
        add("bookingOrders", "{uid: 'BO-3', staffUid: 'ST-3', fromFirmUid: 'FM-2', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 1, totalCost: 150, items: [{productUid: 'PR-3', quantity: 1, totalCost: 150}]}");
        startAsManager();
        openTab("Orders");
        com.ixvilio.fft.binding.BookingOrderReportBinding tab = androidx.databinding.DataBindingUtil.getBinding(app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.BookingOrderReportFragment).findFirst().get().requireView());
        app.until("the team offered", () -> staff(tab.secondSpinner, "ST-3") >= 0);
        tab.secondSpinner.setSelection(staff(tab.secondSpinner, "ST-3"));
        app.until("her summary", () -> find("Amount: 150.00") != null);
        tap(app.screen().requireView(), "Patil General Store");
        com.ixvilio.fft.binding.BookingOrderReportBinding drill = androidx.databinding.DataBindingUtil.getBinding(app.screen().requireView());
        app.until("her lines", () -> find("Amount: 150.00") != null && find("Biscuits 200 g") != null);
        assertEquals(null, find("Tea 250 g"));
        assertEquals("Ravi Rao", ((com.ixvilio.fft.db.model.master.Staff) drill.secondSpinner.getSelectedItem()).getFullName());
        assertEquals(2, drill.secondSpinner.getAdapter().getCount());
    }

    /** The place of the staff of this uid in the spinner's list. */
    private static int staff(android.widget.Spinner spinner, String uid) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (uid.equals(((com.ixvilio.fft.db.model.master.Staff) spinner.getAdapter().getItem(i)).getUid())) return i;
        }
        return -1;
    }

    /** The staff activity tab charts the reportee's activities, one slice a type adding up its time, and the chart opens them. */
    @Test
    public void staffActivityChartsTheReporteesActivitiesAndOpensThem() throws Exception {
        add("staffActivities", "{uid: 'SAC-3', staffUid: 'ST-1', designationActivityUid: 'DA-1', startTime: '" + now + "', endTime: '" + now + "', timeSpent: 20, status: 'COMPLETED'}");
        startAsManager();
        openTab(app.app.getString(R.string.menu_reports_staff_activity));
        com.ixvilio.fft.binding.StaffActivityFragmentBinding tab = androidx.databinding.DataBindingUtil.findBinding(
                app.activity.findViewById(R.id.staff_activity_summary));
        app.until("chart", () -> tab.pieChart.getData() != null && !slices(tab.pieChart).isEmpty());
        java.util.Map<String, Float> slices = new java.util.HashMap<>();
        slices(tab.pieChart).forEach(slice -> slices.put(((com.ixvilio.fft.model.LabelledTags) slice.getData()).getLabel(), slice.getY()));
        assertEquals(java.util.Map.of("Market visit", 50f, "Training", 45f), slices);
        tap(app.activity.findViewById(R.id.staff_activity_summary));
        app.until("activities", () -> find("Activity type: Training") != null);
        assertNotNull(find("Activity type: Market visit"));
    }

    /** The channel-activity tab counts the reportee's visits and orders of today (none of another team's staff), and her card opens them for review. */
    @Test
    public void teamVisitsAreCountedAndReviewed() throws Exception {
        app.server.rows("bookingOrders").get(0).addProperty("greenCall", 1);
        app.server.rows("bookingOrders").get(1).getAsJsonArray("items").add(JsonParser.parseString("{productUid: 'PR-2', quantity: 1, totalCost: 100}"));
        app.server.rows("channelActivities").remove(0); // the seed's visit of CH-2, given here with its own fields
        add("channelActivities", "{uid: 'CA-1', activityName: 'Market visit', channelUid: 'CH-2', visitActivity: 1}");
        add("staffChannelActivities", "{uid: 'SCA-FM-3', staffUid: 'ST-1', firmUid: 'FM-3', beatPlanUid: 'BP-3', channelActivityUid: 'CA-1', scheduledTime: '" + now + "', status: 'SCHEDULED'}");
        add("staffAttendances", "{uid: 'SA-1', staffUid: 'ST-1', attendanceDate: '" + now + "', loginTime: '" + now + "', status: 'PRESENT'}");
        otherTeam();
        add("staffChannelActivities", "{uid: 'SCA-ST-4', staffUid: 'ST-4', firmUid: 'FM-1', beatPlanUid: 'BP-1', channelActivityUid: 'CA-1', scheduledTime: '" + now + "', status: 'COMPLETED'}");
        startAsManager();
        openTab("Promoter activity");
        app.until("reportee's row", () -> find("Asha Rao - E001") != null);
        // no card for Meera, of another manager's team
        View cards = find("Asha Rao - E001");
        while (!(cards instanceof RecyclerView)) cards = (View) cards.getParent();
        assertNull(CustomerJobsTest.scrolledTo((RecyclerView) cards, "Meera Rao - E001"));
        // Her card: three visits at three outlets, two completed, two orders (one a green call) of four lines at two outlets, for today.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        assertNotNull(find(today + "  To  " + today));
        for (String count : new String[] {"Visits\n3", "Covered\n2", "Productive\n2", "Green call\n1", "Total lines\n4",
                "Lines per call\n2", "Billed this month\n2", "Outlets\n3"}) {
            assertNotNull(count, find(count));
        }
        tap(app.screen().requireView(), "Asha Rao - E001");
        // Two visits completed of the three planned, grouped by customer, under the beat they were planned on.
        RecyclerView visits = ((com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(app.screen().requireView())).channelList;
        app.until("visits", () -> visits.getAdapter().getItemCount() == 3 && find("Covered\n2") != null && find("Planned\n3") != null);
        java.util.List<com.ixvilio.fft.model.FirmItems> firms = ((com.ixvilio.fft.ui.adapter.ChannelGroupAdapter) visits.getAdapter()).getItems();
        assertEquals("Shree Kirana", firms.get(0).getItems().get(0).getFirm().getName());
        assertEquals("Patil General Store", firms.get(1).getItems().get(0).getFirm().getName());
        assertEquals("City Mart", firms.get(2).getItems().get(0).getFirm().getName());
        assertNotNull(find("Camp Market"));
        assertNotNull(find("Retailer Pune Maharashtra"));
        assertNotNull(find("\u2022 Market visit : "));
        assertNotNull("her login's time", find("Login\n" + now.substring(11, 16)));
        tap(app.screen().requireView(), "Planned");
        app.until("the planned visits", () -> visits.getAdapter().getItemCount() == 3);
        // Planned, the filter just applied, is the option shown checked.
        View planned = ((ChannelActivityViewFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).firstLabel;
        BitmapDrawable checked = (BitmapDrawable) AppCompatResources.getDrawable(planned.getContext(), R.drawable.radio_button_checked);
        assertTrue(((BitmapDrawable) planned.getBackground()).getBitmap().sameAs(checked.getBitmap()));
    }

    /** Home's "Team management" tile opens the team review, whose filter keeps the team of the chosen designation. */
    @Test
    public void teamReviewIsFilteredByDesignation() throws Exception {
        add("designations", "{uid: 'DS-2', designation: 'Area Manager', active: 1}");
        com.google.gson.JsonObject ravi = app.server.rows("staffs").get(0).deepCopy();
        ravi.addProperty("uid", "ST-3");
        ravi.addProperty("firstName", "Ravi");
        ravi.addProperty("employeeCode", "E003");
        ravi.addProperty("email", "ravi.k@example.com");
        ravi.addProperty("designationUid", "DS-2");
        app.server.rows("staffs").add(ravi);
        app.server.rows("staffs").get(1).getAsJsonArray("reportees").add("ST-3");
        startAsManager();
        tap(app.screen().requireView(), "Team management");
        tap(app.screen().requireView().findViewById(R.id.sortLayout));
        tap(app.screen().requireView(), "Designation");
        tap(app.screen().requireView(), "Area Manager");
        tap(app.screen().requireView(), "Apply");
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.ChannelActivityViewFragment);
        // The team offered in the review's staff search: only the reportee of that designation.
        android.widget.AutoCompleteTextView search = ((com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding)
                androidx.databinding.DataBindingUtil.getBinding(app.screen().requireView())).searchInput;
        search.setText("Rao");
        app.until("the filtered team", () -> {
            java.util.List<com.ixvilio.fft.db.model.master.Staff> team = ((com.ixvilio.fft.ui.adapter.StaffAutoCompleteAdapter) search.getAdapter()).getStaffList();
            return team != null && team.size() == 1 && team.get(0).getFullName().equals("Ravi Rao");
        });
    }

    /** The team review of a staff without reportees offers her own record once, the login download's staff check done. */
    @Test
    public void teamReviewOffersTheStaffOnce() throws Exception {
        app.start();
        tap(app.screen().requireView(), "Team management");
        android.widget.AutoCompleteTextView search = ((com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding)
                androidx.databinding.DataBindingUtil.getBinding(app.screen().requireView())).searchInput;
        search.setText("Rao");
        com.ixvilio.fft.ui.adapter.StaffAutoCompleteAdapter team = (com.ixvilio.fft.ui.adapter.StaffAutoCompleteAdapter) search.getAdapter();
        app.until("her record", () -> team.getStaffList() != null && !team.getStaffList().isEmpty());
        app.idle();
        assertEquals(1, team.getStaffList().size());
        assertEquals("Asha Rao", team.getStaffList().get(0).getFullName());
    }

    /** Home's menu opens the gamification dialog with today's KPI targets, and a target opens its parts. */
    @Test
    public void gamificationShowsTodaysKpiTargets() throws Exception {
        add("kpiTargets", "{uid: 'KT-1', staffUid: 'ST-2', targetName: 'Outlet visits', targetGoal: 10, targetAchieved: 4}");
        add("kpiTargets", "{uid: 'KT-2', staffUid: 'ST-2', targetName: 'Outlet visits', targetGoal: 6, targetAchieved: 2}");
        add("kpiTargets", "{uid: 'KT-3', staffUid: 'ST-2', targetName: 'Orders', targetGoal: 5, targetAchieved: 5}");
        startAsManager();
        app.menu(R.id.gamification);
        app.idle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The targets come in with the dialog's count-up animation.
        app.until("targets", () -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return find(dialog, "Outlet visits") != null;
        });
        assertNotNull(find(dialog, "37.5 %"));
        assertNotNull(find(dialog, "100.0 %"));
        tap(dialog, "Outlet visits");
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.KpiTargetExpandFragment);
        assertNotNull(find("16.0"));
        assertNotNull(find("6.0"));
    }

    /** Brand productivity of the shown reportee's orders of the shown day (not the manager's, nor hers of yesterday), filtered to one brand; a brand's productive calls are its orders, its coverage their customers. */
    @Test
    public void brandProductivityIsFilteredByBrand() throws Exception {
        add("bookingOrders", "{uid: 'BO-8', staffUid: 'ST-1', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 2, totalCost: 200, items: [{productUid: 'PR-1', quantity: 1, totalCost: 100}, {productUid: 'PR-2', quantity: 1, totalCost: 100}]}");
        add("bookingOrders", "{uid: 'BO-4', staffUid: 'ST-2', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 1, totalCost: 1000, items: [{productUid: 'PR-1', quantity: 1, totalCost: 1000}]}");
        add("bookingOrders", "{uid: 'BO-5', staffUid: 'ST-1', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 86400000L))
                + "', totalQuantity: 1, totalCost: 5000, items: [{productUid: 'PR-3', quantity: 1, totalCost: 5000}]}");
        startAsManager();
        openTab(app.app.getString(R.string.text_productivity));
        app.until("brands", () -> find("Sunrise") != null && find("300.00") != null);
        View tab = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.BrandProductivityFragment).findFirst().get().requireView();
        assertNotNull(find(tab, "Asha Rao"));
        assertNotNull("productive calls heading", find(tab, "Productive calls"));
        SignedInApp.onFirstScreen(find(tab, "Sub category"));
        assertNotNull(find(tab, "800.00"));
        assertEquals(null, find(tab, "5300.00"));
        View sunrise = (View) find(tab, "Sunrise").getParent();
        assertEquals("Sunrise's productive calls (3 orders of 4 lines) and coverage (2 customers)", "3 2",
                ((android.widget.TextView) sunrise.findViewById(R.id.callCountText)).getText() + " " + ((android.widget.TextView) sunrise.findViewById(R.id.coverageText)).getText());
        tap(app.screen().requireView().findViewById(R.id.btnFilter));
        tap(app.screen().requireView(), "Product");
        tap(app.screen().requireView(), "Crunch");
        tap(app.screen().requireView(), "Apply");
        app.until("one brand", () -> find("Crunch") != null && find("Sunrise") == null);
        assertNotNull(find("300.00"));
    }

    /** Meera, of another manager's team, with an order of today. */
    private void otherTeam() {
        com.google.gson.JsonObject meera = app.server.rows("staffs").get(0).deepCopy();
        meera.addProperty("uid", "ST-4");
        meera.addProperty("email", "meera@example.com");
        meera.addProperty("firstName", "Meera");
        meera.addProperty("reportingManagerUid", "ST-9");
        app.server.rows("staffs").add(meera);
        add("bookingOrders", "{uid: 'BO-7', staffUid: 'ST-4', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 7, totalCost: 700, items: [{productUid: 'PR-1', quantity: 7, totalCost: 700}]}");
    }

    /** The scoreboard ranks the team's reportee by her orders, not staff of other teams; its filter keeps the staff of the chosen designation. */
    @Test
    public void scoreboardRanksAndIsFilteredByDesignation() throws Exception {
        add("designations", "{uid: 'DS-2', designation: 'Area Manager', active: 1}");
        otherTeam();
        startAsManager();
        openTab("Score board");
        app.until("ranks", () -> find("Asha") != null && find("900") != null);
        assertNull(find("Meera"));
        tap(app.screen().requireView().findViewById(R.id.addReport));
        tap(app.screen().requireView(), "Area Manager");
        tap(app.screen().requireView(), "Apply");
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.DashboardViewFragment);
        app.until("no ranks of that designation", () -> find("900") == null);
        assertNotNull(find("Amount: 900.00"));
    }

    /** The sales dashboard tab gives the team's sales (each card's order count) by volume against the target of the period each was given, and leads on to the order report. */
    @Test
    public void salesDashboardGivesTheTeamsSalesByVolume() throws Exception {
        app.server.rows("staffs").get(1).addProperty("footprintsType", "FPDMS");
        add("bookingOrders", "{uid: 'BO-6', staffUid: 'ST-2', fromFirmUid: 'FM-1', toFirmUid: 'FM-0', orderType: 1, bookingTime: '" + now
                + "', totalQuantity: 1, totalCost: 100, items: [{productUid: 'PR-1', quantity: 1, totalCost: 100}]}");
        otherTeam();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        add("employeeTargets", "{uid: 'ET-1', employeeUid: 'ST-1', volumeTarget: 20, valueTarget: 150000, status: 1, startDate: '"
                + day.format(new Date(System.currentTimeMillis() - 86400000L * 3)) + "', endDate: '" + day.format(new Date(System.currentTimeMillis() + 86400000L * 3)) + "'}");
        add("employeeTargets", "{uid: 'ET-2', employeeUid: 'ST-1', volumeTarget: 500, valueTarget: 900000, status: 1, startDate: '2024-01-01 00:00:00', endDate: '2024-01-31 23:59:59'}");
        startAsManager();
        openTab("Sales dashboard");
        View tab = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.SalesDashboardFragment).findFirst().get().requireView();
        app.until("reportee's sales", () -> find(tab, "Asha Rao - E001") != null);
        // a card for each of the team, counting its staff's orders, and none for staff of other teams
        View cards = find(tab, "Asha Rao - E001");
        while (!(cards instanceof RecyclerView)) cards = (View) cards.getParent();
        assertNull(CustomerJobsTest.scrolledTo((RecyclerView) cards, "Meera Rao - E001"));
        assertEquals("Quantity\n1", quantity((RecyclerView) cards, "Vikram Shah - E002"));
        assertEquals("Quantity\n2", quantity((RecyclerView) cards, "Asha Rao - E001"));
        tap(tab, "Volume");
        app.until("her volume", () -> find(tab, "Achieved\n9.0") != null);
        // her target of the period (not that of January 2024), and what remains to it
        assertNotNull(find(tab, "Target\n20.0"));
        assertNotNull(find(tab, "Remaining\n11.0"));
        tap(tab.findViewById(R.id.target_card));
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.BookingOrderReportFragment);
    }

    /** Back from the order report that the target card leads to, the sales dashboard still follows the volume switch. */
    @Test
    public void salesDashboardFollowsTheSwitchAfterTheOrderReport() throws Exception {
        app.server.rows("staffs").get(1).addProperty("footprintsType", "FPDMS");
        startAsManager();
        openTab("Sales dashboard");
        app.until("reportee's sales", () -> find(salesPage(), "Asha Rao - E001") != null);
        tap(salesPage().findViewById(R.id.target_card));
        assertTrue(app.screen() instanceof com.ixvilio.fft.ui.fragment.BookingOrderReportFragment);
        app.activity.onBackPressed();
        app.idle();
        tap(salesPage(), "Volume");
        app.until("her volume", () -> find(salesPage(), "Achieved\n9.0") != null);
    }

    private View salesPage() {
        return app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.SalesDashboardFragment).findFirst().get().requireView();
    }

    /** The Quantity line of the sales card of this staff, scrolled to. */
    private static String quantity(RecyclerView cards, String staff) {
        View card = CustomerJobsTest.scrolledTo(cards, staff);
        while (card.getParent() != cards) card = (View) card.getParent();
        return ((android.widget.TextView) find(card, "Quantity")).getText().toString();
    }

    /** The order summary and brand productivity exported to PDF from their share sheets, each handed to the share. */
    @Test
    public void reportsExportToPdf() throws Exception {
        startAsManager();
        openTab("Orders");
        app.until("customer rows", () -> find("Amount: 900.00") != null);
        assertTrue(exported(R.id.share, "Export PDF").contains("Shree Kirana KIRANA"));
        tap(app.screen().requireView(), app.app.getString(R.string.text_productivity));
        app.frames();
        app.until("brands", () -> find("Sunrise") != null);
        String productivity = exported(R.id.btnShare, "Download report");
        assertTrue(productivity, productivity.contains("Crunch") && productivity.contains("900.0"));
    }

    /** The text of the PDF that the report's share button and then this action of its sheet hand to the share. */
    private String exported(int share, String action) throws Exception {
        tap(app.screen().requireView().findViewById(share));
        // the user drags the sheet up to its last action
        ((com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        app.frames();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
        android.content.Intent chooser;   // past the screens' own permission requests
        do chooser = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity(); while (!android.content.Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        android.net.Uri pdf = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        try (org.apache.pdfbox.pdmodel.PDDocument read = org.apache.pdfbox.pdmodel.PDDocument.load(app.app.getContentResolver().openInputStream(pdf))) {
            return new org.apache.pdfbox.text.PDFTextStripper().getText(read);
        }
    }

    /** The dashboard tab counts the signed-in manager's team alone (its staff checked in today present, as he is once checked in on home, those without an attendance today absent), its Create beat saves a beat that the sync uploads, and its Present and Absent cards list them. */
    @Test
    public void dashboardCountsTheTeamsAttendanceAndListsItsStaff() throws Exception {
        for (String uid : new String[] {"ST-3", "ST-4"}) {   // Ravi joins the manager's team, Meera reports elsewhere
            com.google.gson.JsonObject staff = app.server.rows("staffs").get(0).deepCopy();
            staff.addProperty("uid", uid);
            staff.addProperty("email", uid + "@example.com");
            staff.addProperty("firstName", uid.equals("ST-3") ? "Ravi" : "Meera");
            staff.addProperty("reportingManagerUid", uid.equals("ST-3") ? "ST-2" : "ST-9");
            app.server.rows("staffs").add(staff);
        }
        app.server.rows("staffs").get(1).getAsJsonArray("reportees").add("ST-3");
        // Attendances as the app writes them (status PRESENT, a logoutTime once checked out): Asha in today, Meera in elsewhere, Vikram out on a past day.
        add("staffAttendances", "{uid: 'SA-1', staffUid: 'ST-1', attendanceDate: '" + now + "', loginTime: '" + now + "', status: 'PRESENT'}");
        add("staffAttendances", "{uid: 'SA-2', staffUid: 'ST-4', attendanceDate: '" + now + "', loginTime: '" + now + "', status: 'PRESENT'}");
        add("staffAttendances", "{uid: 'SA-3', staffUid: 'ST-2', attendanceDate: '2024-01-01 09:00:00', logoutTime: '2024-01-01 18:00:00', status: 'PRESENT'}");
        s3.S3StandIn s3 = StartJobsTest.s3();   // where his selfie goes
        startAsManager();
        // Vikram checks in on home's Login; the sync uploads his day.
        org.robolectric.Shadows.shadowOf(app.app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.ixvilio.devices.Home.checkIn(app);
        app.until("greeting shown", () -> app.nav().getCurrentDestination().getId() == R.id.gamificationDialog);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        assertTrue(SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        }));
        openTab("Dashboard");
        java.util.function.Supplier<View> dashboard = () -> app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.ixvilio.fft.ui.fragment.DashboardFragment).findFirst().get().requireView();
        View tab = dashboard.get();
        app.until("absent", () -> find(tab, "Absent") != null);
        assertNotNull("the Present card", find(tab, "Present"));
        assertNotNull("Present: Asha and Vikram", find((View) find(tab, "Present").getParent(), "2"));
        assertNotNull(find((View) find(tab, "Absent").getParent(), "1"));
        assertNotNull(find((View) find(tab, "Total Users").getParent(), "3"));
        // Create beat: a new beat for the first staff the route screen offers, the manager, uploaded with him as its owner.
        tap(tab, "Create beat");
        View dialog = app.screen().getParentFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof com.ixvilio.fft.ui.fragment.BeatUpdateDialog).findFirst().get().requireView();
        com.ixvilio.fft.binding.BeatUpdateDialogBinding beat = androidx.databinding.DataBindingUtil.getBinding(dialog);
        beat.codeEditText.setText("Station Road");
        beat.nameEditText.setText("STN");
        tap(dialog, "Save");
        app.until("the home screen's sync ended", () -> !SyncManager.getInstance().isRunning());
        assertTrue(SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startSync(app.app, true);
        }));
        com.google.gson.JsonObject uploaded = app.server.rows("beats").stream().filter(row -> "Station Road".equals(row.get("beatName").getAsString())).findFirst().get();
        assertEquals("STN", uploaded.get("beatCode").getAsString());
        assertTrue(app.server.rows("staffBeats").stream().anyMatch(row -> uploaded.get("uid").equals(row.get("beatUid")) && "ST-2".equals(row.get("staffUid").getAsString())));
        tap(tab, "Present");   // lists the team's staff checked in today: Asha and Vikram, under a header row
        app.until("two present staff", () -> ((RecyclerView) app.screen().requireView().findViewById(R.id.recycler_view_17)).getAdapter().getItemCount() == 3);
        assertNotNull(find("Asha Rao"));
        assertNotNull(find("Vikram Shah"));
        com.ixvilio.fft.binding.StaffListBinding row = androidx.databinding.DataBindingUtil.findBinding(find("Vikram Shah"));
        java.util.Date login = new androidx.lifecycle.ViewModelProvider(app.activity)
                .get(com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel.class).getUserAttendance().get().getLoginTime();
        assertEquals("his login time", com.ixvilio.fft.util.DateFormats.DISPLAY_FORMAT.format(login), row.nameText.getText().toString());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        tap(dashboard.get(), "Absent");   // and those without an attendance today: Ravi
        app.until("one absent staff", () -> ((RecyclerView) app.screen().requireView().findViewById(R.id.recycler_view_17)).getAdapter().getItemCount() == 2);
        assertNotNull(find("Ravi Rao"));
        s3.stop();
    }
}
