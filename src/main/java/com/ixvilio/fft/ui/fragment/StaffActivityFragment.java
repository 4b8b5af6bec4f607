/*
 * Sets up the staff activity screen: it binds the view model, installs the toolbar and, when
 * location permission is missing, loads settings and asks the host activity for permission. It
 * also watches the view model's selected staff. When a staff member is selected and the current
 * activity has a uid but no tagged staff, the listener tags the activity, narrows the reportees to
 * that staff and reloads staff beats and the beat plan on the background executor. An activity
 * that started within the last minute also triggers that reload. The callback is added in
 * onActivityCreated and removed in onDestroyView, so it only fires while a view exists.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import app.location.LocationTrackingActivity;
import app.location.LocationUpdater;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding.StaffActivityBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.ui.viewmodel.StaffActivityViewModel;
import com.ixvilio.fft.util.IntentHelper;

import java.util.List;

public class StaffActivityFragment extends BaseFragment<StaffActivityViewModel> {

    /**
     * Set to true only when the first result for request 1001 is granted; nothing in this class
     * sets it back to false.
     */
    private ObservableBoolean   permissionGranted   = new ObservableBoolean();
    private StaffActivityBinding    binding;
    /**
     * One instance is kept so the exact object registered in onActivityCreated can be removed in
     * onDestroyView.
     */
    private StaffTaggingListener    taggingListener = new StaffTaggingListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is assigned in onCreateView, which runs before onActivityCreated, so it is
        // non-null here.
        binding.setViewModel(viewModel);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        // Assumes the application context is an FFT instance and the host activity is a
        // LocationTrackingActivity, as the casts below require.
        LocationUpdater locationUpdater = ((FFT) getActivity().getApplicationContext()).getLocationComponent().getLocationUpdater();
        // The settings config is applied to the updater inside the callback before permission is
        // requested, so the updater has its config by the time a grant arrives.
        if(!locationUpdater.hasLocationPermission())
            ((FFT) getActivity().getApplicationContext()).getSettingsComponent().loadSettings(config -> {
                    locationUpdater.setConfig(config);
                    ((LocationTrackingActivity) getActivity()).requestLocationPermission();
            });

        // Runs whether or not permission is already held, with a null argument.
        locationUpdater.checkHighAccuracySettings(null);

        // Fires taggingListener on every change of the selected staff.
        viewModel.getSelectedStaff().addOnPropertyChangedCallback(taggingListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_staff, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout inflated is designation_activity_fragment, bound as StaffActivityBinding.
        binding     = DataBindingUtil.inflate(inflater, R.layout.designation_activity_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes away so selection changes no longer start a reload that
        // touches the binding.
        viewModel.getSelectedStaff().removeOnPropertyChangedCallback(taggingListener);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.action_settings) {
            navigateTo(R.id.dialog_settings);
            return true;
        }
        else if(item.getItemId() == R.id.action_help) {
            // Opens a fixed help video through IntentHelper.
            IntentHelper.playYouTubeVideo(getActivity(), "j6MtYbzWbQY");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored and not passed to super.
        if (requestCode == 1001) {
            // Both arrays can be empty when the permission request is interrupted, so index 0 is
            // read only after this check.
            if (permissions.length > 0 && grantResults.length > 0) {
                boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if(granted)
                    permissionGranted.set(true);
            }
        }
    }

    @Override
    public Class<StaffActivityViewModel> getViewModelClass() {
        return StaffActivityViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Only the view with id activity starts the view model's activity action; other clicks do
        // nothing.
        if(v.getId() == R.id.activity)
            viewModel.activityAction();
    }

    private void refreshStaffData() {
        // Resets this stored flag to 0 before each reload.
        PrefsManager.getInstance().putInt("REPORTEES_BEAT_SYNC", 0);

        LiveData<Resource<List<StaffAssignment>>> staffLiveData = viewModel.loadStaffBeatsAndBeatPlan();
        // The binding receives the LiveData even when it is null; only the observer is guarded.
        binding.setStaffList(staffLiveData);
        if(staffLiveData != null)
            staffLiveData.observe(getViewLifecycleOwner(), r -> {
                List<StaffAssignment> staff = r.data;
                if(staff != null && staff.size() == 0) {

                }
            });
    }

    private class StaffTaggingListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            StaffActivity activity  = viewModel.getStaffActivity().get();
            Staff selectedStaff     = viewModel.getSelectedStaff().get();

            // Tagging happens once per activity: after setTaggedStaff, getTaggedStaff is non-null,
            // so later callbacks fall through to the time check below.
            if(activity != null && selectedStaff != null && !TextUtils.isEmpty(activity.getUid()) && activity.getTaggedStaff() == null) {
                // setSynced(0) marks the changed activity as not yet synced before it is saved
                // through updateStaffActivity.
                activity.setTaggedStaff(selectedStaff);
                activity.setTaggedStaffUid(selectedStaff.getUid());
                activity.setSynced(0);
                viewModel.updateStaffActivity(activity);

                // Reportees are reduced to just the tagged staff member.
                viewModel.getReportees().clear();
                viewModel.getReportees().add(selectedStaff);
                viewModel.getSelectedStaff().set(selectedStaff);

                // The reload is queued only while the fragment is attached to an activity.
                if(getActivity() != null && isAdded())
                    getBackgroundExecutor().execute(this::reloadStaffNow);

            }
            // activity started less than a minute ago
            else if(activity != null && selectedStaff != null && !TextUtils.isEmpty(activity.getUid()) && activity.getStartTime().getTime() + 60000L >= System.currentTimeMillis()) {
                // Example: with a start time of 1,000,000 ms, 1,000,000 + 60,000 = 1,060,000, so a
                // callback at 1,045,000 ms reloads and one at 1,061,000 ms does not.
                if(getActivity() != null && isAdded())
                    getBackgroundExecutor().execute(this::reloadStaffLater);
            }
        }

        /**
         * Both helpers just call refreshStaffData; they differ only in which branch queues them.
         */
        private void reloadStaffLater() {
            refreshStaffData();
        }

        private void reloadStaffNow() {
            refreshStaffData();
        }
    }


}
