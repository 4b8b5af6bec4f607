/*
 * Shows one staff member's field activities for a report date, grouped by firm, together with a
 * list of the beats visited, and lets the user change the date, the status filter and the
 * reportee. Staff uid and report date come from navigation arguments; when no uid is given, the
 * current user is chosen. Once the reportees have loaded, loadReports observes the server report,
 * and applyReportData splits it between the two adapters. Changes to the filter, the reportee or
 * the date all go through loadStaffUser, which updates serverFetch and copies the report date into
 * the view model's filter. onDestroy removes the listeners and resets the staff uid and filter.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChannelActivityViewFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.FirmItems;
import com.ixvilio.fft.model.TextFieldBundle;
import com.ixvilio.fft.firm.view.OrderDetailSheet;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ChannelGroupAdapter;
import com.ixvilio.fft.ui.adapter.ModelItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChannelActivityViewFragment extends BaseFragment<StaffChannelActivityViewModel> {
    /**
     * Reassigned in onCreateView whenever a new view is created.
     */
    private ChannelActivityViewFragmentBinding binding;
    /**
     * Kept when the view is recreated, since it is built only when null; reporteeAdapter, by
     * contrast, is rebuilt every time.
     */
    private ChannelGroupAdapter activityAdapter;
    private ModelItemAdapter reporteeAdapter;
    private DataBindingComponent dataBindingCallback = new ImageLoaderHolder(this);
    /**
     * Held in fields so that the same instances can be removed in onDestroy.
     */
    private FilterChangeListener filterChangeListener = new FilterChangeListener();
    private ChannelActivityClickListener clickListener = new ChannelActivityClickListener();

    public ChannelActivityViewFragment() {
        // Required empty public constructor
    }

    /**
     * Fires on any change to the firm filter, including the set calls in onClick.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            loadStaffUser();
        }
    }

    /**
     * Runs after updateReportees finishes. It binds the view model and starts listening to the
     * filter. It then either makes the current user the staff, when no uid is known, or requests
     * the report for the known uid with serverFetch set to true.
     */
    private void onReporteesUpdated(Boolean success) {
        binding.setViewModel(viewModel);
        viewModel.getFirmFilter().addOnPropertyChangedCallback(filterChangeListener);
        if(TextUtils.isEmpty(viewModel.getStaffUid())) {
            viewModel.getUser(this::selectStaff);
        }else {
            viewModel.getServerFetch().set(true);
            loadReports();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        // An unparseable reportDate leaves the view model's date unchanged, because the
        // ParseException is ignored; the date is only read when a staff uid was passed.
        if(getArguments() != null) {
            String staffUid = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getStaffUid();
            String reportDate = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getReportDate();
            if(!TextUtils.isEmpty(staffUid)) {
                // onCreate already set the uid; this also marks the staff as selected and restores
                // the date.
                viewModel.setStaffUid(staffUid);
                viewModel.updateSelectedStaff(staffUid);
                try {
                    viewModel.getReportDate().set(DateFormats.REPORT_DATE_FORMAT.parse(reportDate));
                } catch (ParseException e) {
                }
            }
        }
        viewModel.updateReportees(this::onReporteesUpdated);
        // Later reportee choices switch the staff uid and reload; a null selection is ignored.
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(reporteeChangeListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            String staffUid = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getStaffUid();
            if (!TextUtils.isEmpty(staffUid)) {
                // Sets the uid early so updateFirmCount can run before the view exists.
                viewModel.setStaffUid(staffUid);
                viewModel.updateFirmCount();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_channel_activity, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Menu visibility is decided by callbacks that may arrive later, so each update checks
        // isAdded() and getActivity() before posting and again when it runs.
        viewModel.isLocationTrackingEnabled(enabled -> updateLocationMenu(menu,enabled));
        viewModel.isBookingOrderEnabled(enabled -> updateBookingMenu(menu,enabled));
    }

    /**
     * Visibility is applied only while the fragment is still attached to an activity.
     */
    private void setLocationMenuVisible(Menu menu, Boolean visible) {
        if(getActivity() != null && isAdded())
            menu.findItem(R.id.action_location).setVisible(visible);
    }

    private void updateLocationMenu(Menu menu, Boolean visible) {
        if(isAdded())
            getBackgroundExecutor().execute(() -> {
                setLocationMenuVisible(menu,visible);
            });
    }

    private void setBookingMenuVisible(Menu menu, Boolean visible) {
        if(getActivity() != null && isAdded())
            menu.findItem(R.id.action_booking_order).setVisible(visible);
    }

    private void updateBookingMenu(Menu menu, Boolean visible) {
        if(isAdded())
            getBackgroundExecutor().execute(() -> {
                setBookingMenuVisible(menu,visible);
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_activity_view_fragment,container,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if(activityAdapter == null)
            activityAdapter = new ChannelGroupAdapter(dataBindingCallback);
        ((FFT)(getActivity().getApplicationContext())).getLocationDatabase().getDatabaseExists().observe(getViewLifecycleOwner(), this::setListEnabled);
        // Set again on every view creation, so clicks on the list reach
        // ChannelActivityClickListener.
        activityAdapter.setChannelListener(clickListener);
        binding.channelList.setAdapter(activityAdapter);
        reporteeAdapter = new ModelItemAdapter(dataBindingCallback);
        binding.memberList.setAdapter(reporteeAdapter);
        return binding.getRoot();
    }

    /**
     * Runs each time the location database's existence value changes; that single value drives
     * both list expansion and the binding's loading flag.
     */
    private void setListEnabled(Boolean enabled) {
        activityAdapter.setExpanded(enabled);
        binding.setLoading(enabled);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the filter is reset to 2, so the reset does not trigger
        // loadStaffUser. Filter 2 is also the value set by the first case in onClick.
        viewModel.getFirmFilter().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.setStaffUid(null);
        viewModel.getFirmFilter().set(2);
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(reporteeChangeListener);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The date is formatted before the switch, so this runs for every item, including help and
        // the default case; the format is the same one onActivityCreated parses.
        String reportDate = DateFormats.REPORT_DATE_FORMAT.format(viewModel.getReportDate().get());
        switch (item.getItemId()) {
            case R.id.action_location:
                ChannelActivityViewFragmentDirections.ActionChannelActivityViewFragmentToLocationTrackingFragment action = ChannelActivityViewFragmentDirections.actionChannelActivityViewFragmentToLocationTrackingFragment();
                action.setReportDate(reportDate);
                // Takes the view model's current uid, which follows the selected reportee.
                action.setStaffUid(viewModel.getStaffUid());
                navigateTo(action);
                return true;
            case R.id.action_booking_order:
                ChannelActivityViewFragmentDirections.ActionChannelActivityViewFragmentToBookingOrderReportFragment reportAction = ChannelActivityViewFragmentDirections.actionChannelActivityViewFragmentToBookingOrderReportFragment();
                // Uses the staff uid from the navigation arguments, not the currently selected
                // reportee; without arguments it is null.
                reportAction.setStaffUid(getArguments() != null ? ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getStaffUid() : null);
                // From and to are both the report date, so the report covers that one day.
                reportAction.setFromDate(reportDate);
                reportAction.setToDate(reportDate);
                navigateTo(reportAction);
                return true;
            case R.id.action_help:
                IntentHelper.playYouTubeVideo(getActivity(),"4Ppbm9ZHZtM");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writing the date into the arguments lets onActivityCreated restore the last viewed date
        // when the view is recreated, provided a staff uid was passed.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("reportDate", DateFormats.REPORT_DATE_FORMAT.format(viewModel.getReportDate().get()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key and format as the navigation argument.
        outState.putString("reportDate", DateFormats.REPORT_DATE_FORMAT.format(viewModel.getReportDate().get()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public Class<StaffChannelActivityViewModel> getViewModelClass() {
        return StaffChannelActivityViewModel.class;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.clickDateText) {

            // The picker opens at the current report date, and onDatePicked receives this same
            // Calendar.
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(viewModel.getReportDate().get());

            DatePickerDialog.OnDateSetListener date = (datePicker, year, month, dayOfMonth) -> onDatePicked(myCalendar,datePicker,year,month,dayOfMonth);

            new DatePickerDialog(getActivity(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
        // This is not an else-if of the date check, so a click on clickDateText also reaches the
        // else branch below.
        if(view.getId() == R.id.sortLayout){
            navigateTo(R.id.action_staff_channel_activity_fragment_to_sort_action);
        } else {
            // All filter labels are greyed first; then only the one matching the clicked view is
            // highlighted. An unlisted id leaves every label grey and the filter unchanged.
            // Planned (the day's visits, by customer) lists them all.
            TextView pending = binding.titleView;
            TextView failed = binding.firstLabel;
            TextView routeDeviated = binding.memberCount;
            TextView saved = binding.actionText;
            TextView inProgress = binding.secondLabel;
            TextView noVisit = binding.thirdLabel;
            TextView pushed = binding.footerText;
            TextView scheduled = binding.statusText;
            failed.setTextColor(getResources().getColor(R.color.grey_500));
            routeDeviated.setTextColor(getResources().getColor(R.color.grey_500));
            saved.setTextColor(getResources().getColor(R.color.grey_500));
            pending.setTextColor(getResources().getColor(R.color.grey_500));
            inProgress.setTextColor(getResources().getColor(R.color.grey_500));
            noVisit.setTextColor(getResources().getColor(R.color.grey_500));
            pushed.setTextColor(getResources().getColor(R.color.grey_500));
            scheduled.setTextColor(getResources().getColor(R.color.grey_500));
            // highlight the selected filter and apply it
            switch (view.getId()) {
                // Each case sets one filter value and highlights one label; setting the filter
                // fires FilterChangeListener, which reloads through loadStaffUser.
                case 2131296609:
                    viewModel.getFirmFilter().set(2);
                    failed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2131296800:
                    viewModel.getFirmFilter().set(4);
                    routeDeviated.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2131297157:
                    viewModel.getFirmFilter().set(6);
                    pending.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2131297158:
                    viewModel.getFirmFilter().set(3);
                    inProgress.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2131297408:
                    noVisit.setTextColor(getResources().getColor(R.color.colorPrimary));
                    viewModel.getFirmFilter().set(8);
                    break;
                case 2131297656:
                    viewModel.getFirmFilter().set(10);
                    scheduled.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case 2131297684:
                    saved.setTextColor(getResources().getColor(R.color.colorPrimary));
                    viewModel.getFirmFilter().set(5);
                    break;
                case 2131298097:
                    pushed.setTextColor(getResources().getColor(R.color.colorPrimary));
                    viewModel.getFirmFilter().set(9);
                    break;
            }
        }
    }

    private void loadStaffUser() {
        // Fetches the user through a callback; the work continues in onStaffLoaded.
        viewModel.getUser(this::onStaffLoaded);
    }

    /**
     * serverFetch becomes true when the loaded staff is not equal to the selected reportee, and is
     * left unchanged when no reportee is selected. The report date is then copied into the filter
     * while the fragment is still attached.
     */
    private void onStaffLoaded (Staff staff) {
        if(viewModel.getSelectedReportees().get() != null) {
            viewModel.getServerFetch().set(!staff.equals(viewModel.getSelectedReportees().get()));
        }
        if(getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> {
                updateFilterDate();
            });
        }
    }

    private void updateFilterDate() {
        // Passes a new Date copy, so the filter never shares the Date object held by reportDate.
        viewModel.getFilter().setValue(new java.util.Date(viewModel.getReportDate().get().getTime()));
    }

    /**
     * Routes a tapped activity. SCHEDULED or IN COMPLETE shows a message. Types 1, 3, 13 and 14
     * open the booking order view for that firm and staff. Type 4 opens the delivery view for the
     * activity's date. Type 2 does nothing. Any other type opens the activity detail.
     */
    private class ChannelActivityClickListener implements ResultHandler<FieldActivity> {
        @Override
        public void setResult(FieldActivity activity) {
            if(activity.getStatus().equals("SCHEDULED") || activity.getStatus().equals("IN COMPLETE")) {
                setProgress(R.string.cannot_view_open_report);
            }else {
                int operationType = activity.getType();
                Date date = activity.getDate();
                if (operationType == 1 ||
                        operationType == 3 || operationType == 13 || operationType == 14) {
                    ChannelActivityViewFragmentDirections.ActionChannelActivityViewFragmentToBookingOrderViewFragment bookingAction = ChannelActivityViewFragmentDirections.actionChannelActivityViewFragmentToBookingOrderViewFragment();
                    bookingAction.setFirmUid(activity.getFirmUid());
                    bookingAction.setStaffUid(activity.getStaffUid());
                    bookingAction.setType(operationType);
                    // Spans the whole day of the activity: one at 14:30 gives the start of that
                    // day as from and the end of that day as to, both in DISPLAY_DATE_FORMAT.
                    bookingAction.setFromDate(DateFormats.DISPLAY_DATE_FORMAT.format(new Date(DateUtils.startOfDay(date))));
                    bookingAction.setToDate(DateFormats.DISPLAY_DATE_FORMAT.format(new Date(DateUtils.endOfDay(date))));
                    navigateTo(bookingAction);
                } else if (operationType == 4) {
                    ChannelActivityViewFragmentDirections.ActionChannelActivityViewFragmentToDeliveryViewFragment deliveryAction = ChannelActivityViewFragmentDirections.actionChannelActivityViewFragmentToDeliveryViewFragment();
                    deliveryAction.setFirmUid(activity.getFirmUid());
                    deliveryAction.setStaffUid(activity.getStaffUid());
                    deliveryAction.setReportDate(DateFormats.DISPLAY_DATE_FORMAT.format(date));
                    navigateTo(deliveryAction);
                } else if (operationType != 2)
                    openActivityDetail(activity);
            }
        }
    }

    private void openActivityDetail(FieldActivity channelActivity) {
        ChannelActivityViewFragmentDirections.ActionChannelActivityViewFragmentToChannelActivityFragment action = ChannelActivityViewFragmentDirections.actionChannelActivityViewFragmentToChannelActivityFragment();
        action.setStaffChannelActivityUid(channelActivity.getUid());
        navigateTo(action);
    }

    /**
     * Only year, month and day change on the Calendar the dialog opened with, so the time of day
     * carries over from the previous report date.
     */
    private void onDatePicked(Calendar selectedDate,DatePicker datePicker,int year, int month, int dayOfMonth) {
        selectedDate.set(year, month, dayOfMonth);
        viewModel.getReportDate().set(selectedDate.getTime());
        loadStaffUser();
    }

    /**
     * Used when no staff uid came from the arguments, making the current user the staff shown.
     */
    private void selectStaff(Staff staff) {
        viewModel.setStaffUid(staff.getUid());
        viewModel.updateSelectedStaff(staff.getUid());
        loadReports();
    }

    /**
     * Added in onActivityCreated and removed in onDestroy.
     */
    private Observable.OnPropertyChangedCallback reporteeChangeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if(viewModel.getSelectedReportees().get() != null) {
                viewModel.setStaffUid(viewModel.getSelectedReportees().get().getUid());
                loadStaffUser();
            }
        }
    };

    /**
     * Groups operations by firm. A probe FirmItems is matched through contains and indexOf, so all
     * operations for one firm share a single list, in first-seen order. Beat entries are
     * deduplicated by equality. Entries with no route-deviation note go to the front and those
     * with a note go to the end, e.g. B1 with a note, then B2 and B3 without one, give B3, B2, B1.
     */
    private void applyReportData(Resource<List<OrderDetailSheet>> fieldOperations) {
        // A null resource is ignored entirely; null data clears the firm list but still updates
        // attendance and firm count.
        if(fieldOperations != null) {
            List<OrderDetailSheet> operationList = fieldOperations.data;
            List<FirmItems> active = new ArrayList<>();
            List<TextFieldBundle> reportees = new ArrayList<>();
            if(operationList != null) {
                for (FieldActivity fieldOperation : operationList) {
                    FirmItems firmOrders = new FirmItems();
                    firmOrders.setFirm(fieldOperation.getFirm());
                    if (active.contains(firmOrders)) {
                        firmOrders = active.get(active.indexOf(firmOrders));
                        firmOrders.getItems().add(fieldOperation);
                    } else {
                        List<FieldActivity> opList = new ArrayList<>();
                        opList.add(fieldOperation);
                        firmOrders.setItems(opList);
                        active.add(firmOrders);
                    }
                    TextFieldBundle reporteeItem = new TextFieldBundle();
                    reporteeItem.setKey(fieldOperation.getBeatPlan().getBeatUid());
                    reporteeItem.setName(fieldOperation.getBeatPlan().getBeat().getName());
                    reporteeItem.setNote(fieldOperation.getRouteDeviationReason());
                    if (!reportees.contains(reporteeItem)) {
                        if(TextUtils.isEmpty(reporteeItem.getNote()))
                            reportees.add(0,reporteeItem);
                        else
                            reportees.add(reporteeItem);
                    }
                }
                // Copies are submitted, so the adapter does not hold the working lists.
                activityAdapter.submitList(new ArrayList<>(active));
            } else {
                activityAdapter.submitList(new ArrayList<>());
            }
            viewModel.updateStaffAttendance();
            viewModel.updateFirmCount();
            if(reporteeAdapter != null)
                reporteeAdapter.submitList(new ArrayList<>(reportees));
        }
    }

    private void loadReports() {
        // Checks attachment here, then defers fetchReport through the background executor, which
        // repeats the same check when it runs.
        if(getActivity() == null || !isAdded())
            return;
        getBackgroundExecutor().execute(() -> {
            fetchReport();
        });
    }

    private void fetchReport() {
        if(getActivity() == null || !isAdded())
            return;
        // Results are observed through getViewLifecycleOwner(), and the staff is reloaded right after the request
        // starts, not after it completes.
        viewModel.loadReportFromServer().observe(getViewLifecycleOwner(),this::applyReportData);
        loadStaffUser();
    }
}
