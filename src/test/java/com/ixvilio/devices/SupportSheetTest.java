package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's Support tile opens the support sheet, whose e-mail option writes to support with the staff's details,
 * whose auto-start option says so, and whose call option lists the support numbers under its title and dials the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportSheetTest {

    @Test
    public void theEmailOptionWritesToSupport() throws Exception {
        SignedInApp app = new SignedInApp();
        try {
            Home.open(app);
            SignedInApp.tap(app.tile(app.app.getString(R.string.menu_support)));
            app.idle();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("Allow auto-start", ((TextView) sheet.findViewById(R.id.insta)).getText().toString());
            SignedInApp.tap(sheet.findViewById(R.id.email));
            Intent[] mail = new Intent[1];
            app.until("mail written", () -> (mail[0] = shadowOf(app.activity).getNextStartedActivity()) != null);

            assertEquals(Intent.ACTION_SENDTO, mail[0].getAction());
            assertEquals("mailto:support@company.example", mail[0].getDataString());
            assertEquals("Footprints Support", mail[0].getStringExtra(Intent.EXTRA_SUBJECT));
            String text = mail[0].getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith("Hello Team Example, I need help! ") && text.contains("Name : Asha Rao")
                    && text.contains("Email : asha.rao@example.com"));

            SignedInApp.tap(sheet.findViewById(R.id.call));
            View[] number = new View[1];
            app.until("numbers listed", () -> ShadowDialog.getLatestDialog() != sheet
                    && (number[0] = SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "English - Support desk")) != null);
            assertEquals("Call support", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
            SignedInApp.tap((View) number[0].getParent());
            Intent[] dial = new Intent[1];
            app.until("number dialled", () -> (dial[0] = shadowOf(app.activity).getNextStartedActivity()) != null);
            assertEquals("tel:+911800123456", dial[0].getDataString());
        } finally {
            app.stop();
        }
    }
}
