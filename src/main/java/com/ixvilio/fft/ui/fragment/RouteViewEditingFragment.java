/*
 * Lets the user view and edit the beat plans of a selected route and assign customers to it. It
 * switches between two modes held in the view model's adapter type: "VIEW_CUSTOMERS" shows beat
 * plans in listView, and "ASSIGN_CUSTOMERS" shows firms in secondaryList with the ones already in
 * the route marked selected. onCreate registers the back handler and starts in view mode,
 * onCreateView builds the binding and both adapters, and onActivityCreated wires the view model
 * hooks and starts loading. Property callbacks on the route and the search text re-query whichever
 * list the current mode shows, and onDestroyView unhooks them.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BeatPlanListAdapter;
import com.ixvilio.fft.ui.adapter.FirmAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.RouteBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteViewEditingFragment extends BaseFragment<RouteViewModel> {

    private FragmentScopedHolder<BeatPlanListAdapter> beatPlanAdapter;
    private FragmentScopedHolder<FirmAdapter> firmAdapter;
    private FragmentScopedHolder<RouteBinding> editBinding;
    private ImageLoaderHolder fragmentBinder = new ImageLoaderHolder(this);
    /**
     * Listeners are kept in fields so the same instance can be removed and then re-added on the
     * observables, which keeps exactly one registration of each.
     */
    private SearchListener searchListener = new SearchListener();
    private RouteObserver routeObserver = new RouteObserver();
    private BeatPlanClickListener beatPlanClickListener = new BeatPlanClickListener();
    private FirmSelectionListener firmSelectionListener = new FirmSelectionListener();
    private BeatPlanLiveDataListener beatPlanLiveDataListener = new BeatPlanLiveDataListener();
    private FirmManagementListener firmManagementListener = new FirmManagementListener();
    private FirmLastVisitListener firmLastVisitListener = new FirmLastVisitListener();

    /**
     * The view model calls this when a firm is added to a beat plan; in assign mode the firm is
     * dropped from the firm list if it is there. The lambda looks up the index again when it runs,
     * so it uses the list as it stands at that moment.
     */
    private void onBeatPlanFirmAdded(Firm firm) {
        if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
            List<Firm> firmList = firmAdapter.getValue().getItems();
            if (firmList != null) {
                int index = firmList.indexOf(firm);
                if (index != -1) {
                    if (isAdded() && getActivity() != null) {
                        getBackgroundExecutor().execute(() -> removeFirmAt(firmAdapter.getValue().getItems().indexOf(firm)));
                    }
                }
            }
        }
    }

    private void removeFirmAt(int index) {
        firmAdapter.getValue().removeItem(index);
    }

    /**
     * Enabled from creation and registered in onCreate with this fragment as owner, so it only
     * handles back presses while the fragment is at least started.
     */
    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            // Leaving customer assignment returns to the route's beat plans
            if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
                // The search and filter are reset before refreshBeatPlans, so the beat plan query
                // it starts reads the emptied search text; the mode switches back to view only
                // after that.
                viewModel.getSearchFirm().set("");
                viewModel.resetFilter();
                refreshBeatPlans();
                viewModel.getAdapterType().set("VIEW_CUSTOMERS");
                viewModel.getRememberSelection().set(false);
            } else {
                // A stored BEAT_PLAN_UPDATE value of 1 starts a sync before leaving; the
                // activity's application is cast to FFT, so it has to be that type.
                if(getActivity()!=null&&PrefsManager.getInstance().getInt("BEAT_PLAN_UPDATE")==1) {
                    SyncManager.syncOnLogin((FFT) getActivity().getApplication(), null);
                }
                navigateUp();
            }
        }
    };

    /**
     * Runs through the background executor once the reportees are updated. It selects the current
     * user's own entry as the selected reportee, which requires the user to be in the reportee
     * list, because indexOf would give -1 and get(-1) throws.
     */
    private void bindRouteCallbacks() {
        viewModel.getSelectedReportees().setValue(viewModel.getReportees().get(viewModel.getReportees().indexOf(viewModel.getUser())));
        if (getActivity() != null && isAdded()) {
            // Removing before adding keeps a single registration even when this runs more than
            // once, for example after a second reportee update.
            viewModel.getRoute().removeOnPropertyChangedCallback(routeChangedCallback);
            viewModel.getRoute().addOnPropertyChangedCallback(routeChangedCallback);
            viewModel.getSearchFirm().removeOnPropertyChangedCallback(searchListener);
            viewModel.getSearchFirm().addOnPropertyChangedCallback(searchListener);
        }
        loadBeatPlanData();

    }

    /**
     * The Boolean is ignored; every completion of updateReportees re-binds the callbacks and
     * reloads the beat plans.
     */
    private void onReporteesUpdated(Boolean r) {
        getBackgroundExecutor().execute(() -> bindRouteCallbacks());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        editBinding.getValue().setRetryCallback(viewModel.getRetryCallBack());
        // The host is cast to AppCompatActivity, and the layout's toolbar becomes its action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(editBinding.getValue().toolbar);
        backPressedCallback.setEnabled(true);

        // Both hooks are cleared in onDestroyView, so they only reach this fragment while its view
        // exists.
        viewModel.setBeatPlanCancellationListener(this::deselectFirm);
        viewModel.setBeatPlanAddListener(this::onBeatPlanFirmAdded);

        editBinding.getValue().listView.setAdapter(beatPlanAdapter.getValue());
        editBinding.getValue().secondaryList.setAdapter(firmAdapter.getValue());

        // Assign mode can still be set here when the view is rebuilt without onCreate running
        // again; then the callbacks are bound and firms are observed directly. In view mode,
        // binding waits for the reportee update that bindRouteCallbacks depends on.
        if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
            viewModel.getRoute().removeOnPropertyChangedCallback(routeChangedCallback);
            viewModel.getRoute().addOnPropertyChangedCallback(routeChangedCallback);
            viewModel.getSearchFirm().removeOnPropertyChangedCallback(searchListener);
            viewModel.getSearchFirm().addOnPropertyChangedCallback(searchListener);
            observeBeatFirms();
        } else {
            viewModel.updateReportees(this::onReporteesUpdated);
        }
        beatPlanAdapter.getValue().setFirmListener(firmManagementListener);
        beatPlanAdapter.getValue().setFirmSelectListener(firmLastVisitListener);
        beatPlanAdapter.getValue().setBeatPlanListener(beatPlanClickListener);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // Each new fragment instance starts in view mode.
        viewModel.getAdapterType().set("VIEW_CUSTOMERS");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RouteBinding binding = DataBindingUtil.inflate(inflater, R.layout.route_edit_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The start and end spinners are shown read-only on this screen.
        binding.startSpinner.setEnabled(false);
        binding.startSpinner.setClickable(false);
        binding.endSpinner.setEnabled(false);
        binding.endSpinner.setClickable(false);
        editBinding = new FragmentScopedHolder<>(this, binding);
        editBinding.getValue().setViewModel(viewModel);
        viewModel.setAppMessageHandler(this);
        // Both adapters are created with the view and held in fragment-scoped holders;
        // onActivityCreated later attaches them to the two lists.
        beatPlanAdapter = new FragmentScopedHolder<>(this, new BeatPlanListAdapter(fragmentBinder));
        firmAdapter = new FragmentScopedHolder<>(this, new FirmAdapter(fragmentBinder));
        firmAdapter.getValue().setRouteViewModel(viewModel);
        firmAdapter.getValue().setSelectCallback(firmSelectionListener);
        firmAdapter.getValue().setDetailCallback(firmLastVisitListener);
        // Every new view starts with empty search text, so the first query is not narrowed by
        // text.
        viewModel.getSearchFirm().set("");
        return editBinding.getValue().getRoot();
    }


    private void setFirmsOnAdapter(List items) {
        firmAdapter.getValue().submitList(items);

    }

    /**
     * Queries beat plans for the selected route with the current search text; results go to
     * beatPlanLiveDataListener for as long as the view lifecycle lasts.
     */
    private void observeBeatPlan() {
        viewModel.getBeatPlanLiveData(getViewLifecycleOwner(), viewModel.getSearchFirm().get()).observe(getViewLifecycleOwner(), beatPlanLiveDataListener);
    }

    private void loadBeatPlanData() {
        // Setting the selected reportee to its own value emits it again, so observers of that
        // LiveData re-run for the current reportee.
        viewModel.getSelectedReportees().setValue(viewModel.getSelectedReportees().getValue());
        // Route assignments flow to routeObserver, which builds the route list and picks the
        // selected route.
        viewModel.loadBeatPlan().observe(getViewLifecycleOwner(), routeObserver);
        editBinding.getValue().setItemsData(viewModel.getStaffRouteResource());
    }

    private void updateFirmList(List<Firm> firms) {
        // Updates are dropped once the fragment is detached, so late results do not reach a dead
        // adapter.
        if (isAdded() && getActivity() != null) {
            if (firmAdapter.getValue() != null) {
                getBackgroundExecutor().execute(() -> setFirmsOnAdapter(firms));
            }
        }
    }

    private void refreshBeatPlans() {
        if (viewModel.getRoute().get() != null) {
            getBackgroundExecutor().execute(this::observeBeatPlan);
        } else {
            // With no route selected, the beat plan list is emptied straight away instead of
            // querying.
            beatPlanAdapter.getValue().submitList(Collections.emptyList());
        }

    }

    private void observeBeatFirms() {
        // Every call starts a new query with the current search text; results pass through
        // onBeatFirmsLoaded.
        viewModel.getBeatFirmLiveData(getViewLifecycleOwner(), viewModel.getSearchFirm().get()).observe(getViewLifecycleOwner(),
                firms -> onBeatFirmsLoaded(firms)
        );
    }

    // Marks the firms that already belong to a beat plan as selected
    private void applyFirmSelection(List<FirmProfile> firms, List<String> beatPlanFirms) {
        // If beatPlanFirms holds the uid "f1", the firm with uid "f1" is marked selected and every
        // other firm is unselected; a new ArrayList is then submitted instead of the received one.
        for (FirmProfile fp : firms) {
            fp.setSelected(beatPlanFirms.contains(fp.getUid()));
        }
        updateFirmList(new ArrayList<>(firms));
    }

    /**
     * firms arrives raw-typed and is treated as FirmProfile items by applyFirmSelection, which
     * runs only after the view model delivers the uids of firms already in beat plans; a null
     * result clears the list.
     */
    private void onBeatFirmsLoaded(List firms) {
        if (firms != null) {
            viewModel.getBeatPlanExistingFirmLiveData(x -> applyFirmSelection(firms, x));
        } else {
            updateFirmList(Collections.emptyList());
        }
    }

    @Override
    public void onDestroyView() {
        // Removes what onActivityCreated and bindRouteCallbacks registered. The search reset comes
        // after searchListener is removed, so it does not start a new query.
        viewModel.getSearchFirm().removeOnPropertyChangedCallback(searchListener);
        viewModel.getRoute().removeOnPropertyChangedCallback(routeChangedCallback);
        viewModel.getSearchFirm().set("");
        viewModel.setBeatPlanCancellationListener(null);
        viewModel.setBeatPlanAddListener(null);
        super.onDestroyView();
    }

    @Override
    public Class<RouteViewModel> getViewModelClass() {
        return RouteViewModel.class;
    }

    /**
     * On a route change, the old route's beat plans are cleared and the remembered schedule is
     * switched off, so it is not copied onto firms of the new route. The list for the current mode
     * is then reloaded.
     */
    private Observable.OnPropertyChangedCallback routeChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (beatPlanAdapter.getValue() != null)
                beatPlanAdapter.getValue().submitList(Collections.emptyList());
            viewModel.getRememberSelection().set(false);
            if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
                updateFirmList(Collections.emptyList());
                observeBeatFirms();
            } else {
                refreshBeatPlans();
            }

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_new_store) {
            RouteViewEditingFragmentDirections.ActionRouteEditViewFragmentToBeatUpdateDialog dir = RouteViewEditingFragmentDirections.actionToBeatUpdateDialog();
            // fab_new_store opens the beat dialog with no beat uid, while fab_edit passes the
            // selected route's uid.
            dir.setBeatUid(null);
            navigateTo(dir);
        } else if (v.getId() == R.id.fab_edit) {
            if (viewModel.getRoute().get() != null) {
                RouteViewEditingFragmentDirections.ActionRouteEditViewFragmentToBeatUpdateDialog dir = RouteViewEditingFragmentDirections.actionToBeatUpdateDialog();
                dir.setBeatUid(viewModel.getRoute().get().getUid());
                navigateTo(dir);
            } else {
                // Without a selected route, a please-wait progress is shown instead of navigating.
                setProgress(R.string.please_wait);
            }
        } else if (v.getId() == R.id.fab_add_customer) {
            if (viewModel.getRoute().get() != null) {
                viewModel.getSearchFirm().set("");
                viewModel.resetFilter();
                // The search and filter are reset before the mode changes, so observeBeatFirms
                // queries with an empty search.
                viewModel.getAdapterType().set("ASSIGN_CUSTOMERS");
                observeBeatFirms();
            } else {
                setProgress(R.string.please_wait);
            }
        } else if (v.getId() == R.id.fab_parameters) {
            navigateTo(R.id.routeFilterFragment);
        }
    }


    private class BeatPlanClickListener implements ResultHandler<VisitSchedule> {
        @Override
        public void setResult(VisitSchedule parameter) {
            // updateBeatPlanVisibility mirrors the user's route frequency permission. The dialog
            // gets a beat plan uid and no firm uid, the reverse of the firm selection path.
            viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermissions().isUpdateRouteFrequency());
            RouteViewEditingFragmentDirections.ActionRouteEditViewFragmentToBeatPlanUpdateDialog dir = RouteViewEditingFragmentDirections.actionToBeatPlanUpdateDialog();
            dir.setBeatPlanUid(parameter.getUid());
            dir.setFirmUid(null);
            navigateTo(dir);
        }
    }


    private class BeatPlanLiveDataListener implements Observer<List<SalesCart>> {
        @Override
        public void onChanged(List<SalesCart> salesCarts) {
            // Emissions that arrive after the fragment is detached are ignored.
            if (isAdded() && getActivity() != null) {
                if (salesCarts != null) {
                    // The channel filter comes from the selected reportee's designation; with no
                    // reportee or no designation it is null.
                    beatPlanAdapter.getValue().setChannelFilter(viewModel.getSelectedReportees().getValue() != null && viewModel.getSelectedReportees().getValue().getDesignation() != null ? viewModel.getSelectedReportees().getValue().getDesignation().getChannels() : null);
                    beatPlanAdapter.getValue().submitList(new ArrayList<>(salesCarts));
                } else {
                    beatPlanAdapter.getValue().submitList(Collections.emptyList());
                }
            }
        }

    }

    /**
     * The view model calls this when a beat plan is cancelled. It clears the flag on the first
     * firm whose uid matches, and a uid that is not in the list changes nothing.
     */
    private void deselectFirm(String firmUid) {
        List<Firm> l = firmAdapter.getValue().getItems();
        for (Firm f : l) {
            if (f.getUid().equals(firmUid)) {
                f.setSelected(false);
                break;
            }
        }
    }

    private class FirmManagementListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm firm) {
            RouteViewEditingFragmentDirections.ActionRouteEditViewToFirmFragment dir = RouteViewEditingFragmentDirections.actionToFirmFragment();
            dir.setFirmUid(firm.getUid());
            navigateTo(dir);
        }
    }

    private class FirmLastVisitListener implements ResultHandler<Firm> {
        @Override
        public void setResult(Firm firm) {
            navigateTo(RouteViewEditingFragmentDirections.actionToCustomerLastVisitFragment(firm.getUid()));
        }
    }

    private class FirmSelectionListener implements ResultHandler<Firm> {

        private void onAssignResult(Firm firm, Boolean result) {
            // Only a true result refreshes the firm's assigned routes and shows the confirmation;
            // getView is checked because the result may arrive after the view is gone.
            if (result) {
                viewModel.getAssignedRoutes(firm, firm::updateAssignedRoute);
                if (getView() != null) {
                    Snackbar.make(getView(), R.string.beat_plan_added, Snackbar.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void setResult(Firm firm) {
            // Firms outside the user's working states cannot be selected
            List<String> workingStates =viewModel.getUser().getWorkingStates();
            // A null or empty working-state list means no restriction. With working states ["A"],
            // a firm whose state name is "B" is rejected, unselected and written back at its
            // position so its row shows it unselected.
            if(workingStates != null && workingStates.size() > 0 && !workingStates.contains(firm.getState().getName())){
                showToast(firm.getState().getName()+ "Not Allowed For You");
                int position = firmAdapter.getValue().getItems().indexOf(firm);
                firm.setSelected(false);
                firmAdapter.getValue().setItem(position,firm);
            }else {
                // Only a newly selected firm is handled; deselecting does nothing in this
                // listener.
                if (firm.isSelected()) {
                    VisitSchedule previousBeatPlan = viewModel.getPreviousBeatPlan().get();
                    // Reuse the previous beat plan's schedule when the user chose to remember it
                    if (viewModel.getRememberSelection().get() != null && previousBeatPlan != null && viewModel.getRememberSelection().get()) {
                        // The new schedule copies day, week, frequency, status and date from the
                        // previous plan. Week is then re-derived through getWeekOfVisitCode,
                        // status is overwritten with 1 and synced is set to 0.
                        VisitSchedule vs = new VisitSchedule();
                        vs.setBeat(viewModel.getRoute().get());
                        vs.setBeatUid(viewModel.getRoute().get().getUid());
                        vs.setFirmUid(firm.getUid());
                        vs.setFirm(firm);
                        vs.setUpdaterUid(viewModel.getUser().getUid());
                        vs.setDayOfVisit(previousBeatPlan.getDayOfVisit());
                        vs.setWeekOfVisit(previousBeatPlan.getWeekOfVisit());
                        vs.setFrequency(previousBeatPlan.getFrequency());
                        vs.setStatus(previousBeatPlan.getStatus());
                        vs.setDateOfVisit(previousBeatPlan.getDateOfVisit());
                        vs.setWeekOfVisit(vs.getWeekOfVisitCode());
                        vs.setSynced(0);
                        vs.setStatus(1);
                        viewModel.updateBeatPlan(vs, x -> onAssignResult(firm, x));
                    } else {
                        // Otherwise the beat plan dialog opens for this firm with no beat plan
                        // uid, and updateBeatPlanVisibility follows the assign-route permission.
                        viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermissions().isAssignRoute());
                        RouteViewEditingFragmentDirections.ActionRouteEditViewFragmentToBeatPlanUpdateDialog dir = RouteViewEditingFragmentDirections.actionToBeatPlanUpdateDialog();
                        dir.setFirmUid(firm.getUid());
                        dir.setBeatPlanUid(null);

                        navigateTo(dir);
                    }
                }
            }
        }
    }

    private class RouteObserver implements Observer<Resource<List<StaffAssignment>>> {

        @Override
        public void onChanged(Resource<List<StaffAssignment>> listResource) {
            // The route list is cleared on every emission, so a resource with null data leaves it
            // empty and skips both route selection and updateEditable.
            viewModel.getRouteList().clear();
            List<StaffAssignment> staffAssignments = listResource.data;
            if (staffAssignments == null) {
                return;
            }
            List<Beat> routeList = new ArrayList<>();
            // Assignments without a beat are skipped; each kept beat carries its assignment
            // through setStaff.
            for (StaffAssignment a : staffAssignments) {
                Beat b = a.getBeat();
                if (b != null) {
                    b.setStaff(a);
                    routeList.add(b);
                }
            }
            viewModel.updateRoutes(new ArrayList<>(routeList));
            if(routeList.isEmpty()){
                viewModel.getRoute().set(null);
            } else {

                // The arguments must hold both userUid and beatUid, or fromBundle throws.
                RouteViewEditingFragmentArgs args = RouteViewEditingFragmentArgs.fromBundle(getArguments());

                // Select the route passed in the fragment arguments
                Beat selected = new Beat();
                // A beat holding only the argument's uid is the probe: contains and indexOf find
                // the listed beat through Beat's equals. If none matches, the current route is
                // left unchanged.
                selected.setUid(args.getBeatUid());

                if (routeList.contains(selected)) {
                    viewModel.getRoute().set(routeList.get(routeList.indexOf(selected)));
                }
            }
            viewModel.updateEditable();
        }
    }

    private class SearchListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // Each change of the search text re-queries the list of the current mode; for example,
            // typing in assign mode observes beat firms again with the new text.
            if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
                observeBeatFirms();
            } else {
                refreshBeatPlans();
            }

        }
    }


}
