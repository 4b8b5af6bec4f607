/*
 * Shows a map dialog for choosing a firm's location by panning. The camera starts at the firm's
 * stored position when the firm held by the activity-scoped FirmViewModel is geotagged. The set
 * button turns the camera's centre into a Location and passes it to viewModel.onLocation. Any
 * click dismisses the dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.LocationPickMapBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

public class LocationPickDialog extends AppCompatDialogFragment implements OnMapReadyCallback, View.OnClickListener {

    private GoogleMap map;
    private FirmViewModel viewModel;

    private void moveCameraToFirm() {
        Firm firm = viewModel.getFirm().get();
        // A missing or untagged firm leaves the camera at the map's default position.
        if (firm == null || map == null || !firm.isGeoTagged()) {
            return;
        }
        try {
            CameraPosition position = new CameraPosition.Builder().target(firm.getPosition()).zoom(14).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        FragmentManager activity = getChildFragmentManager();

        SupportMapFragment mapFragment = (SupportMapFragment) activity.findFragmentById(R.id.map);
        // An existing map fragment is reused so that recreation does not add a second one.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            activity.beginTransaction().replace(R.id.map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FFT app = (FFT) getActivity().getApplication();
        ViewModelFactory viewModelFactory = new ViewModelFactory(app);
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FirmViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationPickMapBinding binding = LocationPickMapBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setZoomControlsEnabled(true);
        moveCameraToFirm();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_set_location) {
            // With no map yet, nothing is reported but the dialog still closes.
            if (map != null) {
                // the camera target is taken as the firm's location
                LatLng latLng = map.getCameraPosition().target;
                // "firm" is only the Location provider name; just latitude and longitude are set.
                Location location = new Location("firm");
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);
                viewModel.onLocation(location);
            }
        }
        // Runs for every clicked view, not only the set button.
        dismiss();
    }
}
