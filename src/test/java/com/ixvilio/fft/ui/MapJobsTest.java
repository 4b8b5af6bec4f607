package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmEditBinding;
import com.ixvilio.fft.binding.FirmFragmentBinding;
import com.ixvilio.fft.binding.CustomerMapBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.fragment.FirmAddressDetailsFragment;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.binding.UserAttendanceFragmentBinding;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import geoapi.GeoApiStandIn;
import maps.MapsStandIn;
import playservices.PlayServicesStandIn;

/**
 * The map screens and the address and distance lookups, on the Maps stand-in and the stand-in of
 * the Google web APIs (setting MAPS_API_URL).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MapJobsTest {

    private SignedInApp app;
    private GeoApiStandIn geo;
    private s3.S3StandIn s3;

    @Before
    public void setUp() throws Exception {
        app = CustomerJobsTest.screensApp();
        geo = GeoApiStandIn.start();
        PrefsManager.getInstance().putString("MAPS_API_URL", geo.url());
        s3 = StartJobsTest.s3();
    }

    @After
    public void tearDown() {
        app.stop();
        geo.stop();
        s3.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * The check-in's address: the sync looks it up on the phone's geocoder, which answers only once
     * the day has gone up; the upload's answer leaves it stored, and the next sync sends it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = SlowGeocoder.class)
    public void checkInTakesItsAddressFromGeocoding() throws Exception {
        SlowGeocoder.server = app.server;
        checkInAt(18.5205, 73.8566);
        View sync = ((UserAttendanceFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).syncButton;
        app.until("the day to sync", sync::isShown);
        SignedInApp.tap(sync);
        app.runStartedSync();
        app.until("address stored", () -> !app.server.rows("staffAttendances").isEmpty()
                && "FC Road, Shivajinagar".equals(todaysAttendance().getLoginAddress()));
        app.until("the address to sync", sync::isShown);
        SignedInApp.tap(sync);
        app.until("address uploaded", () -> !app.runStartedSync() && app.server.rows("staffAttendances").get(0).has("loginAddress"));
        assertEquals("FC Road, Shivajinagar", app.server.rows("staffAttendances").get(0).get("loginAddress").getAsString());
    }

    /**
     * The home screen's location opens the map dialog, which takes the current fix; its
     * locality is shown on the home screen.
     */
    @Test
    public void manualLocationPickStoresItsLocality() throws Exception {
        checkInAt(18.5204, 73.8567);
        geo.address(18.5074, 73.8077, "Karve Road", "Kothrud", "Haveli", "Pune", "Maharashtra", "411038");
        PlayServicesStandIn.deliverLocation(fix(18.5074, 73.8077));
        View location = app.screen().requireView().findViewById(R.id.toggle_button);
        app.until("the location shown", location::isShown);
        SignedInApp.tap(location);
        app.until("map ready", () -> MapsStandIn.lastMap() != null);
        app.until("fix taken", () -> MapsStandIn.lastMap().getCameraPosition().target.latitude == 18.5074);
        SignedInApp.tap(shown(R.id.btn_set_location));
        app.until("locality shown", () -> "Kothrud".contentEquals(((TextView) location).getText()));
        assertEquals("Kothrud", PrefsManager.getInstance().getString("LOCALITY"));
    }

    private void checkInAt(double lat, double lng) throws Exception {
        app.server.rows("configurations").add(JsonParser.parseString("{uid: 'CF-8', configuration: 'ADDRESS_API_KEY', value: 'AIzaStandIn'}").getAsJsonObject());
        // The check-in waits up to five seconds for a fix.
        app.server.rows("configurations").add(JsonParser.parseString("{uid: 'CF-9', configuration: 'LOCATION_UPDATE_INTERVAL', value: '5'}").getAsJsonObject());
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        PlayServicesStandIn.deliverLocation(fix(lat, lng));
        com.ixvilio.devices.Home.checkIn(app);
    }

    /** The phone's geocoder, answering over the network only after the sync has sent the day without its address. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class SlowGeocoder {
        static server.ServerStandIn server;

        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double lat, double lng, int max) throws InterruptedException {
            for (int i = 0; i < 10000 && server.rows("staffAttendances").isEmpty(); i++) Thread.sleep(1);
            android.location.Address address = new android.location.Address(java.util.Locale.ENGLISH);
            address.setAddressLine(0, "FC Road, Shivajinagar");
            return java.util.Collections.singletonList(address);
        }
    }

    /** The view of a dialog on the screen. */
    private static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private StaffAttendance todaysAttendance() {
        try {
            return SignedInApp.<StaffAttendance>await(app.app.getComponent().getFirmRepository()::getTodayAttendance);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private UserAttendanceViewModel attendance() {
        return new ViewModelProvider(app.activity).get(UserAttendanceViewModel.class);
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * A day of check-in, fixes that the tracking service takes and check-out: the sync
     * computes the distance along all of them (Roads and Directions) and uploads it with the
     * attendance.
     */
    @Test
    public void syncComputesTheDaysDistanceFromItsLocations() throws Exception {
        app.server.rows("configurations").add(JsonParser.parseString("{uid: 'CF-7', configuration: 'DISTANCE_API_KEY', value: 'AIzaStandIn'}").getAsJsonObject());
        app.server.rows("channels").get(0).getAsJsonObject("footprintsPermission").addProperty("distanceCalculation", true);
        // Four points 67 m apart, each reached 3 s or more after the last: far enough apart and slow enough to count.
        double[][] points = {{18.5204, 73.8567}, {18.5210, 73.8567}, {18.5216, 73.8567}, {18.5222, 73.8567}};
        checkInAt(points[0][0], points[0][1]);
        // The check-in switches tracking on: the configuration observer that MainActivity started
        // starts the tracking service, which asks the fused provider for fixes (the test runs the
        // services that the app starts, as Android does).
        app.until("tracking started", () -> {
            for (android.content.Intent started; (started = shadowOf(app.app).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().endsWith("ConfigurationObserverService")) {
                    org.robolectric.Robolectric.buildService(com.ixvilio.haddu.service.ConfigurationObserverService.class, started).create().startCommand(0, 1);
                } else if (started.getComponent().getClassName().endsWith("LocationTrackingService")) {
                    org.robolectric.Robolectric.buildService(com.ixvilio.haddu.service.LocationTrackingService.class, started).create().startCommand(0, 1);
                }
            }
            return app.app.getLocationManager().isTracking() && PlayServicesStandIn.hasLocationRequest();
        });
        long start = System.currentTimeMillis();
        for (int i = 1; i < 3; i++) {
            Location fix = fix(points[i][0], points[i][1]);
            fix.setTime(start + i * 3000L);
            PlayServicesStandIn.deliverLocation(fix);
        }
        app.until("the last fix's time", () -> System.currentTimeMillis() > start + 9000);
        // The check-out's fix carries the satellites' time, a minute ahead of the phone's clock:
        // the check-out point, stamped at the check-out, stands for that place in the day.
        Location checkOut = fix(points[3][0], points[3][1]);
        checkOut.setTime(System.currentTimeMillis() + 60_000);
        PlayServicesStandIn.deliverLocation(checkOut);
        attendance().getUserAttendance().get().setLoginTime(new Date(start - 2 * 60 * 60 * 1000L));
        SignedInApp.tap(SignedInApp.withText(app.screen().requireView(), "Logout"));
        app.until("checked out", () -> {
            com.ixvilio.devices.Home.confirmDialogs();
            return attendance().getUserAttendance().get().getLogoutTime() != null;
        });
        long expected = 0;
        for (int i = 1; i < 4; i++) {
            expected += Math.round(GeoApiStandIn.distance(points[i - 1][0], points[i - 1][1], points[i][0], points[i][1]));
        }
        long distance = expected;
        app.idle();
        SignedInApp.tap(((UserAttendanceFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).syncButton);
        app.until("distance uploaded", () -> {
            app.runStartedSync();
            return app.server.rows("staffAttendances").stream().anyMatch(row -> row.has("distance") && row.get("distance").getAsLong() == distance);
        });
    }

    /**
     * A new customer's address tab takes its geotag from the current fix and offers its
     * address; the user moves the pin on the map and confirms the address found there.
     */
    @Test
    public void geotagIsConfirmedWithItsAddress() throws Exception {
        geo.address(18.5204, 73.8567, "FC Road", "Shivajinagar", "Haveli", "Pune", "Maharashtra", "411005");
        geo.address(18.5074, 73.8077, "Karve Road", "Kothrud", "Haveli", "Pune", "Maharashtra", "411038");
        app.server.rows("configurations").add(JsonParser.parseString("{uid: 'CF-8', configuration: 'ADDRESS_API_KEY', value: 'AIzaStandIn'}").getAsJsonObject());
        FirmViewModel form = CustomerJobsTest.newFirm(app, "anand stores", "9844444444");
        PlayServicesStandIn.deliverLocation(fix(18.5205, 73.8566));
        SignedInApp.tap(((FirmFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).saveButton);
        // the form slides to its address tab
        app.frames();
        Fragment addressTab = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof FirmAddressDetailsFragment).findFirst().get();
        SignedInApp.tap(((FirmEditBinding) DataBindingUtil.getBinding(addressTab.requireView())).geoTagImage);
        app.idle();
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        app.idle();
        app.until("address offered", () -> form.getAddress().get() != null && "Shivajinagar".equals(form.getAddress().get().getCity()));
        app.idle();
        assertTrue("pin code offered", SignedInApp.withText(shown(R.id.btnEdit).getRootView(), "Pin code : 411005") != null);
        GoogleMap tabMap = MapsStandIn.lastMap();
        SignedInApp.tap(shown(R.id.btnEdit));
        app.until("the pick dialog's map ready", () -> MapsStandIn.lastMap() != tabMap);
        MapsStandIn.pan(MapsStandIn.lastMap(), new LatLng(18.5074, 73.8077));
        SignedInApp.tap(shown(R.id.btn_set_location));
        app.until("new address offered", () -> "Kothrud".equals(form.getAddress().get().getCity()));
        app.idle();
        SignedInApp.tap(shown(R.id.btnConfirm));
        Firm firm = form.getFirm().get();
        assertEquals(18.5074, firm.getLatitude(), 1e-9);
        assertEquals(73.8077, firm.getLongitude(), 1e-9);
        assertEquals("Kothrud", firm.getCity());
        assertEquals("411038", firm.getPinCode());
        app.idle();
        assertEquals("Maharashtra", ((com.ixvilio.fft.db.model.master.State) ((FirmEditBinding) DataBindingUtil.getBinding(addressTab.requireView())).stateSpinner.getSelectedItem()).getState());
    }

    /**
     * The manager's team map clusters the last location of each of his team that is out today (a staff of
     * another team, out at the same place, is not shown); her marker opens her day.
     */
    @Test
    public void teamMapShowsTheTeamsLastLocations() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Two more of his team and one of another, out today, whose last fixes meet in Kothrud.
        for (String[] staff : new String[][] {{"ST-3", "Ravi", "Kumar"}, {"ST-4", "Meera", "Joshi"}, {"ST-5", "Kiran", "Desai"}}) {
            JsonObject row = app.server.rows("staffs").get(0).deepCopy();
            row.addProperty("uid", staff[0]);
            row.addProperty("firstName", staff[1]);
            row.addProperty("lastName", staff[2]);
            row.addProperty("email", staff[1].toLowerCase() + "@example.com");
            row.addProperty("reportingManagerUid", staff[0].equals("ST-5") ? "ST-9" : "ST-2");
            app.server.rows("staffs").add(row);
            if (!staff[0].equals("ST-5")) app.server.rows("staffs").get(1).getAsJsonArray("reportees").add(staff[0]);
        }
        for (String[] fix : new String[][] {{"SL-71", "ST-1", "SA-71", "18.5204", "73.8567"}, {"SL-72", "ST-1", "SA-71", "18.5290", "73.8470"},
                {"SL-73", "ST-3", "SA-73", "18.5074", "73.8077"}, {"SL-74", "ST-4", "SA-74", "18.5074", "73.8077"},
                {"SL-75", "ST-5", "SA-75", "18.5074", "73.8077"}}) {
            app.server.rows("staffLocations").add(JsonParser.parseString("{uid: '" + fix[0] + "', staffUid: '" + fix[1] + "', staffAttendanceUid: '" + fix[2] + "', activityTime: '" + today
                    + "', attendanceDate: '" + today + "', latitude: " + fix[3] + ", longitude: " + fix[4] + ", accuracy: 10}").getAsJsonObject());
        }
        for (String[] day : new String[][] {{"SA-71", "ST-1"}, {"SA-73", "ST-3"}, {"SA-74", "ST-4"}, {"SA-75", "ST-5"}}) {
            app.server.rows("staffAttendances").add(JsonParser.parseString("{uid: '" + day[0] + "', staffUid: '" + day[1] + "', attendanceDate: '" + today
                    + "', loginTime: '" + today + "', status: 'PRESENT'}").getAsJsonObject());
        }
        for (String[] visit : new String[][] {{"FM-1", "18.5210", "BP-1"}, {"FM-2", "18.5280", "BP-2"}}) {
            app.server.rows("staffChannelActivities").add(JsonParser.parseString("{uid: 'SCA-" + visit[0] + "', staffUid: 'ST-1', firmUid: '" + visit[0] + "', beatPlanUid: '" + visit[2] + "', scheduledTime: '" + today
                    + "', startTime: '" + today + "', endTime: '" + today + "', startLat: " + visit[1] + ", startLng: 73.85, status: 'COMPLETED'}").getAsJsonObject());
        }
        startAsManager();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_user_tracking)));
        app.idle();
        app.until("map ready", () -> MapsStandIn.lastMap() != null);
        GoogleMap map = MapsStandIn.lastMap();
        // Seen from afar, the three are one cluster; zoomed in, her marker stands apart from the cluster of the two.
        app.until("the team as one cluster", () -> MapsStandIn.markers(map).size() == 1 && MapsStandIn.markers(map).get(0).getTitle() == null);
        MapsStandIn.zoom(map, 14);
        app.idle();
        app.until("her marker and the cluster where the two meet", () -> MapsStandIn.markers(map).size() == 2);
        com.google.android.gms.maps.model.Marker her = null, cluster = null;
        for (com.google.android.gms.maps.model.Marker marker : MapsStandIn.markers(map)) {
            if ("Asha Rao".equals(marker.getTitle())) her = marker;
            else cluster = marker;
        }
        assertEquals(18.5290, her.getPosition().latitude, 1e-9);
        assertEquals(18.5074, cluster.getPosition().latitude, 1e-9);
        assertEquals(null, cluster.getTitle());
        // The cluster lists the two of his team who meet there, not the staff of the other team.
        MapsStandIn.tap(map, cluster);
        app.idle();
        for (String name : new String[] {"Ravi Kumar", "Meera Joshi"}) assertTrue(name, SignedInApp.withText(app.screen().requireView(), name) != null);
        assertEquals(null, SignedInApp.withText(app.screen().requireView(), "Kiran Desai"));
        // Her marker opens her day: her route's two fixes and her two visits, whichever comes first.
        // A sync holds the disk thread as she is tapped, so her route is answered before her visits are read.
        java.util.concurrent.CountDownLatch sync = new java.util.concurrent.CountDownLatch(1);
        app.app.getConfig().diskIO().execute(() -> { try { sync.await(); } catch (InterruptedException e) { } });
        MapsStandIn.tap(map, her);
        app.until("her route answered", () -> !app.busy());
        sync.countDown();
        app.idle();
        app.until("her day", () -> MapsStandIn.markers(map).size() == 4);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (com.google.android.gms.maps.model.Marker marker : MapsStandIn.markers(map)) titles.add(marker.getTitle());
        assertEquals(java.util.Arrays.asList("Asha Rao", "Asha Rao", "Patil General Store", "Shree Kirana"), titles.stream().sorted().collect(java.util.stream.Collectors.toList()));
        // Her visits read again (their table changed) take the place of their markers.
        app.app.getAppDatabase().getInvalidationTracker().notifyObserversByTableNames("STAFF_CHANNEL_ACTIVITY");
        app.idle();
        assertEquals(4, MapsStandIn.markers(map).size());
    }

    /** Signs the manager in, as SignedInApp signs the staff in, and opens the app. */
    private void startAsManager() throws Exception {
        AuthRequest request = new AuthRequest();
        request.setEmail("vikram.shah@example.com");
        request.setPassword("vikram123");
        app.staff = SignedInApp.<ApiResponse<Staff>>await(handler -> app.app.getCloudClient().authenticate(request, handler)).getData();
        app.staff.setId(1L);
        app.onDisk(() -> app.app.getComponent().getFirmRepository().saveStaff(app.staff));
        assertTrue("login download", SignedInApp.<Boolean>await(handler -> {
            SyncManager.getInstance().setResultCallback(handler);
            SyncManager.getInstance().startLoginSync(app.app);
        }));
        app.launch();
    }

    /**
     * In the staff's running day, the outlet map's Beat filter shows the day's counts, each with its
     * caption; the map clusters the staff's four customers; a tap on the cluster lists them, and a
     * customer tapped in the list opens its sheet, whose Call dials its number.
     */
    @Test
    public void outletMapListsItsCustomers() throws Exception {
        JsonObject fourth = app.server.rows("customers").get(3).deepCopy();
        fourth.addProperty("uid", "FM-4");
        fourth.addProperty("name", "Lane Stores");
        fourth.addProperty("latitude", 18.517);
        app.server.rows("customers").add(fourth);
        JsonObject plan = app.server.rows("staffBeatPlans").get(2).deepCopy();
        plan.addProperty("uid", "BP-4");
        plan.addProperty("firmUid", "FM-4");
        app.server.rows("staffBeatPlans").add(plan);
        CustomerJobsTest.startDay(app);
        GoogleMap earlier = MapsStandIn.lastMap();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_outlet_map)));
        app.until("map ready", () -> MapsStandIn.lastMap() != earlier);
        GoogleMap map = MapsStandIn.lastMap();
        app.until("customers on the map as one cluster", () -> MapsStandIn.markers(map).size() == 1);
        // The Beat filter shows the day's counts, each with its caption, each a filter to tap.
        CustomerMapBinding screen = (CustomerMapBinding) DataBindingUtil.getBinding(app.screen().requireView());
        SignedInApp.tap(screen.radioAll);
        app.idle();
        assertEquals(java.util.Arrays.asList("Customers : 4", "Planned : 0", "In progress : 0", "Visited : 0"), java.util.Arrays.asList(
                screen.firstLabel.getText().toString(), screen.secondLabel.getText().toString(), screen.dateLabel.getText().toString(), screen.completedLabel.getText().toString()));
        SignedInApp.onFirstScreen(screen.firstLabel, screen.secondLabel, screen.dateLabel, screen.completedLabel);
        SignedInApp.tap(screen.radioOther);
        app.idle();
        MapsStandIn.tap(map, MapsStandIn.markers(map).get(0));
        RecyclerView list = ((CustomerMapBinding) DataBindingUtil.getBinding(app.screen().requireView())).firmsList;
        app.until("customers listed", () -> list.getAdapter().getItemCount() == 4);
        app.idle();
        // Each row's channel line names its customer's channel.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("Retailer", ((com.ixvilio.fft.binding.FirmListBinding) DataBindingUtil.getBinding(list.getChildAt(i))).firstText.getText().toString());
        }
        View kirana = SignedInApp.withText(list, "Shree Kirana");
        while (kirana.getParent() != list) kirana = (View) kirana.getParent();
        SignedInApp.tap(kirana);
        app.frames();
        View sheet = ((CustomerMapBinding) DataBindingUtil.getBinding(app.screen().requireView())).card4;
        assertTrue(SignedInApp.withText(sheet, "Shree Kirana") != null);
        SignedInApp.tap(sheet.findViewById(R.id.contact_firm));
        assertEquals("tel:+919811111111", shadowOf(app.activity).getNextStartedActivity().getDataString());
    }
}
