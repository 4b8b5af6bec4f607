/*
 * Shows the staff user's list of firms for one task and routes a tapped row to that task's screen.
 * The task comes from the navigation selection argument, such as CUSTOMERS, Book Order, VAN_SALES,
 * Sale Return, Promoter, INVENTORY_MANAGEMENT or CUSTOMER ACTIVITY. Filter and sort state lives in
 * observable fields of FirmsViewModel. Callbacks registered in onActivityCreated and removed in
 * onDestroyView rerun applyArgumentsAndFilter, which picks one of three paged queries, swaps
 * listLiveData to it and submits results to firmAdapter or customerAdapter as adapterMode says. A
 * route refresh chain (refreshStaffRoutes, updateFirmCount, updateFirmFilterFromCounts) settles
 * the filter value and label colours before reloading. Call order matters: onCreate builds the
 * adapters, onCreateView builds the binding and filter popup, and onActivityCreated wires them
 * together.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

import com.google.android.gms.location.LocationSettingsResponse;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmBeatPlanAdapter;
import com.ixvilio.fft.ui.adapter.FirmListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.FirmsFragmentBinding;
import com.ixvilio.fft.binding.ImageTextBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.LocationUpdater;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;
import app.location.AppLocationManager;

/**
 * Also a ResultHandler<Boolean>: any Boolean delivered to setResult reloads stock transfer data.
 * Row events arrive through the inner ResultHandler<Firm> classes, and async view-model answers
 * come back through lambdas. Most of those lambdas recheck isAdded and getActivity before touching
 * views or navigating, since the fragment may have detached while waiting.
 */
public class FirmSelectorFragment extends BaseFragment<FirmsViewModel> implements
        ResultHandler<Boolean> {

    // View ids given to the items of the filter popup
    private static final int POPUP_OPTIMIZE_ROUTE = 123;
    private static final int POPUP_UNBILLED = 124;
    private static final int POPUP_ON_MAP = 125;

    /**
     * Passed to both adapters in onCreate, so their row bindings load images through a holder tied
     * to this fragment.
     */
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);
    /**
     * One dialog instance serves the whole fragment; FirmCallListener checks isAdded so a second
     * tap while it is open does not show it again.
     */
    private PhoneNumberUpdateFragment phoneUpdateFragment = new PhoneNumberUpdateFragment();
    /**
     * Set in each onCreateView; the holder scopes the binding to this fragment, and later steps
     * such as applyStockTransferData and updateFilterTextColors check getValue for null before
     * use.
     */
    private FragmentScopedHolder<FirmsFragmentBinding> fragmentBinding;
    private FirmListAdapter firmAdapter;
    private FirmBeatPlanAdapter customerAdapter;
    /**
     * These listeners are created once per fragment instance and reused on every view rebuild, so
     * the objects registered in onActivityCreated are the same ones removed in onDestroyView.
     * onActivityCreated shows which adapter event each one answers.
     */
    private FirmClickListener firmClickListener = new FirmClickListener();
    private FirmCallListener firmCallListener = new FirmCallListener();
    private FirmCollectionListener firmCollectionListener = new FirmCollectionListener();
    private MarkVisitListener markVisitListener = new MarkVisitListener();
    private CustomerVisitListener customerVisitListener = new CustomerVisitListener();
    private LocationChangeListener locationChangeListener = new LocationChangeListener();
    private FirmDeliveryListener firmDeliveryListener = new FirmDeliveryListener();
    private FirmManagementListener firmManagementListener = new FirmManagementListener();
    private FirmFilterListener firmFilterListener = new FirmFilterListener();
    private RefreshListener refreshListener = new RefreshListener();
    private StaffRouteSelectionFilterListener staffRouteSelectionFilterListener = new StaffRouteSelectionFilterListener();
    private FirmFilterCount firmFilterCount = new FirmFilterCount();
    /**
     * Built again in each onCreateView and attached to the add button; null before that, which
     * updateFilterPopup and highlightFilterItem check for.
     */
    private FloatingActionMenu filterPopup;
    /**
     * Latest fix from the app location tracker, written by LocationChangeListener. While it is
     * null, any load with distance sort turns name sort on and stops instead of querying.
     */
    private Location currentLocation;
    /**
     * One-shot location request with a wait time, used when marking a visit; its answer goes to
     * currentLocationListener.
     */
    private LocationHandler locationHandler = new LocationHandler();
    private CurrentLocationListener currentLocationListener = new CurrentLocationListener();
    /**
     * adapterMode values: TYPE_FIRM shows firmAdapter and TYPE_CUSTOMER shows customerAdapter when
     * applyActiveAdapter runs.
     */
    private static final int TYPE_FIRM = 0;
    private static final int TYPE_CUSTOMER = 1;
    private int adapterMode = TYPE_FIRM;
    /**
     * Stays false until checkGeoTagMandatory answers, so isGeoTagMissing lets every firm through
     * before then.
     */
    private boolean geoTagMandatory = false;
    /**
     * Set when a customer's visit history opens; the next onActivityCreated resets it together
     * with the selected firm.
     */
    private boolean historyShown = false;
    /**
     * The paged query currently observed. Each loader removes its observers before replacing it,
     * so only the newest query submits lists; an older query left observing could overwrite the
     * adapter with stale results.
     */
    private LiveData<?> listLiveData;

    /**
     * Callback of the reportee beat sync started by syncStaffBeats. A Resource without data leaves
     * the flag unset, so a later load tries again. With data, REPORTEES_BEAT_SYNC becomes 1, which
     * makes onStaffActivityLoaded skip the sync from then on.
     */
    private void onBeatsSynced(Resource resource) {
        if (resource.data == null) {
            return;
        }
        PrefsManager.getInstance().putInt("REPORTEES_BEAT_SYNC", 1);
        refreshStaffActivity();
    }

    /**
     * Fills customerAdapter (TYPE_CUSTOMER) with the current user's firms. Under filter 1 it hands
     * over to loadCustomersForCurrentUser and firmAdapter instead. Example: under filter 2 it
     * looks up the user, then queries in the background.
     */
    private void loadFirmsForCurrentUser() {
        adapterMode = TYPE_CUSTOMER;
        if (viewModel.getFirmFilter().get() == 1) {
            loadCustomersForCurrentUser();
            return;
        }
        viewModel.getUser(staff -> loadFirmsInBackground(staff));
    }

    private void loadFirmsInBackground(Staff staff) {
        // The user lookup answers asynchronously and the fragment may be gone by then, so nothing
        // is queued after detachment.
        if (getActivity() == null || !isAdded()) return;
        getBackgroundExecutor().execute(() -> loadFirmsForStaff(staff));
    }

    private void loadFirmsForStaff(Staff staff) {
        if (!isAdded() || getActivity() == null) return;
        // The query takes a list of staff uids; here the list holds only the current user's uid.
        final List<String> staffUids = new ArrayList<>();
        staffUids.add(staff.getUid());
        // Filters 2 and 5 force a sort: name sort normally, distance sort when route optimisation
        // is on. Setting a sort to true does not reload, because FirmFilterListener returns early
        // for an ObservableBoolean that became true. An ObservableBoolean set to its current value
        // fires nothing at all.
        if (viewModel.getFirmFilter().get() == 2 || viewModel.getFirmFilter().get() == 5) {
            if (!viewModel.getOptimizeRoute().get()) {
                viewModel.getNameSort().set(true);
            } else {
                viewModel.getDistanceSort().set(true);
            }
        }
        // A distance sort cannot run without a fix, so route optimisation is switched off, name
        // sort is switched on and a location message shows. If optimizeRoute was true, switching
        // it off fires FirmFilterListener, which reruns applyArgumentsAndFilter.
        if (viewModel.getDistanceSort().get() && currentLocation == null) {
            viewModel.getOptimizeRoute().set(false);
            viewModel.getNameSort().set(true);
            setProgress(R.string.loader_location_fetch);
            return;
        }
        // The adapter gets the same location the query uses, possibly null, before any list
        // arrives.
        customerAdapter.setCurrentLocation(currentLocation);
        if (listLiveData != null) listLiveData.removeObservers(getViewLifecycleOwner());
        // Only a distance-sorted query receives the location; otherwise null is passed, along with
        // the search text from the view model.
        listLiveData = viewModel.getFirmsLiveData(viewModel.getDistanceSort().get() ? currentLocation : null, staffUids,
                viewModel.getFirmSearch().get());
        listLiveData.observe(getViewLifecycleOwner(), firms -> {
            onFirmSearchResults((PagedList) firms);
        });
    }

    /**
     * Stores the result count, then submits the list. When a non-empty search finds nothing and
     * the filter is not 1, a message shows and the filter moves to 1. Example: searching "abc"
     * under filter 2 with 0 results sets filter 1. Its callback refreshes routes and reloads, and
     * under filter 1 loadFirmsForCurrentUser hands over to loadCustomersForCurrentUser.
     */
    private void onFirmSearchResults(PagedList firms) {
        viewModel.getFirmCount().set(firms.size());
        String searchQuery = viewModel.getFirmSearch().get();
        if (!TextUtils.isEmpty(searchQuery) && searchQuery.length() > 0 && firms.size() == 0 && viewModel.getFirmFilter().get() != 1) {
            setProgress(R.string.info_search_results);
            viewModel.getFirmFilter().set(1);
        }
        customerAdapter.submitList(firms);
    }

    /**
     * Fills firmAdapter (TYPE_FIRM) from a paged query for the current user, who is found through
     * viewModel.getUser.
     */
    private void loadCustomersForCurrentUser() {
        adapterMode = TYPE_FIRM;
        viewModel.getUser(staff -> loadCustomersInBackground(staff));
    }

    private void loadCustomersInBackground(Staff staff) {
        if (getActivity() == null || !isAdded()) return;
        getBackgroundExecutor().execute(() -> loadCustomersForStaff(staff));
    }

    private void loadCustomersForStaff(Staff staff) {
        if (!isAdded() || getActivity() == null) return;
        // Without a fix, distance sort gives way to name sort and a location message shows; route
        // optimisation is not touched on this path.
        if (viewModel.getDistanceSort().get() && currentLocation == null) {
            viewModel.getNameSort().set(true);
            setProgress(R.string.loader_location_fetch);
            return;
        }
        firmAdapter.setLocation(currentLocation);
        if (listLiveData != null) listLiveData.removeObservers(getViewLifecycleOwner());
        // Takes the whole Staff object, whereas loadFirmsForStaff passes only its uid inside a
        // list.
        listLiveData = viewModel.getCustomerLiveData(
                viewModel.getDistanceSort().get() ? currentLocation : null,
                staff,
                viewModel.getFirmSearch().get());
        listLiveData.observe(getViewLifecycleOwner(), firms -> {
            onCustomersLoaded((PagedList) firms);
        });
    }

    /**
     * A null list empties the adapter and sets the count to 0; otherwise the list and its size are
     * used.
     */
    private void onCustomersLoaded(PagedList firms) {
        if (firms != null) {
            firmAdapter.submitList(firms);
            viewModel.getFirmCount().set(firms.size());
        } else {
            firmAdapter.submitList(null);
            viewModel.getFirmCount().set(0);
        }
    }

    /**
     * Promoter screen: fills firmAdapter from a query that takes no staff. adapterMode is set
     * before the attachment check, so it changes even when the load is skipped.
     */
    private void loadPromoterFirms() {
        adapterMode = TYPE_FIRM;
        if (!isAdded() || getActivity() == null) return;
        getBackgroundExecutor().execute(() -> loadPromoterFirmsForList());
    }

    private void loadPromoterFirmsForList() {
        if (!isAdded() || getActivity() == null) return;
        // Without a fix, name sort is switched on and the load stops with no message, unlike the
        // other two loaders.
        if (viewModel.getDistanceSort().get() && currentLocation == null) {
            viewModel.getNameSort().set(true);
            return;
        }
        firmAdapter.setLocation(currentLocation);
        if (listLiveData != null) listLiveData.removeObservers(getViewLifecycleOwner());
        listLiveData = viewModel.getFirmPromoterLiveData(
                viewModel.getDistanceSort().get() ? currentLocation : null,
                viewModel.getFirmSearch().get());
        listLiveData.observe(getViewLifecycleOwner(), firms -> {
            onPromoterFirmsLoaded((PagedList) firms);
        });
    }

    private void onPromoterFirmsLoaded(PagedList firms) {
        viewModel.getFirmCount().set(firms.size());
        // When no firms were found, the filter moves to 1 if it was not already 1.
        if (firms.size() == 0 && viewModel.getFirmFilter().get() != 1) {
            viewModel.getFirmFilter().set(1);
        }
        firmAdapter.submitList(firms);
    }

    /**
     * Central reload that every filter callback and the route chain end in. It pushes the
     * selection into both adapters and the view model, then chooses a loader. CUSTOMERS and
     * INVENTORY_MANAGEMENT load customers, Promoter loads promoter firms, and any other selection,
     * or no arguments, loads firms for the user. Only this last path calls refreshAdapter to swap
     * the RecyclerView adapter to match adapterMode; the two early returns keep whatever adapter
     * is already set.
     */
    private void applyArgumentsAndFilter() {
        if (getActivity() == null || !isAdded()) return;
        String selection = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            FirmSelectorFragmentArgs args = FirmSelectorFragmentArgs.fromBundle(bundle);
            selection = args.getSelection();
            firmAdapter.setSearchQuery(selection);
            customerAdapter.setSearchText(selection);
            viewModel.updatePreferenceData(selection);
            if (!TextUtils.isEmpty(selection)) {
                if (selection.equals("CUSTOMERS") || selection.equals("INVENTORY_MANAGEMENT")) {
                    loadCustomersForCurrentUser();
                    return;
                } else if (selection.equals("Promoter")) {
                    loadPromoterFirms();
                    return;
                }
            }
        }
        loadFirmsForCurrentUser();
        refreshAdapter();
    }

    /**
     * Queues the adapter swap; applyActiveAdapter rechecks attachment because the fragment may
     * detach before the task runs.
     */
    private void refreshAdapter() {
        if (!isAdded() || getActivity() == null) return;
        getBackgroundExecutor().execute(() -> applyActiveAdapter());
    }

    private void applyActiveAdapter() {
        if (getActivity() == null || !isAdded()) return;
        // Example: after loadFirmsForCurrentUser under filter 2, adapterMode is TYPE_CUSTOMER, so
        // customerAdapter is shown; under filter 1 it becomes TYPE_FIRM and firmAdapter is shown.
        fragmentBinding.getValue().recyclerView.setAdapter(adapterMode == TYPE_FIRM ? firmAdapter : customerAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.updatePermissions();
        fragmentBinding.getValue().setViewModel(viewModel);
        Toolbar toolbar = fragmentBinding.getValue().getRoot().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The same handler instances serve both adapters, but on different events. For example,
        // FirmCollectionListener answers firmAdapter's share click and customerAdapter's visit
        // callback. CustomerVisitListener answers firmAdapter's map click and customerAdapter's
        // call callback.
        firmAdapter.setOnEditClick(firmClickListener);
        firmAdapter.setOnBookingClick(firmCallListener);
        firmAdapter.setOnShareClick(firmCollectionListener);
        firmAdapter.setOnViewClick(markVisitListener);
        firmAdapter.setOnMapClick(customerVisitListener);
        firmAdapter.setOnCallClick(firmManagementListener);
        firmAdapter.setOnSelectClick(firmDeliveryListener);
        customerAdapter.setFirmSelectCallback(firmClickListener);
        customerAdapter.setFirmClickCallback(firmCallListener);
        customerAdapter.setFirmVisitCallback(firmCollectionListener);
        customerAdapter.setFirmLongClickCallback(markVisitListener);
        customerAdapter.setFirmCallCallback(customerVisitListener);
        customerAdapter.setFirmMapCallback(firmManagementListener);
        customerAdapter.setFirmEditCallback(firmDeliveryListener);
        // Expects a selection argument, because the arguments go straight to fromBundle and equals
        // is called on the result. Promoter and INVENTORY_MANAGEMENT fix firmAdapter at once, with
        // its filter and flag modes off and customerAdapter's highlighting and enabled state off.
        String selection = FirmSelectorFragmentArgs.fromBundle(getArguments()).getSelection();
        if (selection.equals("Promoter")) {
            adapterMode = TYPE_FIRM;
            firmAdapter.setFilterActive(false);
            firmAdapter.setFlagFilter(false);
            customerAdapter.setHighlighted(false);
            customerAdapter.setEnabled(false);
            fragmentBinding.getValue().recyclerView.setAdapter(firmAdapter);
        } else if (selection.equals("INVENTORY_MANAGEMENT")) {
            adapterMode = TYPE_FIRM;
            firmAdapter.setFilterActive(false);
            firmAdapter.setFlagFilter(false);
            customerAdapter.setHighlighted(false);
            customerAdapter.setEnabled(false);
            fragmentBinding.getValue().recyclerView.setAdapter(firmAdapter);
        } else {
            // CUSTOMERS maps to TYPE_FIRM and any other selection to TYPE_CUSTOMER. The async
            // chain that follows sets the collection and delivery flags on the adapters and loads
            // staff activity. It may also sync reportee beats before the adapter is finally
            // refreshed.
            adapterMode = selection.equals("CUSTOMERS") ? TYPE_FIRM : TYPE_CUSTOMER;
            viewModel.isCollectionEnabled(enabled -> {
                onCollectionEnabledChanged(enabled);
            });
        }
        // Each registration here is undone in onDestroyView. Search, sort, billed,
        // route-optimisation and selected-route changes go to FirmFilterListener. A filter change
        // goes through StaffRouteSelectionFilterListener to a route refresh.
        viewModel.getFirmSearch().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getFirmFilter().addOnPropertyChangedCallback(staffRouteSelectionFilterListener);
        viewModel.getNameSort().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getDistanceSort().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getBilledUnbilledSort().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getOptimizeRoute().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getSelectedStaffRoute().addOnPropertyChangedCallback(firmFilterListener);
        viewModel.getRefreshListener().addOnPropertyChangedCallback(refreshListener);
        viewModel.getFilterCount().addOnPropertyChangedCallback(firmFilterCount);
        ((FFT) getActivity().getApplicationContext()).getTrackingComponent().getLocationTracker().addTracker(locationChangeListener);
        // Filter 5 highlights the same label that updateFilterTextColors colours for 5.
        if (viewModel.getFirmFilter().get() == 5) {
            fragmentBinding.getValue().valueLabel.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
        // Starts the route refresh chain, which ends in applyArgumentsAndFilter and the first list
        // load.
        refreshStaffRoutes();
        // onCreate and the menu and click handlers clear the firm, and so does the first rebuild
        // after a customer's visit history was opened. This fires only when the view is rebuilt
        // while getFirm still holds one, such as the firm set by the Book Order branch.
        if (historyShown) {
            historyShown = false;
            viewModel.getFirm().set(null);
        }
        // A firm still held at this point sends the user straight back to booking order.
        if (viewModel.getFirm().get() != null) {
            navigateTo(R.id.action_firmFragment_to_bookingOrderFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the selected firm and both popup toggles before any view exists, so the popup
        // items and the first loads start from those values.
        setHasOptionsMenu(true);
        viewModel.getFirm().set(null);
        viewModel.getOptimizeRoute().set(false);
        viewModel.getBilledUnbilledSort().set(false);
        FFT fft = (FFT) getActivity().getApplicationContext();
        // The adapters are built here, before onCreateView and onActivityCreated use them.
        firmAdapter = new FirmListAdapter(bindingComponent, viewModel);
        customerAdapter = new FirmBeatPlanAdapter(bindingComponent, viewModel);
        Bundle bundle = getArguments();
        if (bundle != null) {
            FirmSelectorFragmentArgs args = FirmSelectorFragmentArgs.fromBundle(bundle);
            if (!TextUtils.isEmpty(args.getSelection())) {
                if (args.getSelection().equals("CUSTOMERS")) {
                    // For CUSTOMERS, a firm-then-location sync starts on the network executor with
                    // a null callback; the screen does not wait for it.
                    fft.getAppExecutors().networkIO().execute(() -> SyncManager.syncFirmsThenLocations(fft, fft.getCloudClient(), fft.getComponent(), null));
                }
                viewModel.getSelection().set(args.getSelection());
            }
        }
        viewModel.resetFilter();
        // The geo tag answer arrives later and only stores the flag; nothing reloads when it
        // changes.
        viewModel.checkGeoTagMandatory(geoTagMandatory -> {
            this.onGeoTagMandatoryChecked(geoTagMandatory);
        });
    }

    private void onGeoTagMandatoryChecked(Boolean geoTagMandatory) {
        this.geoTagMandatory = geoTagMandatory;
    }

    /**
     * Second step of the chain started in onActivityCreated: applies the collection flag to both
     * adapters, then asks for the delivery flag.
     */
    private void onCollectionEnabledChanged(Boolean enabled) {
        firmAdapter.setFilterActive(enabled);
        customerAdapter.setHighlighted(enabled);
        viewModel.isDeliveryEnabled(deliveryEnabled -> {
            onDeliveryFlagUpdated(deliveryEnabled);
        });
    }

    /**
     * Applies the delivery flag to firmAdapter only, then loads staff activity.
     */
    private void onDeliveryFlagUpdated(Boolean enabled) {
        firmAdapter.setFlagFilter(enabled);
        viewModel.updateStaffActivity(activityLoaded -> {
            onStaffActivityLoaded(activityLoaded);
        });
    }

    /**
     * The three menu helpers queue a visibility change for one item once its async flag arrives.
     * The queued step rechecks attachment, since the fragment may detach first.
     */
    private void updateCollectionMenu(Menu menu, Boolean enabled) {
        if (isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(() -> setCollectionMenuItemVisible(menu, enabled));
        }
    }

    private void setCollectionMenuItemVisible(Menu menu, Boolean enabled) {
        if (getActivity() == null || !isAdded()) return;
        MenuItem item = menu.findItem(R.id.menu_collection);
        item.setVisible(enabled);
    }

    private void updateDeliveryMenu(Menu menu, Boolean enabled) {
        if (isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(() -> setDeliveryMenuItemVisible(menu, enabled));
        }
    }

    private void updateInvoiceReportMenu(Menu menu, Boolean enabled) {
        if (isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(() -> setInvoiceMenuItemVisible(menu, enabled));
        }
    }

    private void setDeliveryMenuItemVisible(Menu menu, Boolean enabled) {
        if (getActivity() == null || !isAdded()) return;
        MenuItem item = menu.findItem(R.id.menu_delivery);
        item.setVisible(enabled);
    }

    private void setInvoiceMenuItemVisible(Menu menu, Boolean enabled) {
        if (getActivity() == null || !isAdded()) return;
        MenuItem item = menu.findItem(R.id.menu_invoice);
        item.setVisible(enabled);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Bundle bundle = getArguments();
        if (bundle != null && FirmSelectorFragmentArgs.fromBundle(bundle).getSelection().equals("Promoter")) {
            inflater.inflate(R.menu.menu_promoter_fragment, menu);
            viewModel.getDmsPromoter().set(false);
            viewModel.updatePromoterType();
            super.onCreateOptionsMenu(menu, inflater);
            return;
        }
        inflater.inflate(R.menu.menu_firm_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The delivery, collection and invoice items start as the menu resource defines them and
        // change once each flag arrives.
        viewModel.isDeliveryEnabled(deliveryEnabled -> {
            updateDeliveryMenu(menu, deliveryEnabled);
        });
        viewModel.isCollectionEnabled(collectionEnabled -> {
            updateCollectionMenu(menu, collectionEnabled);
        });
        viewModel.showInvoiceReport(enabled -> {
            updateInvoiceReportMenu(menu, enabled);
        });
        // The filter item carries a counter badge: a filter count of 3 shows "3", and 0 hides it.
        // FirmFilterCount invalidates the menu when the count changes, so this method runs again
        // and redraws the badge.
        MenuItem counterItem = menu.findItem(R.id.menu_filter);
        View actionViewCounter = counterItem.getActionView();
        if (actionViewCounter != null) {
            TextView counterText = actionViewCounter.findViewById(R.id.counterText);
            // A custom action view receives the click itself, so the click is forwarded to
            // onOptionsItemSelected to reach the menu_filter case.
            actionViewCounter.setOnClickListener(v -> onFilterActionClick(counterItem, v));
            if (counterText != null) {
                if (viewModel.getFilterCount().get() > 0) {
                    counterText.setVisibility(View.VISIBLE);
                    counterText.setText(String.valueOf(viewModel.getFilterCount().get()));
                } else {
                    counterText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Inflates one circular popup item. The container gets the popup id, so onClick can tell the
     * three items apart by view id.
     */
    private View createFilterItemView(int drawableId, String label, ViewGroup container, int id, boolean highlighted) {
        ImageTextBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.circle_menu_item, container, false);
        itemBinding.image.setImageDrawable(getResources().getDrawable(drawableId));
        itemBinding.container.setId(id);
        itemBinding.container.setOnClickListener(this::onClick);
        itemBinding.label.setText(label);
        return itemBinding.getRoot();
    }

    /**
     * Popup items sit in the order they were added in onCreateView: 0 Unbilled, 1 On Map, 2 the
     * filter item. Index 2 is used for optimizeRoute and index 0 for the unbilled sort. The size
     * check needs all three items present, so reordering the .addSubActionView(...) calls changes which item is
     * coloured.
     */
    private void highlightFilterItem(boolean highlighed, boolean optimizeRoute) {
        if (filterPopup != null) {
            if (filterPopup.getSubActionItems().size() > 2) {
                int pos = optimizeRoute ? 2 : 0;
                if (highlighed) {
                    ((FloatingActionMenu.Item) filterPopup.getSubActionItems().get(pos)).view.setBackgroundColor(getResources().getColor(R.color.highlightColor));
                } else {
                    ((FloatingActionMenu.Item) filterPopup.getSubActionItems().get(pos)).view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The binding's lifecycle owner is the view lifecycle, so LiveData bound in the layout
        // stops with the view.
        FirmsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.firms_fragment, container, false);
        fragmentBinding = new FragmentScopedHolder<>(this, binding);
        fragmentBinding.getValue().setLifecycleOwner(getViewLifecycleOwner());
        // VAN_SALES loads stock transfer data up front, but only when the network is available.
        if (FirmSelectorFragmentArgs.fromBundle(getArguments()).getSelection().equals("VAN_SALES") && SyncManager.isNetworkAvailable(getActivity())) {
            refreshStockTransferData();
        }
        // The order of the .addSubActionView(...) calls fixes the item indices used by highlightFilterItem.
        filterPopup = new FloatingActionMenu.Builder(getActivity()).setStartAngle(185).setEndAngle(355).setRadius(getResources().getDimensionPixelSize(R.dimen.spaceMedium))
                .addSubActionView(createFilterItemView(R.drawable.ds_ic_calculator, "Unbilled", container, POPUP_UNBILLED, viewModel.getBilledUnbilledSort().get()))
                .addSubActionView(createFilterItemView(R.drawable.ds_ic_list, "On Map", container, POPUP_ON_MAP, viewModel.getOptimizeRoute().get()))
                .addSubActionView(createFilterItemView(R.drawable.ds_ic_sort, getString(R.string.filter_btn), container, POPUP_OPTIMIZE_ROUTE, viewModel.getOptimizeRoute().get())).attachTo(binding.addButton).build();
        return fragmentBinding.getValue().getRoot();

    }

    @Override
    public void onDestroyView() {
        // Mirrors each registration from onActivityCreated, so callbacks stop reaching a fragment
        // that has no view. The listener objects outlive the view and are registered again on the
        // next onActivityCreated.
        viewModel.getFirmSearch().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getFirmFilter().removeOnPropertyChangedCallback(staffRouteSelectionFilterListener);
        viewModel.getNameSort().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getDistanceSort().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getBilledUnbilledSort().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getOptimizeRoute().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getFilterCount().removeOnPropertyChangedCallback(firmFilterCount);
        viewModel.getSelectedStaffRoute().removeOnPropertyChangedCallback(firmFilterListener);
        viewModel.getRefreshListener().removeOnPropertyChangedCallback(refreshListener);
        FFT fft = ((FFT) getActivity().getApplicationContext());
        fft.getTrackingComponent().getLocationTracker().removeTracker(locationChangeListener);
        // Before the view goes, an unset filter 0 is replaced from the current counts, so the next
        // visit starts on a concrete tab.
        updateFirmFilterFromCounts();
        super.onDestroyView();
    }

    /**
     * Acts only when counts exist and the filter is still 0, and picks the first non-empty bucket.
     * Scheduled beats give 5, otherwise completed beats give 4, otherwise all scheduled beats give
     * 2, otherwise 1. Example: scheduled 0 and completed 3 gives 4.
     */
    private void updateFirmFilterFromCounts() {
        BeatSummary beatSummary = viewModel.getFirmCounts().get();
        if (beatSummary != null && viewModel.getFirmFilter().get() == 0) {
            if (beatSummary.getScheduledBeatCount() > 0) {
                viewModel.getFirmFilter().set(5);
            } else if (beatSummary.getCompletedBeatTotal() > 0) {
                viewModel.getFirmFilter().set(4);
            } else if (beatSummary.getAllScheduledBeatCount() > 0) {
                viewModel.getFirmFilter().set(2);
            } else {
                viewModel.getFirmFilter().set(1);
            }
        }
    }

    /**
     * A geo tag counts as missing only when tagging is mandatory and either coordinate is exactly
     * 0. Example: latitude 12.9 with longitude 0 counts as missing; with the flag false, every
     * firm passes.
     */
    public boolean isGeoTagMissing(Firm firm) {
        return geoTagMandatory && (firm.getLatitude() == 0 || firm.getLongitude() == 0) && (firm.getLatitude() == 0 || firm.getLongitude() == 0);
    }

    private void onFilterActionClick(MenuItem item, View actionView) {
        onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu action clears the selected firm first, so returning to this screen does not
        // trigger the booking-order jump in onActivityCreated.
        viewModel.getFirm().set(null);
        Bundle selectionArg = getArguments();
        switch (item.getItemId()) {
            case R.id.action_promoterFragment_to_invoice: {
                // The DMS flag set through updatePromoterType picks between the two promoter
                // invoice screens.
                if (viewModel.getDmsPromoter().get()) {
                    navigateTo(R.id.action_promoterFragment_to_invoiceDmsFragment);
                } else {
                    navigateTo(R.id.action_promoterFragment_to_promoterInvoiceFragment);
                }
                return true;
            }
            case R.id.menu_filter: {
                // The filter screen is told which selection it serves. With no arguments or an
                // empty selection nothing opens, yet the click is still consumed.
                if (selectionArg != null) {
                    FirmSelectorFragmentArgs args = FirmSelectorFragmentArgs.fromBundle(selectionArg);
                    String selection = args.getSelection();
                    if (!TextUtils.isEmpty(selection)) {
                        FirmSelectorFragmentDirections.ActionFirmFragmentToFirmFilterFragment filterFragment =
                                FirmSelectorFragmentDirections.actionFirmFragmentToFirmFilterFragment();
                        filterFragment.setFragmentName(selection);
                        navigateTo(filterFragment);
                    }
                }
                return true;
            }
            case R.id.menu_share_outlets: {
                // The outlets near the staff, shared on WhatsApp (CustomerShareFragment).
                navigateTo(R.id.action_firmFragment_to_customerShare);
                return true;
            }
            case R.id.menu_delivery: {
                navigateTo(R.id.action_firmFragment_to_firmDeliveryReportFragment);
                return true;
            }
            case R.id.menu_collection: {
                navigateTo(R.id.action_firmFragment_to_firmCollectionFragment);
                return true;
            }
            case R.id.menu_invoice: {
                // Book Order opens the order view with type 1 and VAN_SALES with type 13; every
                // other selection falls through to the plain invoice view.
                if (selectionArg != null) {
                    FirmSelectorFragmentArgs args = FirmSelectorFragmentArgs.fromBundle(selectionArg);
                    String from = args.getSelection();
                    if (!TextUtils.isEmpty(from) && (from.equals("Book Order") || from.equals("VAN_SALES"))) {
                        FirmSelectorFragmentDirections.ActionFirmFragmentToBookingOrderViewFragment orderViewFragment = FirmSelectorFragmentDirections.actionFirmFragmentToBookingOrderViewFragment();
                        orderViewFragment.setType(from.equals("VAN_SALES") ? 13 : 1);
                        navigateTo(orderViewFragment);
                        return true;
                    }
                }
                navigateTo(R.id.action_firmFragment_to_invoiceViewFragment);
                return true;
            }
            case R.id.action_firmFragment_to_youTube: {
                String url = null;
                // Each of the four named selections picks its own video id; any other selection
                // leaves url null before the call.
                switch (viewModel.getSelection().get()) {
                    case "CUSTOMERS": {
                        url = "xy8usT4caok";
                        break;
                    }
                    case "CUSTOMER ACTIVITY": {
                        url = "G4BhI9VBJIA";
                        break;
                    }
                    case "Book Order": {
                        url = "hpHhZ79YiDM";
                        break;
                    }
                    case "Promoter": {
                        url = "LKGDoJ6Qvyo";
                        break;
                    }
                }
                IntentHelper.playYouTubeVideo(getActivity(), url);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        // Closes the popup if it is open, so it is not left open when the user returns.
        updateFilterPopup(true);
        super.onStop();
    }

    @Override
    public Class<FirmsViewModel> getViewModelClass() {
        return FirmsViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Clears the selected firm, then handles the start-visit view, the popup items and the
        // filter tabs. All eight tab labels return to the primary colour before the tapped tab, if
        // any, is highlighted.
        viewModel.getFirm().set(null);
        // Starting a visit needs attendance for the day; the answer arrives asynchronously.
        if (view.getId() == R.id.startVisitLayout) {
            viewModel.isUserLoggedInForDay(attendance -> {
                onRunningActivityChecked(attendance);
            });
        }
        if (fragmentBinding != null && fragmentBinding.getValue() != null) {
            TextView todayText = fragmentBinding.getValue().titleText;
            TextView disabledText = fragmentBinding.getValue().countText;
            TextView allText = fragmentBinding.getValue().subtitleText;
            TextView scheduledText = fragmentBinding.getValue().emptyText;
            TextView overdueText = fragmentBinding.getValue().valueLabel;
            TextView offlineText = fragmentBinding.getValue().labelOne;
            TextView nearbyText = fragmentBinding.getValue().helperText;
            TextView pendingText = fragmentBinding.getValue().hintText;
            todayText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            disabledText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            allText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            overdueText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            offlineText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            scheduledText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            nearbyText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            pendingText.setTextColor(getResources().getColor(R.color.textColorPrimary));
            // Every click except firmSort closes an open popup; a firmSort click toggles it,
            // opening a closed popup.
            updateFilterPopup(view.getId() != R.id.firmSort);
            switch (view.getId()) {
                // Popup toggles flip their ObservableBoolean, which fires FirmFilterListener to
                // recolour the item and reload the list.
                case POPUP_OPTIMIZE_ROUTE: {
                    viewModel.getOptimizeRoute().set(!viewModel.getOptimizeRoute().get());
                    updateFilterPopup(true);
                    break;
                }
                case POPUP_UNBILLED: {
                    viewModel.getBilledUnbilledSort().set(!viewModel.getBilledUnbilledSort().get());
                    updateFilterPopup(true);
                    break;
                }
                case POPUP_ON_MAP: {
                    updateFilterPopup(true);
                    FirmSelectorFragmentDirections.ActionFirmFragmentToCustomerMap customerMap =
                            FirmSelectorFragmentDirections.actionFirmFragmentToCustomerMap();
                    // The map gets the selected route's uid when a route is selected, plus the
                    // selection as its action type.
                    if (viewModel.getSelectedStaffRoute().get() != null) {
                        customerMap.setBeatUid(viewModel.getSelectedStaffRoute().get().getUid());
                    }
                    customerMap.setBeatPlan(true);
                    customerMap.setActionType(viewModel.getSelection().get());
                    navigateTo(customerMap);
                    break;
                }
                // Tabs set the filter value: 1 today, 2 all, 4 scheduled, 6 disabled, 8 offline,
                // 10 pending, 5 overdue and 9 nearby. The change fires
                // StaffRouteSelectionFilterListener, which refreshes routes and reloads. Tapping
                // the tab that is already active sets the same value, so nothing fires and nothing
                // reloads.
                case R.id.todayLayout: {
                    viewModel.getFirmFilter().set(1);
                    todayText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
                case R.id.allLayout: {
                    viewModel.getFirmFilter().set(2);
                    allText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
                case R.id.scheduledLayout: {
                    viewModel.getFirmFilter().set(4);
                    scheduledText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
                case R.id.disabledLayout: {
                    viewModel.getFirmFilter().set(6);
                    disabledText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                }
                case R.id.channelActivityLayout: {
                    // Opens the running channel activity once the view model has looked it up.
                    viewModel.getRunningChannelActivity(fieldActivity -> {
                        onRunningChannelActivity(fieldActivity);
                    });
                    break;
                }
                case R.id.offlineLayout: {
                    offlineText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    viewModel.getFirmFilter().set(8);
                    break;
                }
                case R.id.pendingLayout: {
                    pendingText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    viewModel.getFirmFilter().set(10);
                    break;
                }
                case R.id.overdueLayout: {
                    overdueText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    viewModel.getFirmFilter().set(5);
                    break;
                }
                case R.id.nearbyLayout: {
                    nearbyText.setTextColor(getResources().getColor(R.color.colorSecondary));
                    viewModel.getFirmFilter().set(9);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the popup: an open popup closes, and a closed one opens only when hide is false.
     * With hide true, a closed popup stays closed.
     */
    private void updateFilterPopup(boolean hide) {
        if (filterPopup != null) {
            if (filterPopup.isOpen()) {
                filterPopup.close(true);
            } else if (!hide) {
                filterPopup.open(true);
            }
        }
    }

    /**
     * The next screen receives only the uid of the field activity's beat plan, so that plan must
     * be set.
     */
    private void openChannelActivityFromHistory(FieldActivity firm) {
        FirmSelectorFragmentDirections.ActionFirmFragmentToChannelActivityFragment activityFragment =
                FirmSelectorFragmentDirections.actionFirmFragmentToChannelActivityFragment();
        activityFragment.setBeatPlanUid(firm.getBeatPlan().getUid());
        navigateTo(activityFragment);
    }

    /**
     * Rechecks attachment because the lookup answers asynchronously, then queues the navigation.
     */
    private void onRunningChannelActivity(FieldActivity fieldActivity) {
        if (getActivity() == null || !isAdded()) return;
        getBackgroundExecutor().execute(() -> openChannelActivityFromHistory(fieldActivity));
    }

    @Override
    public void setResult(Boolean value) {
        refreshStockTransferData();
    }

    /**
     * Handles the delivery action for a row. A firm without a beat plan first gets one through
     * updateBeatPlan, and only then does the delivery screen open.
     */
    private class FirmDeliveryListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm result) {
            if (result.getBeatPlan() == null) {
                viewModel.updateBeatPlan(getActivity(), result, beatPlan -> {
                    onDeliveryBeatPlanUpdated(result, beatPlan);
                });
            } else {
                openDeliveryScreen(result);
            }
        }

        /**
         * openDeliveryScreen reads the plan from the firm, not from this argument, so it relies on
         * updateBeatPlan having attached a plan to the firm.
         */
        private void onDeliveryBeatPlanUpdated(Firm result, VisitSchedule beatPlan) {
            if (getActivity() == null || !isAdded()) return;
            getBackgroundExecutor().execute(() -> deliverFirm(result));
        }

        private void deliverFirm(Firm result) {
            openDeliveryScreen(result);
        }

        private void openDeliveryScreen(Firm result) {
            // DELIVERY_FROM defaults to Book Order, and that path needs the firm's beat plan uid
            // for order selection. Any other value opens a bill view of type DELIVERY with only
            // the firm uid.
            String deliveryFrom = PrefsManager.getInstance().getString("DELIVERY_FROM", "Book Order");
            if (deliveryFrom.equals("Book Order")) {
                FirmSelectorFragmentDirections.ActionFirmFragmentToBookingOrderSelectionFragment orderSelectionDestination =
                        FirmSelectorFragmentDirections.actionFirmFragmentToBookingOrderSelectionFragment();
                orderSelectionDestination.setFirmUid(result.getUid());
                orderSelectionDestination.setBeatPlanUid(result.getBeatPlan().getUid());
                navigateTo(orderSelectionDestination);
            } else {
                FirmSelectorFragmentDirections.ActionFirmFragmentToBillViewFragment nextDestination =
                        FirmSelectorFragmentDirections.actionFirmFragmentToBillViewFragment();
                nextDestination.setBillType("DELIVERY");
                nextDestination.setFirmUid(result.getUid());
                navigateTo(nextDestination);
            }
        }
    }

    /**
     * Collection follows the same two-step pattern as delivery, making sure a beat plan exists
     * before the COLLECTION bill view opens, although that view receives only the firm uid.
     */
    private class FirmCollectionListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm result) {
            if (result.getBeatPlan() == null) {
                viewModel.updateBeatPlan(getActivity(), result, beatPlan -> {
                    onCollectionBeatPlanUpdated(result, beatPlan);
                });
            } else {
                openCollectionScreen(result);
            }
        }

        private void onCollectionBeatPlanUpdated(Firm result, VisitSchedule beatPlan) {
            if (!isAdded() || getActivity() == null) return;
            getBackgroundExecutor().execute(() -> collectFirm(result));
        }

        private void collectFirm(Firm result) {
            openCollectionScreen(result);
        }

        private void openCollectionScreen(Firm result) {
            FirmSelectorFragmentDirections.ActionFirmFragmentToBillViewFragment nextDestination =
                    FirmSelectorFragmentDirections.actionFirmFragmentToBillViewFragment();
            nextDestination.setFirmUid(result.getUid());
            nextDestination.setBillType("COLLECTION");
            navigateTo(nextDestination);
        }
    }

    /**
     * With no attendance record, a message shows and no staff activity is created.
     */
    private void onRunningActivityChecked(StaffAttendance attendance) {
        if (attendance == null) {
            setProgress(R.string.error_mark_attendance);
            return;
        }
        viewModel.createStaffActivity(activityCreated -> {
            onStaffActivityCreated(activityCreated);
        });
    }

    /**
     * A created activity opens the firm editor with a null uid; a failure shows a message instead.
     */
    private void onStaffActivityCreated(Boolean activityCreated) {
        if (activityCreated) {
            showNewFirm();
        } else {
            setProgress(R.string.error_staff_attendance);
        }
    }

    private void showNewFirm() {
        if (getActivity() == null || !isAdded()) return;
        getBackgroundExecutor().execute(() -> openNewFirm());
    }

    private void openNewFirm() {
        FirmSelectorFragmentDirections.ActionFirmsFragmentToFirmFragment destination =
                FirmSelectorFragmentDirections.actionFirmsFragmentToFirmFragment();
        destination.setFirmUid(null);
        navigateTo(destination);
    }

    /**
     * Last step of the onActivityCreated chain. With no tagged staff, or once REPORTEES_BEAT_SYNC
     * is non-zero, only staff activity is refreshed. Otherwise reportee beats are synced first and
     * onBeatsSynced refreshes afterwards. Both paths end in refreshAdapter.
     */
    private void onStaffActivityLoaded(Boolean activityLoaded) {
        if (getActivity() == null || !isAdded()) return;
        if (viewModel.getTaggedStaff().get() == null || PrefsManager.getInstance().getInt("REPORTEES_BEAT_SYNC") != 0) {
            refreshStaffActivity();
        } else {
            getBackgroundExecutor().execute(() -> syncStaffBeats());
        }
    }

    /**
     * Reloads staff activity, then refreshAdapter swaps in the adapter that adapterMode names.
     */
    private void refreshStaffActivity() {
        viewModel.updateStaffActivity(refreshed -> {
            onStaffActivityRefreshed(refreshed);
        });
    }

    private void onStaffActivityRefreshed(Boolean refreshed) {
        refreshAdapter();
    }

    /**
     * The LiveData is also bound to the layout as items data, and observing it leads to
     * onBeatsSynced. A null result skips the observer, so no refresh follows on that path.
     */
    private void syncStaffBeats() {
        if (getActivity() == null || !isAdded()) return;
        LiveData listResource = viewModel.loadStaffBeatsAndBeatPlan();
        fragmentBinding.getValue().setItemsData(listResource);
        if (listResource != null) {
            listResource.observe(getViewLifecycleOwner(), (Observer<Resource>) property -> {
                onBeatsSynced(property);
            });
        }
    }

    /**
     * Marks a visit. Only a firm with no orders today goes on to a high-accuracy location settings
     * check and then a wait time from the view model. A wait above 0 asks for a fix within that
     * time and shows a loader; 0 or less records the visit without a location.
     */
    private class MarkVisitListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm result) {
            viewModel.getDayOrderCount(result.getUid(), count -> {
                onDayOrderCountChecked(result, count);
            });
        }

        private void onDayOrderCountChecked(Firm result, Integer count) {
            if (getActivity() == null || !isAdded()) return;
            if (count == 0) {
                getBackgroundExecutor().execute(() -> requestVisitLocation(result));
            } else {
                getBackgroundExecutor().execute(() -> showLocationUnavailable());
            }
        }

        private void requestVisitLocation(Firm result) {
            app.location.LocationUpdater.getInstance().checkHighAccuracySettings(location -> {
                onVisitLocation(result, location);
            });
        }

        /**
         * The settings response is not read; reaching this callback is what moves the flow on to
         * the wait time.
         */
        private void onVisitLocation(Firm result, LocationSettingsResponse location) {
            viewModel.getActivityLocationWaitTime(waitTime -> {
                onActivityWaitTime(result, waitTime);
            });
        }

        private void onActivityWaitTime(Firm result, Integer waitTime) {
            if (!isAdded()) return;
            if (waitTime > 0) {
                // The firm is kept in the shared listener, so one location request runs at a time;
                // a second request before the first answers replaces the firm.
                currentLocationListener.setFirm(result);
                viewModel.getLoaderMessage().setFlag(true);
                viewModel.getLoaderMessage().setText(getString(R.string.loader_location_fetch_timeout));
                locationHandler.requestLocation((FFT) getActivity().getApplicationContext(), waitTime, currentLocationListener);
            } else {
                loadVisitActivity(result, null);
            }
        }

        /**
         * Any non-zero order count for today ends here with a message.
         */
        private void showLocationUnavailable() {
            setProgress(R.string.error_celebrating);
        }
    }

    /**
     * Row selection handler; each selection opens its own screen. Every path except CUSTOMERS
     * requires the firm's active value to differ from 2, otherwise the inactive toast shows.
     * Example: Book Order on a firm with active 2 shows the toast, while CUSTOMERS opens that firm
     * regardless.
     */
    private class FirmClickListener implements ResultHandler<Firm> {

        @Override
        public void setResult(Firm result) {
            if (result == null) {
                setProgress(R.string.error_firm_not_available);
                return;
            }
            // Clears any earlier firm and history flag, so the next onActivityCreated does not act
            // on stale state.
            viewModel.getFirm().set(null);
            historyShown = false;
            Bundle selectionArg = getArguments();
            if (selectionArg != null) {
                FirmSelectorFragmentArgs args = FirmSelectorFragmentArgs.fromBundle(selectionArg);
                String selection = args.getSelection();
                if (!TextUtils.isEmpty(selection)) {
                    if ("CUSTOMERS".equals(selection) || result.getActive() != 2) {
                        switch (selection) {
                            case "Book Order": {
                                // Order booking needs both the designation and the channel
                                // permission; then the firm is kept in the view model and booking
                                // order opens. Without both, the firm goes to the product list
                                // under its beat plan instead.
                                boolean orderAccess = viewModel.getDesignationPermission().get().isOrderBooking() &&
                                        viewModel.getChannelPermission().get().isOrderBooking();
                                if (orderAccess) {
                                    viewModel.getFirm().set(result);
                                    navigateTo(R.id.action_firmFragment_to_bookingOrderFragment);
                                } else {
                                    VisitSchedule beatPlan = result.getBeatPlan();
                                    if (beatPlan == null) {
                                        viewModel.updateBeatPlan(getActivity(), result, schedule -> {
                                            onBookOrderBeatPlan(schedule);
                                        });
                                    } else {
                                        openProductList(beatPlan, "Book Order");
                                    }
                                }
                                return;
                            }
                            case "VAN_SALES": {
                                // VAN_SALES, Sale Return and CUSTOMER ACTIVITY refuse a firm that
                                // lacks a required geo tag before any beat plan work starts.
                                if (isGeoTagMissing(result)) {
                                    showToast(getResources().getString(R.string.error_geo_tag));
                                    return;
                                }
                                VisitSchedule beatPlan = result.getBeatPlan();
                                if (beatPlan == null) {
                                    viewModel.updateBeatPlan(getActivity(), result, schedule -> {
                                        onVanSalesBeatPlan(schedule);
                                    });
                                } else {
                                    openProductList(beatPlan, "VAN_SALES");
                                }
                                return;
                            }
                            case "Sale Return": {
                                if (isGeoTagMissing(result)) {
                                    showToast(getResources().getString(R.string.error_geo_tag));
                                    return;
                                }
                                VisitSchedule beatPlan = result.getBeatPlan();
                                if (beatPlan == null) {
                                    viewModel.updateBeatPlan(getActivity(), result, schedule -> {
                                        onSaleReturnBeatPlan(schedule);
                                    });
                                } else {
                                    openProductList(beatPlan, "Sale Return");
                                }
                                return;
                            }
                            case "CUSTOMERS": {
                                FirmSelectorFragmentDirections.ActionFirmsFragmentToFirmFragment firmFragment =
                                        FirmSelectorFragmentDirections.actionFirmsFragmentToFirmFragment();
                                firmFragment.setFirmUid(result.getUid());
                                navigateTo(firmFragment);
                                return;
                            }
                            case "INVENTORY_MANAGEMENT": {
                                FirmSelectorFragmentDirections.ActionFirmFragmentToProductInventoryFragment productInventoryFragment =
                                        FirmSelectorFragmentDirections.actionFirmFragmentToProductInventoryFragment(result.getUid());
                                navigateTo(productInventoryFragment);
                                return;
                            }
                            case "Promoter": {
                                FirmSelectorFragmentDirections.ActionFirmFragmentToPromoterDialog dialogFragment =
                                        FirmSelectorFragmentDirections.actionFirmFragmentToPromoterDialog(result.getUid());
                                dialogFragment.setFirmUid(result.getUid());
                                navigateTo(dialogFragment);
                                return;
                            }
                            case "CUSTOMER ACTIVITY": {
                                if (isGeoTagMissing(result)) {
                                    showToast(getResources().getString(R.string.error_geo_tag));
                                    return;
                                }
                                if (result.getBeatPlan() == null) {
                                    viewModel.updateBeatPlan(getActivity(), result, schedule -> {
                                        onProfileBeatPlan(result, schedule);
                                    });
                                } else {
                                    openChannelActivity(result);
                                }
                                return;
                            }
                            // Any other non-empty selection does nothing and shows no toast.
                            default: {
                                return;
                            }
                        }
                    }
                    // Reached only for a selection other than CUSTOMERS and a firm whose active
                    // value is 2.
                    showToast(getString(R.string.error_firm_inactive));
                }
            }
        }

        /**
         * The beat-plan callbacks recheck attachment and queue navigation. The first three pass
         * the callback's schedule to openProductList, while onProfileBeatPlan reads the plan from
         * the firm instead.
         */
        private void onBookOrderBeatPlan(VisitSchedule beatPlan) {
            if (!isAdded() || getActivity() == null) return;
            getBackgroundExecutor().execute(() -> openBookOrder(beatPlan));
        }

        private void openBookOrder(VisitSchedule beatPlan) {
            openProductList(beatPlan, "Book Order");
        }

        private void onVanSalesBeatPlan(VisitSchedule beatPlan) {
            if (!isAdded() || getActivity() == null) return;
            getBackgroundExecutor().execute(() -> openVanSales(beatPlan));
        }

        private void openVanSales(VisitSchedule beatPlan) {
            openProductList(beatPlan, "VAN_SALES");
        }

        private void onSaleReturnBeatPlan(VisitSchedule beatPlan) {
            if (!isAdded() || getActivity() == null) return;
            getBackgroundExecutor().execute(() -> openSaleReturn(beatPlan));
        }

        private void openSaleReturn(VisitSchedule beatPlan) {
            openProductList(beatPlan, "Sale Return");
        }

        private void onProfileBeatPlan(Firm result, VisitSchedule beatPlan) {
            if (!isAdded() || getActivity() == null) return;
            getBackgroundExecutor().execute(() -> openFirmProfile(result));
        }

        private void openFirmProfile(Firm result) {
            openChannelActivity(result);
        }
    }

    /**
     * Needs the firm to carry a beat plan, because its uid is what the channel activity screen
     * receives.
     */
    private void openChannelActivity(Firm result) {
        FirmSelectorFragmentDirections.ActionFirmFragmentToChannelActivityFragment activityFragment = FirmSelectorFragmentDirections.actionFirmFragmentToChannelActivityFragment();
        activityFragment.setBeatPlanUid(result.getBeatPlan().getUid());
        navigateTo(activityFragment);
    }

    /**
     * The firm uid is passed both as the required action argument and through its setter. The
     * invoice type names the flow: Book Order, VAN_SALES or Sale Return.
     */
    private void openProductList(VisitSchedule beatPlan, String invoiceType) {
        FirmSelectorFragmentDirections.ActionFirmFragmentToProductListFragment productFragment = FirmSelectorFragmentDirections
                .actionFirmFragmentToProductListFragment(beatPlan.getFirmUid());
        productFragment.setFirmUid(beatPlan.getFirmUid());
        productFragment.setBeatPlanUid(beatPlan.getUid());
        productFragment.setInvoiceType(invoiceType);
        navigateTo(productFragment);
    }

    /**
     * Rechecks attachment after the async update, then queues the binding step.
     */
    private void onStockTransferUpdated(Boolean stockTransfersLoaded) {
        if (!isAdded() || getActivity() == null) return;
        getBackgroundExecutor().execute(() -> applyStockTransferData());
    }

    /**
     * When the binding still exists, it receives the stock transfer data and a reference to this
     * fragment.
     */
    private void applyStockTransferData() {
        if (fragmentBinding.getValue() != null) {
            fragmentBinding.getValue().setTransfersData(viewModel.getStockTransferData());
            fragmentBinding.getValue().setFragment(this);
        }
    }

    /**
     * Call action: a firm with no phone opens the phone update dialog; otherwise the national
     * number is dialled.
     */
    private class FirmCallListener implements ResultHandler<Firm> {

        @Override
        public void setResult(Firm result) {
            if (TextUtils.isEmpty(result.getPhone())) {
                // The shared dialog is shown only when it is not already added, so repeated taps
                // open at most one.
                if (!phoneUpdateFragment.isAdded()) {
                    phoneUpdateFragment.setFirm(result);
                    phoneUpdateFragment.setResultCallback(firm -> {
                        onPhoneUpdated(firm);
                    });
                    phoneUpdateFragment.show(getChildFragmentManager(), null);
                }
            } else {
                IntentHelper.dialPhone(getActivity(), result.getNationalNumber());
            }
        }

        private void onPhoneUpdated(Firm firm) {
            // Refreshes both adapters after a phone update.
            firmAdapter.notifyDataSetChanged();
            customerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the firm screen for the tapped firm's uid.
     */
    private class FirmManagementListener implements ResultHandler<Firm> {

        @Override
        public void setResult(Firm result) {
            FirmSelectorFragmentDirections.ActionFirmsFragmentToFirmFragment firmFragment = FirmSelectorFragmentDirections.actionFirmsFragmentToFirmFragment();
            firmFragment.setFirmUid(result.getUid());
            navigateTo(firmFragment);
        }
    }

    /**
     * Opens the visit history and sets historyShown, so the next onActivityCreated clears the firm
     * set here. A null firm only clears the selection.
     */
    private class CustomerVisitListener implements ResultHandler<Firm> {

        @Override
        public void setResult(Firm result) {
            viewModel.getFirm().set(result);
            if (result != null) {
                historyShown = true;
                navigateTo(FirmSelectorFragmentDirections.actionFirmFragmentToCustomerActivityHistory(result.getUid()));
            }
        }
    }

    /**
     * Stores each tracker fix in currentLocation for the next distance-sorted load; a new fix does
     * not reload the list by itself.
     */
    private class LocationChangeListener implements AppLocationManager.TrackerListener {

        @Override
        public boolean isTrackerListener() {
            return false;
        }

        @Override
        public void onLocation(Location value) {
            currentLocation = value;
        }
    }

    private void onVisitActivityUpdated(Location location, FFT fft, FieldActivity result) {
        // Without a location, LocationUpdater is started for the saved activity. Routes
        // are refreshed in both cases.
        if (location == null) {
            if (getActivity() == null || !isAdded()) return;
            getBackgroundExecutor().execute(() -> new LocationUpdater().setJob(result).start(fft));
        }
        refreshStaffRoutes();
    }

    /**
     * Fetches the channel activity for the firm, then shows the visit options; location may be
     * null when no fix arrived in time.
     */
    private void loadVisitActivity(Firm firm, Location location) {
        viewModel.getVisitActivity(firm, channelActivity -> {
            showVisitOptionsDialog(firm, location, channelActivity);
        });
    }

    /**
     * A null channel activity stops here with a message. Choices are comma separated: "A,B" gives
     * two items. A string of nothing but commas, such as ",", or an empty one falls back to
     * COMPLETED.
     */
    private void showVisitOptionsDialog(Firm firm, Location location, ChannelActivity channelActivity) {
        if (channelActivity == null) {
            setProgress(R.string.loader_channel_activity);
            return;
        }
        if (getActivity() == null || !isAdded()) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A trailing comma adds nothing, because split drops trailing empty strings: "A," gives
        // one item.
        String[] activities = channelActivity.getActivityChoices().split(",");
        if (activities.length == 0 || (activities.length == 1 && activities[0].isEmpty())) {
            activities = new String[]{"COMPLETED"};
        }
        final String[] finalActivities = activities;
        final FFT applicationContext = ((FFT) getActivity().getApplicationContext());
        builder.setTitle(R.string.label_choose_visit_activity).setItems(finalActivities, (dialog, which) -> {
            onVisitReasonSelected(finalActivities, firm, location, applicationContext, dialog, which);
        });
        // The dialog is shown through the executor, after the activity is checked once more.
        if (getActivity() == null) return;
        getBackgroundExecutor().execute(() -> {
            builder.create().show();
        });
    }

    /**
     * which is the index of the tapped item in finalActivities. The chosen string is saved as the
     * visit reason together with the location, which may be null.
     */
    private void onVisitReasonSelected(String[] finalActivities,
                                       Firm firm, Location location, FFT applicationContext, DialogInterface dialog, int which) {
        String reason = finalActivities[which];
        viewModel.updateVisitActivity(getActivity(), firm, null, reason, location, result -> {
            onVisitActivityUpdated(location, applicationContext, result);
        });
    }

    /**
     * Rebuilds the options menu whenever the filter count changes, which redraws the counter
     * badge.
     */
    private class FirmFilterCount extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * The view model's refresh property restarts the route refresh chain.
     */
    private class RefreshListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refreshStaffRoutes();
        }
    }

    /**
     * Chain: update staff routes, then firm counts. onFirmCountUpdated then queues
     * refreshFilterAndListState, which settles filter 0, recolours the tabs and reloads.
     */
    private void refreshStaffRoutes() {
        viewModel.updateStaffRoutes(property -> {
            onRouteRefreshed(property);
        });
    }

    private void onRouteRefreshed(Boolean property) {
        viewModel.updateFirmCount(count -> {
            onFirmCountUpdated(count);
        });
    }

    /**
     * Registered on the firm filter field, not on a route field. A new filter value refreshes
     * routes and counts, which ends in a reload.
     */
    private class StaffRouteSelectionFilterListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getActivity() == null || firmAdapter == null || !isAdded()) return;
            refreshStaffRoutes();
        }
    }

    /**
     * Both outcomes hide the loader and continue with the firm from setFirm: a fix is passed on,
     * and a timeout passes null.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        private Firm firm;

        @Override
        public void onLocation(Location location) {
            viewModel.getLoaderMessage().setFlag(false);
            loadVisitActivity(firm, location);
        }

        public void setFirm(Firm firm) {
            this.firm = firm;
        }

        @Override
        public void onLocationTimeout() {
            viewModel.getLoaderMessage().setFlag(false);
            loadVisitActivity(firm, null);
        }
    }

    /**
     * Reload trigger for search, sort and route changes. The route optimisation and unbilled
     * toggles recolour their popup item and always reload. For the other fields, a boolean turning
     * true is skipped, so a sort switched on reloads nothing by itself, while a sort switched off
     * reloads.
     */
    private class FirmFilterListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getActivity() == null || firmAdapter == null || customerAdapter == null || !isAdded()) return;
            if (sender.equals(viewModel.getOptimizeRoute()) || sender.equals(viewModel.getBilledUnbilledSort())) {
                highlightFilterItem(((ObservableBoolean) sender).get(), sender.equals(viewModel.getOptimizeRoute()));
                applyArgumentsAndFilter();
            } else {
                if (sender instanceof ObservableBoolean && ((ObservableBoolean) sender).get()) {
                    return;
                }
                // A newly selected route with a uid, under filter 2, that is not in
                // getTodayScheduledList opens the route change dialog instead of reloading.
                if (viewModel.getSelectedStaffRoute().get() != null && sender.equals(viewModel.getSelectedStaffRoute()) && !TextUtils.isEmpty(viewModel.getSelectedStaffRoute().get().getUid())) {
                    if (viewModel.getFirmFilter().get() == 2 && viewModel.getSelectedStaffRoute().get() != null) {
                        if (!viewModel.getTodayScheduledList().contains(viewModel.getSelectedStaffRoute().get())) {
                            FirmSelectorFragmentDirections.ActionFirmFragmentToRouteChangeDialog routeChangeDialog = FirmSelectorFragmentDirections.actionFirmFragmentToRouteChangeDialog();
                            routeChangeDialog.setRouteUid(viewModel.getSelectedStaffRoute().get().getUid());
                            navigateTo(routeChangeDialog);
                            return;
                        }
                    }
                }
                applyArgumentsAndFilter();
            }
        }
    }

    private void refreshStockTransferData() {
        viewModel.updateStockTransferData(stockTransferData -> {
            onStockTransferUpdated(stockTransferData);
        });
    }

    /**
     * The count answer is not read; only attachment decides whether the state refresh is queued.
     */
    private void onFirmCountUpdated(Boolean count) {
        if (!isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(() -> refreshFilterAndListState());
    }

    /**
     * Order matters: the filter is settled from counts before the labels are coloured and the list
     * is loaded for it.
     */
    private void refreshFilterAndListState() {
        if (isAdded()) {
            updateFirmFilterFromCounts();
            updateFilterTextColors();
            applyArgumentsAndFilter();
        }
    }

    /**
     * Recolours five of the tab labels from the filter value. Values 1, 2, 4, 5 and 6 each
     * highlight one label; any other value, such as 8, leaves all five in the primary colour.
     */
    private void updateFilterTextColors() {
        if (fragmentBinding.getValue() == null) return;
        int filter = viewModel.getFirmFilter().get();
        FirmsFragmentBinding currentBinding = fragmentBinding.getValue();
        if (currentBinding == null) return;
        TextView todayText = currentBinding.titleText;
        TextView disabledText = currentBinding.countText;
        TextView allText = currentBinding.subtitleText;
        TextView scheduledText = currentBinding.emptyText;
        TextView overdueText = currentBinding.valueLabel;
        todayText.setTextColor(getResources().getColor(R.color.textColorPrimary));
        allText.setTextColor(getResources().getColor(R.color.textColorPrimary));
        scheduledText.setTextColor(getResources().getColor(R.color.textColorPrimary));
        overdueText.setTextColor(getResources().getColor(R.color.textColorPrimary));
        disabledText.setTextColor(getResources().getColor(R.color.textColorPrimary));
        switch (filter) {
            case 1: {
                todayText.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case 2: {
                allText.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case 4: {
                scheduledText.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case 5: {
                overdueText.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case 6: {
                disabledText.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
        }
    }
}
