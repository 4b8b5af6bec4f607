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
        app.start();
        app.nav().popBackStack(R.id.userAttendanceFragment, false);
        app.idle();
        View tile = SignedInApp.withText(app.screen().requireView(), "Please wait");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        app.until("module opened", () -> app.nav().getCurrentDestination().getId() == R.id.supportFragment);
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
