package com.ixvilio.devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixvilio.fft.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playupdate.ShadowAppUpdateManagerFactory;

/**
 * MainActivity asks Play for an update as it starts; the Play stand-in answers "no update",
 * and an update that a test makes available starts the flow that its priority and age call for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void theAppStartsWithNoUpdateFlow() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        FakeAppUpdateManager play = ShadowAppUpdateManagerFactory.manager();
        assertFalse(play.isImmediateFlowVisible());
        assertFalse(play.isConfirmationDialogVisible());
    }

    @Test
    public void anUrgentUpdateIsImmediateAStaleOneFlexibleAndARecentOneWaits() {
        FakeAppUpdateManager urgent = availableUpdate(5, 0);
        assertTrue(urgent.isImmediateFlowVisible());

        FakeAppUpdateManager stale = availableUpdate(1, 4);
        assertFalse(stale.isImmediateFlowVisible());
        assertTrue(stale.isConfirmationDialogVisible());

        FakeAppUpdateManager recent = availableUpdate(1, 1);
        assertFalse(recent.isImmediateFlowVisible());
        assertFalse(recent.isConfirmationDialogVisible());
    }

    private static FakeAppUpdateManager availableUpdate(int priority, int staleDays) {
        ShadowAppUpdateManagerFactory.reset();
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(2);
        play.setUpdatePriority(priority);
        play.setClientVersionStalenessDays(staleDays);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return play;
    }
}
