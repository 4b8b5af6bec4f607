package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.location.LocationUpdater;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmBasicBinding;
import com.ixvilio.fft.binding.FirmFilterBinding;
import com.ixvilio.fft.binding.FirmFragmentBinding;
import com.ixvilio.fft.binding.FirmListBinding;
import com.ixvilio.fft.binding.FirmsBinding;
import com.ixvilio.fft.binding.FirmsFragmentBinding;
import com.ixvilio.fft.binding.FirmFilterFragmentBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.ui.fragment.FirmAdditionalDetailsFragment;
import com.ixvilio.fft.ui.fragment.FirmBasicFragment;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffActivityViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import s3.S3StandIn;

/** The customer jobs from the home screen's tiles: the customer list and a new customer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = screensApp();
    }

    /**
     * The app for the screens' jobs, before its start: a staff whose home screen does not open the
     * dashboard by itself, with the master data due, so the home screen opens the sync screen,
     * whose service binder the host hands over as a device does.
     */
    static SignedInApp screensApp() throws Exception {
        // The host fires a spinner's selection only on layout, as a device does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        SignedInApp app = new SignedInApp();
        // The phone's database outlives one test's application: each test starts from a clean one.
        app.onDisk(() -> app.app.getAppDatabase().clearAllTables());
        app.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        PrefsManager.getInstance().putLong("MASTER_SYNC", 0);
        ServerDataUpdate sync = Robolectric.setupService(ServerDataUpdate.class);
        shadowOf(app.app).setComponentNameAndServiceForBindService(new ComponentName(app.app, ServerDataUpdate.class), sync.onBind(new Intent()));
        return app;
    }

    /** A customer row of the open list, tapped as the user taps its card. */
    static void tapCustomer(SignedInApp app, String name) throws Exception {
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        app.until(name + " listed", () -> SignedInApp.withText(list, name) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            FirmListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (SignedInApp.withText(row.getRoot(), name) != null) SignedInApp.tap(row.card);
        }
        app.idle();
    }

    /** The list scrolled row by row, as the user scrolls it, until a row shows the text; the view showing it. */
    static View scrolledTo(RecyclerView list, String text) {
        View found = null;
        for (int i = 0; list != null && i < list.getAdapter().getItemCount() && found == null; i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            found = SignedInApp.withText(list, text);
        }
        return found;
    }

    /** The text of the snackbar shown last. */
    static String message(SignedInApp app) {
        List<View> shown = new ArrayList<>();
        collect(app.activity.getWindow().getDecorView(), shown);
        return shown.isEmpty() ? null : ((TextView) shown.get(shown.size() - 1)).getText().toString();
    }

    @After
    public void tearDown() {
        app.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The "Manage dealer" tile: the customer selector over the stored customers. */
    private void openCustomers() throws Exception {
        SignedInApp.tap(app.tile(app.app.getString(R.string.Manage_Dealer)));
        app.idle();
    }


    private static void collect(View view, List<View> found) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private List<String> uploadedNames() {
        return app.server.rows("customers").stream().map(row -> row.get("name").getAsString()).collect(Collectors.toList());
    }

    /**
     * The staff's day from home: the check-in, then the designation activity tile's first activity
     * started, as a new customer is added within a running activity.
     */
    static void startDay(SignedInApp app) throws Exception {
        app.server.rows("designationActivities").add(JsonParser.parseString(
                "{uid: 'DA-1', activityName: 'Market visit', photo: 0, staffTagging: 0, designationUid: 'DS-1', beatActivity: 0}").getAsJsonObject());
        com.ixvilio.devices.Home.open(app);
        com.ixvilio.devices.Home.checkIn(app);
        app.idle();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_designation_activity)));
        app.idle();
        StaffActivityViewModel work = new ViewModelProvider(app.activity).get(StaffActivityViewModel.class);
        work.getStaffActivity().get().setDesignationActivity(work.getDesignationActivities().get(0));
        SignedInApp.tap(app.activity.findViewById(R.id.activity));
        app.idle();
        SignedInApp.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        app.idle();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
    }

    /**
     * A new customer form from the customer list's add button, in the staff's running day, with
     * the name, phone and channel typed in.
     */
    static FirmViewModel newFirm(SignedInApp app, String name, String phone) throws Exception {
        startDay(app);
        SignedInApp.tap(app.tile(app.app.getString(R.string.Manage_Dealer)));
        app.idle();
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.startVisitLayout));
        app.idle();
        assertEquals(R.id.firmFragment, app.nav().getCurrentDestination().getId());
        FirmViewModel form = new ViewModelProvider(app.activity).get(FirmViewModel.class);
        app.until("form ready", () -> form.getFirm().get() != null);
        Firm firm = form.getFirm().get();
        for (Channel channel : form.getChannels()) {
            if ("Retailer".equals(channel.getChannel())) firm.setChannel(channel);
        }
        firm.setName(name);
        firm.setPhone(phone);
        app.idle();
        return form;
    }

    /** Saves through the form's tabs as the user does: basic, then address, then the parent and route. */
    private void saveThroughTabs(FirmViewModel form) throws Exception {
        Firm firm = form.getFirm().get();
        save();
        for (State state : form.getStates()) {
            if ("Maharashtra".equals(state.getState())) firm.setState(state);
        }
        save();
        pickParentAndRoute();
        save();
    }

    /**
     * On the parent tab, the parent shown at once (a new customer's only one, an edited one's link);
     * the route picked from its drop-down, the parent's chip closed and the parent picked again.
     */
    private void pickParentAndRoute() throws Exception {
        FirmFilterBinding parentTab = tab(FirmAdditionalDetailsFragment.class);
        com.google.android.material.chip.ChipGroup chips = parentTab.parentFirmChipGroup;
        app.until("parent shown", () -> SignedInApp.withText(chips, "Sunrise Foods") != null);
        pick(parentTab.typeInput, "Camp Market");
        ((com.google.android.material.chip.Chip) chips.getChildAt(0)).performCloseIconClick();
        assertEquals(0, chips.getChildCount());
        pick(parentTab.firmSearch, "Sunrise Foods");
        app.until("parent picked", () -> chips.getChildCount() == 1 && SignedInApp.withText(chips, "Sunrise Foods") != null);
    }

    /** The drop-down entry that starts with the text, tapped. */
    private void pick(AutoCompleteTextView field, String text) throws Exception {
        app.until(text + " offered", () -> entry(field, text) >= 0);
        field.showDropDown();
        ListView offered = shadowOf(app.app).getLatestListPopupWindow().getListView();
        int at = entry(field, text);
        offered.performItemClick(offered.getChildAt(at), at, at);
        app.idle();
    }

    private static int entry(AutoCompleteTextView field, String text) {
        for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
            if (String.valueOf(field.getAdapter().getItem(i)).startsWith(text)) return i;
        }
        return -1;
    }

    /** The binding of the customer form's shown tab of this class. */
    private <T extends androidx.databinding.ViewDataBinding> T tab(Class<?> page) {
        for (androidx.fragment.app.Fragment shown : app.screen().getChildFragmentManager().getFragments()) {
            if (page.isInstance(shown) && shown.isVisible()) return DataBindingUtil.getBinding(shown.getView());
        }
        throw new AssertionError(page.getSimpleName());
    }

    /** The customer uploaded under this name, with the parent and route picked on its form. */
    private JsonObject uploaded(String name) throws Exception {
        app.until(name + " uploaded", () -> uploadedNames().contains(name));
        JsonObject row = app.server.rows("customers").stream().filter(r -> r.get("name").getAsString().equals(name)).findFirst().get();
        assertEquals("BT-1", row.get("beatUid").getAsString());
        assertEquals(",FM-0", row.get("parents").getAsString());
        assertEquals("FM-0", row.getAsJsonArray("firms").get(0).getAsJsonObject().get("parentFirmUid").getAsString());
        return row;
    }

    /** The empty name's refusal shown; a tap lost while the form's tabs reload is made again. */
    private void refusedForItsName() throws Exception {
        String refusal = app.activity.getString(R.string.error_firm_name);
        for (int tap = 0; tap < 3 && !refusal.equals(message(app)); tap++) {
            app.idle();
            if (!refusal.equals(message(app))) save();
        }
        assertEquals(refusal, message(app));
    }

    private void save() throws Exception {
        FirmFragmentBinding form = DataBindingUtil.getBinding(app.screen().getView());
        SignedInApp.tap(form.saveButton);
        app.idle();
    }

    @Test
    public void customerListShowsTheStoredCustomers() throws Exception {
        app.start();
        openCustomers();
        app.until("customers counted", () -> SignedInApp.withText(app.screen().getView(), "Total : 3") != null);
    }

    /**
     * A customer's row opens its visits, listed at once; back, then the row's form opened and
     * closed, returns to the list, with no customer's menu opened.
     */
    @Test
    public void customersVisitsOpenFromItsRowAndBackReturnsToTheList() throws Exception {
        app.server.rows("staffChannelActivities").add(JsonParser.parseString("{uid: 'SCA-71', staffUid: 'ST-1', firmUid: 'FM-1', beatPlanUid: 'BP-1', channelActivityUid: 'CA-1',"
                + " channelActivity: {uid: 'CA-1', activityName: 'Visit'}, status: 'Order taken', startTime: '2024-05-02 10:00:00', endTime: '2024-05-02 10:00:00'}").getAsJsonObject());
        app.start();
        openCustomers();
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        View row = scrolledTo(list, "Shree Kirana");
        while (row.getParent() != list) row = (View) row.getParent();
        SignedInApp.tap(SignedInApp.withText(row, app.app.getString(R.string.visits)));
        app.idle();
        assertEquals(R.id.customerLastActivityDialog, app.nav().getCurrentDestination().getId());
        View visits = app.screen().getParentFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof com.ixvilio.fft.ui.fragment.CustomerLastActivityDialog).findFirst().get().requireView();
        app.until("visits listed", () -> SignedInApp.withText(visits, "Visit\nOrder taken") != null);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        // the row's last button, its user icon, opens its form
        List<androidx.appcompat.widget.AppCompatImageButton> buttons = SignedInApp.shown(row, androidx.appcompat.widget.AppCompatImageButton.class, new ArrayList<>());
        SignedInApp.tap(buttons.get(buttons.size() - 1));
        app.idle();
        assertEquals(R.id.firmFragment, app.nav().getCurrentDestination().getId());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        assertEquals(R.id.homeFragment, app.nav().getCurrentDestination().getId());
    }

    /**
     * A new customer from the list's add button, saved through its tabs and uploaded; its
     * channel asks for two photos, so the save opens the Photos tab, where two are taken, and the
     * customer goes up with them.
     */
    @Test
    public void newCustomerIsSavedAndUploadedUnderItsParentAndRoute() throws Exception {
        S3StandIn s3 = StartJobsTest.s3();
        app.server.rows("channels").get(1).getAsJsonObject("channelConfiguration").addProperty("imgCount", 2);
        FirmViewModel form = newFirm(app, "anand stores", "9844444444");
        form.getFirm().get().setLatitude(18.52);
        form.getFirm().get().setLongitude(73.85);
        saveThroughTabs(form);
        assertEquals(app.activity.getString(R.string.image_validation_msg, "2"), message(app));
        FirmFragmentBinding screen = DataBindingUtil.getBinding(app.screen().getView());
        app.until("photos tab", () -> screen.tabLayout.getSelectedTabPosition() == 3);
        app.frames();
        for (int photo = 0; photo < 2; photo++) {
            SignedInApp.tap(SignedInApp.withText(screen.viewPager, app.activity.getString(R.string.take_photo)));
            VisitJobsTest.takePhoto(app);
        }
        save();
        JsonObject row = uploaded("Anand stores");
        assertEquals("CH-2", row.get("channelUid").getAsString());
        String uid = row.get("uid").getAsString();
        // The photos go up with the next sync, started from home's menu.
        for (int back = 0; back < 5 && app.nav().getCurrentDestination().getId() != R.id.userAttendanceFragment; back++) {
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.idle();
        }
        sync(app);
        app.until("photos uploaded", () -> app.server.rows("firmImages").stream().filter(image -> uid.equals(image.get("firmUid").getAsString())).count() == 2);
        for (JsonObject image : app.server.rows("firmImages")) {
            String url = image.get("imageUrl").getAsString();
            assertNotNull(url, s3.file("example-bucket", url.substring(url.indexOf("example-bucket/") + 15)));
        }
        s3.stop();
    }

    /** A customer opened from the list shows its form's tabs; an emptied name is refused, a new one saved and uploaded. */
    @Test
    public void customerIsEditedAndAnEmptyNameRefused() throws Exception {
        app.start();
        openCustomers();
        tapCustomer(app, "Shree Kirana");
        FirmViewModel form = new ViewModelProvider(app.activity).get(FirmViewModel.class);
        app.until("customer loaded", () -> form.getFirm().get() != null && "FM-1".equals(form.getFirm().get().getUid()));
        FirmFragmentBinding screen = DataBindingUtil.getBinding(app.screen().getView());
        app.until("tabs shown", () -> screen.tabLayout.getTabCount() > 0 && SignedInApp.withText(screen.viewPager, "Shree Kirana") != null);
        // The Retailer channel shows the phone, beside its country code across the form.
        View phone = tab(FirmBasicFragment.class).getRoot().findViewById(R.id.phone_number_text);
        assertTrue("phone field shown with width", phone.isShown() && phone.getWidth() > screen.getRoot().getWidth() / 2);
        ((FirmBasicBinding) tab(FirmBasicFragment.class)).nameInput.setText("");
        save();
        refusedForItsName();
        assertEquals(4, app.server.rows("customers").size());
        ((FirmBasicBinding) tab(FirmBasicFragment.class)).nameInput.setText("shree kirana stores");
        // Saved through the basic, address and parent tabs.
        save();
        app.until("address tab", () -> screen.tabLayout.getSelectedTabPosition() == 1);
        save();
        app.until("parent tab", () -> screen.tabLayout.getSelectedTabPosition() == 2);
        pickParentAndRoute();
        save();
        uploaded("Shree kirana stores");
        assertEquals(4, app.server.rows("customers").size());
        // The saved parent link replaces the stored one.
        app.onDisk(() -> assertEquals(1, app.app.getAppDatabase().masterSync().listFirmToFirmsByUid("FM-1").size()));
    }

    /**
     * A customer opened from the list is given two photos on its Photos tab and saved; the
     * next sync uploads them, the one after sends them no more, and a pull of the customer keeps
     * its two photos on the phone.
     */
    @Test
    public void customerGivenTwoPhotosKeepsThemOnceThroughSyncsAndAPull() throws Exception {
        S3StandIn s3 = StartJobsTest.s3();
        app.start();
        // The user allows the camera when the Photos tab first asks.
        shadowOf(app.app).grantPermissions(android.Manifest.permission.CAMERA);
        openCustomers();
        tapCustomer(app, "Shree Kirana");
        FirmViewModel form = new ViewModelProvider(app.activity).get(FirmViewModel.class);
        app.until("customer loaded", () -> form.getFirm().get() != null && "FM-1".equals(form.getFirm().get().getUid()));
        FirmFragmentBinding screen = DataBindingUtil.getBinding(app.screen().getView());
        app.until("tabs shown", () -> screen.tabLayout.getTabCount() > 3);
        SignedInApp.tap(screen.tabLayout.getTabAt(3).view);
        app.frames();
        for (int photo = 0; photo < 2; photo++) {
            SignedInApp.tap(SignedInApp.withText(screen.viewPager, app.activity.getString(R.string.take_photo)));
            VisitJobsTest.takePhoto(app);
        }
        save();
        JsonObject kirana = app.server.rows("customers").get(1);
        app.until("customer uploaded", () -> !"2024-01-01 09:00:00".equals(kirana.get("updatedAt").getAsString()));
        app.idle();
        assertEquals("photos stored", 2, photosOnPhone("FM-1"));
        for (int back = 0; back < 5 && app.nav().getCurrentDestination().getId() != R.id.userAttendanceFragment; back++) {
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.idle();
        }
        sync(app);
        List<JsonObject> uploaded = app.server.rows("firmImages").stream().filter(image -> "FM-1".equals(image.get("firmUid").getAsString())).collect(Collectors.toList());
        assertEquals(2, uploaded.size());
        for (JsonObject image : uploaded) {
            String url = image.get("imageUrl").getAsString();
            assertNotNull(url, s3.file("example-bucket", url.substring(url.indexOf("example-bucket/") + 15)));
            image.addProperty("updatedAt", "2000-01-01 00:00:00");
        }
        sync(app);
        for (JsonObject image : uploaded) assertEquals("sent once", "2000-01-01 00:00:00", image.get("updatedAt").getAsString());
        // The customer changed on the server is pulled with its photos.
        kirana.addProperty("updatedAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 60_000)));
        kirana.addProperty("contactPerson", "Ramesh Rao");
        sync(app);
        app.onDisk(() -> assertEquals("Ramesh Rao", app.app.getAppDatabase().masterSync().findFirmByUid("FM-1").getContactPerson()));
        assertEquals(2, photosOnPhone("FM-1"));
        assertEquals(2, app.server.rows("firmImages").size());
        s3.stop();
    }

    private int photosOnPhone(String firmUid) throws InterruptedException {
        int[] count = new int[1];
        app.onDisk(() -> count[0] = app.app.getAppDatabase().masterSync().listFirmImages(firmUid).size());
        return count[0];
    }

    /**
     * A customer changed on the server after the login download is pulled by a sync from home,
     * listed under its new name by the "Manage dealer" tile, and not sent back by the next sync.
     */
    @Test
    public void customerChangedOnTheServerIsPulledAndNotSentBack() throws Exception {
        com.ixvilio.devices.Home.open(app);
        JsonObject patil = app.server.rows("customers").get(2);
        String changedAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 60_000));
        patil.addProperty("name", "Patil Super Store");
        patil.addProperty("updatedAt", changedAt);
        sync(app);
        SignedInApp.tap(app.tile(app.app.getString(R.string.Manage_Dealer)));
        app.idle();
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        app.until("changed customer listed", () -> SignedInApp.withText(list, "Patil Super Store") != null);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        sync(app);
        // No upload stamped the server's row again: it keeps its change.
        assertEquals(changedAt, patil.get("updatedAt").getAsString());
        assertEquals("Patil Super Store", patil.get("name").getAsString());
    }

    /** Home's menu item that opens the sync screen, until the sync it starts has ended; then back home. */
    static void sync(SignedInApp app) throws Exception {
        long before = PrefsManager.getInstance().getLong(com.ixvilio.fft.cloud.SyncManager.LAST_SYNC_TIME);
        app.menu(R.id.notification);
        app.until("synced", () -> {
            app.runStartedSync();
            return PrefsManager.getInstance().getLong(com.ixvilio.fft.cloud.SyncManager.LAST_SYNC_TIME) > before;
        });
        app.idle();
        if (app.nav().getCurrentDestination().getId() != R.id.userAttendanceFragment) {
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.idle();
        }
    }

    /** The customer list's menu: the outlets near the staff shared as a WhatsApp message. */
    @Test
    public void outletsAreSharedOnWhatsApp() throws Exception {
        app.start();
        openCustomers();
        app.menu(R.id.menu_share_outlets);
        RecyclerView outlets = ((FirmsBinding) DataBindingUtil.getBinding(app.screen().getView())).firmList;
        // The list waits two seconds for a location fix once its customers are read, then lists the outlets as they are.
        app.until("outlets listed", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return SignedInApp.withText(outlets, "Shree Kirana") != null;
        });
        FirmsBinding form = DataBindingUtil.getBinding(app.screen().getView());
        // The phone field beside the country code takes the row; the check box says what it adds.
        assertTrue("phone field has width", form.phoneNumber.findViewById(R.id.phone_number_text).getWidth() > form.getRoot().getWidth() / 2);
        View contact = SignedInApp.withText(form.getRoot(), "Share my contact details");
        assertTrue("contact details box checked", contact instanceof android.widget.CheckBox && ((android.widget.CheckBox) contact).isChecked());
        SignedInApp.tap(form.saveButton);
        app.idle();
        Intent shared = shadowOf(app.activity).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(shared.getAction())) shared = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        for (String outlet : new String[] {"Shree Kirana", "Patil General Store", "City Mart"}) {
            assertTrue(outlet + " shared: " + text, text.contains(". " + outlet + "*"));
        }
        assertTrue("contact shared: " + text, text.contains("*Contact Details* : Asha Rao"));
    }

    /** The outlets shared with the phone's fix: of eleven outlets on the staff's beats, the ten nearest to it. */
    @Test
    public void nearestOutletsAreSharedWithTheFix() throws Exception {
        for (int i = 1; i <= 8; i++) {   // eight outlets further north, the last the farthest
            JsonObject far = app.server.rows("customers").get(3).deepCopy();
            far.addProperty("uid", "FM-F" + i);
            far.addProperty("name", "Far Mart " + i);
            far.addProperty("firmCode", "FAR" + i);
            far.addProperty("latitude", 18.6 + i * 0.05);
            app.server.rows("customers").add(far);
            JsonObject plan = app.server.rows("staffBeatPlans").get(2).deepCopy();
            plan.addProperty("uid", "BP-F" + i);
            plan.addProperty("firmUid", "FM-F" + i);
            app.server.rows("staffBeatPlans").add(plan);
        }
        shadowOf(app.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.start();
        openCustomers();
        app.menu(R.id.menu_share_outlets);
        RecyclerView outlets = ((FirmsBinding) DataBindingUtil.getBinding(app.screen().getView())).firmList;
        // The phone at Patil General Store.
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(18.531);
        fix.setLongitude(73.844);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        app.until("ten outlets listed", () -> {
            playservices.PlayServicesStandIn.deliverLocation(fix);
            return outlets.getAdapter() != null && outlets.getAdapter().getItemCount() == 10;
        });
        assertNotNull("the nearest", scrolledTo(outlets, "Patil General Store"));
        assertNull("the farthest", scrolledTo(outlets, "Far Mart 8"));
    }

    /**
     * The customer list's sort and filter: its Distance button lists the nearest to the phone's fix
     * first; the retailer channel picked on the filter's first page (opened from the toolbar's menu)
     * and applied lists the three retailers without the test's distributor.
     */
    @Test
    public void customerFilterIsApplied() throws Exception {
        JsonObject wholesale = app.server.rows("customers").get(3).deepCopy();
        wholesale.addProperty("uid", "FM-W");
        wholesale.addProperty("name", "Metro Wholesale");
        wholesale.addProperty("firmCode", "METRO");
        wholesale.addProperty("channelUid", "CH-1");
        wholesale.addProperty("latitude", 18.6);
        app.server.rows("customers").add(wholesale);
        JsonObject plan = app.server.rows("staffBeatPlans").get(2).deepCopy();
        plan.addProperty("uid", "BP-W");
        plan.addProperty("firmUid", "FM-W");
        app.server.rows("staffBeatPlans").add(plan);
        // A fresh phone: no fix requests left from an earlier test's app.
        LocationUpdater.getInstance().stopTracking();
        com.ixvilio.devices.Home.open(app);
        com.ixvilio.devices.Home.checkIn(app);
        // The check-in switches tracking on: the services it starts run as Android runs them.
        app.until("tracking started", () -> {
            for (Intent started; (started = shadowOf(app.app).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().endsWith("ConfigurationObserverService")) {
                    Robolectric.buildService(com.ixvilio.haddu.service.ConfigurationObserverService.class, started).create().startCommand(0, 1);
                } else if (started.getComponent().getClassName().endsWith("LocationTrackingService")) {
                    Robolectric.buildService(com.ixvilio.haddu.service.LocationTrackingService.class, started).create().startCommand(0, 1);
                }
            }
            return playservices.PlayServicesStandIn.hasLocationRequest();
        });
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        openCustomers();
        // The phone at Patil General Store.
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(18.531);
        fix.setLongitude(73.844);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        playservices.PlayServicesStandIn.deliverLocation(fix);
        app.idle();
        View distance = SignedInApp.withText(app.screen().getView(), app.activity.getString(R.string.distance));
        assertNotNull("the Distance button", distance);
        SignedInApp.tap(distance);
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        app.until("nearest first", () -> list.findViewHolderForAdapterPosition(0) != null
                && SignedInApp.withText(list.findViewHolderForAdapterPosition(0).itemView, "Patil General Store") != null);
        assertNotNull(SignedInApp.withText(list.findViewHolderForAdapterPosition(2).itemView, "City Mart"));
        assertNotNull(SignedInApp.withText(app.screen().getView(), "Total : 4"));
        // The nearest customer's name and address are on the first screen.
        FirmListBinding nearest = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        SignedInApp.onFirstScreen(nearest.thirdText, nearest.fifthText);
        assertEquals("1 Market Road Pune", nearest.fifthText.getText().toString());
        app.menu(R.id.menu_filter);
        FirmFilterFragmentBinding filter = DataBindingUtil.getBinding(app.screen().getView());
        app.until("channels listed", () -> SignedInApp.withText(filter.viewPager, "Retailer") != null);
        SignedInApp.tap(SignedInApp.withText(filter.viewPager, "Retailer"));
        SignedInApp.tap(filter.applyButton);
        app.idle();
        app.until("list filtered", () -> SignedInApp.withText(app.screen().getView(), "Total : 3") != null);
        RecyclerView filtered = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        for (String retailer : new String[] {"Patil General Store", "Shree Kirana", "City Mart"}) {
            assertNotNull(retailer, scrolledTo(filtered, retailer));
        }
        assertNull(scrolledTo(filtered, "Metro Wholesale"));
    }

    /** A customer without a phone: its row's phone button asks for the number, shown with the customer's own code, saved and uploaded. */
    @Test
    public void phoneNumberIsSavedWithTheCustomersCode() throws Exception {
        app.server.rows("customers").get(2).remove("phone");
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.Manage_Dealer)));
        app.idle();
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().getView())).recyclerView;
        app.until("Patil General Store listed", () -> SignedInApp.withText(list, "Patil General Store") != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            FirmListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (SignedInApp.withText(row.getRoot(), "Patil General Store") != null) SignedInApp.tap(row.firstButton);
        }
        app.idle();
        android.widget.EditText code = app.screen().getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.country_code);
        android.widget.EditText phone = ((View) code.getParent()).getRootView().findViewById(R.id.phone_number_text);
        assertEquals("91", code.getText().toString());
        phone.setText("9822222299");
        SignedInApp.tap(((View) code.getParent()).getRootView().findViewById(R.id.btnSavePhone));
        app.idle();
        assertTrue("dialog closed", app.screen().getChildFragmentManager().getFragments().isEmpty());
        // Reopening the list sends the customers changed on the phone.
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.Manage_Dealer)));
        app.until("phone uploaded", () -> app.server.rows("customers").stream().anyMatch(row -> "FM-2".equals(row.get("uid").getAsString())
                && row.has("phone") && "9822222299".equals(row.get("phone").getAsString())));
        JsonObject row = app.server.rows("customers").stream().filter(r -> "FM-2".equals(r.get("uid").getAsString())).findFirst().get();
        assertEquals(91, row.get("countryCode").getAsInt());
    }

    @Test
    public void customerWithoutNameIsRefused() throws Exception {
        newFirm(app, "", "9844444444");
        save();
        refusedForItsName();
        assertEquals(4, app.server.rows("customers").size());
    }
}
