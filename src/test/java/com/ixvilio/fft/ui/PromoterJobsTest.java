package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.UserAttendanceFragmentDirections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The promoter jobs (J59-J63) from the start, with two firm-promoter rows of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class PromoterJobsTest {

    private SignedInApp s;

    @Before
    public void start() throws Exception {
        s = new SignedInApp();
        s.server.rows("designations").get(0).getAsJsonObject("footprintsPermission").addProperty("dashboardPage", false);
        for (com.google.gson.JsonObject product : s.server.rows("products")) {
            product.add("primaryUnit", JsonParser.parseString("{uid:'UN-1',name:'Pcs',multiplier:1}"));
        }
        for (String firm : new String[] {"FM-1", "FM-2"}) {
            s.server.rows("firmPromoters").add(JsonParser.parseString("{uid:'FP-" + firm + "',promoterUid:'ST-1',firmUid:'" + firm
                    + "',active:1,assignedDate:'2024-01-01 00:00:00'}").getAsJsonObject());
        }
    }

    @After
    public void stop() {
        s.stop();
    }

    /** J59: the login download answers with the promoter's firms, which the promoter selector lists with their channel. */
    @Test
    public void j59PromoterFirmsFromTheDownloadOpenThePromoterActions() throws Exception {
        s.start();
        Bundle args = UserAttendanceFragmentDirections.actionToUserFirmFragment().setSelection("Promoter").getArguments();
        s.nav().navigate(R.id.homeFragment, args);
        s.idle();
        View selector = s.screen().getView();
        assertNotNull(SignedInApp.withText(selector, "Total : 2"));
        View row = (View) SignedInApp.withText(selector, "Shree Kirana").getParent();
        assertNotNull(SignedInApp.withText(row, "Retailer"));
        row.performClick();
        s.idle();
        assertEquals(R.id.promoterActionDialog, s.nav().getCurrentDestination().getId());
    }

    /** J57: a stock batch for a customer's product, from the customer inventory tile, saved and uploaded. */
    @Test
    public void j57InventoryBatchIsSavedAndUploaded() throws Exception {
        s.start();
        Bundle args = UserAttendanceFragmentDirections.actionToUserFirmFragment().setSelection("INVENTORY_MANAGEMENT").getArguments();
        s.nav().navigate(R.id.homeFragment, args);
        s.idle();
        ((View) SignedInApp.withText(s.screen().getView(), "Shree Kirana").getParent()).performClick();
        s.idle();
        View card = (View) SignedInApp.withText(s.screen().getView(), "Tea 250 g ").getParent();
        SignedInApp.withText(card, "Add stock").performClick();
        s.idle();
        assertEquals(R.id.inventoryUpdateDialog, s.nav().getCurrentDestination().getId());
        java.util.List<androidx.fragment.app.Fragment> shown = s.screen().getParentFragmentManager().getFragments();
        View dialog = shown.get(shown.size() - 1).requireView();
        ViewGroup quantity = (ViewGroup) ((ViewGroup) ((ViewGroup) dialog).getChildAt(8)).getChildAt(0);
        ((TextView) quantity.getChildAt(2)).setText("12");
        dialog.findViewById(R.id.saveButton).performClick();
        s.idle();
        // Leaving the inventory screen uploads its batches.
        s.activity.getOnBackPressedDispatcher().onBackPressed();
        s.idle();
        s.until("batch uploaded", () -> !s.server.rows("productInventories").isEmpty());
        com.google.gson.JsonObject batch = s.server.rows("productInventories").get(0);
        assertEquals("FM-1", batch.get("firmUid").getAsString());
        assertEquals("PR-1", batch.get("productUid").getAsString());
        assertEquals(12, batch.get("stock").getAsDouble(), 0);
    }
}
