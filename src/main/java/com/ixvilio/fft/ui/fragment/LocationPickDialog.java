package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.h_2;
import androidx.fragment.app.m;
import androidx.lifecycle.z;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.b_2;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ButtonBarBinding2;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

/**
 * Map dialog for setting a firm's position. The user pans the map, and the camera target is handed
 * to FirmViewModel.
 */
public class LocationPickDialog extends h_2 implements e_2, View.OnClickListener {

    private c_2 map;
    private FirmViewModel viewModel;

    /**
     * Centres on the firm only when it exists, is geotagged and the map is ready, at zoom 14.
     * Exceptions from the camera move are swallowed.
     */
    private void moveCameraToFirm() {
        Firm firm = viewModel.getFirm().b();
        if (firm == null || map == null || !firm.isGeoTagged()) {
            return;
        }
        try {
            CameraPosition position = new CameraPosition.a_2().c(firm.getPosition()).e(14).b();
            map.f(b_2.a(position));
        } catch (Exception e) {
        }
    }

    @Override
    public void B0(Bundle bundle) {
        super.B0(bundle);

        m activity = D();

        // Reuses a map fragment already in R.id.map and adds a new one only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) activity.g0(R.id.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.k2();
            activity.l().s(R.id.map, mapFragment).j();
        }
        mapFragment.j2(this);
    }

    @Override
    public void H0(Bundle bundle) {
        super.H0(bundle);
        FFT app = (FFT) x().getApplication();
        ViewModelFactory viewModelFactory = new ViewModelFactory(app);
        viewModel = new z(x(), viewModelFactory).a(FirmViewModel.class);
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonBarBinding2 binding = ButtonBarBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.V();
    }

    @Override
    public void i(c_2 googleMap) {
        map = googleMap;
        map.k().e(true);
        // The camera moves only once the map arrives, since moveCameraToFirm needs it.
        moveCameraToFirm();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_set_location) {
            if (map != null) {
                // the camera target is taken as the firm's location
                LatLng latLng = map.i().j;
                // "firm" only labels the Location; latitude and longitude are the only values set.
                Location location = new Location("firm");
                location.setLatitude(latLng.j);
                location.setLongitude(latLng.k);
                viewModel.onLocation(location);
            }
        }
        // Runs after any click, including when the map is not ready and nothing was sent.
        m2();
    }
}
