package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J83: home's Support tile opens the support sheet, whose e-mail option writes to support with the staff's details. */
@RunWith(RobolectricTestRunner.class)
public class SupportSheetTest {

    @Test
    public void theEmailOptionWritesToSupport() throws Exception {
        SignedInApp app = new SignedInApp();
        try {
            Home.open(app);
            SignedInApp.tap(tile(app, app.app.getString(R.string.menu_support)));
            app.idle();
            SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.email));
            Intent[] mail = new Intent[1];
            app.until("mail written", () -> (mail[0] = shadowOf(app.activity).getNextStartedActivity()) != null);

            assertEquals(Intent.ACTION_SENDTO, mail[0].getAction());
            assertEquals("mailto:support@company.example", mail[0].getDataString());
            assertEquals("Footprints Support", mail[0].getStringExtra(Intent.EXTRA_SUBJECT));
            String text = mail[0].getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith("Hello Team Example, I need help! ") && text.contains("Name : Asha Rao")
                    && text.contains("Email : asha.rao@example.com"));
        } finally {
            app.stop();
        }
    }

    /** Home's tile of this title, its grid scrolled row by row to it as the user scrolls. */
    static View tile(SignedInApp app, String title) throws InterruptedException {
        View[] tile = new View[1];
        app.until("tile " + title, () -> {
            RecyclerView grid = grid(app.screen().requireView());
            for (int i = 0; grid != null && i < grid.getAdapter().getItemCount() && tile[0] == null; i++) {
                grid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                tile[0] = SignedInApp.withText(grid, title);
            }
            return tile[0] != null;
        });
        while (!tile[0].hasOnClickListeners()) tile[0] = (View) tile[0].getParent();
        return tile[0];
    }

    private static RecyclerView grid(View view) {
        if (view instanceof GridRecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
