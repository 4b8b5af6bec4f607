/*
 * Shows a map dialog for marking attendance at the device's current location. Each resume and each
 * refresh tap checks the high-accuracy location settings, then shows a non-cancellable loading
 * dialog and asks a new LocationHandler for a fix with a five-second limit. Either the fix or the
 * timeout closes the loading dialog. A fix is kept in lastLocation, and the camera moves there
 * once both the map and the fix exist, whichever arrives last. The set-location button passes
 * lastLocation to the activity-scoped UserAttendanceViewModel and closes the dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.location.LocationUpdater;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ButtonsBinding;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.Objects;

public class LocationPickAttendanceDialog extends AppCompatDialogFragment implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Saved in onAttach and used to build the loading dialog and the toasts.
     */
    private Context context;
    private GoogleMap map;
    private FFT app = null;
    private Dialog loadingDialog = null;
    private Location lastLocation;
    private UserAttendanceViewModel viewModel;
    /**
     * One listener serves every lookup, so each result updates the same fields.
     */
    private UserCurrentLocationListener locationCallback = new UserCurrentLocationListener();

    private void startLocationLookup() {
        LocationHandler locationHandler = new LocationHandler();
        // A fresh handler is used for each lookup; onLocationReady runs from the settings check's
        // result callback.
        LocationUpdater.getInstance().checkHighAccuracySettings(result -> onLocationReady(locationHandler, result));
    }

    private void onLocationReady(LocationHandler handler, LocationSettingsResponse result) {
        showLoadingDialog();
        // The 5 is the timeout in seconds.
        handler.requestLocation(app, 5, locationCallback);
    }

    private void showLoadingDialog() {
        // Closes any earlier loading dialog so that repeated lookups do not stack dialogs.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.dialog_progress);
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(loadingDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    private void moveCameraToLocation() {
        // Called from both onMapReady and onLocation, and it returns until both the map and a fix
        // are present.
        if (map == null || lastLocation == null) {
            return;
        }
        try {
            LatLng pos = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            CameraPosition position = new CameraPosition.Builder().target(pos).zoom(18).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // An existing map fragment is reused, for example after recreation, so a second one is not
        // added; getMapAsync then leads to onMapReady.
        FragmentManager activity = getChildFragmentManager();

        SupportMapFragment mapFragment = (SupportMapFragment) activity.findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            activity.beginTransaction().replace(R.id.map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // app is needed later by requestLocation; the view model is scoped to the activity, so
        // other users of UserAttendanceViewModel in that activity share it.
        app = (FFT) getActivity().getApplication();
        ViewModelFactory viewModelFactory = new ViewModelFactory(app);
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(UserAttendanceViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonsBinding binding = ButtonsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new lookup starts every time onResume() runs.
        startLocationLookup();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // Runs after the zoom-gesture call above and sets every gesture, zoom included, to
        // enabled.
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        moveCameraToLocation();
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_set_location) {
            if (map != null) {
                // With no location found, nothing is submitted and a toast says so. dismiss() runs in
                // either case.
                if (lastLocation != null) {
                    viewModel.updateManualAttendance(this.lastLocation);
                } else {
                    showToast("Location not found!");
                }
            }
            dismiss();
        }

        // Refresh runs the same settings check and lookup as onResume.
        if (v.getId() == R.id.btn_refresh) {
            startLocationLookup();
        }

    }

    /**
     * LocationHandler forwards only non-null fixes, so onLocation never receives null.
     */
    private class UserCurrentLocationListener implements LocationHandler.LocationListener {
        @Override
        public void onLocation(Location location) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            lastLocation = location;
            moveCameraToLocation();
        }

        @Override
        public void onLocationTimeout() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A timeout keeps the previous lastLocation, so an earlier fix can still be submitted.
            showToast(context.getString(R.string.location_lookup_timeout));
        }
    }
}
