package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.crashhandler.activity.DefaultErrorActivity;
import com.ixvilio.fft.ui.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import freshdesk.FreshDeskStandIn;

/**
 * An uncaught exception opens the crash screen, which files a support ticket with the signed-in
 * staff and the stack trace on the Freshdesk stand-in; a second crash the same day files none.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketTest {

    private FreshDeskStandIn desk;
    private SignedInApp app;

    @After
    public void stop() {
        desk.stop();
        app.stop();
    }

    @Test
    public void aCrashFilesOneSupportTicketADay() throws Exception {
        desk = FreshDeskStandIn.start();
        app = new SignedInApp().start();
        PrefsManager.getInstance().putString("FRESHDESK_URL", desk.url());

        crash("Stock count went negative");
        app.until("ticket filed", () -> desk.tickets().size() == 1);
        JsonObject ticket = desk.tickets().get(0);
        assertEquals("asha.rao@example.com", ticket.get("email").getAsString());
        assertEquals(app.app.getString(com.ixvilio.fft.R.string.com_app_support_error), ticket.get("subject").getAsString());
        assertTrue(ticket.get("description").getAsString().contains("Stock count went negative"));

        crash("Stock count went negative again");
        for (int i = 0; i < 5; i++) app.idle();
        assertEquals(1, desk.tickets().size());
    }

    private void crash(String message) throws Exception {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        crashing.start();
        crashing.join();
        Intent error = shadowOf(app.app).getNextStartedActivity();
        while (!DefaultErrorActivity.class.getName().equals(error.getComponent().getClassName())) {
            error = shadowOf(app.app).getNextStartedActivity();
        }
        Robolectric.buildActivity(DefaultErrorActivity.class, error).setup();
        app.idle();
    }
}
