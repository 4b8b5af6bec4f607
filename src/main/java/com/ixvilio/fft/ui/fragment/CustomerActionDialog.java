/*
 * Shows the customer actions for the firm held in an activity-scoped FirmsViewModel. onClick
 * handles each button. It either navigates at once or, when the firm has no beat plan yet, asks
 * the view model for one and navigates from the callback if the dialog is still attached. Two
 * location flows share one listener: the check_in button counts day orders and then offers a
 * visit-type choice, while a change on getCheckIn() drives checkInCallback through location
 * settings, a wait time and a location fix into check-in handling. Many asynchronous replies
 * re-check getActivity() and isAdded() before posting UI work through getBackgroundExecutor(). The
 * check-in callback is attached only after the first refreshCheckInActivity reply and is removed
 * in onDestroyView.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CustomerActionFragmentBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.IntentHelper;


import java.util.concurrent.Executor;
import app.location.LocationUpdater;

/**
 * The dialog is its own click listener: onCreateView hands this to the binding, so the bound
 * buttons all arrive in onClick, which does nothing while getFirm() holds null.
 */
public class CustomerActionDialog extends AppCompatDialogFragment implements View.OnClickListener {

    // Pending location action that continues with the check-in flow
    private static final int CHECK_IN = 15;

    @Nullable
    private FirmsViewModel viewModel;
    @Nullable
    private CustomerActionFragmentBinding binding;
    /**
     * Stays false until the checkGeoTagMandatory reply from onCreate arrives, so until then
     * isLocationMissing returns false and no action is blocked for a missing location.
     */
    private boolean geoTagMandatory = false;
    private FFT app;
    /**
     * One listener instance serves both location flows; setPendingAction and setFirm are called
     * just before each requestLocation, so a later request replaces the firm and action of an
     * earlier one still waiting.
     */
    private CurrentLocationListener locationListener = new CurrentLocationListener();
    private LocationHandler locationHandler = new LocationHandler();



    /**
     * Routes a fix to check-in handling when the pending action equals CHECK_IN and to the
     * visit-type choice for any other value, such as the 0 that onLocationWaitResult sets or the
     * default 0 of an unset field.
     */
    private class CurrentLocationListener implements LocationHandler.LocationListener {

        private int pendingAction;

        public void setPendingAction(int pendingAction) {
            this.pendingAction = pendingAction;
        }

        private Firm firm;

        public void setFirm(Firm firm) {
            this.firm = firm;
        }


        @Override
        public void onLocation(Location location) {
            if(pendingAction == CHECK_IN){
                handleCheckInLocation(firm, location);
            }else{
                openVisitTypeChoice(firm, location);
            }
        }

        /**
         * A timeout takes the same branch as onLocation but passes a null location, so check-in or
         * the visit-type choice goes on without coordinates.
         */
        @Override
        public void onLocationTimeout() {

            if(pendingAction == CHECK_IN){
                handleCheckInLocation(firm, null);
            }else{
                openVisitTypeChoice(firm, null);
            }
        }
    };
    /**
     * Receives getCheckIn() changes once addCheckInCallback has attached it; copyCheckIn detaches
     * it around its own write so that write does not restart this flow.
     */
    private Observable.OnPropertyChangedCallback checkInCallback = new Observable.OnPropertyChangedCallback() {

        private void setBeatPlanAndRequest(Firm firm, VisitSchedule beatPlan) {
            firm.setBeatPlan(beatPlan);
            // The beat plan arrives asynchronously, so the location request is dropped if getActivity() is
            // null or isAdded() is false by then.
            if(getActivity() != null && isAdded()){
                // The request is posted through getBackgroundExecutor() rather than run inside the
                // beat-plan reply.
                getBackgroundExecutor().execute(()->{
                    requestLocationInBackground(firm);
                });
            }
        }

        private void requestLocationInBackground(Firm firm) {
            requestLocationForFirm(firm);
        }

        // Runs on every change notification from getCheckIn() and never reads the new value, so a
        // change to false goes through the same path as a change to true.
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Firm firm = viewModel.getFirm().get();
            if(firm == null) return;
            // With geo-tagging required and a coordinate at 0, the alert shows and
            // updateLastStatus is called instead of asking for a location.
            if(CustomerActionDialog.this.isLocationMissing(firm)){
                showMessage(getResources().getString(R.string.update_location_alert));
                viewModel.updateLastStatus();
            }else {
                if(firm.getBeatPlan() != null){
                    requestLocationForFirm(firm);
                }else{

                    // updateBeatPlan fetches a beat plan, and setBeatPlanAndRequest stores it on
                    // the firm before the location request, so later steps see firm.getBeatPlan()
                    // set.
                    viewModel.updateBeatPlan(getActivity(), firm, beatPlan ->
                        setBeatPlanAndRequest(firm, beatPlan)
                    );
                }

            }

        }
    };

    /**
     * Sets getCheckIn() to true while checkInCallback is detached, so this write does not reach
     * onPropertyChanged; the callback is reattached for later changes.
     */
    private void copyCheckIn(){
        viewModel.getCheckIn().removeOnPropertyChangedCallback(checkInCallback);
        viewModel.getCheckIn().set(true);
        viewModel.getCheckIn().addOnPropertyChangedCallback(checkInCallback);
    }

    /**
     * Returns true only when geoTagMandatory is set and latitude or longitude equals 0. For
     * example, a firm at (12.9, 0) counts as missing, while with geoTagMandatory false every firm
     * passes.
     */
    public boolean isLocationMissing(Firm firm){
        return this.geoTagMandatory && (firm.getLatitude() == 0 || firm.getLongitude() == 0 || firm.getLatitude() == 0 || firm.getLongitude() == 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CustomerActionFragmentBinding.inflate(inflater, container,false);
        // Binding the activity-scoped view model lets the layout read the same firm and flags that
        // onClick uses.
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * The view model is scoped to getActivity(), not to this fragment, so it can outlive it. The callback is
     * removed so that later check-in changes do not reach this instance.
     */
    @Override
    public void onDestroyView() {
        viewModel.getCheckIn().removeOnPropertyChangedCallback(checkInCallback);
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A check-in activity counts as open when it has a non-empty uid and no end time; only
        // then does cancelling post closeOpenActivity on the executor from
        // getExecutors().backgroundThread().
        FieldActivity fieldActivity = viewModel.getCheckInActivity().get();
        if(fieldActivity != null && !TextUtils.isEmpty(fieldActivity.getUid()) && fieldActivity.getEndTime() == null){
            ((FFT) getActivity().getApplication()).getExecutors().backgroundThread().execute(this::closeOpenActivity);
        }
        super.onCancel(dialog);
    }

    /**
     * Calls checkInActivityAction for the current firm with a null location and discards the
     * reply, so nothing here touches the view.
     */
    private void closeOpenActivity() {
        FirmsViewModel model = viewModel;
        model.checkInActivityAction(model.getFirm().get(), null, value -> {});
    }

    /**
     * Uses the same open-activity test as onCancel. With an open check-in activity, the day order
     * count decides the path; otherwise performCheckIn runs at once with the given location, which
     * is null after a timeout or a zero wait time.
     */
    private void handleCheckInLocation(Firm firm, Location location) {
        FieldActivity fieldActivity = viewModel.getCheckInActivity().get();
        if(fieldActivity != null && !TextUtils.isEmpty(fieldActivity.getUid()) && fieldActivity.getEndTime() == null){

            viewModel.getDayOrderCount(firm.getUid()
            , dayOrderCount -> onDayOrderCounted(firm, location, dayOrderCount));

        } else{
            performCheckIn(firm, location);
        }
    }

    private void onDayOrderCounted(Firm firm, Location location, Integer dayOrderCount) {
        // With at least one order today the check-in goes ahead. With none, the visit-type choice
        // opens without a location and copyCheckIn marks getCheckIn() true without re-entering
        // checkInCallback.
        if(dayOrderCount > 0){
            performCheckIn(firm, location);
        }else{
            openVisitTypeChoice(firm, null);
            copyCheckIn();
        }
    }

    /**
     * After checkInActivityAction replies, onCheckInActivityChanged posts reloadCheckIn, which
     * refreshes the check-in activity and then toggles the refresh flag, in that order.
     */
    private void performCheckIn(Firm firm, Location location) {
        viewModel.checkInActivityAction(firm, location, value -> onCheckInActivityChanged(value));
    }
    private void onCheckInActivityChanged(Boolean value) {
        // A reply that arrives after the dialog is detached is dropped, so no reload runs for a
        // closed dialog.
        if(getActivity() != null && isAdded()){
            getBackgroundExecutor().execute(this::reloadCheckIn);
        }
    }

    private void reloadCheckIn() {
        viewModel.refreshCheckInActivity(value -> toggleRefreshListener(value));
    }

    private void toggleRefreshListener(Boolean value) {
        // Flips the boolean whatever value arrives, so true becomes false and false becomes true;
        // the flip itself is the signal that observers of getRefreshListener() react to.
        viewModel.getRefreshListener().set(!viewModel.getRefreshListener().get());

    }


    /**
     * Returns the executor from getExecutors().mainThread() of the application object. Callers use
     * it to post navigation, dialogs and snackbars, and it needs getActivity() to be non-null when
     * called.
     */
    public Executor getBackgroundExecutor(){
        return ((FFT)getActivity().getApplicationContext()).getExecutors().mainThread();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (FFT) getActivity().getApplication();
        ViewModelFactory viewModelFactory = new ViewModelFactory(app);

        // Scoped to getActivity(), so this dialog and the other fragments of that activity that
        // request FirmsViewModel through the provider share one instance, including its firm.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FirmsViewModel.class);

        // This reset happens before the callback is attached in onActivityCreated, so this write never starts a
        // check-in.
        viewModel.getCheckIn().set(false);

        viewModel.updateFirm();
        // The geo-tag flag arrives through a callback, so isLocationMissing uses the default false
        // for any tap before the reply.
        viewModel.checkGeoTagMandatory(value -> setGeoTagMandatory(value));
    }

    private void setGeoTagMandatory(Boolean value) {
        this.geoTagMandatory = value;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both getDialog() and its window can be null, so the transparent background is set only
        // when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        // Without a firm there is nothing to act on, so dismiss() is called and no callback is
        // attached.
        if(viewModel.getFirm().get() == null){
            dismiss();
        }else{
            // The callback is attached only after refreshCheckInActivity replies, so check-in
            // changes made before that reply never reach checkInCallback.
            viewModel.refreshCheckInActivity(value -> addCheckInCallbackWhenReady(value));
        }

    }

    private void addCheckInCallbackWhenReady(Boolean value) {
        // A reply that arrives after dismissal attaches nothing, which keeps attachment in step
        // with the removal in onDestroyView.
        if(getActivity()!= null && isAdded()){
            getBackgroundExecutor().execute(this::addCheckInCallback);
        }

    }

    private void addCheckInCallback() {
        viewModel.getCheckIn().addOnPropertyChangedCallback(checkInCallback);
    }


    @Override
    public void onClick(View v) {
        // The firm is read at tap time, so every button acts on whatever firm the shared view
        // model holds at that moment.
        Firm firm = viewModel.getFirm().get();
        if(firm == null) return;

        switch (v.getId()) {

            // Opens the firm screen to view the record; update_ledger opens the same destination
            // with setEditGeoTag(true).
            case R.id.record_details: {
                CustomerActionDialogDirections.ActionCustomerActionFragmentToFirmFragment firmAction =
                        CustomerActionDialogDirections.toFirmFragment();
                firmAction.setFirmUid(firm.getUid());
                navigate(firmAction);
            }
            break;
            case R.id.add_call_back: {
                // The last-visited screen takes the firm uid as its required argument.
                NavDirections action = CustomerActionDialogDirections.toCustomerLastVisitedFragment(firm.getUid());
                navigate(action);
            }
            break;
            case R.id.update_ledger: {
                CustomerActionDialogDirections.ActionCustomerActionFragmentToFirmFragment firmAction =
                        CustomerActionDialogDirections.toFirmFragment();
                firmAction.setFirmUid(firm.getUid());
                firmAction.setEditGeoTag(true);
                navigate(firmAction);
            }
            break;
            case R.id.navigate_place:

                // Navigation needs both coordinates; a firm with either at 0 gets no intent and no
                // message.
                if(firm.getLatitude() != 0 && firm.getLongitude() != 0) {
                    IntentHelper.navigateToAddress(getActivity(), firm.getName(), firm.getLatitude(), firm.getLongitude());
                }
            break;
            case R.id.call_phone:
                // Dialling has no location or beat-plan check and uses the firm's national number
                // as given.
                IntentHelper.dialPhone(getActivity(), firm.getNationalNumber());
            break;
            case R.id.open_checkin_activity:
                // Guarded by isLocationMissing like most actions here. Without a beat plan,
                // updateBeatPlan fetches one and openChannelWhenReady navigates with its uid.
                if(!isLocationMissing(firm)) {
                    if(firm.getBeatPlan() == null){
                        viewModel.updateBeatPlan(getActivity(), firm, beatPlan -> openChannelWhenReady(firm, beatPlan));
                    } else {
                        navigateToChannelActivity(firm.getUid(), firm.getBeatPlan().getUid());
                    }

                }else{
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
                break;
            case R.id.create_order:
                if(!isLocationMissing(firm)) {
                    if(firm.getBeatPlan() == null){
                        // Channel type 0 uses getBeatPlan and openBookOrderForFirm, which accepts
                        // a null beat plan. Other types use updateBeatPlan and openBookOrderNow,
                        // which reads beatPlan.getUid().
                        if(firm.getChannel().getChannelType() == 0) {
                            viewModel.getBeatPlan(firm, beatPlan ->
                                openBookOrderWhenReady(firm, beatPlan)
                            );
                        }else{
                                viewModel.updateBeatPlan(getActivity(), firm, beatPlan ->
                                    openBookOrderAfterBeatPlan(firm, beatPlan)
                                );
                        }
                    }else {
                        // Every order path ends in openProductListForBrands with the invoice type
                        // "Book Order".
                        openProductListForBrands(firm.getUid(), firm.getBeatPlan().getUid(), "Book Order");
                    }

                }else{
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
                break;
            case R.id.check_in:
                if (!isLocationMissing(firm)) {

                    // Starts the visit-type flow: a count of 0 leads to checkLocationForVisit, and
                    // any other count shows no_day_order.
                    viewModel.getDayOrderCount(firm.getUid(), (Integer val) -> onDayOrderCountResult(firm, val));
                } else {
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
                break;
            case R.id.record_order_detail_view:
                CustomerActionDialogDirections.ActionCustomerActionFragmentToBookingOrderViewFragment action =
                    CustomerActionDialogDirections.toBookingOrderViewFragment();
                action.setFirmUid(firm.getUid());
                navigate(action);
            break;

            case R.id.view_order_export:
                CustomerActionDialogDirections.ActionCustomerActionFragmentToBookingOrderReportFragment navAction =
                        CustomerActionDialogDirections.toBookingOrderReportFragment();
                navAction.setFirmUid(firm.getUid());
                // Passes grouping 1 and the firm name as the report title, alongside the firm uid.
                navAction.setGrouping(1);
                navAction.setTitle(firm.getName());
                navigate(navAction);
            break;
            case R.id.view_product_customer :
                if(!isLocationMissing(firm)) {
                    CustomerActionDialogDirections.ActionCustomerActionFragmentToProductInventoryFragment productInventory =
                            CustomerActionDialogDirections.toProductInventoryFragment(firm.getUid());
                    productInventory.setFirmUid(firm.getUid());
                    navigate(productInventory);
                }else {
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
            break;
            case R.id.open_task_list:
                // Unlike the neighbouring actions, the task list is not guarded by
                // isLocationMissing.
                if(firm.getBeatPlan() == null){
                    viewModel.updateBeatPlan(getActivity(), firm, beatPlan -> openCustomerTaskWhenBeatPlanReady(firm, beatPlan));
                }else {
                   navigateToCustomerTask(firm.getUid());
                }
                break;
            case R.id.record_collection:
                if (!isLocationMissing(firm)) {

                    // The beat plan is fetched when absent, but the bill view that follows
                    // receives only the firm.
                    if(firm.getBeatPlan() == null){
                        viewModel.updateBeatPlan(getActivity(), firm, beatPlan -> openBillCollectionWhenReady(firm, beatPlan));
                    } else{
                        navigateToBillView(firm);
                    }


                } else {
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
                break;

            case R.id.record_delivery:
                if (!isLocationMissing(firm)) {
                    if(firm.getBeatPlan() == null){
                        viewModel.updateBeatPlan(getActivity(), firm, beatPlan -> openDeliveryWhenReady(firm, beatPlan));
                    } else{
                        openDeliveryFlow(firm);
                    }

                } else {
                    showMessage(getResources().getString(R.string.update_location_alert));
                }
                break;
            case R.id.firm_summary:
                if (!isLocationMissing(firm)) {
                    if(firm.getBeatPlan() == null){
                        viewModel.updateBeatPlan(getActivity(), firm, beatPlan -> openFirmSummaryWhenReady(firm, beatPlan));
                    }else {
                        navigateToFirmSummary(firm.getUid(), firm.getBeatPlan().getUid());
                    }
                } else{
                    showMessage(getResources().getString(R.string.update_location_alert));
                }

                break;
        }
    }



    /**
     * Runs from the getDayOrderCount reply, and both outcomes post through getBackgroundExecutor()
     * only while attached. For example, val 0 leads to checkLocationForVisit and val 3 to the
     * no_day_order message.
     */
    private void onDayOrderCountResult(Firm firm, Integer val) {
        if(isAdded() && getActivity() != null){
            if (val == 0) {
                getBackgroundExecutor().execute(()->{
                    checkLocationForVisit(firm);
                });

            } else {
                getBackgroundExecutor().execute(()->{
                    showNoDayOrderMessage();
                });

            }
        }
    }

    private void checkLocationForVisit(Firm firm) {
        // High-accuracy settings are checked first; the reply then fetches the configured wait
        // time, which decides whether a fix is requested.
        LocationUpdater.getInstance().checkHighAccuracySettings((LocationSettingsResponse settings) -> requestLocationWaitTime(firm, settings));
    }

    private void requestLocationWaitTime(Firm firm, LocationSettingsResponse settings) {

        viewModel.getActivityLocationWaitTime(waitTime -> onLocationWaitResult(firm, waitTime));
    }

    /**
     * A positive wait time requests a fix with pending action 0, so locationListener opens the
     * visit-type choice with the fix, or with null on timeout. Zero or less skips the request and
     * opens the choice without a location.
     */
    private void onLocationWaitResult(Firm firm, Integer waitTime) {
        if(isAdded() && getActivity() != null){
            if(waitTime > 0){
                locationListener.setPendingAction(0);
                locationListener.setFirm(firm);
                locationHandler.requestLocation((FFT)getActivity().getApplicationContext(), waitTime, locationListener);
            }else{

                openVisitTypeChoice(firm, null);
            }
        }
    }

    private void showNoDayOrderMessage() {
        if(getActivity() != null && isAdded()){
            showMessage(getString(R.string.no_day_order));
        }
    }

    private void openDeliveryFlow(Firm firm) {
            // DELIVERY_FROM defaults to "Book Order". With that value and order delivery enabled,
            // the order selection opens with the firm and beat-plan uids, reading
            // firm.getBeatPlan() on that branch.
            String deliveryFrom = PrefsManager.getInstance().getString("DELIVERY_FROM", "Book Order");

            if(deliveryFrom.equals("Book Order") && viewModel.getOrderDelivery().get()) {
                CustomerActionDialogDirections.ActionCustomerActionFragmentToBookingOrderSelectionFragment deliveryAction = CustomerActionDialogDirections.toBookingOrderSelectionFragment();
                deliveryAction.setFirmUid(firm.getUid());
                deliveryAction.setBeatPlanUid(firm.getBeatPlan().getUid());

                navigate(deliveryAction);
            }else{
                // Any other DELIVERY_FROM value, or order delivery disabled, falls to the bill
                // view typed DELIVERY; with bill delivery also disabled nothing happens and no
                // message shows.
                if(viewModel.getBillDelivery().get()) {
                    CustomerActionDialogDirections.ActionCustomerActionFragmentToBillViewFragment nav = CustomerActionDialogDirections.toBillViewFragment();
                    nav.setBillType("DELIVERY");
                    nav.setFirmUid(firm.getUid());
                    navigate(nav);
                }
            }
    }

    private void openProductListForBrands(String firmUid, String uid, String invoiceSettings) {
        // Fetches the must-sell flag first; the product list opens from its reply with that flag
        // attached.
        viewModel.updateMustSellBrand(mustSellBrand -> openProductListWhenReady(uid, firmUid, invoiceSettings, mustSellBrand));
    }

    /**
     * These one-line helpers give the beat-plan callbacks and onClick a single navigation path for
     * each destination.
     */
    private void openDeliveryOptions(Firm firm) {
        openDeliveryFlow(firm);
    }

    private void openBillCollection(Firm firm) {
        navigateToBillView(firm);
    }

    private void openChannelActivityNow(Firm firm, VisitSchedule beatPlan) {
        navigateToChannelActivity(firm.getUid(), beatPlan.getUid());
    }

    private void openCustomerTaskNow(Firm firm) {
        navigateToCustomerTask(firm.getUid());
    }

    private void openFirmSummaryNow(Firm firm, VisitSchedule beatPlan) {
        navigateToFirmSummary(firm.getUid(), beatPlan.getUid());
    }


    /**
     * Looks up the visit activity for the firm; its reply builds the choice dialog and carries
     * along the location, which is null when no fix was taken.
     */
    private void openVisitTypeChoice(Firm firm, Location location){
        viewModel.getVisitActivity(firm, activity -> showVisitTypeDialog(firm, location, activity));
    }
    private void showVisitTypeDialog(final Firm firm, final Location location, final ChannelActivity activity) {
        if (getActivity() != null && isAdded()) {
            // With no visit activity configured, the visit_type_not_created message shows instead
            // of a dialog.
            if (activity == null) {
               showMessage(getString(R.string.visit_type_not_created));
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // A value such as "VISITED,COMPLETED" gives two items in that order.
                final String[] splitChoices = activity.getActivityChoices().split(",");
                // split drops trailing empty entries but gives one empty entry for an empty string,
                // so choices of nothing but commas, e.g. ",,", or none at all fall back to COMPLETED.
                final String[] activityChoices = splitChoices.length == 0 || (splitChoices.length == 1 && splitChoices[0].isEmpty()) ? new String[]{"COMPLETED"} : splitChoices;
                builder.setTitle(R.string.choose_visit_type)
                 .setItems(activityChoices, (DialogInterface dialog, int which) -> onVisitTypeSelected(activityChoices, firm, location, dialog,which));

                if (getActivity() != null && isAdded()) {
                    // The builder is set up on the calling thread, and only create and show are
                    // posted through getBackgroundExecutor().
                    getBackgroundExecutor().execute(()->{
                        builder.create().show();
                    });
                }
            }
        }
    }

    private void onVisitTypeSelected(String[] activityChoices, Firm firm, final Location location, DialogInterface dialog, int which) {
        // which is the tapped row's index into the same activityChoices array that was shown, so
        // activityType is the exact listed string; updateVisitActivity receives null as its third
        // argument.
        final String activityType = activityChoices[which];
        viewModel.updateVisitActivity(getActivity(), firm, null, activityType, location, activity ->
                refreshAfterJob(location, activity)
        );
    }

    private void refreshAfterJob(Location location, FieldActivity activity) {

        // With a null location the job starts only while attached, and a detached fragment returns
        // before the flag flips. With a location, only the flag flips.
        if(location == null) {
            if(getActivity() == null || !isAdded()) return;
            getBackgroundExecutor().execute(()->{
                startJob(activity);
            });
        }
        viewModel.getRefreshListener().set(!viewModel.getRefreshListener().get());
    }

    private void startJob(FieldActivity activity) {
       FFT app = (FFT)(getActivity().getApplicationContext());
        // Uses com.ixvilio.fft.util.LocationUpdater, not the app.location one imported above, and
        // hands it the recorded activity as its job.
        new com.ixvilio.fft.util.LocationUpdater()
          .setJob(activity)
          .start(app);
    }

    /**
     * Like the other ...WhenReady helpers, this runs from a beat-plan callback that may arrive
     * late. It posts only while isAdded() holds and getActivity() is non-null.
     */
    private void openFirmSummaryWhenReady(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity() != null){
            getBackgroundExecutor().execute(()->{
                openFirmSummaryNow(firm, beatPlan);
            });
        }
    }

    private void openBillCollectionWhenReady(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity() != null){
            getBackgroundExecutor().execute(()->{
                openBillCollection(firm);
            });
        }
    }

    private void openDeliveryWhenReady(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity() != null){
            getBackgroundExecutor().execute(()->{
                openDeliveryOptions(firm);
            });
        }
    }

    private void openChannelWhenReady(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity()!= null){
            getBackgroundExecutor().execute(()->{
                openChannelActivityNow(firm, beatPlan);
            });
        }
    }

    private void openCustomerTaskWhenBeatPlanReady(Firm firm, VisitSchedule beatPlan){
        if (isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(()->{
                openCustomerTaskNow(firm);
            });
        }
    }

    private void openBookOrderAfterBeatPlan(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(()->{
                openBookOrderNow(firm, beatPlan);
            });
        }
    }

    private void openBookOrderNow(Firm firm, VisitSchedule beatPlan) {
        openProductListForBrands(firm.getUid(), beatPlan.getUid(), "Book Order");
    }

    private void openBookOrderForFirm(Firm firm, VisitSchedule beatPlan) {
        // Substitutes an empty uid when the reply carries no beat plan, so this path never
        // dereferences a null beat plan.
        openProductListForBrands(firm.getUid(), beatPlan != null ? beatPlan.getUid() : "", "Book Order");
    }

    private void openBookOrderWhenReady(Firm firm, VisitSchedule beatPlan) {
        if(isAdded() && getActivity() != null) {
            getBackgroundExecutor().execute(()->{
                openBookOrderForFirm(firm, beatPlan);
            });
        }
    }

    private void navigateToProductList(String firmUid, String uid, String invoiceSettings, Boolean val) {
        CustomerActionDialogDirections.ActionCustomerActionFragmentToProductListFragment action = CustomerActionDialogDirections.toProductListFragment(firmUid);
        // The uids arrive crossed. openProductListForBrands(firmUid, beatUid) calls
        // openProductListWhenReady(beatUid, firmUid), which forwards them unchanged. As a result,
        // toProductListFragment and setBeatPlanUid receive the beat-plan uid, and setFirmUid
        // receives the firm uid.
        action.setFirmUid(uid);
        action.setBeatPlanUid(firmUid);
        action.setInvoiceType(invoiceSettings);
        action.setMustSell(val);
        navigate(action);
    }

    private void openProductListWhenReady(String firmUid, String uid, String invoiceSettings, Boolean val) {
        if(getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(()->{
                navigateToProductList(firmUid, uid, invoiceSettings, val);
            });
        }
    }

    private void navigateToFirmSummary(String firmUid, String beatPlanUid){
        // The summary destination is toTransactionSaleReturn with the firm and beat-plan uids.
        navigate(CustomerActionDialogDirections.toTransactionSaleReturn(firmUid, beatPlanUid));
    }

    private void navigateToBillView(Firm firm){
        CustomerActionDialogDirections.ActionCustomerActionFragmentToBillViewFragment billView = CustomerActionDialogDirections.toBillViewFragment();
        billView.setFirmUid(firm.getUid());
        // Typed COLLECTION; openDeliveryFlow uses the same destination typed DELIVERY.
        billView.setBillType("COLLECTION");
        navigate(billView );
    }

    private void navigateToCustomerTask(String firmUid){
        CustomerActionDialogDirections.ActionCustomerActionToCustomerTaskViewFragment customerTaskViewFragment = CustomerActionDialogDirections.toCustomerTaskViewFragment();
        customerTaskViewFragment.setFirmUid(firmUid);
        navigate(customerTaskViewFragment);
    }

    private void navigateToChannelActivity(String firmUid, String beatPlanUid){
        CustomerActionDialogDirections.ActionCustomerActionFragmentToChannelActivityFragment action = CustomerActionDialogDirections.toChannelActivityFragment();
        action.setBeatPlanUid(beatPlanUid);
        navigate(action);
    }

    public void navigate(NavDirections action){
        // Finds the controller of the R.id.navHost view in getActivity(). Any exception from the
        // lookup or from navigate is printed and swallowed, and with no activity nothing happens.
        try {
            if(getActivity() != null)
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(action);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void showMessage(String message){
        // Null or empty messages are ignored. Nothing shows unless getView() and getActivity() are non-null.
        if(message == null || message.isEmpty()) return;
        if(getView() != null) {

            if(getActivity() == null) return;
            // getView() is checked when the message is posted, not when it runs, so showSnackbar
            // reads it again.
            getBackgroundExecutor().execute(()->{
                showSnackbar(message);
            });
        }
    }

    private void showSnackbar(String message) {
        try {
            // Any exception from Snackbar.make or show is swallowed, so a view gone by the time
            // the post runs shows nothing.
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        } catch (Exception ex){}
    }

    public void requestLocationForFirm(Firm firm) {
        // The check-in counterpart of checkLocationForVisit: the same settings check and wait-time
        // lookup, ending in requestLocationIfNeeded.
        LocationUpdater.getInstance().checkHighAccuracySettings((LocationSettingsResponse settings) -> checkLocationWaitTime(firm, settings));
    }

    private void checkLocationWaitTime(Firm firm, LocationSettingsResponse settings) {

        viewModel.getActivityLocationWaitTime(waitTime -> requestLocationIfNeeded(firm, waitTime));
    }

    private void requestLocationIfNeeded(Firm firm, Integer waitTime) {
        if(isAdded() && getActivity() != null){
            // A positive wait time requests a fix with pending action CHECK_IN, so
            // locationListener calls handleCheckInLocation; otherwise check-in is handled at once
            // with a null location.
            if(waitTime > 0){
                locationListener.setPendingAction(CHECK_IN);
                locationListener.setFirm(firm);
                locationHandler.requestLocation((FFT)getActivity().getApplicationContext(), waitTime, locationListener);
            }else{

                handleCheckInLocation(firm, null);
            }
        }
    }

}
