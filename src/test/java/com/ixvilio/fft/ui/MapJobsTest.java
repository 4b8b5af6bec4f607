package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmsFragmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import geoapi.GeoApiStandIn;
import maps.MapsStandIn;

/**
 * The map screens and the address and distance lookups, on the Maps stand-in and the stand-in of
 * the Google web APIs (setting MAPS_API_URL).
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    private SignedInApp app;
    private GeoApiStandIn geo;

    @Before
    public void setUp() throws Exception {
        app = CustomerJobsTest.screensApp();
        geo = GeoApiStandIn.start();
        PrefsManager.getInstance().putString("MAPS_API_URL", geo.url());
    }

    @After
    public void tearDown() {
        app.stop();
        geo.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** J25: the outlet map clusters the staff's four customers; a tap on the cluster lists them. */
    @Test
    public void outletMapListsItsCustomers() throws Exception {
        JsonObject fourth = app.server.rows("customers").get(3).deepCopy();
        fourth.addProperty("uid", "FM-4");
        fourth.addProperty("name", "Lane Stores");
        fourth.addProperty("latitude", 18.517);
        app.server.rows("customers").add(fourth);
        JsonObject plan = app.server.rows("staffBeatPlans").get(2).deepCopy();
        plan.addProperty("uid", "BP-4");
        plan.addProperty("firmUid", "FM-4");
        app.server.rows("staffBeatPlans").add(plan);
        app.start();
        app.open(R.id.customerMapFragment);
        app.until("map ready", () -> MapsStandIn.lastMap() != null);
        GoogleMap map = MapsStandIn.lastMap();
        app.until("customers on the map as one cluster", () -> MapsStandIn.markers(map).size() == 1);
        MapsStandIn.tap(map, MapsStandIn.markers(map).get(0));
        RecyclerView list = ((FirmsFragmentBinding) DataBindingUtil.getBinding(app.screen().requireView())).firmsList;
        app.until("customers listed", () -> list.getAdapter().getItemCount() == 4);
    }
}
