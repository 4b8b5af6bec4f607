package com.ixvilio.fft.ui;

import static com.ixvilio.fft.ui.CustomerJobsTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChannelActivityBinding;
import com.ixvilio.fft.binding.ChannelActivityFormFragmentBinding;
import com.ixvilio.fft.binding.ChannelActivityFragmentBinding;
import com.ixvilio.fft.binding.FirmFragmentBinding;
import com.ixvilio.fft.binding.FirmListBinding;
import com.ixvilio.fft.binding.FirmsFragmentBinding;
import com.ixvilio.fft.binding.RouteChangeDialogBinding;
import com.ixvilio.fft.binding.ItemFirmBinding;
import com.ixvilio.fft.binding.BeatPlanUpdateDialogBinding;
import com.ixvilio.fft.binding.RouteCalendarViewFragmentBinding;
import com.ixvilio.fft.binding.BeatUpdateDialogBinding;
import com.ixvilio.fft.binding.RouteFragmentBinding;
import com.ixvilio.fft.binding.StaffActivityBinding;
import com.ixvilio.fft.ui.fragment.BeatPlanUpdateDialog;
import com.ixvilio.fft.ui.fragment.BeatUpdateDialog;
import com.ixvilio.fft.ui.fragment.ChannelActivityFeedbackFragment;
import com.ixvilio.fft.ui.fragment.ChannelActivityFormFragment;
import com.ixvilio.fft.ui.fragment.CustomerActionDialog;
import com.ixvilio.fft.ui.fragment.ProductListFragment;
import com.ixvilio.fft.ui.fragment.RouteChangeDialog;
import com.ixvilio.fft.ui.fragment.UserAttendanceFragmentDirections;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import playservices.PlayServicesStandIn;
import s3.S3StandIn;

/**
 * The visit jobs from the home screen's tiles, after the day's check-in: the staff's own
 * designation activity, then a customer visit at a beat plan.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VisitJobsTest {

    private SignedInApp app;
    private S3StandIn s3;
    @org.junit.Rule
    public org.junit.rules.TestName test = new org.junit.rules.TestName();

    @Before
    public void setUp() throws Exception {
        app = CustomerJobsTest.screensApp();
        s3 = StartJobsTest.s3();
        app.server.rows("designationActivities").add(JsonParser.parseString(
                "{uid: 'DA-1', activityName: 'Market visit', photo: 0, staffTagging: 0, designationUid: 'DS-1', beatActivity: 0}").getAsJsonObject());
        // The seed's visit of a retailer asks for one mandatory input on its form.
        if (test.getMethodName().equals("customerVisitIsFilledFinishedAndUploaded")) app.server.rows("channelActivities").get(0).add("channelActivityInputs", JsonParser.parseString(
                "[{uid: 'IN-1', inputKey: 'Shelf count', inputType: 1, mandatory: 1, position: 1, channelActivityUid: 'CA-1', active: 1}]"));
        // The staff's own firm is a distributor whose channel books orders, as her designation does.
        app.server.rows("channels").get(0).add("footprintsPermission", app.server.rows("designations").get(0).get("footprintsPermission"));
        app.server.rows("beatFrequencies").add(JsonParser.parseString("{frequency: 'WEEKLY', active: 1, type: 0}").getAsJsonObject());
        // A second route of the staff, with one customer.
        if (test.getMethodName().equals("routeShowsItsBeatPlanCustomers")) {
            app.server.rows("beats").add(JsonParser.parseString("{uid: 'BT-2', beatName: 'Lake Loop', beatCode: 'LAKE', status: 1, staffUid: 'ST-1'}").getAsJsonObject());
            app.server.rows("staffBeats").add(JsonParser.parseString("{uid: 'SB-2', staffUid: 'ST-1', beatUid: 'BT-2', status: 1}").getAsJsonObject());
            app.server.rows("staffBeatPlans").add(JsonParser.parseString("{uid: 'BP-4', beatUid: 'BT-2', firmUid: 'FM-0', frequency: 'WEEKLY', status: 1}").getAsJsonObject());
        }
        // The beat is planned for today; for the route change, for tomorrow.
        Date day = new Date(System.currentTimeMillis() + (test.getMethodName().equals("routeRescheduledWithAReasonIsUploaded") ? 86400000L : 0));
        for (JsonObject plan : app.server.rows("staffBeatPlans")) {
            plan.addProperty("dayOfVisit", new java.text.SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(day).toUpperCase());
        }
        // The visits take their addresses from the phone's geocoder in the sync.
        if (test.getMethodName().matches("customerVisitIsFilledFinishedAndUploaded|quickCheckInFromTheActionMenuIsUploaded")) app.server.rows("configurations").add(JsonParser.parseString(
                "{uid: 'CF-8', configuration: 'ADDRESS_API_KEY', value: 'AIzaStandIn'}").getAsJsonObject());
        // The visit's start and end wait up to five seconds for a fix.
        if (test.getMethodName().equals("customerVisitIsFilledFinishedAndUploaded")) app.server.rows("configurations").add(JsonParser.parseString(
                "{uid: 'CF-9', configuration: 'ACTIVITY_LOCATION_WAIT_TIME', value: '5'}").getAsJsonObject());
        // The day's check-in from home.
        com.ixvilio.devices.Home.open(app);
        com.ixvilio.devices.Home.checkIn(app);
        // The check-in's welcome dialog closes by itself two seconds after it shows.
        app.until("greeting shown", () -> app.nav().getCurrentDestination().getId() == R.id.gamificationDialog);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        app.idle();
    }

    @After
    public void tearDown() {
        app.stop();
        s3.stop();
        // The phone's last fix stays with the test that gave it.
        PlayServicesStandIn.reset();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private void answerYes() throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SignedInApp.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        app.idle();
    }

    private void click(int id) throws Exception {
        View button = app.activity.findViewById(id);
        SignedInApp.tap(button);
        app.idle();
    }

    /** The camera, asked by the screen for a photo, answers with one at the file the screen names. */
    static void takePhoto(SignedInApp app) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(app.activity).getNextStartedActivityForResult();
        String file = camera.intent.getStringExtra("android.intent.extras.FILE_PATH");
        java.nio.file.Files.write(java.nio.file.Paths.get(file), new byte[] {1, 2, 3});
        shadowOf(app.activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("android.intent.extras.FILE_PATH", file));
        app.idle();
    }

    /** The "designation activity" tile: the staff picks an activity and starts it, then goes back home. */
    private void startDesignationActivity() throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_designation_activity)));
        app.idle();
        StaffActivityBinding work = DataBindingUtil.getBinding(app.screen().getView());
        work.autoCompleteField.setText("Market visit", false);
        work.autoCompleteField.getOnItemClickListener().onItemClick(null, work.autoCompleteField, 0, 0);
        click(R.id.activity);
        answerYes();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
    }

    /** A fix of the phone, as Play services hands it while the app waits for one. */
    private static Location fix(double lat, double lng) {
        Location fix = new Location("fused");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        return fix;
    }

    /** Hands the phone's fix to the app; whether the stored activity holds its latitude in this column. */
    private boolean fixStored(String column, Location fix) {
        PlayServicesStandIn.deliverLocation(fix);
        return stored(column) == fix.getLatitude();
    }

    /** The value of this column (or aggregate) of the stored activities, 0 with none. */
    private double stored(String column) {
        try (android.database.Cursor stored = app.app.getAppDatabase().getOpenHelper().getReadableDatabase().query("select " + column + " from STAFF_ACTIVITY")) {
            return stored.moveToFirst() ? stored.getDouble(0) : 0;
        }
    }

    /**
     * Started with no fix yet, the activity takes the phone's next fix as its start, though its
     * screen, open again, stays open and ends it; ended with no fix, the next one as its end: one
     * activity on the phone, uploaded completed with both, stored as sent and not sent again.
     */
    @Test
    public void designationActivityStartsAndIsUploaded() throws Exception {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startDesignationActivity();
        app.until("activity uploaded", () -> !app.server.rows("staffActivities").isEmpty());
        JsonObject row = app.server.rows("staffActivities").get(0);
        assertEquals("DA-1", row.get("designationActivityUid").getAsString());
        String attendance = new ViewModelProvider(app.activity).get(UserAttendanceViewModel.class).getUserAttendance().get().getUid();
        assertEquals(attendance, row.get("staffAttendanceUid").getAsString());
        assertEquals("IN PROGRESS", row.get("status").getAsString());
        app.until("activity stored as sent", () -> stored("SYNCED") == 1);
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_designation_activity)));
        app.idle();
        app.until("start fix stored", () -> fixStored("START_LAT", fix(18.529, 73.847)));
        click(R.id.activity);
        answerYes();
        app.until("end fix stored", () -> fixStored("END_LAT", fix(18.532, 73.851)));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        CustomerJobsTest.sync(app);
        app.until("activity ended with its fixes", () -> app.server.rows("staffActivities").stream()
                .allMatch(sent -> "COMPLETED".equals(sent.get("status").getAsString()) && sent.has("endLat") && sent.get("endLat").getAsDouble() > 0));
        assertEquals(1, stored("count(*)"), 0);
        app.until("ended activity stored as sent", () -> stored("SYNCED") == 1);
        assertEquals(1, app.server.rows("staffActivities").size());
        JsonObject sent = app.server.rows("staffActivities").get(0);
        assertEquals(18.529, sent.get("startLat").getAsDouble(), 0);
        assertEquals(73.847, sent.get("startLng").getAsDouble(), 0);
        assertEquals(18.532, sent.get("endLat").getAsDouble(), 0);
        assertEquals(73.851, sent.get("endLng").getAsDouble(), 0);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        long spent = time.parse(sent.get("endTime").getAsString()).getTime() - time.parse(sent.get("startTime").getAsString()).getTime();
        assertTrue(spent > 0);
        assertEquals(spent, sent.get("timeSpent").getAsLong(), 1000);
        // The next sync sends it no more: no upload stamps the server's row again.
        sent.addProperty("updatedAt", "2001-01-01 00:00:00");
        app.until("the sync ended", () -> !com.ixvilio.fft.cloud.SyncManager.getInstance().isRunning());
        CustomerJobsTest.sync(app);
        assertEquals("2001-01-01 00:00:00", sent.get("updatedAt").getAsString());
    }

    @Test
    public void designationActivityIsRefusedWithoutAnActivityChosen() throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_designation_activity)));
        app.idle();
        click(R.id.activity);
        assertEquals(app.activity.getString(R.string.please_check_activity), message(app));
        assertTrue(app.server.rows("staffActivities").isEmpty());
    }

    /** The view of the shown dialog destination of this type. */
    private View shown(Class<? extends Fragment> type) {
        for (Fragment shown : dialogs(type)) return shown.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The dialog destinations of this type that the screen shows. */
    private java.util.List<Fragment> dialogs(Class<? extends Fragment> type) {
        return app.screen().getParentFragmentManager().getFragments().stream().filter(type::isInstance).collect(java.util.stream.Collectors.toList());
    }

    /** The binding of the visit screen's tab of this type. */
    private <T extends ViewDataBinding> T tab(Class<? extends Fragment> type) {
        for (Fragment page : app.screen().getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return DataBindingUtil.getBinding(page.getView());
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * The "dealer visits" tile: a customer's visit started, its form showing the mandatory input,
     * End refused until it is filled, its choice made, feedback given, a photo added, finished and
     * uploaded as one visit with its input.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = DeviceGeocoder.class)
    public void customerVisitIsFilledFinishedAndUploaded() throws Exception {
        // The phone's fix at the customer, which the activity and the visit's start take.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location("fused");
        fix.setLatitude(18.529);
        fix.setLongitude(73.847);
        fix.setTime(System.currentTimeMillis());
        PlayServicesStandIn.deliverLocation(fix);
        startDesignationActivity();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_dealer_visits)));
        app.idle();
        CustomerJobsTest.tapCustomer(app, "Shree Kirana");
        ChannelActivityFragmentBinding screen = DataBindingUtil.getBinding(app.screen().getView());
        assertEquals("the customer's name whole in the title", 0,
                ((android.widget.TextView) SignedInApp.withText(app.screen().getView(), "Shree Kirana")).getLayout().getEllipsisCount(0));
        screen.searchInput.setText("Visit", false);
        screen.searchInput.getOnItemClickListener().onItemClick(null, screen.searchInput, 0, 0);
        sized(app.screen().requireView());
        click(R.id.start_activity);
        ChannelActivityViewModel visit = new ViewModelProvider(app.activity).get(ChannelActivityViewModel.class);
        app.until("start fix taken", () -> {
            PlayServicesStandIn.deliverLocation(fix);
            return visit.getStaffChannelActivity().get().getStartLat() > 0;
        });
        answerYes();
        app.until("visit started", () -> !app.server.rows("staffChannelActivities").isEmpty());
        JsonObject started = app.server.rows("staffChannelActivities").get(0);
        assertEquals("FM-1", started.get("firmUid").getAsString());
        assertEquals("BP-1", started.get("beatPlanUid").getAsString());
        assertEquals("CA-1", started.get("channelActivityUid").getAsString());
        ChannelActivityFormFragmentBinding form = tab(ChannelActivityFormFragment.class);
        app.until("input shown", () -> SignedInApp.withText(form.recyclerView, "Shelf count") != null);
        pick(opened(form.spinner), "Order taken");
        app.idle();
        // End without the mandatory input is refused.
        click(R.id.start_activity);
        app.until("refused", () -> "Enter 1 Shelf count".equals(message(app)));
        assertFalse(app.server.rows("staffChannelActivities").get(0).has("endTime"));
        // The input's field spans its row, inside its TextInputLayout that shows the input's name as hint.
        android.widget.EditText field = form.recyclerView.findViewById(R.id.input_text);
        assertTrue("field " + field.getWidth() + " px wide", field.getWidth() > form.recyclerView.getWidth() / 2);
        com.google.android.material.textfield.TextInputLayout layout = form.recyclerView.findViewById(R.id.input_layout);
        assertEquals(field, layout.getEditText());
        assertEquals("Shelf count", String.valueOf(layout.getHint()));
        field.setText("12");
        SignedInApp.tap(screen.tabLayout.getTabAt(1).view);
        app.frames();
        ChannelActivityBinding feedback = tab(ChannelActivityFeedbackFragment.class);
        feedback.messageInput.setText("Shelf restocked");
        SignedInApp.tap(feedback.sendButton);
        app.idle();
        SignedInApp.tap(screen.tabLayout.getTabAt(2).view);
        app.frames();
        app.idle();
        click(R.id.addImageButton);
        takePhoto(app);
        app.until("photo held", () -> visit.getStaffChannelActivity().get().getStaffChannelActivityImages() != null
                && !visit.getStaffChannelActivity().get().getStaffChannelActivityImages().isEmpty());
        // The phone's fix at the end, 300 m further on.
        Location end = new Location(fix);
        end.setLatitude(18.532);
        PlayServicesStandIn.deliverLocation(end);
        click(R.id.start_activity);
        app.until("end fix taken", () -> {
            PlayServicesStandIn.deliverLocation(end);
            return visit.getStaffChannelActivity().get().getEndLat() > 0;
        });
        answerYes();
        app.until("visit finished", () -> app.server.rows("staffChannelActivities").stream().anyMatch(row -> row.has("endTime") && "Order taken".equals(row.get("status").getAsString())));
        assertEquals(1, app.server.rows("staffChannelActivities").size());
        app.until("input uploaded", () -> !app.server.rows("staffChannelActivityInputs").isEmpty());
        JsonObject input = app.server.rows("staffChannelActivityInputs").get(0);
        assertEquals("IN-1", input.get("channelActivityInputUid").getAsString());
        assertEquals("12", input.get("value").getAsString());
        assertEquals(started.get("uid"), input.get("staffChannelActivityUid"));
        // The finished visit's Form tab shows the value typed.
        SignedInApp.tap(screen.tabLayout.getTabAt(0).view);
        app.frames();
        app.until("value shown on the finished form", () -> SignedInApp.withText(this.<ChannelActivityFormFragmentBinding>tab(ChannelActivityFormFragment.class).recyclerView, "12") != null);
        app.until("feedback uploaded", () -> !app.server.rows("staffChannelActivityFeedbacks").isEmpty());
        assertEquals("Shelf restocked", app.server.rows("staffChannelActivityFeedbacks").get(0).get("message").getAsString());
        // The photo is in S3, and its row, naming it, on the server.
        app.until("photo uploaded", () -> !app.server.rows("staffChannelActivityImages").isEmpty());
        String photo = app.server.rows("staffChannelActivityImages").get(0).get("imageUrl").getAsString();
        assertNotNull(s3.file("example-bucket", photo.substring(photo.indexOf("example-bucket/") + 15)));
        // Home's sync looks the addresses up on the phone's geocoder; the visit goes up with them.
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        CustomerJobsTest.sync(app);
        app.until("end address uploaded", () -> app.server.rows("staffChannelActivities").get(0).has("endAddress"));
        JsonObject sent = app.server.rows("staffChannelActivities").get(0);
        assertEquals(18.529, sent.get("startLat").getAsDouble(), 0);
        assertEquals(73.847, sent.get("startLng").getAsDouble(), 0);
        assertEquals(18.532, sent.get("endLat").getAsDouble(), 0);
        assertEquals(73.847, sent.get("endLng").getAsDouble(), 0);
        assertEquals("FC Road, Shivajinagar", sent.get("startAddress").getAsString());
        assertEquals("FC Road, Shivajinagar", sent.get("endAddress").getAsString());
    }

    /** Without a running designation activity the "dealer visits" tile opens no customer to visit. */
    @Test
    public void customerVisitIsRefusedWithoutARunningDesignationActivity() throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_dealer_visits)));
        app.idle();
        assertEquals(R.id.userAttendanceFragment, app.nav().getCurrentDestination().getId());
        assertTrue(app.server.rows("staffChannelActivities").isEmpty());
    }

    /** Home's "Order management" tile, then a customer of its list: the customer's action menu. */
    private View actionMenu(String customer) throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.Order_Management)));
        app.idle();
        CustomerJobsTest.tapCustomer(app, customer);
        return shown(CustomerActionDialog.class);
    }

    /** The action menu's Book order, Inventory and Details open on the seeded customer and products. */
    @Test
    public void actionMenuOpensBookOrderInventoryAndDetails() throws Exception {
        startDesignationActivity();
        SignedInApp.tap(actionMenu("Shree Kirana").findViewById(R.id.create_order));
        app.idle();
        // The product list, each product in its unit.
        assertTrue(app.screen() instanceof ProductListFragment);
        assertNotNull(SignedInApp.withText(app.screen().requireView(), "Tea 250 g"));
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        SignedInApp.tap(shown(CustomerActionDialog.class).findViewById(R.id.view_product_customer));
        app.idle();
        // The customer's stock of each product, summed in its primary unit.
        assertNotNull(SignedInApp.withText(app.screen().requireView(), "Shree Kirana"));
        assertNotNull(SignedInApp.withText(app.screen().requireView(), "0.0 Pcs"));
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        SignedInApp.tap(shown(CustomerActionDialog.class).findViewById(R.id.record_details));
        app.idle();
        // The customer's form, on its own record.
        FirmFragmentBinding form = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("customer shown", () -> SignedInApp.withText(form.viewPager, "Shree Kirana") != null);
        assertNotNull(SignedInApp.withText(form.viewPager, "Retailer"));
        // The action menu's Customer activity opens the customer's visit screen; home's tile, once back there, the list again.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        SignedInApp.tap(shown(CustomerActionDialog.class).findViewById(R.id.open_checkin_activity));
        app.idle();
        assertEquals(R.id.channelActivityFragment, app.nav().getCurrentDestination().getId());
        for (int back = 0; back < 5 && app.nav().getCurrentDestination().getId() != R.id.userAttendanceFragment; back++) {
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.idle();
        }
        SignedInApp.tap(app.tile(app.app.getString(R.string.Order_Management)));
        app.idle();
        assertEquals(R.id.homeFragment, app.nav().getCurrentDestination().getId());
        RecyclerView customers = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        app.until("customers listed", () -> SignedInApp.withText(customers, "Shree Kirana") != null);
    }

    /**
     * The "Order management" list: a customer's action menu, its quick check-in with a visit type; then the same at a
     * second customer, and again there: one visit at each customer, each closed with the type picked.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = DeviceGeocoder.class)
    public void quickCheckInFromTheActionMenuIsUploaded() throws Exception {
        startDesignationActivity();
        actionMenu("Shree Kirana");
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SignedInApp.tap(shown(CustomerActionDialog.class).findViewById(R.id.check_in));
        app.idle();
        // The seed's visit types, as its visit activity gives them.
        assertTrue("visit types shown", ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, types.getListView().getCount());
        pick(types.getListView(), "Order taken");
        app.idle();
        // The check-in's location job takes the phone's next fix, 2 km north of the customer.
        app.until("fix requested", PlayServicesStandIn::hasLocationRequest);
        Location fix = new Location("fused");
        fix.setLatitude(18.547);
        fix.setLongitude(73.847);
        PlayServicesStandIn.deliverLocation(fix);
        // The sync asked for by the fix goes up after any sync that sent the check-in before it.
        app.until("check-in uploaded with its fix", () -> app.server.rows("staffChannelActivities").stream()
                .anyMatch(row -> row.has("startLat") && row.get("startLat").getAsDouble() == 18.547));
        app.idle();
        assertEquals(1, app.server.rows("staffChannelActivities").size());
        JsonObject visit = app.server.rows("staffChannelActivities").get(0);
        assertEquals("the visit type picked", "Order taken", visit.get("activityChoice").getAsString());
        assertEquals("BP-1", visit.get("beatPlanUid").getAsString());
        assertEquals(18.547, visit.get("startLat").getAsDouble(), 0);
        assertEquals(73.847, visit.get("startLng").getAsDouble(), 0);
        assertEquals("Deviation", visit.get("deviation").getAsString());
        float[] metres = new float[1];
        Location.distanceBetween(18.529, 73.847, 18.547, 73.847, metres);
        assertEquals(metres[0], visit.get("deviationDistance").getAsDouble(), 1);
        // Home's sync looks the fix's address up on the phone's geocoder; the visit goes up with it.
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        CustomerJobsTest.sync(app);
        app.until("address uploaded", () -> app.server.rows("staffChannelActivities").get(0).has("startAddress"));
        assertEquals("FC Road, Shivajinagar", app.server.rows("staffChannelActivities").get(0).get("startAddress").getAsString());
        // The upload's answer marks the visit sent as stored synced.
        app.until("visit stored synced", () -> {
            try (android.database.Cursor row = app.app.getAppDatabase().getOpenHelper().getReadableDatabase().query("select SYNCED from STAFF_CHANNEL_ACTIVITY")) {
                return row.moveToFirst() && row.getInt(0) == 1;
            }
        });
        for (String type : new String[]{"No order", "Order taken"}) {
            SignedInApp.tap(actionMenu("Patil General Store").findViewById(R.id.check_in));
            app.idle();
            pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), type);
            app.idle();
            app.nav().popBackStack(R.id.userAttendanceFragment, false);
            app.idle();
        }
        CustomerJobsTest.sync(app);
        app.until("a visit at each customer, closed", () -> app.server.rows("staffChannelActivities").size() == 2 && app.server.rows("staffChannelActivities").stream()
                .allMatch(sent -> sent.has("endTime") && !sent.get("endTime").isJsonNull() && "Order taken".equals(sent.get("status").getAsString())));
    }

    /** The list of entries that the spinner, tapped, opens. */
    private android.widget.ListView opened(android.widget.Spinner spinner) throws Exception {
        SignedInApp.tap(spinner);
        app.idle();
        return SignedInApp.shown(shadowOf(app.app).getLatestPopupWindow().getContentView(), android.widget.ListView.class, new java.util.ArrayList<>()).get(0);
    }

    /** Taps the entry of the shown list that shows this text, as a user does. */
    static void pick(android.widget.ListView list, String text) {
        View entry = SignedInApp.withText(list, text);
        assertNotNull("no entry shows " + text, entry);
        while (entry.getParent() != list) entry = (View) entry.getParent();
        assertTrue("shown: " + text, entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0 && entry.getGlobalVisibleRect(new android.graphics.Rect()));
        int at = list.getPositionForView(entry);
        list.performItemClick(entry, at, list.getItemIdAtPosition(at));
    }

    /** The phone's geocoder, answering as a device's does; Robolectric's answers only the instance a test holds. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class DeviceGeocoder {
        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            // It answers over the network, after the sync has sent the visit without its address.
            try { Thread.sleep(3000); } catch (InterruptedException e) { }
            android.location.Address address = new android.location.Address(java.util.Locale.ENGLISH);
            address.setAddressLine(0, "FC Road, Shivajinagar");
            return java.util.Collections.singletonList(address);
        }
    }

    /** Home's "route plan" tile: the calendar shows the beat planned for today. */
    @Test
    public void routeCalendarShowsTodaysBeat() throws Exception {
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_route_plan)));
        app.idle();
        RouteCalendarViewFragmentBinding calendar = DataBindingUtil.getBinding(app.screen().getView());
        // The grid starts on the Sunday on or before the month's first day.
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar first = (java.util.Calendar) today.clone();
        first.set(java.util.Calendar.DATE, 1);
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + today.get(java.util.Calendar.DATE) - 1;
        app.until("calendar shown", () -> calendar.stopList.findViewHolderForAdapterPosition(cell) != null);
        SignedInApp.tap(calendar.stopList.findViewHolderForAdapterPosition(cell).itemView);
        app.idle();
        assertNotNull(SignedInApp.withText(calendar.detailList, "Camp Market"));
    }

    /** Home's outlet map tile, then the map's route button: the staff's route screen. */
    private void openRoutes() throws Exception {
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_outlet_map)));
        app.idle();
        click(R.id.show_beat_selection);
        assertEquals(R.id.routeViewFragment, app.nav().getCurrentDestination().getId());
    }

    /** The route screen's new beat: its dialog saves it for the staff, uploaded with its staff when the screen is left. */
    @Test
    public void newBeatIsUploadedWithItsStaff() throws Exception {
        openRoutes();
        click(R.id.create_route);
        BeatUpdateDialogBinding beat = DataBindingUtil.getBinding(shown(BeatUpdateDialog.class));
        android.widget.TextView save = beat.getRoot().findViewById(R.id.beat_save_button);
        assertEquals("Save", save.getText().toString());
        beat.codeEditText.setText("Station Road");
        beat.nameEditText.setText("STN");
        SignedInApp.tap(save);
        app.idle();
        assertTrue("dialog closed", dialogs(BeatUpdateDialog.class).isEmpty());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.until("beat uploaded", () -> app.server.rows("beats").stream().anyMatch(row -> "Station Road".equals(row.get("beatName").getAsString())));
        JsonObject uploaded = app.server.rows("beats").stream().filter(row -> "Station Road".equals(row.get("beatName").getAsString())).findFirst().get();
        assertEquals("STN", uploaded.get("beatCode").getAsString());
        app.until("staff assigned", () -> app.server.rows("staffBeats").stream().anyMatch(row -> uploaded.get("uid").equals(row.get("beatUid")) && "ST-1".equals(row.get("staffUid").getAsString())));
    }

    /** The route screen's assign list: a customer added to the beat on two weekdays, which the dialog shows; the route's shown list takes it in; uploaded when the screen is left. */
    @Test
    public void customerAddedToTheBeatOnTwoDaysIsUploaded() throws Exception {
        openRoutes();
        RecyclerView list = ((RouteFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).customerList;
        app.until("beat plan shown", () -> list.getAdapter().getItemCount() > 0);
        // the button assigns to the route chosen: the screen's first route, once loaded
        RouteViewModel route = new ViewModelProvider(app.activity).get(RouteViewModel.class);
        app.until("route chosen", () -> route.getRoute().get() != null);
        click(R.id.assign_customers);
        RecyclerView firms = ((RouteFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).beatRecycler;
        // The user scrolls the list down to the customer's card.
        app.until("customers to assign", () -> CustomerJobsTest.scrolledTo(firms, "Sunrise Foods") != null);
        sized(app.screen().requireView());
        for (int i = 0; i < firms.getChildCount(); i++) {
            ItemFirmBinding row = DataBindingUtil.getBinding(firms.getChildAt(i));
            if (SignedInApp.withText(row.getRoot(), "Sunrise Foods") == null) continue;
            // The card shows the customer's channel.
            assertEquals("Distributor", row.nameText.getText().toString().trim());
            SignedInApp.tap(row.cardView);
        }
        app.idle();
        BeatPlanUpdateDialogBinding plan = DataBindingUtil.getBinding(shown(BeatPlanUpdateDialog.class));
        pick(opened(plan.routeSpinner), "WEEKLY");
        SignedInApp.tap(plan.valueView);
        app.idle();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int next = (today + 1) % 7;
        String picked = days.getListView().getItemAtPosition(today) + "," + days.getListView().getItemAtPosition(next);
        for (String day : picked.split(",")) pick(days.getListView(), day);
        SignedInApp.tap(days.getButton(DialogInterface.BUTTON_POSITIVE));
        app.idle();
        assertEquals(picked, plan.valueView.getText().toString());
        SignedInApp.tap(plan.submitButton);
        app.idle();
        assertTrue("dialog closed", dialogs(BeatPlanUpdateDialog.class).isEmpty());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        app.until("the added customer listed", () -> CustomerJobsTest.scrolledTo(list, "Sunrise Foods") != null);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.until("beat plan uploaded", () -> app.server.rows("staffBeatPlans").stream().anyMatch(row -> "FM-0".equals(row.get("firmUid").getAsString())
                && picked.equals(row.get("dayOfVisit").getAsString()) && "BT-1".equals(row.get("beatUid").getAsString())));
    }

    /** The dealer-visit list's route choice: with "all" routes shown, a route not planned for today is taken today, with a reason. */
    @Test
    public void routeRescheduledWithAReasonIsUploaded() throws Exception {
        startDesignationActivity();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_dealer_visits)));
        app.idle();
        FirmsFragmentBinding list = DataBindingUtil.getBinding(app.screen().getView());
        click(R.id.allLayout);
        app.until("routes listed", () -> list.typeSpinner.getAdapter() != null && list.typeSpinner.getAdapter().getCount() > 1);
        pick(opened(list.typeSpinner), "Camp Market");
        app.idle();
        View reschedule = shown(RouteChangeDialog.class);
        // The button that reschedules confirms; the one that dismisses cancels.
        assertEquals("OK", ((android.widget.TextView) reschedule.findViewById(R.id.oft_order_btn)).getText().toString());
        assertEquals("Cancel", ((android.widget.TextView) reschedule.findViewById(R.id.btn_cancel)).getText().toString());
        ((RouteChangeDialogBinding) DataBindingUtil.getBinding(reschedule)).searchInput.setText("Market closed today");
        SignedInApp.tap(reschedule.findViewById(R.id.oft_order_btn));
        app.idle();
        // Each of the route's three plans gets today's visit, uploaded with the reason.
        app.until("rescheduled visits uploaded", () -> app.server.rows("staffChannelActivities").stream().filter(row -> row.has("routeDeviationReason")
                && "Market closed today".equals(row.get("routeDeviationReason").getAsString())).map(row -> row.get("beatPlanUid").getAsString())
                .collect(java.util.stream.Collectors.toSet()).equals(java.util.Set.of("BP-1", "BP-2", "BP-3")));
        // The list then shows the route's three customers.
        app.until("the route's customers listed", () -> list.recyclerView.getAdapter().getItemCount() == 3);
        assertNotNull(CustomerJobsTest.scrolledTo(list.recyclerView, "City Mart"));
        // The route goes up assigned to the staff, and to no other uid.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        CustomerJobsTest.sync(app);
        assertEquals(java.util.Set.of("ST-1"), app.server.rows("staffBeats").stream().map(row -> row.get("staffUid").getAsString()).collect(java.util.stream.Collectors.toSet()));
    }

    /** Each view under the root that is shown and takes taps has a size, so that a user can tap it. */
    static void sized(View view) {
        if (!view.isShown()) return;
        assertTrue("takes taps with no size: " + view, !view.hasOnClickListeners() || view.getWidth() > 0 && view.getHeight() > 0);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            sized(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** The view showing this text in the row of the list that shows the customer, the list scrolled to it. */
    private static View inRow(RecyclerView list, String customer, String text) {
        View row = CustomerJobsTest.scrolledTo(list, customer);
        while (row.getParent() != list) row = (View) row.getParent();
        return SignedInApp.withText(row, text);
    }

    /**
     * The route screen shows the customers of the staff's route's beat plan; a row's Details opens
     * its customer's form, another's Last visits lists its customer's visits.
     */
    @Test
    public void routeShowsItsBeatPlanCustomers() throws Exception {
        for (String[] visit : new String[][] {{"SCA-71", "Order taken", "2024-05-02 10:00:00"}, {"SCA-72", "No order", "2024-05-09 10:00:00"}}) {
            app.server.rows("staffChannelActivities").add(JsonParser.parseString("{uid: '" + visit[0] + "', staffUid: 'ST-1', firmUid: 'FM-2', beatPlanUid: 'BP-2', channelActivityUid: 'CA-1',"
                    + " channelActivity: {uid: 'CA-1', activityName: 'Visit'}, status: '" + visit[1] + "', startTime: '" + visit[2] + "', endTime: '" + visit[2] + "'}").getAsJsonObject());
        }
        openRoutes();
        RecyclerView list = ((RouteFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).customerList;
        app.until("beat plan shown", () -> list.getAdapter().getItemCount() > 0);
        app.idle();
        sized(app.screen().requireView());
        // The route spinner's entries: each route's name, and apart from it the number of its customers.
        android.widget.ListView routes = opened(((RouteFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).masterSpinner);
        assertEquals(2, routes.getCount());
        for (String[] route : new String[][] {{"Camp Market", "3"}, {"Lake Loop", "1"}}) {
            View name = SignedInApp.withText(routes, route[0]);
            View count = ((View) name.getParent()).findViewById(R.id.count_text);
            assertEquals(route[1], ((android.widget.TextView) count).getText().toString());
            assertTrue(route[0] + " apart from its count", count.getLeft() > name.getRight());
        }
        pick(routes, "Camp Market");
        app.idle();
        app.until("the route's three customers", () -> list.getAdapter().getItemCount() == 3);
        SignedInApp.tap(inRow(list, "Shree Kirana", "Details"));
        app.idle();
        FirmFragmentBinding form = DataBindingUtil.getBinding(app.screen().requireView());
        app.until("customer shown", () -> SignedInApp.withText(form.viewPager, "Shree Kirana") != null);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        RecyclerView customers = ((RouteFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).customerList;
        app.until("beat plan shown again", () -> SignedInApp.withText(customers, "Patil General Store") != null);
        SignedInApp.tap(inRow(customers, "Patil General Store", "Last visits"));
        app.idle();
        // Each of its two visits, with its date, its time and its outcome.
        View visits = shown(com.ixvilio.fft.ui.fragment.CustomerLastActivityDialog.class);
        app.until("visits listed", () -> SignedInApp.withText(visits, "Visit\nNo order") != null);
        for (String shown : new String[] {"02-05-2024", "10:00", "Visit\nOrder taken", "09-05-2024", "Visit\nNo order"}) assertNotNull(shown, SignedInApp.withText(visits, shown));
        // The route's pull of the staff's beats replaces the beat that the login download stored.
        app.idle();
        android.database.Cursor beats = app.app.getAppDatabase().getOpenHelper().getReadableDatabase().query("select count(*) from BEAT where UID = ?", new Object[] {"BT-1"});
        beats.moveToFirst();
        assertEquals(1, beats.getInt(0));
        beats.close();
    }
}
