package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;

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
}
