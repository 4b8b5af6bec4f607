package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.MainActivity;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.UserSignInFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import s3.S3StandIn;

import java.io.File;

/** The start's jobs from MainActivity, through the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

    private SignedInApp app;

    private S3StandIn s3;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        s3 = s3();
    }

    /** The S3 stand-in, which the selfies of check-in go to; the app makes its S3 client anew. */
    static S3StandIn s3() throws Exception {
        S3StandIn s3 = S3StandIn.start(java.nio.file.Files.createTempDirectory("s3").toFile());
        PrefsManager.getInstance().putString("S3_URL", s3.url());
        java.lang.reflect.Field uploader = com.ixvilio.fft.cloud.S3Uploader.class.getDeclaredField("instance");
        uploader.setAccessible(true);
        uploader.set(null, null);
        return s3;
    }

    @After
    public void tearDown() {
        app.stop();
        s3.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The launcher opens on the sign-in screen with its fields and button. */
    @Test
    public void startShowsSignIn() throws Exception {
        app.launch();
        assertTrue(app.screen() instanceof UserSignInFragment);
        View root = app.screen().requireView();
        assertNotNull(withHint(root, "Email"));
        assertNotNull(withHint(root, "Password"));
        assertNotNull(SignedInApp.withText(root, "Sign in"));
    }

    /** Closing the app leaves its database in the app's own storage alone. */
    @Test
    public void closingTheAppCopiesNoDatabaseOut() throws Exception {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        app.idle();
        assertTrue(app.app.getDatabasePath("recibo_fft").exists());
        started.pause().stop().destroy();
        assertFalse(new File(app.app.getExternalFilesDir(null), "recibo_fft").exists());
    }

    /**
     * A wrong password is refused on the screen, which stays with its button back; the
     * stand-in's staff then signs in and is taken to the first download.
     */
    @Test
    public void signInOpensFirstDownload() throws Exception {
        View button = signIn("asha.rao@example.com", "wrong");
        app.until("server's message shown", () -> dialogShows("Invalid email or password"));
        assertTrue(dialogShows("Error")); // the error dialog's title
        app.until("button enabled again", button::isEnabled);
        for (int i = 0; i < 10; i++) app.idle();
        assertEquals(R.id.userSignInFragment, app.nav().getCurrentDestination().getId());
        View root = app.screen().requireView();
        // Without an e-mail, the screen asks for one.
        withHint(root, "Email").setText("");
        SignedInApp.tap(button);
        app.idle();
        assertEquals("Enter your email address", CustomerJobsTest.message(app));
        withHint(root, "Email").setText("asha.rao@example.com");
        SignedInApp.tap(withHint(root, "Password"));
        withHint(root, "Password").setText("asha123");
        SignedInApp.tap(button);
        app.until("first download", () -> app.nav().getCurrentDestination().getId() == R.id.settingsActivity);
        assertEquals("asha.rao@example.com", SignedInApp.await(handler -> app.app.getComponent()
                .getFirmRepository().getCurrentStaff(staff -> handler.setResult(staff.getEmail()))));
    }

    /** The first download stores the master data, then the home screen opens. */
    @Test
    public void firstDownloadThenHome() throws Exception {
        // A product may come without its focus record.
        app.server.rows("products").get(0).remove("productFocus");
        signIn("asha.rao@example.com", "asha123");
        app.until("first download", () -> app.nav().getCurrentDestination().getId() == R.id.settingsActivity);
        app.until("download started", app::runStartedSync);
        // Home opens the dashboard over itself where the designation asks for it.
        app.until("home", () -> PrefsManager.getInstance().getBoolean("SERVER_SYNCED")
                && onBackStack(R.id.userAttendanceFragment));
        assertEquals(Integer.valueOf(3), SignedInApp.<Integer>await(handler -> app.app.getComponent()
                .getDataSyncRepository().getProductCount(handler)));
    }

    /** The home screen's tiles lead to their modules, and stay after the attendance screen. */
    @Test
    public void homeTilesLeadToModules() throws Exception {
        // The host fires a spinner's selection only on layout, as a device does: fired on each
        // pass, the report's reportee spinner would select again and reload the report for ever.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        home();
        app.idle();
        // Home after a valid sign-in: neither "Session expired" nor the Play services check.
        assertFalse(dialogShows(app.activity.getString(R.string.session_expired)));
        assertFalse(dialogShows("Google Play services"));
        // The seed's country has no languages: home's toolbar shows no language drop-down.
        for (androidx.appcompat.widget.Toolbar bar : SignedInApp.shown(app.activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class, new java.util.ArrayList<>())) {
            assertTrue("no language drop-down", SignedInApp.shown(bar, android.widget.Spinner.class, new java.util.ArrayList<>()).isEmpty());
        }
        com.ixvilio.devices.Home.checkIn(app);
        // The check-in's greeting closes by itself two seconds after it shows; after 19:00 the day's targets may follow it.
        app.until("greeting shown", () -> app.nav().getCurrentDestination().getId() == R.id.gamificationDialog);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_attendance)));
        app.until("attendance listed", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.StaffAttendanceReportFragment
                && ((com.ixvilio.fft.binding.StaffAttendanceReportFragmentBinding) androidx.databinding.DataBindingUtil.getBinding(
                app.screen().requireView())).recyclerView.getAdapter().getItemCount() > 0);
        app.idle();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_call_support)));
        app.until("module opened", () -> app.nav().getCurrentDestination().getId() == R.id.supportFragment);
    }

    /** Check-in from home saves today's attendance and uploads it. */
    @Test
    public void checkInSavesAndUploads() throws Exception {
        home();
        com.ixvilio.devices.Home.checkIn(app);
        // The selfie that the camera took is in S3, named by the check-in.
        String selfie = attendance().getUserAttendance().get().getSelfieUrl();
        assertNotNull(s3.file("example-bucket", selfie.substring(selfie.indexOf("example-bucket/") + 15)));
        // The home screen's sync button uploads what is pending.
        tapSync();
        app.until("attendance uploaded", () -> {
            app.runStartedSync();
            return !app.server.rows("staffAttendances").isEmpty();
        });
        com.google.gson.JsonObject row = app.server.rows("staffAttendances").get(0);
        assertEquals(app.staff.getUid(), row.get("staffUid").getAsString());
        assertEquals("PRESENT", row.get("status").getAsString());
        assertEquals(selfie, row.get("selfiePic").getAsString());
    }

    /**
     * A check-out within 30 minutes of the check-in is refused and the day stays open; with
     * the check-in dated two hours back, the check-out from the same screen is saved and uploaded.
     */
    @Test
    public void checkOutRefusedSoonAfterCheckInThenUploaded() throws Exception {
        home();
        checkInAndOut();
        tapSync();
        app.until("check-out uploaded", () -> {
            app.runStartedSync();
            return !app.server.rows("staffAttendances").isEmpty() && app.server.rows("staffAttendances").get(0).has("logoutTime")
                    && !app.server.rows("staffAttendances").get(0).get("logoutTime").isJsonNull();
        });
    }

    /** After the day's check-out, the attendance tile lists the month's days, each under its own date. */
    @Test
    public void historyFromHomeShowsEachDaysDate() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        home();
        checkInAndOut();
        // The check-out opens the day's report; back home, the attendance tile opens the history.
        app.until("report after check-out", () -> app.nav().getCurrentDestination().getId() == R.id.logoutFragment);
        java.util.Date logout = attendance().getUserAttendance().get().getLogoutTime();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_attendance)));
        app.until("history opened", () -> app.nav().getCurrentDestination().getId() == R.id.attendanceFragment);
        // The list starts on the month's first day.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        String day = com.ixvilio.fft.util.DateFormats.DISPLAY_DATE.format(first.getTime());
        app.until("first day's row", () -> SignedInApp.withText(app.screen().requireView(), day) != null);
        assertNull(SignedInApp.withText(app.screen().requireView(), "01 Jan 1970"));
        // Today's row shows the day's duration, two hours, and its logout time.
        androidx.recyclerview.widget.RecyclerView list = ((com.ixvilio.fft.binding.StaffAttendanceReportFragmentBinding)
                androidx.databinding.DataBindingUtil.getBinding(app.screen().requireView())).recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String today = com.ixvilio.fft.util.DateFormats.DISPLAY_DATE.format(new java.util.Date());
        app.until("today's row", () -> SignedInApp.withText(list, today) != null);
        View row = (View) SignedInApp.withText(list, today).getParent();
        assertNotNull(SignedInApp.withText(row, "02:00"));
        assertNotNull(SignedInApp.withText(row, com.ixvilio.fft.util.DateFormats.DATE_TIME.format(logout)));
    }

    /** The menu's language spinner lists the country's languages; picking one starts home again in it. */
    @Test
    public void languageSwitchStartsHomeInIt() throws Exception {
        app.server.rows("staffs").get(0).addProperty("stateUid", "SS-MH");
        app.server.rows("countries").get(0).add("languages", com.google.gson.JsonParser.parseString(
                "[{language: 'English', localeCode: 'en', position: 1}, {language: 'Hindi', localeCode: 'hi', position: 2},"
                        + " {language: 'Marathi', localeCode: 'mr', position: 3}]"));
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            home();
            app.activity.invalidateOptionsMenu();
            app.idle();
            android.widget.Spinner spinner = find(app.activity.getWindow().getDecorView(), android.widget.Spinner.class);
            assertEquals(3, spinner.getAdapter().getCount());
            assertEquals("हिन्दी", spinner.getAdapter().getItem(1).toString());
            org.robolectric.Shadows.shadowOf(app.activity).clearNextStartedActivities();
            SignedInApp.tap(spinner);
            app.idle();
            TicketTaskJobsTest.pick(find(shadowOf(app.app).getLatestPopupWindow().getContentView(), android.widget.ListView.class), "हिन्दी");
            app.idle();
            assertEquals(com.ixvilio.fft.MainActivity.class.getName(),
                    org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity().getComponent().getClassName());
            app.launch();
            assertEquals("hi", app.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** From home's tile, a leave of the kind picked in its spinner, for the dates picked in the picker, is saved and uploaded once. */
    @Test
    public void leaveRequestSavesAndUploads() throws Exception {
        com.google.gson.JsonObject tour = com.google.gson.JsonParser.parseString(
                "{recordId: 2, type: 'Tour', active: 1, createdAt: '2024-01-01 09:00:00', updatedAt: '2024-01-01 09:00:00'}").getAsJsonObject();
        app.server.rows("leaveTypes").add(0, tour);
        home();
        SignedInApp.tap(app.tile(app.app.getString(R.string.menu_leave_tour_management)));
        app.until("leave screen", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.LeaveFragment);
        View root = app.screen().requireView();
        android.widget.Spinner kinds = find(root, android.widget.Spinner.class);
        app.until("leave kinds", () -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2);
        // the screen's toolbar heads the form
        int[] bar = new int[2], form = new int[2];
        find(root, androidx.appcompat.widget.Toolbar.class).getLocationOnScreen(bar);
        kinds.getLocationOnScreen(form);
        assertTrue("the toolbar above the form", bar[1] < form[1]);
        SignedInApp.tap(kinds);
        app.idle();
        android.widget.ListView offered = find(shadowOf(app.app).getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        View entry = SignedInApp.withText(offered, "Casual Leave");
        assertTrue(entry.getWidth() > 0 && entry.getHeight() > 0);
        offered.performItemClick(entry, offered.getPositionForView(entry), offered.getPositionForView(entry));
        app.idle();
        assertNotNull(SignedInApp.withText(kinds, "Casual Leave"));
        // The picker opens on today: its first Add takes the start, the second the end.
        SignedInApp.tap(root.findViewById(R.id.startDateView));
        app.idle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) app.screen().getChildFragmentManager().getFragments().get(0);
        SignedInApp.tap(picker.requireView().findViewById(R.id.add_button));
        SignedInApp.tap(picker.requireView().findViewById(R.id.add_button));
        app.idle();
        EditText remark = withHint(root, app.activity.getString(R.string.remark));
        SignedInApp.tap(remark);
        remark.setText("Family function");
        SignedInApp.tap(root.findViewById(R.id.button));
        java.util.List<String> asked = new java.util.ArrayList<>();
        app.until("leave saved", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                    asked.add(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
                    SignedInApp.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
                }
            }
            app.runStartedSync();
            return !app.server.rows("staffLeaves").isEmpty();
        });
        com.google.gson.JsonObject leave = app.server.rows("staffLeaves").get(0);
        assertEquals("Family function", leave.get("remark").getAsString());
        assertEquals("Casual Leave", leave.get("requestType").getAsString());
        String day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals("Apply for 1.0 day(s) of Casual Leave from " + day + " to " + day + "?", asked.get(0));
        // It goes up once: home's sync after the check-in sends it no more, and the sync button hides.
        String sent = leave.get("updatedAt").getAsString();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        com.ixvilio.devices.Home.checkIn(app);
        tapSync();
        app.until("synced", () -> {
            app.runStartedSync();
            return !app.server.rows("staffAttendances").isEmpty() && !com.ixvilio.fft.cloud.SyncManager.getInstance().isRunning();
        });
        app.until("sync button hidden", () -> !startingWith(app.screen().requireView(), "Sync").isShown());
        assertEquals(sent, app.server.rows("staffLeaves").get(0).get("updatedAt").getAsString());
        // the server's copy, which each sync brings down, is written over the leave's own row; so is each leave kind's
        long[] rows = {0, 0};
        app.onDisk(() -> {
            try (android.database.Cursor count = app.app.getAppDatabase().query("select (select count(*) from STAFF_LEAVE), (select count(*) from LEAVE_TYPE)", null)) {
                count.moveToFirst();
                rows[0] = count.getLong(0);
                rows[1] = count.getLong(1);
            }
        });
        assertEquals(1, rows[0]);
        assertEquals(2, rows[1]);
    }

    /** Taps home's sync button once home shows it, laid out after the check-in that brings it. */
    private void tapSync() throws InterruptedException {
        app.until("sync button shown", () -> {
            View sync = startingWith(app.screen().requireView(), "Sync");
            return sync != null && sync.isShown() && sync.getWidth() > 0;
        });
        SignedInApp.tap(startingWith(app.screen().requireView(), "Sync"));
    }

    private com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel attendance() {
        return new androidx.lifecycle.ViewModelProvider(app.activity).get(com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel.class);
    }

    private void home() throws Exception {
        org.robolectric.Shadows.shadowOf(app.app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
    }

    /**
     * Checks in from home; a check-out at once is refused; then, with the check-in dated two hours
     * back, checks out from the same screen.
     */
    private void checkInAndOut() throws InterruptedException {
        View attendanceButton = SignedInApp.withText(app.screen().requireView(), "Login");
        com.ixvilio.devices.Home.checkIn(app);
        SignedInApp.tap(attendanceButton);
        app.until("refused", () -> SignedInApp.withText(app.activity.getWindow().getDecorView(), "Already logged in") != null);
        assertNull(attendance().getUserAttendance().get().getLogoutTime());
        attendance().getUserAttendance().get().setLoginTime(new java.util.Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L));
        SignedInApp.tap(attendanceButton);
        app.until("checked out", () -> {
            com.ixvilio.devices.Home.confirmDialogs();
            return attendance().getUserAttendance().get().getLogoutTime() != null;
        });
    }

    /** Whether a dialog on the screen shows a text containing this one. */
    private static boolean dialogShows(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && containing(dialog.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    private static boolean containing(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (containing(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View signIn(String email, String password) throws InterruptedException {
        app.launch();
        View root = app.screen().requireView();
        SignedInApp.tap(withHint(root, "Email"));
        withHint(root, "Email").setText(email);
        SignedInApp.tap(withHint(root, "Password"));
        withHint(root, "Password").setText(password);
        View button = SignedInApp.withText(root, "Sign in");
        SignedInApp.tap(button);
        app.idle();
        return button;
    }

    private boolean onBackStack(int destination) {
        try {
            return app.nav().getBackStackEntry(destination) != null;
        } catch (IllegalArgumentException notThere) {
            return false;
        }
    }

    private static View startingWith(View root, String text) {
        if (root instanceof android.widget.Button && ((android.widget.Button) root).getText().toString().startsWith(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = startingWith(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText withHint(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = withHint(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
