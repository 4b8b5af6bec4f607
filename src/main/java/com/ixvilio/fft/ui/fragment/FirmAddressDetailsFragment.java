/*
 * Shows a firm's location on a map within the firm edit flow and handles addresses resolved from a
 * geotag. onCreateView inflates the binding and sets the save button's visibility from the view
 * model's edit and geotag-required flags. onActivityCreated binds the view model, attaches a
 * property listener to the firm, finds or adds the map fragment in the firmLocation container and
 * registers the geotag address listener. When the map becomes ready, and whenever the firm reports
 * one of the two watched property ids, the marker is redrawn and the camera animates to the firm.
 * onResume fills in a missing state, and onDestroy detaches the listener and removes the view
 * model from the location updater.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.binding.FirmEditBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.ReportLabels;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public class FirmAddressDetailsFragment extends BaseFragment<FirmViewModel> implements OnMapReadyCallback {
    /**
     * Created in onCreateView and read in onActivityCreated, so the view must be created before
     * the activity-created step binds the view model.
     */
    private FragmentScopedHolder<FirmEditBinding> binder;
    /**
     * Set from outside through setResultCallback; while it is null, a resolved address is still
     * applied but no success is reported.
     */
    private ResultHandler<Boolean> resultCallback;
    /**
     * Stays null until onMapReady, and both marker and camera code check for null, so calls made
     * before the map is ready do nothing.
     */
    private GoogleMap map;
    /**
     * Kept as a single instance so that onDestroy removes the same object that onActivityCreated
     * added.
     */
    private FirmLocationChangeListener locationChangeListener = new FirmLocationChangeListener();

    /**
     * Stores a resolved address, offers it for confirmation (AddressConfirmDialog, whose Edit
     * opens the map pick) and reports success to the result callback. A null address shows
     * the error dialog instead. Results that arrive after the fragment is detached are dropped so
     * they never touch a dead UI.
     */
    private void applyAddress(ReportLabels addresses) {
        if (!isAdded() || getActivity() == null)
            return;

        if (addresses != null) {
            viewModel.getAddress().set(addresses);
            new AddressConfirmDialog().show(getParentFragmentManager(), "");
            // Success is reported as soon as the confirm dialog is shown, not when the user
            // answers it.
            if (resultCallback != null)
                resultCallback.setResult(true);
        } else
            showAddressError();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Watches the firm observable and redraws the marker for the two property ids checked below;
     * all other ids are ignored.
     */
    private class FirmLocationChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Firm properties that require the marker to be redrawn
            if (propertyId == 141 || propertyId == 151)
                refreshFirmMarker();
        }
    }

    /**
     * Registered with the view model in onActivityCreated as the geotag address listener.
     * applyAddress checks attachment again because the fragment can detach before the queued task
     * runs.
     */
    private void applyAddressInBackground(ReportLabels addresses) {
        if (getActivity() == null || !isAdded())
            return;

        getBackgroundExecutor().execute(() -> applyAddress(addresses));
    }

    @Override
    public Class<FirmViewModel> getViewModelClass() {
        return FirmViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.getValue().setViewModel(viewModel);
        // The listener is attached only if a firm is already set at this point; a firm set later
        // does not receive it from here.
        if (viewModel.getFirm().get() != null)
            viewModel.getFirm().get().addOnPropertyChangedCallback(locationChangeListener);

        // The map is looked up by container id so that a map fragment kept across recreation is
        // reused instead of a second one being added.
        FragmentManager fragmentManager = getFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.firmLocation);


        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();

            fragmentManager
                    .beginTransaction()
                    .replace(R.id.firmLocation, mapFragment)
                    .commit();
        }

        // getMapAsync only queues the callback, so it does not have to wait for the transaction
        // above to run.
        mapFragment.getMapAsync(this);

        binder.getValue().saveButton.setTextColor(ThemeHelper.getThemeColor());

        // From here on, each geotag address the view model resolves is routed through
        // applyAddressInBackground.
        viewModel.setOnGeoTagAddressListener(this::applyAddressInBackground);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FirmEditBinding binding = DataBindingUtil.inflate(inflater, R.layout.firm_address, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binder = new FragmentScopedHolder<>(this, binding);

        Firm firm = viewModel.getFirm().get();
        // The firm's progress flag is cleared each time the view is created.
        if (firm != null)
            firm.setProgress(false);

        // Visibility is changed only in edit mode; otherwise the layout's own setting stays.
        if (viewModel.getIsFirmEdit()) {
            if (viewModel.isGeoTagIsMenditory())
                binding.saveButton.setVisibility(View.VISIBLE);
            else
                binding.saveButton.setVisibility(View.GONE);

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {

        // Removes the same listener instance that was added in onActivityCreated.
        Firm firm = viewModel.getFirm().get();
        if (firm != null)
            firm.removeOnPropertyChangedCallback(locationChangeListener);

        Activity activity = getActivity();
        if (activity != null) {
            // Reaching the location updater needs the application, so unregistering is skipped when there
            // is no activity.
            FFT application = (FFT) activity.getApplicationContext();
            application.getLocationManager().getLocationUpdater().removeTracker(viewModel);
        }
        super.onDestroy();
    }


    /**
     * The alert's only button is OK with no handler, so it just dismisses. Nothing is shown when
     * there is no activity.
     */
    public void showAddressError() {
        if (getActivity() == null)
            return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.address_not_found));
        builder.setMessage(R.string.err_address);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    public void setResultCallback(ResultHandler<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Animates only when the map exists and the firm is geotagged, centring on the firm at zoom
     * 17. Any exception raised while building or animating is dropped, so the camera stays where
     * it was.
     */
    private void moveCameraToFirm() {
        Firm firm = viewModel.getFirm().get();
        if (firm != null && map != null && firm.isGeoTagged()) {
            CameraPosition cameraPosition;
            try {
                cameraPosition = new CameraPosition.Builder()
                        .target(firm.getPosition())   // Sets the center of the map to the firm
                        .zoom(17) // Sets the zoom
                        .build();

                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Firm firm = viewModel.getFirm().get();
        Staff user = viewModel.getUser();
        // Level 0 users get the state named by the DEFAULT_STATE preference, looked up
        // asynchronously. Other users inherit their own state. In both branches a state counts as
        // missing when it is null or has id 0, so a firm that already has state id 5 is left
        // alone.
        if (user.getDesignation().getLevel() == 0) {
            String preDefinedState = PrefsManager.getInstance().getString("DEFAULT_STATE");

            if (firm != null && (firm.getState() == null || firm.getState().getId() == 0) && !TextUtils.isEmpty(preDefinedState)) {
                viewModel.getState(preDefinedState, state -> {
                    // A lookup that returns null leaves the firm's state unchanged.
                    if (state != null) {
                        firm.setState(state);
                    }
                });
            }
        } else {
            if (firm != null && (firm.getState() == null || firm.getState().getId() == 0)) {
                firm.setState(user.getState());
            }
        }
        // Runs on every resume; before the map is ready it does nothing, and onMapReady covers
        // that case through refreshFirmMarker.
        moveCameraToFirm();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored before the activity check, so later refreshes can use it even if this
        // first draw is skipped.
        this.map = map;
        if (getActivity() == null)
            return;

        refreshFirmMarker();
    }

    private void refreshFirmMarker() {
        // Every marker is cleared first and at most one is added back, so a firm that is not
        // geotagged leaves the map empty.
        if (map != null)
            map.clear();
        Firm firm = viewModel.getFirm().get();

        if (firm != null && firm.isGeoTagged()) {
            if (map != null && isAdded() && getActivity() != null) {

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(firm.getPosition())

                        .title(firm.getName());

                map.addMarker(markerOptions);
                moveCameraToFirm();
            }
        }
    }
}
