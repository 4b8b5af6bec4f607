/*
 * Shows a per-staff activity report over a date range, with a chart of time spent per activity
 * status for the selected reportee. Arguments seed the from and to dates, staff name, report type
 * and staff uid, and the view model's report LiveData delivers groups of activities per staff.
 * onReportLoaded picks the first staff, starting with the current selection, whose group has
 * activities and selects it; that fires reporteesListener, which rebuilds the chart through
 * updateChart. Date changes, from the picker or from a retry through setResult, are pushed into
 * the view model's date LiveData. Tapping a staff summary navigates to that staff's activity view
 * for the current to-date.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.TimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding.StaffActivityFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffActivityReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StaffActivityReportFragment extends BaseFragment<StaffActivityReportViewModel> implements ResultHandler<Boolean> {

    /**
     * Receives taps on a staff summary and navigates to that staff's activity view.
     */
    private StaffActivityReportListener             reportListener      = new  StaffActivityReportListener();
    /**
     * Kept so onClick can tell whether a picker is already showing.
     */
    private MaterialDatePicker<androidx.core.util.Pair<Long, Long>>    datePicker;

    /**
     * The binding is reached only through this holder, which onCreateView creates for each new
     * view.
     */
    private FragmentScopedHolder<StaffActivityFragmentBinding>    bindingHolder;

    /**
     * Looks up the report group for the selected reportee and rebuilds the chart from it; if no
     * group matches, the binding keeps its previous chart and user.
     */
    private void updateChart() {
        StaffActivityGroup staffActivityGroup       = new StaffActivityGroup();
        // The probe group has only its staff set, so contains and indexOf find a match only if
        // StaffActivityGroup.equals matches groups on that staff.
        staffActivityGroup.setStaff((viewModel.getSelectedReportees().get()));

        if(viewModel.getStaffActivityReports() != null && viewModel.getStaffActivityReports().contains(staffActivityGroup)) {
            staffActivityGroup      = viewModel.getStaffActivityReports().get(viewModel.getStaffActivityReports().indexOf(staffActivityGroup));

            ChartData chartData = new ChartData();
            // Counts are appended straight into the list owned by the new ChartData.
            List<DataCount> dataCounts      = chartData.getDataCounts();
            List<StaffActivity> activities  = staffActivityGroup.getStaffActivities();

            if(activities != null) {
                // Time spent is summed per status: activities with status A at 30 and 45 and
                // status B at 10 give counts A=75 and B=10, assuming DataCount.equals compares
                // status so indexOf finds the earlier entry.
                for(StaffActivity activity : activities) {
                    DataCount count = new DataCount();
                    count.setStatus(activity.getDesignationActivity().getStatus());
                    // getTimeSpent is cast to int before it is added.
                    count.setCount((int) activity.getTimeSpent());
                    int index       = dataCounts.indexOf(count);
                    if(index != -1) {
                        DataCount added = dataCounts.get(index);
                        added.increaseCount(count.getCount());
                    }
                    else {
                        dataCounts.add(count);
                    }
                }
            }
            chartData.setValueType(1);

            // The chart is bound only after every activity has been folded into the counts.
            bindingHolder.getValue().setUser(staffActivityGroup);
            bindingHolder.getValue().setChartData(chartData);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called before binding, ahead of the report observer registered in loadArguments.
        viewModel.getStaffListed();
        // The staff's summary (startDate) opens the activities; the loading state's retry (endDate) reloads.
        bindingHolder.getValue().setStartDate(reportListener);
        bindingHolder.getValue().setReportData(viewModel.getReportLiveData());
        bindingHolder.getValue().setEndDate(this);
        bindingHolder.getValue().setViewModel(viewModel);
        bindingHolder.getValue().setStore(this);

        // Reads arguments and registers the report observer; the reportees listener is added after
        // it.
        loadArguments();

        viewModel.getSelectedReportees().addOnPropertyChangedCallback(reporteesListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StaffActivityFragmentBinding binding     = DataBindingUtil.inflate(inflater, R.layout.staff_activity_report_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Created on each view creation so the holder always refers to the current binding.
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Must mirror the registration in onActivityCreated so updateChart never runs without a
        // view.
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(reporteesListener);
        super.onDestroyView();
    }

    @Override
    public void setResult(Boolean result) {
        // The Boolean is ignored; re-emitting the current from and to dates makes the date
        // LiveData fire again, which is how a retry reloads the same range.
        viewModel.getDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }

    public int getTitleResId() {
        return R.string.menu_reports_staff_activity;
    }

    @Override
    public Class<StaffActivityReportViewModel> getViewModelClass() {
        return StaffActivityReportViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // A new picker is built and shown only when none exists or the previous one is no longer
        // added, which avoids stacking two pickers on repeated taps.
        if(datePicker == null || !datePicker.isAdded()) {
            openDatePicker();
            datePicker.show(getParentFragmentManager(), null);
        }
    }

    /**
     * Any change of the selected reportee rebuilds the chart.
     */
    private Observable.OnPropertyChangedCallback reporteesListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateChart();
        }
    };

    private void openDatePicker() {
        // The from date is moved to the start of its day, while the to date is passed as stored.
        Date fromDate   = new Date(TimeUtils.getStartOfDayMillis(viewModel.getFromDate().get()));
        Date toDate     = viewModel.getToDate().get();

        datePicker      = DateUtils.showDateRangePicker(fromDate, toDate);
        // Only a positive-button click applies the range; dismissing the picker leaves the dates
        // unchanged.
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    }

    /**
     * Parse failures are swallowed, so a bad from date also skips the to date and staff name, but
     * report type and staff uid are still set; the report observer is registered even without
     * arguments.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            try {
                viewModel.getFromDate().set(DateFormats.dateFormat.parse(StaffChannelActivityReportFragmentArgs.fromBundle(bundle).getFromDate()));
                viewModel.getToDate().set(DateFormats.dateFormat.parse(StaffChannelActivityReportFragmentArgs.fromBundle(bundle).getToDate()));

                viewModel.getStaffName().set(StaffChannelActivityReportFragmentArgs.fromBundle(bundle).getStaffName());
            }
            catch (Exception ex) {
            }

            viewModel.setReportType     (1);
            viewModel.setStaffUid      (StaffChannelActivityReportFragmentArgs.fromBundle(bundle).getStaffUid());
        }

        viewModel.getReportLiveData().observe(getViewLifecycleOwner(), this::onReportLoaded);

    }

    private void onDateRangeSelected(androidx.core.util.Pair<Long, Long> selected) {
        // MaterialDatePicker range values are UTC midnight, read here as the local days.
        Date fromDate = new Date(selected.first - DateUtils.getTimeZoneRawOffset());
        Date toDate = new Date(selected.second - DateUtils.getTimeZoneRawOffset());

        viewModel.getFromDate().set(fromDate);
        viewModel.getToDate().set(toDate);

        // Sets the same pair that setResult re-emits, so picking a range and retrying go through
        // one reload path.
        viewModel.getDateLiveData().setValue(Pair.create(fromDate, toDate));
    }

    /**
     * Reports with null data or a null group list are ignored, leaving the previous chart in
     * place.
     */
    private void onReportLoaded(Resource<StaffActivityReportData> resource) {
        StaffActivityReportData reportData  = resource.data;
        if(reportData != null) {
            List<StaffActivityGroup> countList    = reportData.getStaffActivityReports();

            if(countList != null) {
                viewModel.setStaffActivityReports(countList);

                // Works on a copy so putting the current selection first does not change the view
                // model's staff list.
                List<Staff> staffList = new ArrayList<>(viewModel.getStaffList());
                // With an empty staff list nothing is selected and the chart is not refreshed,
                // even when groups arrived.
                if(staffList.size() > 0) {
                    if(viewModel.getSelectedReportees().get() != null)
                        staffList.add(0, viewModel.getSelectedReportees().get());

                    for(Staff staff : staffList) {
                        StaffActivityGroup staffActivityGroup      = new StaffActivityGroup();
                        staffActivityGroup.setStaff(staff);
                        // Staff without a group in the report are skipped.
                        if(!viewModel.getStaffActivityReports().contains(staffActivityGroup))
                            continue;

                        StaffActivityGroup group = viewModel.getStaffActivityReports().get(viewModel.getStaffActivityReports().indexOf(staffActivityGroup));
                        if(group.getStaffActivities() != null && !group.getStaffActivities().isEmpty()) {
                            // Setting the selection fires reporteesListener; if no staff has
                            // activities, the selection stays as it was.
                            viewModel.getSelectedReportees().set(staff);
                            break;
                        }
                    }
                    // Called even when the selection did not change, so the chart reflects the
                    // newly stored groups.
                    updateChart();
                }
            }
        }
    }

    /**
     * The bound summary hands back the tapped group, whose staff uid is used for navigation.
     */
    private class StaffActivityReportListener implements ResultHandler<StaffActivityGroup> {

        @Override
        public void setResult(StaffActivityGroup result) {
            DashboardViewFragmentDirections.ActionDashboardFragmentToStaffActivityViewFragment direction = DashboardViewFragmentDirections.actionDashboardFragmentToStaffActivityViewFragment();
            direction.setStaffUid(result.getStaff().getUid());
            // The report date sent is the range's to date, formatted with the same dateFormat used
            // to parse the arguments.
            direction.setReportDate(DateFormats.dateFormat.format(viewModel.getToDate().get()));

            StaffActivityReportFragment.this.navigateTo(direction);
        }
    }

}
