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

    /** J02: the stand-in's staff signs in on the screen and is taken to the first download. */
    @Test
    public void signInOpensFirstDownload() throws Exception {
        signIn("asha.rao@example.com", "asha123");
        app.until("first download", () -> app.nav().getCurrentDestination().getId() == R.id.settingsActivity);
        assertEquals("asha.rao@example.com", SignedInApp.await(handler -> app.app.getComponent()
                .getFirmRepository().getCurrentStaff(staff -> handler.setResult(staff.getEmail()))));
    }

    /** J02: a wrong password is refused: the screen stays and its button is back. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        View button = signIn("asha.rao@example.com", "wrong");
        app.until("button enabled again", button::isEnabled);
        for (int i = 0; i < 10; i++) app.idle();
        assertEquals(R.id.userSignInFragment, app.nav().getCurrentDestination().getId());
        assertEquals(false, PrefsManager.getInstance().getBoolean("SERVER_SYNCED"));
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
