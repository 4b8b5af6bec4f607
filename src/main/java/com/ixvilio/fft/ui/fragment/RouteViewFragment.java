/*
 * Shows the beat plan of the chosen route for a selected reportee, and offers an assign mode where
 * firms are ticked into or out of that route. The mode lives in the view model's adapter type as
 * "VIEW_CUSTOMERS" or "ASSIGN_CUSTOMERS". View mode fills the beat plan list through refreshRoute
 * and loadBeatPlanLiveData, while assign mode fills the firm list through loadBeatFirms,
 * handleBeatFirms and markSelectedFirms. Route, distributor and search changes in the view model
 * reach the fragment through property callbacks that are registered once the reportees have
 * loaded. Results from three view model listeners then refresh or patch the lists.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.ixvilio.fft.binding.RouteFragmentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.firm.view.FirmProfile;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BeatPlanListAdapter;
import com.ixvilio.fft.ui.adapter.FirmAdapter;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RouteViewFragment extends BaseFragment<RouteViewModel>
{
    /**
     * These holders are created in onCreateView, so none of them may be read before onCreateView has run.
     */
    private FragmentScopedHolder<RouteFragmentBinding> binding;
    private FragmentScopedHolder<BeatPlanListAdapter> routeAdapter;
    private FragmentScopedHolder<FirmAdapter> firmAdapter;


    /**
     * One image loader host is passed to both adapters each time onCreateView builds them.
     */
    private ImageLoaderHolder adapterHost = new ImageLoaderHolder(this);
    /**
     * Each listener is created once per fragment instance, so the same object can be removed and
     * added again by registerRouteCallbacks without piling up registrations.
     */
    private SearchListener searchListener = new SearchListener();
    private RouteObserver routeObserver = new RouteObserver();
    private BeatPlanClickListener beatPlanClickListener = new BeatPlanClickListener();
    private FirmSelectionListener firmSelectionListener = new FirmSelectionListener();
    private BeatPlanLiveDataListener beatPlanLiveDataListener = new BeatPlanLiveDataListener();
    private FirmManagementListener firmManagementListener = new FirmManagementListener();
    private FirmLastVisitListener firmLastVisitListener = new FirmLastVisitListener();
    private Observable.OnPropertyChangedCallback routeChangeCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId)
        {
            // A route change empties the beat plan list and turns off remembered selection, so a
            // schedule remembered for the old route is not copied onto the new one.
            if ((getActivity() != null) && (routeAdapter.getValue() != null)) {
                routeAdapter.getValue().submitList(Collections.emptyList());
                viewModel.getRememberSelection().set(false);
                if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
                    // In assign mode the firm list is emptied first, so the old route's ticks do
                    // not show while the new route's firms load.
                    updateFirmList(Collections.<Firm>emptyList());
                    loadBeatFirms();
                } else
                    refreshRoute();

            }
        }
    };

    private Observable.OnPropertyChangedCallback distributorChangeCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId)
        {
            // The route list is cleared before the view model rebuilds it for the newly chosen
            // distributor.
            viewModel.getRouteList().clear();
            viewModel.updateDistributorRoute();
        }
    };

    private OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed()
        {
            // In assign mode, back returns to view mode with search and filter reset instead of
            // leaving the screen.
            if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
                viewModel.getSearchFirm().set("");
                viewModel.resetFilter();
                refreshRoute();
                viewModel.getAdapterType().set("VIEW_CUSTOMERS");
                viewModel.getRememberSelection().set(false);
            } else {
                if (getActivity() != null) {
                    // When the preference BEAT_PLAN_UPDATE equals 1, a sync runs before the screen
                    // is left.
                    if (PrefsManager.getInstance().getInt("BEAT_PLAN_UPDATE") == 1) {
                        SyncManager.syncOnLogin((FFT) getActivity().getApplication(), null);
                    }
                }
                navigateUp();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // Wiring here depends on the binding and adapters created in onCreateView.
        super.onActivityCreated(savedInstanceState);

        (((AppCompatActivity) getActivity())).setSupportActionBar(binding.getValue().toolbar);
        // The callback is enabled again each time the activity is created, so back handling is
        // active on every new view.
        backPressCallback.setEnabled(true);
        binding.getValue().setRetryCallBack(viewModel.getRetryCallBack());
        // These three listeners are set to null again in onDestroy.
        viewModel.setBeatPlanCancellationListener(visitScheduleUid -> deselectFirm(visitScheduleUid));
        viewModel.setBeatPlanUpdateListener(result -> onBeatPlanUpdate(result));
        viewModel.setBeatPlanAddListener(result -> onBeatPlanAdded(result));
        binding.getValue().customerList.setAdapter(routeAdapter.getValue());

        binding.getValue().beatRecycler.setAdapter(firmAdapter.getValue());

        // When the view is recreated in assign mode, firms reload directly. Otherwise reportees
        // load first, and reloadRouteData carries on with registration and the route load.
        if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS"))
            loadBeatFirms();
        else
            viewModel.updateReportees(result -> reloadRouteData(result));


        // On the route list, a firm tap opens firm management and a firm select opens its last
        // visit. The firm adapter's detail callback opens that same last-visit screen.
        routeAdapter.getValue().setFirmListener(firmManagementListener);
        routeAdapter.getValue().setFirmSelectListener(firmLastVisitListener);

        routeAdapter.getValue().setBeatPlanListener(beatPlanClickListener);
    }

    /**
     * The result is not read, so the route reloads whether or not the update succeeded.
     */
    private void onBeatPlanUpdate(Boolean success)
    {
        refreshRoute();
    }

    private void notifyFirmChanged(int firmPosition)
    {
        firmAdapter.getValue().notifyItemChanged(firmPosition);
    }

    private void onBeatPlanAdded(Firm firm)
    {
        if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS")) {
            List<?> firms = firmAdapter.getValue().getItems();
            if (firms != null) {
                // indexOf relies on Firm equality. A result of -1 means the firm is not in the
                // shown list, and nothing is notified.
                int position = firms.indexOf(firm);
                if (position != -1 && isAdded() && (getActivity() != null)) {
                    getBackgroundExecutor().execute(() -> notifyFirmChanged(position));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // The screen always starts in view mode when onCreate runs.
        viewModel.getAdapterType().set("VIEW_CUSTOMERS");
        viewModel.updateDistributorVisibilityConfig();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_route, menu);
    }

    private void registerRouteCallbacks()
    {
        // With no reportee chosen yet, the first entry of the reportee list is selected.
        if (viewModel.getSelectedReportees().getValue() == null) {
            viewModel.getSelectedReportees().setValue(viewModel.getReportees().get(0));
        }
        if ((getActivity() != null)  && isAdded()) {
            // Removing each callback before adding it keeps one registration per observable when
            // reportees reload more than once.
            viewModel.getRoute().removeOnPropertyChangedCallback(routeChangeCallback);
            viewModel.getRoute().addOnPropertyChangedCallback(routeChangeCallback);
            viewModel.getSelectedDistributor().removeOnPropertyChangedCallback(distributorChangeCallback);
            viewModel.getSelectedDistributor().addOnPropertyChangedCallback(distributorChangeCallback);
            viewModel.getSearchFirm().removeOnPropertyChangedCallback(searchListener);
            viewModel.getSearchFirm().addOnPropertyChangedCallback(searchListener);
        }
        // loadBeatPlan2 applies the same getActivity()/isAdded() check itself.
        loadBeatPlan2();
        // The list, new with the screen's view (back from a customer), shows the chosen route again.
        refreshRoute();
    }

    private void reloadRouteData(Boolean result)
    {
        // The result is not read; registration and loading are queued whenever the fragment is
        // still attached.
        if ((getActivity() != null) && isAdded()) {
            getBackgroundExecutor().execute(this::registerRouteCallbacks);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RouteFragmentBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.route_view_fragment, container, false);
        // The binding uses the view's lifecycle, so its LiveData bindings stop when the view is
        // destroyed.
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        // New holders and adapters are made on every onCreateView, so a recreated view starts with
        // empty adapters.
        binding = new FragmentScopedHolder<>(this,binding2);
        binding.getValue().setViewModel(viewModel);
        viewModel.setAppMessageHandler(this);
        routeAdapter =new FragmentScopedHolder<>(this, new BeatPlanListAdapter(adapterHost));
        firmAdapter = new FragmentScopedHolder<>(this,new FirmAdapter(adapterHost));

        firmAdapter.getValue().setRouteViewModel(viewModel);
        firmAdapter.getValue().setSelectCallback(firmSelectionListener);
        firmAdapter.getValue().setDetailCallback(firmLastVisitListener);
        // The search text is reset whenever a view is created.
        viewModel.getSearchFirm().set("");
        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroy()
    {
        // Callbacks are dropped here in onDestroy, not when the view goes, so they outlive view
        // recreation. This is why registerRouteCallbacks removes them before adding them again.
        viewModel.getSearchFirm().removeOnPropertyChangedCallback(searchListener);
        viewModel.getRoute().removeOnPropertyChangedCallback(routeChangeCallback);
        viewModel.getSelectedDistributor().removeOnPropertyChangedCallback(distributorChangeCallback);
        // The search is cleared only after SearchListener is removed, so clearing it starts no
        // reload.
        viewModel.getSearchFirm().set("");
        viewModel.setBeatPlanCancellationListener(null);
        viewModel.setBeatPlanAddListener(null);
        viewModel.setBeatPlanUpdateListener(null);
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        // Search and the help video are handled here; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_search:
                navigateTo(R.id.action_routeViewFragment_to_beatSearchFragment);
                return true;
            case R.id.action_open_help_video: {
                IntentHelper.playYouTubeVideo(getActivity(),"U87GS-gkjrA");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.create_route) {
            RouteViewFragmentDirections.ActionRouteViewFragmentToBeatUpdateDialog beatUpdate = RouteViewFragmentDirections.actionToBeatUpdateDialog();
            // A null beat uid opens the route dialog for a new route; assign_route passes the
            // current route's uid instead.
            beatUpdate.setBeatUid(null);
            navigateTo(beatUpdate);

        } else if (v.getId() == R.id.assign_route) {
            // Each action that needs a route shows the no_route message through setProgress when
            // no route is chosen.
            if (viewModel.getRoute().get() != null) {
                RouteViewFragmentDirections.ActionRouteViewFragmentToBeatUpdateDialog beatUpdate = RouteViewFragmentDirections.actionToBeatUpdateDialog();
                beatUpdate.setBeatUid(viewModel.getRoute().get().getUid());
                navigateTo(beatUpdate);
            } else
                setProgress(R.string.no_route);
        } else if (v.getId() == R.id.assign_customers) {
            if (viewModel.getRoute().get() != null) {
                // Entering assign mode resets the search and filter and empties the firm list
                // before the route's firms load.
                viewModel.getSearchFirm().set("");
                viewModel.resetFilter();
                viewModel.getAdapterType().set("ASSIGN_CUSTOMERS");
                firmAdapter.getValue().submitList(new ArrayList<>());
                loadBeatFirms();
            } else
                setProgress(R.string.no_route);
        } else if (v.getId() == R.id.search_retailer)
            navigateTo(R.id.action_routeViewFragment_to_retailerSearchFragment);
        else if (v.getId() == R.id.add_beatplan) {
            if (viewModel.getRoute().get() != null) {
                // Whether the dialog may update is taken from the user's route frequency
                // permission. Both uids are null, so the dialog starts with no beat plan and no
                // firm.
                viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermissions().isUpdateRouteFrequency());
                RouteViewFragmentDirections.ActionRouteViewFragmentToBeatPlanUpdateDialog dialog = RouteViewFragmentDirections.actionToBeatPlanUpdateDialog();
                dialog.setBeatPlanUid(null);
                dialog.setFirmUid(null);
                navigateTo(dialog);
            } else
                setProgress(R.string.no_route);
        }
    }

    /**
     * Firms are submitted only when isAdded(), getActivity() and the adapter all pass the check. Otherwise the
     * list is dropped.
     */
    private void updateFirmList(List<Firm> firms)
    {
        // Submission is queued on the base class's background executor.
        if (isAdded() && (getActivity() != null) &&(firmAdapter.getValue() != null)) {

            getBackgroundExecutor().execute(() -> submitFirms(firms));
        }
    }

    private void submitFirms(List<Firm> firms)
    {

        firmAdapter.getValue().submitList(firms);
    }

    private void loadBeatPlanLiveData()
    {

        if (getActivity() != null  &&  isAdded())
            viewModel.getBeatPlanLiveData(getViewLifecycleOwner(), viewModel.getSearchFirm().get()).observe(getViewLifecycleOwner(), beatPlanLiveDataListener);

    }

    private void loadBeatPlan2()
    {
        if (getActivity() != null  &&  isAdded()) {
            // Setting the selected reportee to its own value sends it again to that LiveData's
            // observers.
            viewModel.getSelectedReportees().setValue(viewModel.getSelectedReportees().getValue());
            viewModel.loadBeatPlan().observe(getViewLifecycleOwner(), routeObserver);
            // The binding receives the staff route resource so the layout can show its state, with
            // retry wired in onActivityCreated.
            binding.getValue().setStaffRouteResource(viewModel.getStaffRouteResource());
        }

    }

    private void refreshRoute()
    {
        // With no route chosen, the list is emptied at once rather than queued.
        if (viewModel.getRoute().get() != null) {
            if ((getActivity() != null) && isAdded()) {
                getBackgroundExecutor().execute(this::loadBeatPlanLiveData);
            }
        } else {
            routeAdapter.getValue().submitList(Collections.emptyList());
        }
    }

    private void loadBeatFirms()
    {
        if (getActivity() != null  &&  isAdded())
            viewModel.getBeatFirmLiveData(getViewLifecycleOwner(), viewModel.getSearchFirm().get()).observe(getViewLifecycleOwner(), firms -> handleBeatFirms(firms));
    }

    // Ticks the firms already in the beat plan and lists them first
    private void markSelectedFirms(List<FirmProfile> firms, List<String> selected)
    {
        // The selected list holds firm uids. The sort is stable, so ticked firms move to the front
        // and keep their order: [A, B, C] with C selected becomes [C, A, B].
        for (Firm firm : firms) {
            firm.setSelected(selected.contains(firm.getUid()));
        }
        Collections.sort(firms, new BeatFirmComparator());
        // A copy is submitted, so the adapter gets a list the sort here no longer touches.
        updateFirmList(new ArrayList<>(firms));
    }

    private void handleBeatFirms(List<FirmProfile> firms)
    {
        // A null firm list becomes an empty list. Otherwise the uids already in the beat plan are
        // fetched before ticking.
        if (firms != null)
            viewModel.getBeatPlanExistingFirmLiveData(selected -> markSelectedFirms(firms, selected));
        else
            updateFirmList(Collections.emptyList());
    }

    private void deselectFirm(String firmUid)
    {
        // Only the first firm with the matching uid is unticked, and the loop stops there.
        for (Firm firm : firmAdapter.getValue().getItems()) {
            if (firm.getUid().equals(firmUid)) {
                firm.setSelected(false);
                break;

            }
        }
    }

    @Override
    public Class<RouteViewModel> getViewModelClass()
    {
        return RouteViewModel.class;
    }

    private class FirmSelectionListener implements ResultHandler<Firm>
    {

        @Override
        public void setResult(Firm firm)
        {
            // A null or empty working-state list means no limit. With the list [A, B], a firm in
            // state C is refused and its tick is undone.
            List<String> allowedStates = viewModel.getUser().getWorkingStates();
            if ((allowedStates != null) && (allowedStates.size() > 0)&& (!allowedStates.contains(firm.getState().getName()))){
                showToast(firm.getState().getName()+"Not Allowed For You");
                // The position is looked up before the flag is reset, and the firm is passed as
                // the change payload.
                int select = firmAdapter.getValue().getItems().indexOf(firm);
                firm.setSelected(false);
                firmAdapter.getValue().notifyItemChanged(select,firm);
            }else{
                if (firm.isSelected()) {
                    VisitSchedule visitSchedule = viewModel.getPreviousBeatPlan().get();

                    // When remembered selection is on and a previous beat plan exists, its day,
                    // week and frequency are copied into a new schedule for this firm and route,
                    // and saved without a dialog.
                    if ((viewModel.getRememberSelection().get() != null) && (visitSchedule != null) && viewModel.getRememberSelection().get()) {

                        VisitSchedule schedule = new VisitSchedule();
                        schedule.setBeat(viewModel.getRoute().get());
                        schedule.setBeatUid(viewModel.getRoute().get().getUid());
                        schedule.setFirmUid(firm.getUid());
                        schedule.setFirm(firm);
                        schedule.setUpdaterUid(viewModel.getUser().getUid());

                        schedule.setDayOfVisit(visitSchedule.getDayOfVisit());
                        schedule.setWeekOfVisit(visitSchedule.getWeekOfVisit());
                        schedule.setFrequency(visitSchedule.getFrequency());
                        schedule.setStatus(visitSchedule.getStatus());

                        // The week is set again from the schedule's own week code once the
                        // previous values are copied. The copied status is then replaced by 1,
                        // with synced set to 0.
                        schedule.setWeekOfVisit(schedule.getWeekOfVisitCode());

                        schedule.setSynced(0);


                        schedule.setStatus(1);
                        viewModel.updateBeatPlan(schedule, result -> showAssignResult(firm,result));
                    } else {
                        // Otherwise the beat plan dialog opens for this firm, and whether it may
                        // update depends on the user's assign route permission.
                        viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermissions().isAssignRoute());
                        RouteViewFragmentDirections.ActionRouteViewFragmentToBeatPlanUpdateDialog dialog = RouteViewFragmentDirections.actionToBeatPlanUpdateDialog();
                        dialog.setFirmUid(firm.getUid());
                        dialog.setBeatPlanUid(null);

                        navigateTo(dialog);
                    }
                } else
                    viewModel.unAssignBeatPlanFirm(firm.getUid(), viewModel.getRoute().get().getUid(), (result) -> showUnassignResult(firm, result));
            }
        }

        private void showAssignResult(Firm firm, Boolean result)
        {

            // On success, the firm's assigned routes are refetched and a saved message is shown.
            // On failure nothing happens and the firm keeps its tick state.
            if (result) {
                viewModel.getAssignedRoutes(firm, firm::updateAssignedRoute);
                if (getView() != null)
                    Snackbar.make(getView(), R.string.msg_saved, Snackbar.LENGTH_SHORT).show();
            }
        }

        private void showUnassignResult(Firm firm, Boolean result)
        {

            if (result) {
                // Same refresh as after assigning, but the saved message goes through setProgress.
                viewModel.getAssignedRoutes(firm, firm::updateAssignedRoute);
                setProgress(R.string.msg_saved);
            }
        }
    }

    private class BeatPlanClickListener implements ResultHandler<VisitSchedule>
    {
        @Override
        public void setResult(VisitSchedule schedule)
        {
            // Opens the dialog on the tapped schedule, with no firm uid, and whether it may update
            // follows the route frequency permission.
            viewModel.getUpdateBeatPlanVisibility().set(viewModel.getUser().getDesignation().getPermissions().isUpdateRouteFrequency());
            RouteViewFragmentDirections.ActionRouteViewFragmentToBeatPlanUpdateDialog dialog = RouteViewFragmentDirections.actionToBeatPlanUpdateDialog();
            dialog.setBeatPlanUid(schedule.getUid());
            dialog.setFirmUid(null);
            navigateTo(dialog);
        }
    }

    private class FirmManagementListener implements ResultHandler<Firm>
    {
        @Override
        public void setResult(Firm firm)
        {
            RouteViewFragmentDirections.ActionRouteViewToFirmFragment firmFragment = RouteViewFragmentDirections.actionToFirmFragment();
            // Opens the firm screen for the tapped firm's uid.
            firmFragment.setFirmUid(firm.getUid());
            navigateTo(firmFragment);
        }
    }

    private class FirmLastVisitListener implements ResultHandler<Firm>
    {
        @Override
        public void setResult(Firm firm)
        {
            // The firm uid is passed as a navigation argument to the last-visit screen.
            navigateTo(RouteViewFragmentDirections.actionToCustomerLastVisitFragment(firm.getUid()));
        }
    }

    private class SearchListener extends Observable.OnPropertyChangedCallback
    {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId)
        {
            // A search change reloads whichever list the current mode shows.
            if (viewModel.getAdapterType().get().equals("ASSIGN_CUSTOMERS"))
                loadBeatFirms();
            else
                refreshRoute();

        }
    }

    private class RouteObserver implements Observer<Resource<List<StaffAssignment>>>
    {
        @Override
        public void onChanged(Resource<List<StaffAssignment>> result)
        {
            // Emissions without data are ignored; only a result carrying staff assignments
            // rebuilds the distributor and route state.
            if (result.data== null)
                return;
            // Distributors are rebuilt before the distributor route, and editability is updated
            // last.
            viewModel.updateDistributors();
            viewModel.updateDistributorRoute();
            viewModel.updateEditable();
        }
    }

    private class BeatFirmComparator implements Comparator<FirmProfile>
    {
        @Override
        public int compare(FirmProfile firm1, FirmProfile firm2)
        {
            // The arguments are swapped, so true sorts before false: a selected firm compared with
            // an unselected one returns -1.
            return Boolean.compare(firm2.isSelected(), firm1.isSelected());
        }
    }

    private class BeatPlanLiveDataListener implements Observer<List<SalesCart>>
    {
        @Override
        public void onChanged(List<SalesCart> beatPlans)
        {

            if ((isAdded() && (getActivity() != null))) {
                if (beatPlans != null) {
                    // The channel filter comes from the selected reportee's designation and is
                    // null when there is no reportee or no designation.
                    routeAdapter.getValue().setChannelFilter((viewModel.getSelectedReportees().getValue() != null) && (viewModel.getSelectedReportees().getValue().getDesignation() != null) ? viewModel.getSelectedReportees().getValue().getDesignation().getAllowedChannels() : null);
                    // A copy of the beat plans is submitted, so the adapter's list is separate
                    // from the emitted one.
                    routeAdapter.getValue().submitList(new ArrayList<>(beatPlans));
                } else
                    routeAdapter.getValue().submitList(Collections.emptyList());
            }
        }
    }
}
