/*
 * Shows where staff were on a report date on a Google Map. It has two modes: clustered last-known
 * positions of all staff, or, once one StaffLocation is selected, that person's route, visit
 * activities and an animated replay. Data arrives through the view model's LiveData, and the
 * observers registered in observeViewModel draw the clusters, the route polyline and the activity
 * markers. ObservableBoolean filter flags trigger callbacks that remove and redraw single overlay
 * groups, which are tracked in the marker and polyline lists. The selected-StaffLocation LiveData
 * drives mode changes: a value expands the attendance sheet, and null goes back to the cluster
 * list when that list has items. Avatar bitmaps load on a background executor and are handed back
 * to the main thread for reclustering.
 */
package com.ixvilio.fft.ui.fragment;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import app.location.util.DistanceUtils;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DrawableUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FftItemAdapter;
import com.ixvilio.fft.ui.adapter.MapInfoWindowAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.binding.LocationTrackingBinding;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.graphql.StaffLocations;
import com.ixvilio.fft.model.SignatureKey;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.ui.common.CacheKeyUrl;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;
import com.ixvilio.fft.ui.viewmodel.NavigationItem;
import com.ixvilio.fft.ui.viewmodel.map.LocationClusterRenderer;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Besides the map and cluster callbacks, the fragment is a ResultHandler<Boolean> whose setResult
 * ignores the value and reloads the current report. It is also passed to the binding as the
 * secondary item handler.
 */
public class LocationTrackingFragment extends BaseFragment<LocationTrackingViewModel> implements
        OnMapReadyCallback, ClusterManager.OnClusterClickListener<StaffLocation>,
        ClusterManager.OnClusterItemClickListener<StaffLocation>, ResultHandler<Boolean> {

    /**
     * Created in onCreateView and read through getValue everywhere else, so no method that touches
     * the layout may run before the view exists.
     */
    private FragmentScopedHolder<LocationTrackingBinding> binding;
    /**
     * Created in onActivityCreated; it holds the staff of the last tapped cluster, which
     * StaffLocationChangeListener checks to decide whether to reopen the list sheet.
     */
    private FragmentScopedHolder<FftItemAdapter> adapter;

    /**
     * Sheet holding the cluster list; set up hidden in onActivityCreated and reused until
     * onDestroy removes its callback.
     */
    private BottomSheetBehavior<RelativeLayout> mainSheetBehavior;
    /**
     * Sheet showing the selected staff's attendance; its height is used as bottom map padding
     * while it is expanded.
     */
    private BottomSheetBehavior<CardView> attendanceSheetBehavior;

    /**
     * Null until onMapReady, which is why the loaders return early while it is unset.
     */
    private GoogleMap map;
    /**
     * Built in onMapReady; onLastLocationsLoaded does nothing while it is null, and
     * observeViewModel is only called after it exists.
     */
    private ClusterManager<StaffLocation> clusterManager;

    /**
     * Replay marker, created lazily by ProgressChangeListener and dropped when a new route list
     * arrives or back press clears the map; animateMarkerTo is a no-op while it is null.
     */
    private Marker currentMarker;
    /**
     * Cancelled on every selection change, on each playing-flag change before a restart, and in
     * onDestroy.
     */
    private AutoPlayCountDownTimer autoPlayTimer;

    private DataBindingComponent bindingObserver = new ImageLoaderHolder(this);
    /**
     * Starts disabled, so back goes to the system until a staff is selected or a sheet is
     * expanded; it disables itself after each handled press.
     */
    private BackPressCallback backPressCallback = new BackPressCallback(false);
    private BottomSheetCallback bottomSheetCallback = new BottomSheetCallback();
    private StaffLocationClickListener staffLocationClickListener = new StaffLocationClickListener();
    private StaffLocationChangeListener staffLocationChangeListener = new StaffLocationChangeListener();
    private StaffCallClickListener staffCallClickListener = new StaffCallClickListener();
    private ProgressChangeListener progressChangeListener = new ProgressChangeListener();
    private LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
    private PlayingListener playingListener = new PlayingListener();
    private StaffBottomSheetCallback staffBottomSheetCallback = new StaffBottomSheetCallback();
    private FilterChangeCallback filterChangeCallback = new FilterChangeCallback();
    private LocationChangerCallback locationChangerCallback = new LocationChangerCallback();

    /**
     * The five lists mirror what is on the map per group, so a filter toggle can remove one group
     * without map.clear(). Customer, activity and deviation belong to FilterChangeCallback; route
     * and staff markers belong to LocationChangerCallback.
     */
    private List<Marker> customerMarkers = new ArrayList<>();
    private List<Marker> activityMarkers = new ArrayList<>();
    private List<Polyline> deviationPolylines = new ArrayList<>();
    private List<Polyline> routePolylines = new ArrayList<>();
    private List<Marker> staffMarkers = new ArrayList<>();

    /**
     * Registered on the all and gps flags in onActivityCreated and removed in onDestroy.
     */
    private LocationFilterListener locationFilterListener = new LocationFilterListener();

    /**
     * Last attendance resource that actually carried a StaffAttendance; drawStaffRoute writes the
     * computed route distance into it.
     */
    private Resource<Attendance> attendanceResource = null;

    /**
     * Volatile because the main thread replaces the list in onLastLocationsLoaded while background
     * icon loads read it through isCurrentLastLocation.
     */
    private volatile List<StaffLocation> lastLocations = null;

    /**
     * Compares by reference, so only objects from the newest last-location list match. An icon
     * load that finishes after the list was replaced therefore does not add its stale item, and
     * before the first list arrives every check is false.
     */
    private boolean isCurrentLastLocation(StaffLocation staffLocation) {
        // Reads the volatile field once, so the loop walks a single list even if a new one is
        // stored meanwhile.
        List<StaffLocation> current = lastLocations;
        if (current == null)
            return false;
        for (StaffLocation item : current)
            if (item == staffLocation)
                return true;
        return false;
    }

    /**
     * Moves the replay marker from its current position to finalPosition in 400 ms with a linear
     * interpolator. The marker faces the bearing computed once from start to end, in degrees east
     * of true north as Location.bearingTo returns it.
     */
    private void animateMarkerTo(final LatLng finalPosition) {
        if (currentMarker == null)
            return;
        // These Location objects exist only to call bearingTo; the provider string plays no part
        // in the calculation.
        Location location = new Location("gps");
        location.setLatitude(finalPosition.latitude);
        location.setLongitude(finalPosition.longitude);
        final LatLng startPosition = currentMarker.getPosition();
        Location startLocation = new Location("gps");
        startLocation.setLatitude(startPosition.latitude);
        startLocation.setLongitude(startPosition.longitude);
        float bearing = startLocation.bearingTo(location);
        // The animator runs from 0 to 1, and each frame's fraction is passed to
        // latLngInterpolator, so at 200 ms the marker sits halfway along the segment.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation ->
                updateAnimatedPosition(startPosition, finalPosition, bearing, animation));
        valueAnimator.start();
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon. This needs a drawable with a positive intrinsic width and height, since createBitmap
     * rejects sizes of zero or less.
     */
    private BitmapDescriptor createMarkerIcon(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmapMarker = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmapMarker);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmapMarker);
    }

    /**
     * Runs on every animation frame. Hiding and showing the info window again makes an open window
     * follow the moving marker and redraw its content.
     */
    private void updateAnimatedPosition(LatLng startPosition, LatLng finalPosition, float bearing, ValueAnimator valueAnimator) {
        try {
            currentMarker.setPosition(latLngInterpolator.interpolate(valueAnimator.getAnimatedFraction(), startPosition, finalPosition));
            currentMarker.setRotation(bearing);
            currentMarker.hideInfoWindow();
            currentMarker.showInfoWindow();
        } catch (Exception e) {
        }
    }

    /**
     * Called from the date picker. The calendar was seeded with the current report date, so only
     * year, month and day change; month is 0-based as in both DatePicker and Calendar, so 5 March
     * arrives as month 2.
     */
    private void onDateSet(Calendar calendar, DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        // Empties the cluster list so staff from the previous date are not offered while the new
        // data loads.
        adapter.getValue().submitList(new ArrayList<>());
        mainSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        viewModel.getReportDate().setValue(calendar.getTime());
        viewModel.getReportDateText().set(DateFormats.DISPLAY_DATE_FORMAT.format(calendar.getTime()));
        // With no staff selected, posting the new date is all the reload needs.
        StaffLocation staffLocation = viewModel.getStaffLocation().getValue();
        if (staffLocation == null) {
            return;
        }
        clearMapOverlays();
        // Setting null and then the same object makes staffLocation observers fire twice, so a
        // reload happens even though the selected object is unchanged.
        viewModel.getStaffLocation().setValue(null);
        viewModel.getStaffLocation().setValue(staffLocation);
    }

    /**
     * Runs on the main thread after the staff record is fetched. It sets the selection first and
     * then calls the same observeLiveData and observeViewModel pair that onMapReady uses when no
     * staff is given.
     */
    private void loadStaffLocation(StaffLocation staffLocation) {
        viewModel.getStaffLocation().setValue(staffLocation);
        viewModel.observeLiveData();
        observeViewModel();
    }

    /**
     * Callback of viewModel.getStaff. A fresh StaffAttendance is attached because
     * StaffLocationChangeListener dereferences getStaffAttendance() when the selection is set.
     */
    private void onStaffLoaded(StaffLocation staffLocation, Staff staff) {
        StaffAttendance staffAttendance = new StaffAttendance();
        staffLocation.setStaffAttendance(staffAttendance);
        staffAttendance.setStaff(staff);
        staffLocation.setStaff(staff);
        if (getActivity() == null || !isAdded())
            return;
        // Hops to the main thread because LiveData.setValue must be called there.
        getMainThreadExecutor().execute(() -> loadStaffLocation(staffLocation));
    }

    private void recluster() {
        clusterManager.cluster();
    }

    /**
     * Runs on the background executor, because Glide's submit().get() blocks until the bitmap is
     * ready. The cluster item is added only after its icon attempt ends, and only while no staff
     * is selected and the location still belongs to the newest last-location list.
     */
    private void loadClusterIcon(String avatar, StaffLocation staffLocation) {
        if (getActivity() == null)
            return;
        try {
            // Only the last path segment is kept as the file name, so "a/b/c.jpg" gives "c.jpg". A
            // null avatar throws here and falls through to the default icon in the catch block.
            String[] parts = avatar.split("/");
            String fileName = parts[parts.length - 1];
            String presignedUrl = S3Uploader.getInstance(getContext()).getPresignedUrl(avatar);
            Bitmap bitmap = Glide.with(getActivity().getApplicationContext())
                    .asBitmap()
                    .signature(new SignatureKey(avatar))
                    .load(new CacheKeyUrl(presignedUrl, fileName))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .circleCrop()
                    .submit().get();
            // In this branch the item is added before its icon is set; the recluster posted at the
            // end renders it with the loaded icon.
            if (viewModel.getStaffLocation().getValue() == null && isCurrentLastLocation(staffLocation))
                clusterManager.addItem(staffLocation);
            staffLocation.setIcon(new BitmapDrawable(getResources(), bitmap));
        } catch (Exception e) {
            // After a failed load the fragment may already be detached, and then nothing is added.
            if (getActivity() == null)
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                staffLocation.setIcon(getActivity().getDrawable(R.drawable.ic_user_1));
            else
                staffLocation.setIcon(getActivity().getResources().getDrawable(R.drawable.ic_user_1));
            // Same add rule as the success path, so a staff member whose avatar fails still
            // appears, with the default icon.
            if (viewModel.getStaffLocation().getValue() == null && isCurrentLastLocation(staffLocation))
                clusterManager.addItem(staffLocation);
        }
        // This is checked again after the blocking load, since getActivity() can become null while the load
        // waits.
        if (getActivity() == null)
            return;
        getMainThreadExecutor().execute(() -> recluster());
    }

    /**
     * Overview-mode handler. It returns early when detached, when there is no data, or when the
     * map and cluster manager are not ready yet. Otherwise it replaces the stored list, starts one
     * icon load per location and fits the camera to all positions.
     */
    private void onLastLocationsLoaded(Resource<?> lastLocationResource) {
        if (getActivity() == null)
            return;
        if (lastLocationResource == null || lastLocationResource.data == null)
            return;
        StaffLastLocations staffLastLocations = (StaffLastLocations) lastLocationResource.data;
        if (staffLastLocations.getStaffLastLocations() == null)
            return;
        if (clusterManager == null)
            return;
        // Old items go first; the new ones are added one by one by loadClusterIcon as their icons
        // finish.
        clusterManager.clearItems();
        List<StaffLocation> locations = staffLastLocations.getStaffLastLocations();
        lastLocations = locations;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (StaffLocation staffLocation : locations) {
            LatLng latLng = new LatLng(staffLocation.getLatitude(), staffLocation.getLongitude());
            builder.include(latLng);
            // Each last location must carry a StaffAttendance, because the avatar URL is read from
            // it.
            String avatar = staffLocation.getStaffAttendance().getAvatarUrl();
            ((FFT) getActivity().getApplicationContext()).getConfig()
                    .getBackgroundExecutor()
                    .execute(() -> loadClusterIcon(avatar, staffLocation));
        }
        // At this point the manager may hold no items yet; the icon loads recluster as they add
        // theirs.
        clusterManager.cluster();

        if (locations.size() > 0 && map != null) {
            LatLngBounds bounds = builder.build();
            // Stored so back press can return the camera to the whole staff; an empty list stores
            // null and back press then leaves the camera where it is.
            viewModel.setLocationBounds(bounds);
            try {
                // newLatLngBounds throws if the map view has not been laid out yet, so a failure
                // here only skips the camera move.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), null);
            } catch (Exception ignored) {

            }
        } else {
            viewModel.setLocationBounds(null);
        }
    }

    /**
     * Route handler for the selected staff. It replaces the view model's location list, draws the
     * route and rebuilds the replay steps.
     */
    private void onStaffLocationsLoaded(Resource<?> staffLocationsResource) {
        if (getActivity() == null)
            return;
        if (map == null)
            return;
        if (staffLocationsResource == null || staffLocationsResource.data == null)
            return;
        // The next replay step creates a new marker, because the old one may have been removed
        // along with the map overlays.
        currentMarker = null;
        List<StaffLocation> staffLocations = ((StaffLocations) staffLocationsResource.data).getStaffLocations();
        // Cleared before the null check, so a response without locations leaves an empty route
        // list.
        viewModel.getStaffLocations().clear();
        if (staffLocations == null)
            return;
        viewModel.getStaffLocations().addAll(staffLocations);
        drawStaffRoute();
        viewModel.updateNavigationItems();
        // Keeps the route clear of the expanded attendance card by padding the map by its measured
        // height.
        if (attendanceSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            map.setPadding(0, 0, 0, binding.getValue().cardSecondary.getMeasuredHeight());
    }

    /**
     * Stores the activity list and redraws the activity, customer and deviation groups with the
     * current filter flags.
     */
    private void onActivitiesLoaded(Resource<?> activitiesResource) {
        if (getActivity() == null)
            return;
        if (map == null)
            return;
        if (activitiesResource == null || activitiesResource.data == null)
            return;
        // Unchecked cast; the LiveData is expected to deliver a List<OrderDetailSheet>.
        List<OrderDetailSheet> activities = (List<OrderDetailSheet>) activitiesResource.data;
        viewModel.setActivityList(activities);
        // A list read again takes the place of the markers drawn for the last one.
        filterChangeCallback.onPropertyChanged(null, 0);
        // Repeats the padding of onStaffLocationsLoaded, since the new markers can change how the
        // card covers the map.
        if (attendanceSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            map.setPadding(0, 0, 0, binding.getValue().cardSecondary.getMeasuredHeight());
    }

    /**
     * Keeps the resource only when it holds a StaffAttendance, because drawStaffRoute reads
     * attendanceResource.data.getStaffAttendance() without a further check on the resource.
     */
    private void onAttendanceLoaded(Resource<Attendance> attendanceResource) {
        if (attendanceResource == null || attendanceResource.data == null || attendanceResource.data.getStaffAttendance() == null) {
            this.attendanceResource = null;
            viewModel.getStaffAttendance().set(null);
        } else {
            this.attendanceResource = attendanceResource;
            viewModel.getStaffAttendance().set(attendanceResource.data.getStaffAttendance());
        }
    }

    /**
     * Receives attendance records pushed by the view model and shows them in the attendance sheet.
     */
    private void onAttendanceChanged(StaffAttendance staffAttendance) {
        if (staffAttendance != null) {
            Log.i("debugDistance", "startObserver: " + staffAttendance.getDistance());
            viewModel.getStaffAttendance().set(staffAttendance);
            // ObservableField.set notifies only when the reference changes, so notifyChange is
            // needed when the same object was updated in place.
            viewModel.getStaffAttendance().notifyChange();
        } else {
            viewModel.getStaffAttendance().set(null);
        }
    }

    /**
     * Removes every map object, including cluster markers and the replay marker, and empties the
     * group lists so later remove() calls do not target objects that are already gone. It then
     * resets the filters to customer off, deviation off and route on.
     */
    private void clearMapOverlays() {
        if (map != null)
            map.clear();
        customerMarkers.clear();
        deviationPolylines.clear();
        routePolylines.clear();
        staffMarkers.clear();
        activityMarkers.clear();

        // The callbacks are detached around the resets so that setting the flags does not redraw
        // overlays on a map that was just cleared. Adding them back after removing them also keeps
        // each callback registered once.
        viewModel.getShowCustomer().removeOnPropertyChangedCallback(filterChangeCallback);
        viewModel.getShowDeviation().removeOnPropertyChangedCallback(filterChangeCallback);
        viewModel.getShowLocation().removeOnPropertyChangedCallback(locationChangerCallback);

        viewModel.getShowCustomer().set(false);
        viewModel.getShowDeviation().set(false);
        viewModel.getShowLocation().set(true);

        viewModel.getShowCustomer().addOnPropertyChangedCallback(filterChangeCallback);
        viewModel.getShowDeviation().addOnPropertyChangedCallback(filterChangeCallback);
        viewModel.getShowLocation().addOnPropertyChangedCallback(locationChangerCallback);
    }

    /**
     * Binds the last-location and attendance LiveData into the layout and registers this
     * fragment's handlers with the view lifecycle, so they stop with the view.
     */
    private void observeViewModel() {
        binding.getValue().setStaffLastLocations(viewModel.getLastLocationLiveData());
        binding.getValue().setAttendance(viewModel.getStaffAttendanceLiveData());
        viewModel.getLastLocationLiveData().observe(getViewLifecycleOwner(), this::onLastLocationsLoaded);
        viewModel.getStaffLocationsLiveData().observe(getViewLifecycleOwner(), this::onStaffLocationsLoaded);
        viewModel.getActivityLiveData().observe(getViewLifecycleOwner(), this::onActivitiesLoaded);
        viewModel.getStaffAttendanceLiveData().observe(getViewLifecycleOwner(), this::onAttendanceLoaded);
        viewModel.getAttendanceMutableLiveData().observe(getViewLifecycleOwner(), this::onAttendanceChanged);
    }


    /**
     * With no staff selected, posting a copy of the date hands observers a new Date object. With a
     * staff selected, the overlays are cleared and the selection is set to null and back.
     */
    private void reloadReport() {
        StaffLocation staffLocation = viewModel.getStaffLocation().getValue();
        if (staffLocation == null) {
            // Requires a report date to be set already, since getValue() is dereferenced.
            viewModel.getReportDate().setValue(new Date(viewModel.getReportDate().getValue().getTime()));
            return;
        }
        clearMapOverlays();
        viewModel.getStaffLocation().setValue(null);
        viewModel.getStaffLocation().setValue(staffLocation);
    }

    /**
     * Draws the activity layer from viewModel.getActivityList() and the two filter flags. Activity
     * markers show where work started, customer markers show the firm position, and in deviation
     * mode a line joins a deviated activity to its customer.
     */
    private void drawActivityMarkers() {
        List<OrderDetailSheet> activities = viewModel.getActivityList();
        boolean isDeviationVisible = viewModel.getShowDeviation().get();
        boolean isCustomerVisible = viewModel.getShowCustomer().get();
        // An empty list draws nothing; the groups were already cleared by the caller.
        if (activities.size() <= 0)
            return;
        for (OrderDetailSheet staffChannelActivity : activities) {
            // Icons are built from the activity context, so drawing stops part-way if the fragment
            // detaches.
            if (getActivity() == null)
                return;
            LatLng visitLatLng = staffChannelActivity.getFirm().getPosition();
            LatLng activityLatLng = staffChannelActivity.getStartLatLng();
            // Scheduled or incomplete visits, or activities without a location, use the customer's position
            if (visitLatLng != null && ((!isDeviationVisible && (staffChannelActivity.getStatus().equals("IN COMPLETE") || staffChannelActivity.getStatus().equals("SCHEDULED"))) || (isDeviationVisible && (activityLatLng == null)))) {
                staffChannelActivity.setLatitude(visitLatLng.latitude);
                staffChannelActivity.setLongitude(visitLatLng.longitude);
                activityLatLng = visitLatLng;
            }
            // In deviation mode only deviated activities get an activity marker; otherwise every
            // activity with a position does.
            boolean isOutOfRadius = staffChannelActivity.isDeviated();
            String markerTitle = staffChannelActivity.getFirm().getName();
            if (activityLatLng != null && (!isDeviationVisible || isOutOfRadius)) {
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.getDrawableBitmap(getActivity(), staffChannelActivity.getStatusIconRes())))
                        .title(markerTitle)
                        .position(activityLatLng);
                Marker marker = map.addMarker(options);
                activityMarkers.add(marker);
                marker.setTag(staffChannelActivity);
            }
            // The customer layer adds a firm marker for each activity whose firm has a position,
            // whether or not it deviated.
            if (isCustomerVisible && visitLatLng != null) {
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.getDrawableBitmap(getActivity(), R.drawable.ic_location_other_2)))
                        .title(markerTitle)
                        .position(visitLatLng);
                Marker marker = map.addMarker(options);
                customerMarkers.add(marker);
                marker.setTag(staffChannelActivity);
            }
            // Example: deviation on, start position missing and firm at X. The activity is moved
            // to X and a line from X to X is added, but no extra customer marker, because the
            // reference check below sees the same object.
            if (isDeviationVisible && activityLatLng != null) {
                if (visitLatLng != null && isOutOfRadius) {
                    PolylineOptions polyLineOptions = new PolylineOptions();
                    polyLineOptions.color(getActivity().getResources().getColor(R.color.bgColorDeviation));
                    polyLineOptions.width(10);
                    polyLineOptions.add(activityLatLng);
                    polyLineOptions.add(visitLatLng);
                    Polyline polyline = map.addPolyline(polyLineOptions);
                    deviationPolylines.add(polyline);
                    // Reference comparison, so a start position equal in value to the firm
                    // position but held in a different object still gets a customer marker.
                    if (!isCustomerVisible && visitLatLng != activityLatLng) {
                        MarkerOptions options = new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.getDrawableBitmap(getContext(), R.drawable.ic_location_other_2)))
                                .title(markerTitle)
                                .position(visitLatLng);
                        Marker marker = map.addMarker(options);
                        customerMarkers.add(marker);
                        marker.setTag(staffChannelActivity);
                    }
                }
            }
        }
    }

    /**
     * Draws the selected staff's route when the location layer is on. It sums the leg lengths,
     * syncs that distance into the attendance record, places one marker per point and fits the
     * camera to the route.
     */
    private void drawStaffRoute() {
        if (!viewModel.getShowLocation().get())
            return;
        List<StaffLocation> staffLocations = viewModel.getStaffLocations();
        // Metres, because "m" is passed to calculateDistance. For example, legs of 100.6 m and
        // 250.7 m total 351.3, and the cast below stores 351.
        double distance = 0;
        if (staffLocations.size() > 0) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            if (getActivity() == null)
                return;
            BitmapDescriptor icon = createMarkerIcon(getActivity().getResources().getDrawable(R.drawable.ic_other_2));
            BitmapDescriptor startIcon = createMarkerIcon(getActivity().getResources().getDrawable(R.drawable.ic_started_loc));
            BitmapDescriptor endIcon = createMarkerIcon(getActivity().getResources().getDrawable(R.drawable.ic_ended_loc));
            PolylineOptions polyLineOptions = new PolylineOptions();
            polyLineOptions.color(getActivity().getResources().getColor(R.color.bgColorPrimary));
            polyLineOptions.width(10);
            LatLng prev = null;
            for (StaffLocation staffLocation : staffLocations) {
                polyLineOptions.add(new LatLng(staffLocation.getLatitude(), staffLocation.getLongitude()));
                if (prev != null) {
                    double d = DistanceUtils.calculateDistance(staffLocation.getLatitude(), staffLocation.getLongitude(), prev.latitude, prev.longitude, "m");
                    distance = d + distance;
                }
                prev = new LatLng(staffLocation.getLatitude(), staffLocation.getLongitude());
            }
            if (attendanceResource != null && attendanceResource.data != null && attendanceResource.data.getStaffAttendance() != null) {
                // Only a changed whole-metre distance triggers a server update; an equal value
                // just refreshes the sheet.
                if (attendanceResource.data.getStaffAttendance().getDistance() != (long) distance) {
                    attendanceResource.data.getStaffAttendance().setDistance((long) distance);
                    // update the distance to server
                    StaffAttendance staffAttendance = new StaffAttendance();
                    staffAttendance.setAttendanceDate(attendanceResource.data.getStaffAttendance().getAttendanceDate());
                    staffAttendance.setStatus(null);
                    staffAttendance.setUid(attendanceResource.data.getStaffAttendance().getUid());
                    staffAttendance.setKmAllowance(attendanceResource.data.getStaffAttendance().getKmAllowance());
                    staffAttendance.setVisits(attendanceResource.data.getStaffAttendance().getVisits());
                    staffAttendance.setWorkingTime(attendanceResource.data.getStaffAttendance().getWorkingTime());
                    staffAttendance.setStaffUid(attendanceResource.data.getStaffAttendance().getStaffUid());
                    staffAttendance.setDistance((long) distance);
                    viewModel.updateDistanceToServer((FFT) getActivity().getApplicationContext(), staffAttendance);
                }
                attendanceResource.data.getStaffAttendance().setDistance((long) distance);
                // The cast applies before the division, so this is whole-kilometre long division:
                // 12345 m logs as 12.
                Log.d("Distance", "Total Distance in KM : " + (long) distance / 1000);
                viewModel.getStaffAttendance().set(attendanceResource.data.getStaffAttendance());
                viewModel.getStaffAttendance().notifyChange();
            }
            Polyline polyline = map.addPolyline(polyLineOptions);
            routePolylines.add(polyline);
            // Requires a selected staff location, since its staff and attendance are copied onto
            // every route point.
            StaffLocation firstStaffLocation = viewModel.getStaffLocation().getValue();
            Staff staff = firstStaffLocation.getStaff();
            StaffAttendance staffAttendance = firstStaffLocation.getStaffAttendance();
            for (StaffLocation staffLocation : staffLocations) {
                LatLng latLng = new LatLng(staffLocation.getLatitude(), staffLocation.getLongitude());
                MarkerOptions options = new MarkerOptions()
                        .icon(icon)
                        .title(staff.getFullName())
                        .position(latLng);
                // The first point gets the start icon and the last gets the end icon; a
                // single-point route takes the start icon, because the index 0 check comes first.
                int index = staffLocations.indexOf(staffLocation);
                if (index == 0)
                    options.icon(startIcon);
                else if (index == staffLocations.size() - 1)
                    options.icon(endIcon);
                Marker marker = map.addMarker(options);
                staffMarkers.add(marker);
                // Each point carries the staff and attendance, so a tapped route marker's tag has
                // the full context.
                staffLocation.setStaff(staff);
                staffLocation.setStaffAttendance(staffAttendance);
                marker.setTag(staffLocation);
                builder.include(latLng);
            }
            // The last point of the route becomes viewModel's last location.
            viewModel.getLastLocation().set(staffLocations.get(staffLocations.size() - 1));
            // The fit is tried with 300 px padding and retried with 200 px if that throws.
            try {
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300), null);
            } catch (Exception e) {
                try {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200), null);
                } catch (Exception ignored) {
                }
            }
            clusterManager.cluster();
        } else {
            // An empty route clears the last location.
            viewModel.getLastLocation().set(null);
        }
    }

    /**
     * Reads the report-date argument, sets up both sheets hidden, ties back handling to the view
     * lifecycle, builds the list adapter and asks for the map. A date that fails to parse leaves
     * the current date untouched.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String reportDateText = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getReportDate();
        if (reportDateText != null) {
            try {
                Date reportDate = DateFormats.ARGUMENT_DATE_FORMAT.parse(reportDateText);
                viewModel.getReportDate().setValue(reportDate);
                clearMapOverlays();
                viewModel.getReportDateText().set(DateFormats.DISPLAY_DATE_FORMAT.format(reportDate));
            } catch (Exception ignore) {
            }
        } else {
            // Without a date argument the selection is cleared, and the observer registered in
            // onCreateView takes its null branch.
            viewModel.getStaffLocation().setValue(null);
        }
        binding.getValue().setCoreItemPrimary(staffCallClickListener);
        binding.getValue().setCoreItemSecondary(this);
        mainSheetBehavior = BottomSheetBehavior.from(binding.getValue().layoutPrimary);
        mainSheetBehavior.setHideable(true);
        mainSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mainSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        attendanceSheetBehavior = BottomSheetBehavior.from(binding.getValue().cardSecondary);
        attendanceSheetBehavior.setHideable(true);
        attendanceSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        attendanceSheetBehavior.addBottomSheetCallback(staffBottomSheetCallback);
        // Registered with the view lifecycle owner, so it is dropped when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        binding.getValue().setViewModel(viewModel);
        adapter = new FragmentScopedHolder<>(this, new FftItemAdapter(bindingObserver));
        adapter.getValue().setClickListener(staffLocationClickListener);
        adapter.getValue().setLongClickListener(staffCallClickListener);
        binding.getValue().recyclerView.setAdapter(adapter.getValue());

        FragmentManager childFragmentManager = getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) childFragmentManager.findFragmentById(R.id.map);
        // A map fragment restored by the child fragment manager is reused; a new one is created
        // only when none exists.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            childFragmentManager.beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commit();
        }
        mapFragment.getMapAsync(this);
        // These listeners are removed in onDestroy, and the two sets must stay paired.
        viewModel.getAll().addOnPropertyChangedCallback(locationFilterListener);
        viewModel.getGps().addOnPropertyChangedCallback(locationFilterListener);
    }

    /**
     * Inflates the layout and registers the selection observer. LiveData delivers only once the
     * view lifecycle is started, after onActivityCreated has built the adapter and sheets that the
     * observer uses.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedHolder<>(this, DataBindingUtil.inflate(
                inflater, R.layout.location_tracking, container, false));
        // The binding needs a lifecycle owner to follow the LiveData objects set on it.
        binding.getValue().setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getStaffLocation().observe(getViewLifecycleOwner(), staffLocationChangeListener);
        View view = binding.getValue().getRoot();
        // These listeners are added per view, and onDestroy removes them.
        viewModel.getProgress().addOnPropertyChangedCallback(progressChangeListener);
        viewModel.getPlaying().addOnPropertyChangedCallback(playingListener);
        return view;
    }

    /**
     * Stops the replay and removes the callbacks added in onCreateView and onActivityCreated.
     */
    @Override
    public void onDestroy() {
        if (autoPlayTimer != null)
            autoPlayTimer.cancel();
        viewModel.getProgress().removeOnPropertyChangedCallback(progressChangeListener);
        viewModel.getPlaying().removeOnPropertyChangedCallback(playingListener);
        mainSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
        attendanceSheetBehavior.removeBottomSheetCallback(staffBottomSheetCallback);
        viewModel.getAll().removeOnPropertyChangedCallback(locationFilterListener);
        viewModel.getGps().removeOnPropertyChangedCallback(locationFilterListener);
        // Clearing the employee makes the next onMapReady fall back to the staff uid argument,
        // because a non-null employee overrides it.
        viewModel.setEmployee(null);
        super.onDestroy();
    }

    /**
     * Whatever the Boolean is, the result triggers a reload of the current report.
     */
    @Override
    public void setResult(Boolean result) {
        reloadReport();
    }

    /**
     * Sets up the map and then chooses the mode. An employee in the view model or a staff uid
     * argument selects that staff; with neither, the overview of all staff for the report date is
     * loaded.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // The map is stored even if the fragment is detached, but no setup happens then.
        if (getActivity() == null)
            return;
        map.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity()));
        map.moveCamera(CameraUpdateFactory.newLatLng(DateFormats.DEFAULT_LOCATION));

        // The my-location layer is enabled only when fine or coarse permission is already granted;
        // otherwise permission is requested with code 0 and the layer stays off on this pass.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 0);
        } else {
            map.setMyLocationEnabled(true);
        }
        // The cluster manager is built before any observer is registered below, so
        // onLastLocationsLoaded finds it.
        clusterManager = new ClusterManager<>(getActivity(), map);
        clusterManager.setRenderer(new LocationClusterRenderer(getActivity(), map, clusterManager));
        // The cluster manager receives camera-idle events, so clusters are recomputed after the
        // camera stops, and it also receives marker clicks.
        map.setOnCameraIdleListener(clusterManager);
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        // Starts from an empty map with the default filters.
        clearMapOverlays();
        String staffUid = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getStaffUid();
        if (viewModel.getEmployee() != null)
            staffUid = viewModel.getEmployee().getUid();
        if (staffUid == null) {
            // Defaults to today; an existing date is copied, so setValue posts a new Date object.
            Date reportDate = viewModel.getReportDate().getValue();
            if (reportDate == null)
                reportDate = new Date();
            else
                reportDate = new Date(reportDate.getTime());
            viewModel.getReportDate().setValue(reportDate);
            viewModel.getReportDateText().set(DateFormats.DISPLAY_DATE_FORMAT.format(reportDate));
            viewModel.observeLiveData();
            observeViewModel();
        } else {
            // A placeholder selection with only the uid and report date; onStaffLoaded adds the
            // staff and an attendance holder before selecting it.
            StaffLocation staffLocation = new StaffLocation();
            staffLocation.setStaffUid(staffUid);
            staffLocation.setActivityTime(viewModel.getReportDate().getValue());
            viewModel.getStaff(staffUid, staff -> onStaffLoaded(staffLocation, staff));
        }
    }

    @Override
    public Class<LocationTrackingViewModel> getViewModelClass() {
        return LocationTrackingViewModel.class;
    }


    /**
     * Interpolates a position between a and b for a fraction from 0 to 1, linearly in degrees.
     */
    private interface LatLngInterpolator {
        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shorter way across the 180th meridian
                if (Math.abs(lngDelta) > 180) {
                    // Example: a.lng 170 and b.lng -170 give a delta of -340, which becomes +20.
                    // At fraction 0.75 the result is 185, which LatLng normalises to -175.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }

        LatLng interpolate(float fraction, LatLng a, LatLng b);
    }

    /**
     * Listener for the cluster-list sheet; it keeps map padding and back handling in step with the
     * sheet state.
     */
    private class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Collapsing the list acts like a back press. Expanding it enables back handling and
            // pads the map by the sheet height.
            switch (newState) {
                case BottomSheetBehavior.STATE_COLLAPSED:
                    map.setPadding(0, 0, 0, 0);
                    backPressCallback.handleOnBackPressed();
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    backPressCallback.setEnabled(true);
                    map.setPadding(0, 0, 0, bottomSheet.getMeasuredHeight());
                    break;
                // The attendance card keeps its padding while it is expanded, so the padding is
                // reset only when that card is not open.
                case BottomSheetBehavior.STATE_HIDDEN:
                    if (attendanceSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
                        map.setPadding(0, 0, 0, 0);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    /**
     * Steps back one level. With a staff selected, it clears the map and selection so the cluster
     * view returns. Without one, it empties the clusters and re-posts the report date to reload
     * them. In both cases it then refits the stored bounds and disables itself.
     */
    private class BackPressCallback extends OnBackPressedCallback {

        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            if (attendanceSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                attendanceSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // map.clear() also removes cluster markers, so the following cluster() call redraws
            // them.
            if (viewModel.getStaffLocation().getValue() != null) {
                map.clear();
                currentMarker = null;
                viewModel.getStaffLocation().setValue(null);
                if (clusterManager != null)
                    clusterManager.cluster();
            } else {
                if (clusterManager != null)
                    clusterManager.clearItems();
                // A copy of the date, so the report-date LiveData delivers a new value and the
                // last locations load again.
                viewModel.getReportDate().setValue(new Date(viewModel.getReportDate().getValue().getTime()));
            }
            LatLngBounds bounds = viewModel.getLocationBounds();
            if (bounds != null) {
                try {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), null);
                } catch (Exception ignored) {
                }
            }
            if (mainSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                mainSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Back handling is off until a sheet or selection enables it again.
            setEnabled(false);
        }
    }

    /**
     * Used for long clicks on list items and as the primary item handler in the layout. It opens
     * the dialer with the staff's national number when a phone is present.
     */
    private class StaffCallClickListener implements ResultHandler<StaffLocation> {

        @Override
        public void setResult(StaffLocation result) {
            if (getActivity() == null)
                return;
            if (!TextUtils.isEmpty(result.getStaff().getPhone()))
                IntentHelper.dialPhone(getActivity(), result.getStaff().getNationalNumber());
        }
    }

    /**
     * Tapping a staff member in the cluster list selects them; the route list is emptied first so
     * no stale points remain.
     */
    private class StaffLocationClickListener implements ResultHandler<StaffLocation> {

        @Override
        public void setResult(StaffLocation staffLocation) {
            clearMapOverlays();
            backPressCallback.setEnabled(true);
            viewModel.getStaffLocations().clear();
            viewModel.getStaffLocation().setValue(staffLocation);
        }
    }

    /**
     * Observer of the selected StaffLocation, and the centre of mode switching. Any change stops
     * the replay; null shows the list again, and a value shows that staff's attendance sheet.
     */
    private class StaffLocationChangeListener implements Observer<StaffLocation> {

        @Override
        public void onChanged(StaffLocation staffLocation) {
            if (autoPlayTimer != null)
                autoPlayTimer.cancel();
            viewModel.getPlaying().set(false);
            // After a selection is cleared, the list sheet reopens only when it still holds staff
            // from a cluster tap; otherwise both sheets stay as they are.
            if (staffLocation == null) {
                viewModel.getStaffAttendance().set(null);
                List<StaffLocation> items = adapter.getValue().getItems();
                if (items == null || items.size() <= 0)
                    return;
                attendanceSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                mainSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                // Cluster items are removed, so only the selected staff's overlays remain on the
                // map.
                if (clusterManager != null)
                    clusterManager.clearItems();
                StaffAttendance staffAttendance = staffLocation.getStaffAttendance();
                // Requires a non-null StaffAttendance on the selection, which onStaffLoaded and
                // the loaded last locations provide.
                staffAttendance.setStaff(staffLocation.getStaff());
                viewModel.getStaffAttendance().set(staffAttendance);
                backPressCallback.setEnabled(true);
                mainSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                attendanceSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Selecting a single cluster item works like a list tap.
     */
    @Override
    public boolean onClusterItemClick(StaffLocation item) {
        clearMapOverlays();
        viewModel.getStaffLocations().clear();
        viewModel.getStaffLocation().setValue(item);
        // Returning false keeps the default marker-click behaviour of moving the camera and
        // opening the info window.
        return false;
    }

    /**
     * A tapped cluster fills the list sheet with its members and swaps the attendance sheet for
     * it.
     */
    @Override
    public boolean onClusterClick(Cluster<StaffLocation> cluster) {
        Collection<StaffLocation> locations = cluster.getItems();
        adapter.getValue().submitList(new ArrayList<>(locations));
        attendanceSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mainSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return false;
    }

    /**
     * Handles the reload icon, the activity list button and the date text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageDefault:
                reloadReport();
                break;
            case R.id.buttonActivity:
                navigateTo(R.id.activityList);
                break;
            case R.id.textReportDate:
                // The calendar is seeded with the current report date, which must be set, and is
                // shared with the callback so onDateSet keeps its time fields.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(viewModel.getReportDate().getValue());
                new DatePickerDialog(
                        getActivity(),
                        (view, year, month, dayOfMonth) -> onDateSet(calendar, view, year, month, dayOfMonth),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Listener for the attendance sheet; closing it leaves the selected staff.
     */
    private class StaffBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    // Back handling is enabled only when getArguments() is null or empty.
                    backPressCallback.setEnabled(getArguments() == null || getArguments().size() == 0);
                    // Pads the map so the route stays visible above the card.
                    map.setPadding(0, 0, 0, bottomSheet.getMeasuredHeight());
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                // Hiding or collapsing resets padding and runs the back-press steps, which clear
                // the selection when one is set.
                case BottomSheetBehavior.STATE_COLLAPSED:
                    map.setPadding(0, 0, 0, 0);
                    backPressCallback.handleOnBackPressed();
                    // The check avoids posting a second null when the back-press steps have
                    // already cleared the selection.
                    if (viewModel.getStaffLocation().getValue() != null)
                        viewModel.getStaffLocation().setValue(null);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }

    /**
     * Redraws the activity layer. It is registered on the customer and deviation flags and also
     * called directly with null arguments, which it ignores.
     */
    private class FilterChangeCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (customerMarkers.size() > 0) {
                for (Marker customerMarker : customerMarkers)
                    customerMarker.remove();
            }
            if (deviationPolylines.size() > 0) {
                for (Polyline deviationPolyline : deviationPolylines)
                    deviationPolyline.remove();
            }
            if (activityMarkers.size() > 0) {
                for (Marker activityMarker : activityMarkers)
                    activityMarker.remove();
            }
            customerMarkers.clear();
            deviationPolylines.clear();
            activityMarkers.clear();
            // Redraws with the current flags, then rebuilds the replay steps so they match what is
            // shown.
            drawActivityMarkers();
            viewModel.updateNavigationItems();
        }

    }

    /**
     * Redraws the route layer when the location flag changes; while the flag is false,
     * drawStaffRoute returns at once, so turning it off only removes the route.
     */
    private class LocationChangerCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (routePolylines.size() > 0) {
                for (Polyline routePolyline : routePolylines)
                    routePolyline.remove();
            }
            if (staffMarkers.size() > 0) {
                for (Marker routeMarker : staffMarkers)
                    routeMarker.remove();
            }
            staffMarkers.clear();
            routePolylines.clear();
            drawStaffRoute();
            viewModel.updateNavigationItems();
        }

    }

    /**
     * Restarts auto-play for the steps that remain whenever the playing flag changes; setting it
     * to false just cancels the timer.
     */
    private class PlayingListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (autoPlayTimer != null)
                autoPlayTimer.cancel();
            int size = viewModel.getNavigationItems().size();
            if (size > 0 && viewModel.getPlaying().get()) {
                // Example: 10 steps with progress at 3 start a timer for 7 steps, that is 8000 ms
                // ticking every second.
                autoPlayTimer = new AutoPlayCountDownTimer(size - viewModel.getProgress().get());
                autoPlayTimer.start();
            }
        }
    }

    /**
     * Moves the replay marker to the step at the new progress index. Index 0 is skipped, and an
     * index past the last step stops playback.
     */
    private class ProgressChangeListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            int index = viewModel.getProgress().get();
            // Progress 0 is the starting state and moves nothing.
            if (index == 0)
                return;
            if (getContext() == null || map == null || !isAdded())
                return;
            // Running past the last step turns playing off, which also cancels the timer through
            // PlayingListener.
            if (viewModel.getNavigationItems().size() <= 0 || index > viewModel.getNavigationItems().size() - 1) {
                viewModel.getPlaying().set(false);
                return;
            }
            NavigationItem navigationItem = viewModel.getNavigationItems().get(index);
            StaffLocation staffLocation = navigationItem.getStaffLocation();
            FieldActivity staffChannelActivity = navigationItem.getStaffChannelActivity();
            Object currentPos = staffLocation != null ? staffLocation : staffChannelActivity;
            LatLng userPos = null;
            if (staffLocation != null)
                userPos = new LatLng(staffLocation.getLatitude(), staffLocation.getLongitude());
            // When a step has both a location and an activity, the activity's start position wins.
            if (staffChannelActivity != null)
                userPos = staffChannelActivity.getStartLatLng();
            if (currentMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.getDrawableBitmap(getContext(), R.drawable.ic_maps_left)));
                markerOptions.position(userPos);
                // Keeps the default horizontal anchor and sets the vertical anchor to 0.8, so the
                // icon sits slightly below its tip.
                markerOptions.anchor(markerOptions.getAnchorU(), 0.8f);
                currentMarker = map.addMarker(markerOptions);
            }
            // The tag is the step's location or activity, so the info window shows the current
            // step.
            currentMarker.setTag(currentPos);
            animateMarkerTo(userPos);
        }
    }

    /**
     * Advances progress once per second; stopping at the end is left to ProgressChangeListener, so
     * onFinish does nothing.
     */
    private class AutoPlayCountDownTimer extends CountDownTimer {

        public AutoPlayCountDownTimer(int navigationItemsSize) {
            // One second per remaining step plus one extra second: 7 steps give 8000 ms.
            super((navigationItemsSize + 1) * 1000, 1000);
        }

        @Override
        public void onTick(long millis) {
            viewModel.getProgress().set(viewModel.getProgress().get() + 1);
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Registered on the all and gps flags. When either is switched off while a staff is selected,
     * the selection is reloaded.
     */
    private class LocationFilterListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The sender must be an ObservableBoolean; switching a flag on does nothing here.
            if (!((ObservableBoolean) sender).get()) {
                StaffLocation staffLocation = viewModel.getStaffLocation().getValue();
                if (staffLocation == null)
                    return;
                // Clearing the overlays and setting the selection to null and back makes the
                // observers load the staff's data again.
                clearMapOverlays();
                viewModel.getStaffLocation().setValue(null);
                viewModel.getStaffLocation().setValue(staffLocation);
            }
        }
    }
}
