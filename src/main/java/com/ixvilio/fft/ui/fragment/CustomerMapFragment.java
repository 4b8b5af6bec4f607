/*
 * Shows the signed-in staff member's firms as clustered markers on a Google map, with a
 * bottom-sheet list for a tapped cluster and a bottom-sheet detail card for one selected firm,
 * both driven by the shared FirmsViewModel. Two refresh chains start from the lifecycle:
 * onActivityCreated refreshes staff routes, then firm counts, then restores the route given in the
 * arguments. onMapReady builds the ClusterManager and refreshes counts, then picks a default
 * filter and reloads markers. Observable fields in the view model link the parts: the selected
 * firm opens or closes the sheets, a filter change refreshes routes, and a route change reloads
 * markers. Firm actions (orders, bills, channel, calls, navigation) are sent to navigation
 * directions once a visit schedule exists.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CustomerMapBinding;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmItemAdapter;
import com.ixvilio.fft.ui.adapter.MapInfoWindowAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as map-ready callback and as both cluster click listeners; all three are registered on the
 * map or the ClusterManager in onMapReady.
 */
public class CustomerMapFragment extends BaseFragment<FirmsViewModel> implements OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<Firm>, ClusterManager.OnClusterItemClickListener<Firm> {
    /**
     * Null until onMapReady; the sheet callbacks and focusOnFirm use it without a null check, so
     * they rely on the map being ready before a sheet opens.
     */
    private GoogleMap googleMap;
    /**
     * Null until onMapReady, which reloadMarkers checks before clearing or reloading items.
     */
    private ClusterManager<Firm> clusterManager;
    /**
     * Binding and adapter are held through FragmentScopedHolder, built with this fragment, instead
     * of plain fields; both are created in onCreateView and read through getValue().
     */
    private FragmentScopedHolder<CustomerMapBinding> layoutBinding;
    private FragmentScopedHolder<FirmItemAdapter> firmListAdapterHolder;
    /**
     * The list sheet shows the firms of a tapped cluster, and the detail sheet shows the single
     * selected firm; both start hidden.
     */
    private BottomSheetBehavior<RelativeLayout> listSheetBehavior;
    private BottomSheetBehavior<CardView> detailSheetBehavior;
    /**
     * Data binding component given to the list adapter in onCreateView.
     */
    private androidx.databinding.DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);
    /**
     * Uid of the route to preselect, taken from the navigation arguments; it stays null when no
     * arguments are given.
     */
    private String staffRouteUid;
    /**
     * Starts disabled so the normal back behaviour applies until a sheet is opened or a cluster is
     * expanded.
     */
    private BackPressCallback backPressCallback = new BackPressCallback(false);
    private FirmClickListener firmClickListener = new FirmClickListener();
    private FirmsBottomSheetCallback firmListSheetCallback = new FirmsBottomSheetCallback();
    private FirmBottomSheetCallback firmDetailSheetCallback = new FirmBottomSheetCallback();
    /**
     * Named listener objects are kept in fields so the same instances can be removed again in
     * onDestroyView and onDestroy.
     */
    private FirmChangeListener firmChangeListener = new FirmChangeListener();
    private StaffRouteSelectionFilterListener filterChangeListener = new StaffRouteSelectionFilterListener();
    private StaffRouteSelectionListener routeChangeListener = new StaffRouteSelectionListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Each view-dependent setup step runs after onCreateView has created the holders read
        // here.
        super.onActivityCreated(savedInstanceState);

        layoutBinding.getValue().setFirmsViewModel(viewModel);
        layoutBinding.getValue().firmsList.setAdapter(firmListAdapterHolder.getValue());
        layoutBinding.getValue().setSession(this);
        // Called before the sheets are configured, so permission-driven view model state exists
        // when the layout first binds.
        viewModel.updatePermissions();
        listSheetBehavior = BottomSheetBehavior.from(layoutBinding.getValue().searchLayout);
        listSheetBehavior.setHideable(true);
        // Both sheets are made hideable and hidden first, so nothing covers the map until a
        // cluster or firm is chosen.
        listSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheetBehavior.addBottomSheetCallback(firmListSheetCallback);
        detailSheetBehavior = BottomSheetBehavior.from(layoutBinding.getValue().card4);
        detailSheetBehavior.setHideable(true);
        detailSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        detailSheetBehavior.addBottomSheetCallback(firmDetailSheetCallback);
        // Bound to the view lifecycle owner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        // Registered before the map is requested, so a firm selected earlier already drives the
        // detail sheet once the map exists.
        viewModel.getFirm().addOnPropertyChangedCallback(firmChangeListener);

        FragmentManager fragmentManager = getChildFragmentManager();
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        // After a configuration change the child manager may already hold the restored map
        // fragment; creating one only when none is found avoids stacking a second map in R.id.map.
        if(supportMapFragment == null) {
            supportMapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction()
                    .replace(R.id.map, supportMapFragment).commit();
        }
        supportMapFragment.getMapAsync(this);

        // Detached in onDestroy, not onDestroyView, so these two observers live as long as the
        // fragment instance.
        viewModel.getFirmFilter().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSelectedStaffRoute().addOnPropertyChangedCallback(routeChangeListener);
        Bundle bundle = getArguments();
        if(bundle != null) {
            CustomerMapFragmentArgs args = CustomerMapFragmentArgs.fromBundle(bundle);
            staffRouteUid = args.getBeatUid();
            // The two mode flags are set as opposites from the same argument; reloadMarkers checks
            // customer mode first.
            viewModel.getCustomer().set(!args.getBeatPlan());
            viewModel.getBeatPlan().set(args.getBeatPlan());
        }
        // Starts the route chain: updateStaffRoutes, then onStaffRouteChanged, updateFirmCount,
        // restoreRouteSelection and restoreSelectedStaffRoute.
        refreshStaffRoutes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so each new instance starts from the view model's reset
        // filter before the default filter is chosen.
        viewModel.resetFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final CustomerMapBinding binding = CustomerMapBinding.inflate(inflater, container, false);
        // Uses the view lifecycle, so LiveData bindings in the layout stop with the view and not
        // with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        layoutBinding = new FragmentScopedHolder<>(this, binding);

        FirmItemAdapter firmItemAdapter = new FirmItemAdapter(dataBindingComponent, viewModel);
        // List items are shown highlighted; clicks go to firmClickListener, which treats them like
        // a marker tap.
        firmItemAdapter.setHighlighted(true);
        firmListAdapterHolder = new FragmentScopedHolder<>(this, firmItemAdapter);
        firmListAdapterHolder.getValue().setFirmClickListener(firmClickListener);

        // Marks this screen in the shared view model; onDestroyView puts back the action type from
        // the arguments.
        viewModel.getSelection().set("Customer Map");
        Bundle bundle = getArguments();
        if(bundle != null) {
            CustomerMapFragmentArgs args = CustomerMapFragmentArgs.fromBundle(bundle);
            // Read here as well as in onActivityCreated, so the uid is set as soon as the view is
            // built.
            staffRouteUid = args.getBeatUid();
        }
        return binding.getRoot();
    }

    @Override
    public boolean onClusterItemClick(Firm firm) {
        // Setting the firm fires FirmChangeListener, which expands the detail sheet and zooms in.
        // Returning false lets the map's default marker handling continue as well.
        viewModel.getFirm().set(firm);
        return false;
    }

    @Override
    public void onClick(View v) {
        // The firm may be null; the four action buttons still go through checkStaffActivity, and
        // other ids reach onFirmAction with a null firm.
        Firm firm = viewModel.getFirm().get();
        VisitSchedule visitSchedule = null;
        if(firm != null) {
            visitSchedule = firm.getBeatPlan();
        }
        switch(v.getId()) {
            case R.id.book_order:
            case R.id.pos_delivery_order:
            case R.id.deliver_bills:
            case R.id.start_channel:
                // Copied into an effectively final local so the lambda below can capture it.
                VisitSchedule finalVisitSchedule = visitSchedule;
                // The visit schedule is read before the asynchronous check, so the follow-up
                // decides from the schedule the firm had at click time.
                viewModel.checkStaffActivity(aBoolean ->
                        checkStaffActivityThenAct(finalVisitSchedule, firm, v.getId(), aBoolean));
                break;
            case R.id.show_filter:
                CustomerMapFragmentDirections.ActionCustomerMapToFirmFilterFragment filterFragment =
                        CustomerMapFragmentDirections.actionCustomerMapToFirmFilterFragment();
                // Tells the filter screen which screen opened it; the same tag is passed to
                // updatePreferenceData in onMapReady.
                filterFragment.setFragmentName("CUSTOMER_MAP_FRAGMENT");
                navigateTo(filterFragment);
                break;
            case R.id.show_beat_selection:
                navigateTo(R.id.action_global_staffRouteSelectionFragment);
                break;
            default:
                // Covers firm-specific buttons (navigate, call, view) and the count labels that
                // switch the filter.
                onFirmAction(firm, v.getId());
                break;
        }
    }

    @Override
    public boolean onClusterClick(Cluster<Firm> cluster) {
        // A cluster with one firm acts like a tap on that firm, and the list sheet is not opened.
        if(cluster.getSize() == 1) {
            for(Firm firm: cluster.getItems()) {
                onClusterItemClick(firm);
            }
            return true;
        }
        // Bottom padding equal to the list sheet's height keeps the fitted markers above the sheet
        // that is about to expand.
        googleMap.setPadding(0, 0, 0, layoutBinding.getValue().searchLayout.getMeasuredHeight());
        // The selection is cleared first so showFirmsOnMap fits all cluster members instead of
        // zooming to the old firm.
        viewModel.getFirm().set(null);
        firmListAdapterHolder.getValue().submitList(new ArrayList<>(cluster.getItems()));
        backPressCallback.setEnabled(true);
        detailSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        listSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // populateCluster is false because these firms are already in the manager; the call only
        // moves the camera to fit them and stores their bounds.
        showFirmsOnMap(new ArrayList<>(cluster.getItems()), false);
        return true;
    }

    @Override
    public void onDestroy() {
        // The observers are removed before selectDefaultFilter, so resetting the filter does not
        // start refreshStaffRoutes while the fragment is being destroyed.
        viewModel.getFirmFilter().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSelectedStaffRoute().removeOnPropertyChangedCallback(routeChangeListener);
        // Leaves a default filter in the shared view model for the next visit to this screen.
        selectDefaultFilter();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        listSheetBehavior.removeBottomSheetCallback(firmListSheetCallback);
        detailSheetBehavior.removeBottomSheetCallback(firmDetailSheetCallback);
        viewModel.getFirm().removeOnPropertyChangedCallback(firmChangeListener);
        // Detaches the radio listener that onMapReady attached, since the binding goes away with
        // the view.
        layoutBinding.getValue().filterGroup.setOnCheckedChangeListener(null);
        if(getArguments() != null) {
            CustomerMapFragmentArgs args = CustomerMapFragmentArgs.fromBundle(getArguments());
            // Gives the shared selection back the action type from the arguments, undoing the
            // "Customer Map" value set in onCreateView.
            viewModel.getSelection().set(args.getActionType());
        }
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // When getActivity() is null the map is stored, but no listeners or cluster manager are set up.
        if(getActivity() == null) return;

        googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity()));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(DateFormats.TILE_URL));
        // The my-location layer needs either fine or coarse location; both are requested with
        // request code 0 only when neither is granted.
        if(androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            googleMap.setMyLocationEnabled(true);
        }
        // A second onMapReady would otherwise leave the old manager's items and markers behind;
        // both the manager and the map are cleared before a new manager is built.
        if(clusterManager != null) {
            clusterManager.clearItems();
        }
        this.googleMap.clear();
        this.clusterManager = new ClusterManager<>(getActivity(), googleMap);
        // Camera idle lets the manager recluster at the new zoom, and marker clicks are sent to
        // the manager, which calls onClusterClick or onClusterItemClick.
        googleMap.setOnCameraIdleListener(this.clusterManager);
        googleMap.setOnCameraIdleListener(this.clusterManager);
        googleMap.setOnMarkerClickListener(this.clusterManager);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        viewModel.updatePreferenceData("CUSTOMER_MAP_FRAGMENT");
        // Starts the count chain: updateFirmCount, then onFirmCountsUpdated and
        // refreshFilterAndMarkers, which loads the first markers.
        refreshFirmCounts();
        // The filter radio listener is attached only once the cluster manager exists, so a check
        // cannot trigger a reload with no manager. It is detached in onDestroyView().
        layoutBinding.getValue().filterGroup.setOnCheckedChangeListener(this::onFilterChecked);
    }

    @Override
    public Class<FirmsViewModel> getViewModelClass() {
        return FirmsViewModel.class;
    }

    /**
     * The Boolean from checkStaffActivity is passed in but not read. With no schedule,
     * updateBeatPlan runs first and the action follows in its callback; with a schedule, the
     * action is queued at once.
     */
    private void checkStaffActivityThenAct(VisitSchedule visitSchedule, Firm firm, int resourceId, Boolean aBoolean) {
        if(visitSchedule == null) {
            viewModel.updateBeatPlan(getActivity(), firm, updatedVisitSchedule ->
                    handleBeatPlanUpdated(firm, resourceId, updatedVisitSchedule));
        } else {
            // The fragment may have been detached while the staff check ran; then nothing is
            // queued.
            if(!isAdded()) return;
            getBackgroundExecutor().execute(() -> performFirmAction(firm, resourceId));
        }
    }

    private void performFirmAction(Firm firm, int resId) {
        // Null check for a firm that was deselected before the button was pressed.
        if(firm != null) {
            onFirmAction(firm, resId);
        }
    }

    private void handleBeatPlanUpdated(Firm firm, int resId, VisitSchedule visitSchedule) {
        // The schedule passed to the callback is not used: onFirmAction reads firm.getBeatPlan()
        // again, so the action goes ahead only if that firm now carries a schedule, and otherwise
        // shows please_start_channel.
        if(isAdded()) getBackgroundExecutor().execute(() -> handleFirmActionDeferred(firm, resId));
    }

    private void handleFirmActionDeferred(Firm firm, int resourceId) {
        if(firm != null) {
            onFirmAction(firm, resourceId);
        }
    }

    private void openRunningChannel(@NonNull FieldActivity activity) {
        // Both checks run because the callback from getRunningChannelActivity can arrive after the
        // fragment has left its activity.
        if(getActivity() == null) return;
        if(isAdded()) getBackgroundExecutor().execute(() -> navigateToChannelActivity(activity));
    }

    private void navigateToChannelActivity(FieldActivity activity) {
        // Makes the running activity's firm the current one before opening its channel screen,
        // with the activity's beat plan uid passed along.
        viewModel.getFirm().set(activity.getFirm());
        CustomerMapFragmentDirections.ActionCustomerMapFragmentToChannelActivityFragment channelActivityFragment =
                CustomerMapFragmentDirections.actionCustomerMapFragmentToChannelActivityFragment();
        channelActivityFragment.setBeatPlanUid(activity.getBeatPlan().getUid());
        navigateTo(channelActivityFragment);
    }

    private void onFirmAction(Firm firm, int resId) {
        VisitSchedule activeVisitSchedule;
        // A null firm skips every firm action and goes straight to the count-label handling below.
        if(firm != null) {
            activeVisitSchedule = firm.getBeatPlan();
            if (resId == R.id.zoom_firm) {
                // Zero in either coordinate counts as having no location, so navigation is not
                // opened.
                if(firm.getLatitude() != 0.0 && firm.getLongitude() != 0.0) {
                    IntentHelper.openNavigation(getActivity(), firm.getName(), firm.getLatitude(), firm.getLongitude());
                }
                return;
            } else if (resId == R.id.contact_firm) {
                // Checks getPhone() for emptiness but dials getNationalNumber().
                if(!TextUtils.isEmpty(firm.getPhone())) {
                    IntentHelper.dialPhone(getActivity(), firm.getNationalNumber());
                }
                return;
            } else if (resId == R.id.view_firm) {
                CustomerMapFragmentDirections.ActionCustomerMapFragmentToFirmFragment firmFragment =
                        CustomerMapFragmentDirections.actionCustomerMapFragmentToFirmFragment();
                firmFragment.setFirmUid(firm.getUid());
                navigateTo(firmFragment);
                return;
            } else if (resId == R.id.book_order) {
                // Each order, bill and channel action needs a visit schedule; without one the
                // please_start_channel message is shown instead of navigating.
                if (activeVisitSchedule != null) {
                    CustomerMapFragmentDirections.ActionCustomerMapToProductListFragment fragment =
                            CustomerMapFragmentDirections.actionCustomerMapToProductListFragment(firm.getUid());
                    fragment.setBeatPlanUid(activeVisitSchedule.getUid());
                    fragment.setInvoiceType("Book Order");
                    navigateTo(fragment);
                } else {
                    setProgress(R.string.please_start_channel);
                }
                return;
            } else if (resId == R.id.pos_delivery_order) {
                if (activeVisitSchedule != null) {
                    // The DELIVERY_FROM preference defaults to "Book Order"; with that value
                    // delivery starts from booked-order selection, and any other value opens the
                    // bill view with type DELIVERY.
                    if(PrefsManager.getInstance().getString("DELIVERY_FROM", "Book Order")
                            .equals("Book Order")) {
                        CustomerMapFragmentDirections.ActionCustomerMapFragmentToBookingOrderSelectionFragment bookOrderSelection =
                                CustomerMapFragmentDirections.actionCustomerMapFragmentToBookingOrderSelectionFragment();
                        bookOrderSelection.setFirmUid(firm.getUid());
                        bookOrderSelection.setBeatPlanUid(firm.getBeatPlan().getUid());
                        navigateTo(bookOrderSelection);
                    } else {
                        CustomerMapFragmentDirections.ActionCustomerMapFragmentToBillViewFragment direction =
                                CustomerMapFragmentDirections.actionCustomerMapFragmentToBillViewFragment();
                        direction.setBillType("DELIVERY");
                        direction.setFirmUid(firm.getUid());
                        navigateTo(direction);
                    }
                } else {
                    setProgress(R.string.please_start_channel);
                }
                return;
            } else if (resId == R.id.deliver_bills) {
                if (activeVisitSchedule != null) {
                    CustomerMapFragmentDirections.ActionCustomerMapFragmentToBillViewFragment billView =
                            CustomerMapFragmentDirections.actionCustomerMapFragmentToBillViewFragment();
                    billView.setFirmUid(firm.getUid());
                    billView.setBillType("COLLECTION");
                    navigateTo(billView);
                } else {
                    setProgress(R.string.please_start_channel);
                }
                return;
            } else if (resId == R.id.start_channel) {
                if (activeVisitSchedule != null) {
                    CustomerMapFragmentDirections.ActionCustomerMapFragmentToChannelActivityFragment direction =
                            CustomerMapFragmentDirections.actionCustomerMapFragmentToChannelActivityFragment();
                    direction.setBeatPlanUid(activeVisitSchedule.getUid());
                    navigateTo(direction);
                } else {
                    setProgress(R.string.please_start_channel);
                }
                return;
            }
        }
        // Reached for a null firm or for an id not handled above; every count label is reset to
        // the secondary colour before the chosen one is coloured.
        TextView newFirmCount = layoutBinding.getValue().firstLabel;
        TextView pendingFirmCount = layoutBinding.getValue().amountLabel;
        TextView plannedFirmCount = layoutBinding.getValue().secondLabel;
        TextView visitedFirmCount = layoutBinding.getValue().completedLabel;
        TextView availableFirmCount = layoutBinding.getValue().totalLabel;
        newFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        plannedFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        visitedFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        availableFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        pendingFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        // Filter codes pair with labels: 1 firstLabel, 2 secondLabel, 4 completedLabel, 5
        // totalLabel, 6 amountLabel; updateFilterColors uses the same pairing. An id not listed
        // leaves the filter unchanged.
        switch(resId) {
            case R.id.new_firms_count:
                viewModel.getFirmFilter().set(1);
                newFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.planned_firms_count:
                viewModel.getFirmFilter().set(2);
                plannedFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.visited_firms_count:
                viewModel.getFirmFilter().set(4);
                visitedFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.available_firms_count:
                availableFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                viewModel.getFirmFilter().set(5);
                break;
            case R.id.pending_firms_count:
                viewModel.getFirmFilter().set(6);
                pendingFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case R.id.running_channel:
                // Returns before the selection is cleared and markers reload, because this branch
                // opens the running channel instead of filtering.
                viewModel.getRunningChannelActivity(this::openRunningChannel);
                return;
        }
        // Clears the selection so the reload fits the camera to the filtered set and does not zoom
        // to a single firm.
        viewModel.getFirm().set(null);
        reloadMarkers();
    }

    private void showMapCustomers(List<Firm> customerList) {
        if(getActivity() == null) return;
        if(customerList != null) {
            // Adds the firms to the cluster and fits the camera; a null list from the LiveData is
            // ignored.
            showFirmsOnMap(new ArrayList<>(customerList), true);
        }
    }

    private void showBeatPlanFirms(List<SalesCart> cartList) {
        if(getActivity() == null) return;
        if(cartList != null) {
            List<Firm> firmList = new ArrayList<>();
            for(SalesCart salesCart: cartList) {
                Firm firm = salesCart.getFirm();
                // Each cart is assigned as its firm's beat plan, so firms shown in beat-plan mode
                // already carry a schedule and their actions skip updateBeatPlan.
                firm.setBeatPlan(salesCart);
                firmList.add(firm);
            }
            showFirmsOnMap(firmList, true);
        }
    }

    private void fetchCustomersForStaff(Staff staff) {
        if(getActivity() == null) return;
        // The LiveData observer is registered from the task queued on getBackgroundExecutor().
        getBackgroundExecutor().execute(() -> observeMapCustomers(staff));
    }

    private void loadFirmsForStaff(Staff staff) {
        if(getActivity() == null) return;
        getBackgroundExecutor().execute(() -> observeMapFirms(staff));
    }

    private void observeMapCustomers(Staff staff) {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. Each
        // emission adds the firms to the cluster again.
        viewModel.getMapCustomerLiveData(staff, null)
                .observe(getViewLifecycleOwner(), firmList -> showMapCustomers(firmList));
    }

    private void observeMapFirms(Staff staff) {
        // The firm query is limited to a single salesperson, the current staff member.
        List<String> salespersonList = new ArrayList<>();
        salespersonList.add(staff.getUid());
        viewModel.getMapFirmsLiveData(null, salespersonList, null)
                .observe(getViewLifecycleOwner(), this::showBeatPlanFirms);
    }

    private void onFilterChecked(RadioGroup radioGroup, int resId) {
        // Clears the list and the selection before reloading, so nothing from the previous filter
        // stays in the sheets.
        firmListAdapterHolder.getValue().submitList(null);
        viewModel.getFirm().set(null);
        // In beat-plan mode onBeatPlanAction has to succeed before markers reload; customer mode
        // reloads at once.
        if(viewModel.getBeatPlan().get()) {
            viewModel.onBeatPlanAction(succeeded -> onBeatPlanActionResult(succeeded));
        } else {
            reloadMarkers();
        }
    }

    private void onBeatPlanActionResult(Boolean succeeded) {
        if(succeeded) {
            reloadMarkers();
        } else {
            // When there are no primary beats, the screen switches to customer mode and shows a
            // message. Markers are not reloaded here; the next reloadMarkers takes the customer
            // branch because it is checked first.
            viewModel.getCustomer().set(true);
            setProgress(R.string.no_primary_beats);
        }
    }

    private void onStaffRouteChanged(Boolean aBoolean) {
        // Route changes refresh the firm counts first, so filter colours and the preselected route
        // are applied to fresh counts.
        viewModel.updateFirmCount(this::restoreRouteSelection);
    }

    private void restoreRouteSelection(Boolean aBoolean) {
        if(!isAdded()) return;
        getBackgroundExecutor().execute(this::restoreSelectedStaffRoute);
    }

    private void restoreSelectedStaffRoute() {
        // Checked again inside the task, because the fragment may detach between queueing and
        // running.
        if(!isAdded()) return;

        if(staffRouteUid != null) {
            // A Beat holding only the uid is used as the key; indexOf finds it only if Beat's
            // equals treats it as equal to the listed route. No match (-1) leaves the selection as
            // it is.
            Beat beat = new Beat();
            beat.setUid(staffRouteUid);
            int position = viewModel.getStaffRouteList().indexOf(beat);
            if(position != -1) {
                // Setting the route fires StaffRouteSelectionListener, which reloads markers for
                // that route.
                viewModel.getSelectedStaffRoute().set(viewModel.getStaffRouteList().get(position));
            }
        }
        updateFilterColors();
    }

    private void onFirmCountsUpdated(Boolean aBoolean) {
        // isAdded() is checked here and again inside the task, because the state can change before the
        // task runs.
        if(!isAdded()) return;
        // Defers the filter reset and marker reload to the background executor once the counts
        // arrive.
        getBackgroundExecutor().execute(this::refreshFilterAndMarkers);
    }

    private void refreshFilterAndMarkers() {
        if(!isAdded()) return;
        // Order matters: the default filter is chosen from the new counts, the label colours
        // follow that filter, and only then are markers reloaded.
        selectDefaultFilter();
        updateFilterColors();
        reloadMarkers();
    }

    private void refreshStaffRoutes() {
        viewModel.updateStaffRoutes(this::onStaffRouteChanged);
    }

    private void refreshFirmCounts() {
        viewModel.updateFirmCount(this::onFirmCountsUpdated);
    }

    private void updateFilterColors() {
        // Colours the label that matches the current filter using the same code-to-label pairing
        // as onFirmAction; a code not in the switch leaves every label in the secondary colour.
        int filterType = viewModel.getFirmFilter().get();
        TextView newFirmCount = layoutBinding.getValue().firstLabel;
        TextView pendingFirmCount = layoutBinding.getValue().amountLabel;
        TextView plannedFirmCount = layoutBinding.getValue().secondLabel;
        TextView visitedFirmCount = layoutBinding.getValue().completedLabel;
        TextView availableFirmCount = layoutBinding.getValue().totalLabel;
        newFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        plannedFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        visitedFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        availableFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        pendingFirmCount.setTextColor(getResources().getColor(R.color.secondary_text));
        switch(filterType) {
            case 1:
                newFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 2:
                plannedFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 4:
                visitedFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 6:
                pendingFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 5:
                availableFirmCount.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

    // With a firm selected the first filter is used; otherwise the first non-empty count decides
    private void selectDefaultFilter() {
        // A selected firm forces filter 1. Setting the filter may fire
        // StaffRouteSelectionFilterListener, which refreshes routes while the fragment is added.
        if(viewModel.getFirm().get() != null) {
            viewModel.getFirmFilter().set(1);
        } else {
            BeatSummary beatSummary = viewModel.getFirmCounts().get();
            // With no counts loaded yet, the filter is left as it was.
            if(beatSummary != null) {
                // Checked in order, first match wins: scheduled count gives 5, completed total
                // gives 4, all scheduled count gives 2, else 1. Example: scheduled 0, completed 3
                // gives filter 4, which colours completedLabel.
                if(beatSummary.getScheduledBeatCount() > 0) {
                    viewModel.getFirmFilter().set(5);
                } else if(beatSummary.getCompletedBeatTotal() > 0) {
                    viewModel.getFirmFilter().set(4);
                } else if(beatSummary.getAllScheduledBeatCount() > 0) {
                    viewModel.getFirmFilter().set(2);
                } else {
                    viewModel.getFirmFilter().set(1);
                }
            }
        }
    }

    private void reloadMarkers() {
        // Before onMapReady there is no manager; the load happens later when onMapReady refreshes
        // the counts.
        if(clusterManager == null) return;
        clusterManager.clearItems();
        // Customer mode is checked first, so it wins if both flags are set; with neither set the
        // cluster is only cleared.
        if(viewModel.getCustomer().get()) {
            viewModel.getUser(this::fetchCustomersForStaff);
        } else if(viewModel.getBeatPlan().get()) {
            viewModel.getUser(this::loadFirmsForStaff);
        }
    }

    private void focusOnFirm(Firm firm) {
        // Swaps the list sheet for the detail card; the detail sheet callback then pads the map by
        // the card's height.
        listSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        detailSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        backPressCallback.setEnabled(true);
        // Zoom level 18 centres closely on the firm's stored coordinates.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(firm.getLatitude(), firm.getLongitude()),
                18));
    }

    /**
     * populateCluster adds the firms to the manager and reclusters; false only fits the camera and
     * stores the bounds.
     */
    private void showFirmsOnMap(List<Firm> firmList, boolean populateCluster) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for(Firm firm: firmList) {
            // When getActivity() becomes null partway through, the method stops without clustering or moving
            // the camera. Firms already added stay in the manager.
            if(getActivity() == null) return;
            builder.include(new LatLng(firm.getLatitude(), firm.getLongitude()));
            if(populateCluster) {
                clusterManager.addItem(firm);
            }
        }
        if(populateCluster) {
            // cluster() is needed after addItem so the new items are drawn right away instead of
            // at the next camera idle.
            clusterManager.cluster();
        }
        // A selected firm takes priority: the camera zooms to it and the stored bounds are left as
        // they were.
        if(viewModel.getFirm().get() != null) {
            focusOnFirm(viewModel.getFirm().get());
        } else {
            // LatLngBounds.Builder.build() throws on an empty builder, so an empty list stores
            // null bounds instead.
            if (firmList.size() > 0) {
                LatLngBounds bounds = builder.build();
                try {
                    // Fitting bounds throws if the map view has not been laid out yet; the
                    // exception is swallowed, and the bounds are still stored for the back button.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), null);
                } catch (Exception e) {
                    // do nothing
                }
                // Stored so the back button can return the camera to this overview after zooming
                // to a single firm.
                viewModel.setLocationBounds(bounds);
            } else {
                viewModel.setLocationBounds(null);
            }
        }
    }

    private class FirmClickListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm result) {
            // A tap on a list row is handled exactly like a tap on a single marker.
            onClusterItemClick(result);
        }
    }

    private class BackPressCallback extends OnBackPressedCallback {
        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            // Collapsing the list sheet here fires FirmsBottomSheetCallback, which calls this
            // method again.
            if(listSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                listSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if(viewModel.getFirm().get() != null) {
                viewModel.getFirm().set(null);
            }
            // Returns the camera to the last fitted overview with the same 200-pixel padding used
            // in showFirmsOnMap.
            LatLngBounds bounds = (viewModel.getLocationBounds());
            if(bounds != null) {
                try {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200),
                            null);
                } catch (Exception ignored) {}

            }
            // Disables itself so the next back press goes to the normal back behaviour until a
            // sheet opens again.
            setEnabled(false);
            // Reclusters the markers for the current camera view.
            if(clusterManager != null) clusterManager.cluster();
        }
    }

    private class FirmsBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState){
                case BottomSheetBehavior.STATE_HIDDEN:
                    // Padding stays while the detail card is expanded, since that card still
                    // covers the bottom of the map.
                    if (detailSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        googleMap.setPadding(0, 0, 0, 0);
                    }
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    backPressCallback.setEnabled(true);
                    // Bottom padding equal to the sheet's height keeps the map's centre and
                    // controls above the sheet.
                    googleMap.setPadding(0, 0, 0, bottomSheet.getMeasuredHeight());
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    // Collapsing the list counts as going back: the selection is cleared and the
                    // camera returns to the stored bounds.
                    backPressCallback.handleOnBackPressed();
                    googleMap.setPadding(0, 0, 0, 0);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            //do nothing
        }
    }

    private class FirmBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState){
                case BottomSheetBehavior.STATE_EXPANDED:
                    backPressCallback.setEnabled(true);
                    // Pads the map by the card's height so the zoomed firm stays visible above the
                    // card.
                    googleMap.setPadding(0, 0, 0, bottomSheet.getMeasuredHeight());
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                // Hiding or collapsing the card deselects the firm and runs the back handling to
                // restore the overview.
                case BottomSheetBehavior.STATE_COLLAPSED:
                    googleMap.setPadding(0, 0, 0, 0);
                    if (viewModel.getFirm().get() != null) {
                        viewModel.getFirm().set(null);
                    }
                    backPressCallback.handleOnBackPressed();
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            //do nothing
        }
    }

    private class FirmChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            Firm firm = (viewModel.getFirm().get());
            // A null firm hides the card and brings the list back only if the adapter still holds
            // cluster members.
            if (firm == null){
                detailSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                List<Firm> firmList = firmListAdapterHolder.getValue().getItems();
                if (firmList != null && firmList.size() > 0){
                    listSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            } else {
                // A selected firm hides the list, expands the card and zooms to it.
                focusOnFirm(firm);
            }
        }
    }

    private class StaffRouteSelectionFilterListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Both checks are needed because this listener lives until onDestroy and can fire
            // while the fragment is detached.
            if(getActivity() == null) return;
            if(!isAdded()) return;
            // A filter change reloads routes and counts, and that chain ends by restoring the
            // route and colours.
            refreshStaffRoutes();
        }
    }

    private class StaffRouteSelectionListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if(getActivity() == null) return;
            if(!isAdded()) return;
            // A route change reloads markers directly, using the current mode flags.
            reloadMarkers();
        }
    }
}
