/*
 * Shows the dashboard's attendance count cards and a beat-plan pie chart for a chosen date range.
 * Picking a range writes the from and to dates into DashboardViewModel and publishes them as a
 * pair on its date LiveData. The observed dashboard result is turned into up to four count cards
 * and one chart description. Tapping a card or a pie slice stores a LabelledTags selection in the
 * view model and navigates to a report or map screen. The binding holder is created in
 * onCreateView and the adapter holder in onActivityCreated, so both must exist before any result
 * binds.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateTimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DashboardFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.dashboard.Dashboard;
import com.ixvilio.fft.db.model.dashboard.DataCount;
import com.ixvilio.fft.graphql.DashboardData;
import com.ixvilio.fft.model.LabelledTags;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.DataCountListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Passed to the binding as its callback. Any result re-publishes the current date range.
 */
public class DashboardFragment extends BaseFragment<DashboardViewModel> implements ResultHandler<Boolean> {

    private FragmentScopedHolder<DashboardFragmentBinding> dashboardBinding;

    private FragmentScopedHolder<DataCountListAdapter> chartAdapterHolder;

    /**
     * Kept so that a repeat tap while a picker is already showing does not open a second one.
     */
    private MaterialDatePicker<androidx.core.util.Pair<Long, Long>> dateRangePicker;

    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

    private ChartClickListener chartClickListener = new ChartClickListener();

    private AttendanceItemClick attendanceItemClick = new AttendanceItemClick();

    private void pickDateRange() {
        // The picker opens with the view model's current range preselected. Only a positive-button
        // click applies a new range.
        Date startDate = new Date(DateTimeUtils.toMillis(viewModel.getFromDate().get()));
        Date endDate = viewModel.getToDate().get();
        dateRangePicker = DateUtils.showDateRangePicker(startDate, endDate);
        dateRangePicker.addOnPositiveButtonClickListener(selection -> {
            applyDateRange(selection);
        });
    }

    private void observeDashboard() {
        // Skips observing when the fragment is not attached, because getViewLifecycleOwner needs a
        // live view.
        if (!this.isAdded() || this.getActivity() == null) {
            return;
        }
        viewModel.getDashboardLiveData().observe(getViewLifecycleOwner(), result -> {
            bindDashboardData(result);
        });
    }

    private void applyDateRange(androidx.core.util.Pair<Long, Long> dateRange) {
        // The range picker reports both ends as UTC midnight, read here as the local days.
        Date startDate = new Date(dateRange.first - DateUtils.getTimeZoneRawOffset());
        Date endDate = new Date(dateRange.second - DateUtils.getTimeZoneRawOffset());
        // The observable fields update the bound date text, and the same pair is then published on
        // the date LiveData. For example, in a zone with a raw offset of +2 hours, 7200000 ms is
        // subtracted from each end.
        viewModel.getFromDate().set(startDate);
        viewModel.getToDate().set(endDate);
        viewModel.getDateLiveData().setValue(Pair.create(startDate, endDate));
    }

    private void bindDashboardData(Resource<DashboardData> result) {
        if (!this.isAdded() || this.getActivity() == null) {
            return;
        }
        // A result without data leaves the cards and chart as they were.
        if(result.data == null) {
            return;
        }
        List<DataCount> attendanceCounts = new ArrayList<>();
        Dashboard dashboard = result.data.getDashboard();
        if (dashboard != null) {
            List<DataCount> dataCounts = dashboard.getAttendanceCounts();
            List<DataCount> beatCounts = dashboard.getLoginCounts();
            List<DataCount> beatUtilizationCounts = dashboard.getBeatCounts();

            // Cards are added in a fixed order: present, on visit, absent, total. Each loop takes
            // only the first matching status, and a missing status just leaves its card out. The
            // login counts are held in beatCounts.
            for (DataCount dataCount : beatCounts) {
                // Both "Logged In" and "Present" are relabelled "Present", which
                // AttendanceItemClick later maps back to "Logged In".
                if (dataCount.getStatus().equals("Logged In") || dataCount.getStatus().equals("Present")) {
                    dataCount.setImageResource(R.drawable.ic_check_in);
                    dataCount.setStatus("Present");
                    attendanceCounts.add(dataCount);
                    break;
                }
            }

            // The on-visit card comes from getBeatCounts, which is held in beatUtilizationCounts.
            for (DataCount dataCount : beatUtilizationCounts) {
                if (dataCount.getStatus().equals("On Visit")) {
                    dataCount.setImageResource(R.drawable.ic_beat_20);
                    attendanceCounts.add(dataCount);
                    break;
                }
            }

            for (DataCount dataCount : beatCounts) {
                // Matches either the raw "Not Logged In" text or the localized absent string, then
                // relabels the card with the localized string.
                if (dataCount.getStatus().equals("Not Logged In")
                        || dataCount.getStatus().equals(getString(R.string.absent))) {
                    dataCount.setImageResource(R.drawable.ic_absent);
                    dataCount.setStatus(getString(R.string.absent));
                    attendanceCounts.add(dataCount);
                    break;
                }
            }

            // The total card sums every attendance count. For example, counts of 12, 5 and 3 give
            // a card showing 20.
            int count = 0;
            for (DataCount dataCount : dataCounts) {
                count += dataCount.getCount();
            }
            DataCount totalUser = new DataCount();
            totalUser.setImageResource(R.drawable.ic_total_user);
            totalUser.setStatus(getString(R.string.total) + " Users");
            totalUser.setCount(count);
            attendanceCounts.add(totalUser);
            // Each result replaces the adapter's previous cards.
            chartAdapterHolder.getValue().submitList(attendanceCounts);

            ChartData chartData = new ChartData();
            chartData.setType("Schedule");
            chartData.setChartName(getString(R.string.beat_plan_utilisation));
            List<DataCount> scheduleCounts = dashboard.getScheduleCounts();
            if (scheduleCounts != null && scheduleCounts.size() > 0) {
                chartData.setDataCounts(scheduleCounts);
            } else {
                // Placeholder slice so the chart still renders without schedule data
                List<DataCount> dataCount = new ArrayList<>();
                DataCount schedule = new DataCount();
                schedule.setCount(1);
                schedule.setStatus("Schedule");
                dataCount.add(schedule);
                chartData.setDataCounts(dataCount);
            }
            // When getDashboard is null none of this runs, so the earlier cards and chart stay on
            // screen.
            dashboardBinding.getValue().setChartData(chartData);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dashboardBinding.getValue().pieChart.setOnChartValueSelectedListener(chartClickListener);
        // The binding gets the LiveData itself and, because its lifecycle owner is set, follows
        // updates on its own.
        dashboardBinding.getValue().setDashboardData(viewModel.getDashboardLiveData());
        dashboardBinding.getValue().setCallback(this);

        DataCountListAdapter dataCountListAdapter = new DataCountListAdapter(bindingComponent);
        dataCountListAdapter.setOnItemClick(attendanceItemClick);

        chartAdapterHolder = new FragmentScopedHolder<>(this, dataCountListAdapter);

        dashboardBinding.getValue().recyclerView.setAdapter(chartAdapterHolder.getValue());
        dashboardBinding.getValue().setViewModel(viewModel);
        dashboardBinding.getValue().setState(this);
        observeDashboard();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DashboardFragmentBinding dashboardBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false);
        dashboardBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.dashboardBinding = new FragmentScopedHolder<>(this, dashboardBinding);


        // Publishes the stored range when the view is created, so data is requested without
        // opening the picker. This happens before onActivityCreated starts observing.
        viewModel.getDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(),
                viewModel.getToDate().get()));

        return this.dashboardBinding.getValue().getRoot();
    }

    @Override
    public void setResult(Boolean result) {
        viewModel.getDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(),
                viewModel.getToDate().get()));
    }

    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCreateBeat) {
            navigateTo(R.id.action_dashboardFragment_to_beatFragment);
        } else if (v.getId() == R.id.btnBeatPlan) {
            navigateTo(R.id.action_dashboard_to_beatplan);
        } else if (v.getId() == R.id.btnAttendance) {
            navigateTo(R.id.action_mainActivity_to_visitReport);
        } else if (v.getId() == R.id.btnFromDate) {
            // A new picker is built on each tap, but only if no earlier picker is still added, so
            // repeat taps never stack dialogs.
            if (dateRangePicker == null || !dateRangePicker.isAdded()) {
                pickDateRange();
                dateRangePicker.show(getFragmentManager(), null);
            }
        }
    }

    public int getTitleResId() {
        return R.string.dashboard;
    }

    private class ChartClickListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry entry, Highlight highlight) {
            LabelledTags chartItem = null;
            if (entry instanceof PieEntry) {
                // Only pie slices carry a LabelledTags payload. Other entry types, or a slice
                // without data, do nothing.
                chartItem = (LabelledTags) entry.getData();
            }
            if (chartItem != null) {
                viewModel.setDashboardChart(chartItem);
                navigateTo(R.id.action_dashboard_to_mapFragment);
            }
        }

        @Override
        public void onNothingSelected() {

        }
    }

    private class AttendanceItemClick implements ResultHandler<DataCount> {

        @Override
        public void setResult(DataCount result) {
            // Maps the card's status back to the title and label the report expects. Present gives
            // Login/Logged In, the localized absent gives Login/Not Logged In, and On Visit gives
            // On Visit/On Visit. Anything else, such as the total card, gives Attendance/Staff.
            // Every branch overwrites the first label.
            LabelledTags labelledTags = new LabelledTags();
            labelledTags.setLabel(result.getStatus());
            if (result.getStatus().equals("Present")) {
                labelledTags.setTitle("Login");
                labelledTags.setLabel("Logged In");
            } else if (result.getStatus().equals(getString(R.string.absent))) {
                labelledTags.setTitle("Login");
                labelledTags.setLabel("Not Logged In");
            } else if (result.getStatus().equals("On Visit")) {
                labelledTags.setTitle("On Visit");
                labelledTags.setLabel("On Visit");
            } else {
                labelledTags.setTitle("Attendance");
                labelledTags.setLabel("Staff");
            }
            viewModel.setDashboardChart(labelledTags);
            navigateTo(R.id.action_dashboard_to_report);
        }
    }
}
