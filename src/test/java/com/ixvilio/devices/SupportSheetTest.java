package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.SupportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J83: the support sheet's e-mail option opens a mail to support with the app's request text;
 * with no staff signed in it asks for a trial.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportSheetTest {

    @Test
    public void theEmailOptionWritesToSupport() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SupportDialog sheet = new SupportDialog();
        sheet.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        sheet.getDialog().findViewById(R.id.email).performClick();
        Intent mail = null;
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(host).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@company.example", mail.getDataString());
        assertEquals("Footprints Registration", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("free trial"));
    }
}
