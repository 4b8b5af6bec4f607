package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.UserSignInFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's jobs (issue 3) from MainActivity, through the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** J01: the launcher opens on the sign-in screen with its fields and button. */
    @Test
    public void startShowsSignIn() throws Exception {
        app.launch();
        assertTrue(app.screen() instanceof UserSignInFragment);
        View root = app.screen().requireView();
        assertNotNull(withHint(root, "Email"));
        assertNotNull(withHint(root, "Password"));
        assertNotNull(SignedInApp.withText(root, "Sign in"));
    }

    /**
     * J02: a wrong password is refused on the screen, which stays with its button back; the
     * stand-in's staff then signs in and is taken to the first download.
     */
    @Test
    public void signInOpensFirstDownload() throws Exception {
        View button = signIn("asha.rao@example.com", "wrong");
        app.until("button enabled again", button::isEnabled);
        for (int i = 0; i < 10; i++) app.idle();
        assertEquals(R.id.userSignInFragment, app.nav().getCurrentDestination().getId());
        View root = app.screen().requireView();
        withHint(root, "Password").setText("asha123");
        button.performClick();
        app.until("first download", () -> app.nav().getCurrentDestination().getId() == R.id.settingsActivity);
        assertEquals("asha.rao@example.com", SignedInApp.await(handler -> app.app.getComponent()
                .getFirmRepository().getCurrentStaff(staff -> handler.setResult(staff.getEmail()))));
    }

    /** J04: the first download stores the master data, then the home screen opens. */
    @Test
    public void firstDownloadThenHome() throws Exception {
        signIn("asha.rao@example.com", "asha123");
        app.until("first download", () -> app.nav().getCurrentDestination().getId() == R.id.settingsActivity);
        app.until("download started", app::runStartedSync);
        // Home opens the dashboard over itself where the designation asks for it.
        app.until("home", () -> PrefsManager.getInstance().getBoolean("SERVER_SYNCED")
                && onBackStack(R.id.userAttendanceFragment));
        assertEquals(Integer.valueOf(3), SignedInApp.<Integer>await(handler -> app.app.getComponent()
                .getDataSyncRepository().getProductCount(handler)));
    }

    /** J05: the home screen's tiles lead to their modules. */
    @Test
    public void homeTilesLeadToModules() throws Exception {
        home();
        View tile = SignedInApp.withText(app.screen().requireView(), "Please wait");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        app.until("module opened", () -> app.nav().getCurrentDestination().getId() == R.id.supportFragment);
    }

    /** J07: check-in from home saves today's attendance and uploads it. */
    @Test
    public void checkInSavesAndUploads() throws Exception {
        home();
        // A selfie taken before is reused, so the camera is not opened again.
        PrefsManager.getInstance().putString("SELFIE_PIC", "selfies/asha.jpg");
        SignedInApp.withText(app.screen().requireView(), "Login").performClick();
        confirm();
        // The home screen's sync button uploads what is pending.
        startingWith(app.screen().requireView(), "Sync").performClick();
        app.until("attendance uploaded", () -> {
            app.runStartedSync();
            return !app.server.rows("staffAttendances").isEmpty();
        });
        com.google.gson.JsonObject row = app.server.rows("staffAttendances").get(0);
        assertEquals(app.staff.getUid(), row.get("staffUid").getAsString());
        assertEquals("PRESENT", row.get("status").getAsString());
    }

    /**
     * J08: a check-out within 30 minutes of the check-in is refused and the day stays open; later
     * the check-out is saved and uploaded.
     */
    @Test
    public void checkOutRefusedSoonAfterCheckInThenUploaded() throws Exception {
        home();
        PrefsManager.getInstance().putString("SELFIE_PIC", "selfies/asha.jpg");
        View attendanceButton = SignedInApp.withText(app.screen().requireView(), "Login");
        attendanceButton.performClick();
        confirm();
        attendanceButton.performClick();
        app.until("refused", () -> SignedInApp.withText(app.activity.getWindow().getDecorView(), "Already logged in") != null);
        assertEquals(null, attendance().getUserAttendance().get().getLogoutTime());

        // Two hours on, with the app opened again, the check-out is saved and uploaded.
        app.launch();
        app.until("home again", () -> onBackStack(R.id.userAttendanceFragment));
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        attendance().getUserAttendance().get().setLoginTime(new java.util.Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L));
        attendanceButton = SignedInApp.withText(app.screen().requireView(), "Logout");
        attendanceButton.performClick();
        app.until("checked out", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                    ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            return attendance().getUserAttendance().get().getLogoutTime() != null;
        });
        startingWith(app.screen().requireView(), "Sync").performClick();
        app.until("check-out uploaded", () -> {
            app.runStartedSync();
            return !app.server.rows("staffAttendances").isEmpty() && app.server.rows("staffAttendances").get(0).has("logoutTime")
                    && !app.server.rows("staffAttendances").get(0).get("logoutTime").isJsonNull();
        });
    }

    /** J10: the home screen's attendance tile opens the history, which lists the days after its header. */
    @Test
    public void attendanceHistoryShowsCheckIn() throws Exception {
        // The host fires a spinner's selection only on layout, as a device does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        com.google.gson.JsonObject attendance = new com.google.gson.JsonObject();
        attendance.addProperty("attendance", true);
        for (com.google.gson.JsonObject channel : app.server.rows("channels")) channel.add("footprintsPermission", attendance);
        home();
        PrefsManager.getInstance().putString("SELFIE_PIC", "selfies/asha.jpg");
        SignedInApp.withText(app.screen().requireView(), "Login").performClick();
        confirm();
        View tile = SignedInApp.withText(app.screen().requireView(), "Menu attendance");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        app.until("history opened", () -> app.nav().getCurrentDestination().getId() == R.id.attendanceFragment);
        app.until("day's row", () -> {
            androidx.recyclerview.widget.RecyclerView list = app.screen().requireView().findViewById(R.id.attendance_list);
            return list != null && list.getAdapter().getItemCount() > 1;
        });
    }

    /** J11: a leave request from its screen is saved and uploaded. */
    @Test
    public void leaveRequestSavesAndUploads() throws Exception {
        home();
        app.open(R.id.leaveManagementFragment);
        com.ixvilio.fft.ui.viewmodel.LeaveViewModel leave = new androidx.lifecycle.ViewModelProvider(app.activity)
                .get(com.ixvilio.fft.ui.viewmodel.LeaveViewModel.class);
        app.until("leave types", () -> !leave.getLeaveTypes().isEmpty());
        // What the date picker, the type selector and the remark field hand to the screen.
        java.util.Date tomorrow = new java.util.Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        leave.getStaffLeave().get().setFromDate(new java.util.Date(com.ixvilio.core.util.DateUtils.startOfDay(tomorrow)));
        leave.getStaffLeave().get().setToDate(new java.util.Date(com.ixvilio.core.util.DateUtils.endOfDay(tomorrow)));
        leave.getLeaveType().set(leave.getLeaveTypes().get(0));
        leave.getStaffLeave().get().setRemark("Family function");
        app.screen().requireView().findViewById(R.id.button).performClick();
        app.until("leave saved", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                    ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            app.runStartedSync();
            return !app.server.rows("staffLeaves").isEmpty();
        });
        assertEquals("Family function", app.server.rows("staffLeaves").get(0).get("remark").getAsString());
    }

    private com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel attendance() {
        return new androidx.lifecycle.ViewModelProvider(app.activity).get(com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel.class);
    }

    private void home() throws Exception {
        org.robolectric.Shadows.shadowOf(app.app).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
    }

    /** Confirms the check-in prompt until today's attendance holds a login time. */
    private void confirm() throws InterruptedException {
        com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel model = attendance();
        app.until("checked in", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                    ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            return model.getUserAttendance().get() != null && model.getUserAttendance().get().getLoginTime() != null;
        });
    }

    private View signIn(String email, String password) throws InterruptedException {
        app.launch();
        View root = app.screen().requireView();
        withHint(root, "Email").setText(email);
        withHint(root, "Password").setText(password);
        View button = SignedInApp.withText(root, "Sign in");
        button.performClick();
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
