package com.ixvilio.devices;

import static org.junit.Assert.assertFalse;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixvilio.fft.ui.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playupdate.ShadowAppUpdateManagerFactory;

/**
 * J87: MainActivity asks Play for an update as it starts; the Play stand-in answers "no update",
 * and no update flow starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void theSignedInAppStartsWithNoUpdateFlow() throws Exception {
        SignedInApp app = new SignedInApp();
        try {
            app.start();
            FakeAppUpdateManager play = ShadowAppUpdateManagerFactory.manager();
            assertFalse(play.isImmediateFlowVisible());
            assertFalse(play.isConfirmationDialogVisible());
        } finally {
            app.stop();
        }
    }
}
