package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.crashhandler.activity.DefaultErrorActivity;
import com.ixvilio.fft.FFT;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import freshdesk.FreshDeskStandIn;

/**
 * J84: an uncaught exception opens the crash screen, which files a support ticket with the signed-in
 * staff and the stack trace on the Freshdesk stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketTest {

    private FreshDeskStandIn desk;

    @After
    public void stop() {
        desk.stop();
    }

    @Test
    public void aCrashFilesASupportTicket() throws Exception {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        desk = FreshDeskStandIn.start();
        PrefsManager.getInstance().putString("FRESHDESK_URL", desk.url());
        Thread seed = new Thread(() -> app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "insert or replace into STAFF (id, UID, FIRST_NAME, LAST_NAME, EMAIL, PHONE, COUNTRY_CODE) values (1, ?, ?, ?, ?, ?, ?)",
                new Object[]{"S1", "Asha", "Rao", "asha.rao@example.com", "9800000001", 91}));
        seed.start();
        seed.join();

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("Stock count went negative");
        });
        crashing.start();
        crashing.join();
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), error.getComponent().getClassName());
        Robolectric.buildActivity(DefaultErrorActivity.class, error).setup();

        for (int i = 0; i < 100 && desk.tickets().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, desk.tickets().size());
        JsonObject ticket = desk.tickets().get(0);
        assertEquals("Asha Rao", ticket.get("name").getAsString());
        assertEquals("asha.rao@example.com", ticket.get("email").getAsString());
        assertEquals("+919800000001", ticket.get("phone").getAsString());
        assertEquals(app.getString(com.ixvilio.fft.R.string.com_app_support_error), ticket.get("subject").getAsString());
        assertTrue(ticket.get("description").getAsString().contains("Stock count went negative"));
    }
}
