/*
 * Shows a channel activity report as an expandable tree of rows in one of two modes. Report type 0
 * is the staff-wide report. Report type 1 is one staff member's report and is chosen whenever
 * navigation arguments are present. The date range lives in the view model's from and to fields
 * and is published as a pair to whichever of the staff or date live data matches the report type;
 * the report live data feeds the adapter through one shared observer. Row callbacks drive the
 * rest: selecting opens a narrower report or a day view, clicking opens location tracking, and
 * toggling loads a staff member's rows and inserts or removes them under that row. The back button
 * resets the view model to the staff-wide state before leaving.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;


import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.StaffChannelActivityReportBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.NestedTreeAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Displays the staff channel activity report.
 */
public class StaffChannelActivityReportFragment extends BaseFragment<StaffChannelActivityReportViewModel> implements ResultHandler<Boolean> {

    /**
     * Created anew in each onCreateView; the rest of the fragment reaches the binding only through
     * getValue().
     */
    private FragmentScopedHolder<StaffChannelActivityReportBinding> bindingHolder;
    // Adapter for channel activity list- root and children
    private NestedTreeAdapter reportAdapter;
    // Fragment scoped binding component
    private DataBindingComponent bindingCallback = new ImageLoaderHolder(this);
    /**
     * Adapter select callback; opens a narrower report or a day view for the chosen row.
     */
    private ChannelActivityReportListener reportListener = new ChannelActivityReportListener();
    /**
     * Adapter click callback; opens location tracking for the clicked row.
     */
    private LocationTrackingListener locationListener = new LocationTrackingListener();
    private MaterialDatePicker<androidx.core.util.Pair<Long, Long>> dateRangePicker;
    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed. It clears the uid and name, sets type 0 and copies the last published
     * staff range back into the date fields. The staff range live data must already hold a pair,
     * since its first and second are read directly.
     */
    private OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            viewModel.setStaffUid(null);
            viewModel.setReportType(0);
            viewModel.getStaffName().set(null);
            Pair<Date, Date> dateRange = viewModel.getStaffReportDateLiveData().getValue();
            viewModel.getFromDate().set(dateRange.first);
            viewModel.getToDate().set(dateRange.second);
            navigateUp();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StaffChannelActivityReportBinding binding = DataBindingUtil.inflate(inflater, R.layout.staff_channel_activity_report_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is null only on first creation and after onDestroy. When the view is
        // recreated, the existing list is kept, the arguments are re-read and the report observer
        // is bound to the new view.
        if (reportAdapter == null) {
            reportAdapter = new NestedTreeAdapter(bindingCallback);
            // The adapter must exist before loadReport, because readArguments sets its indent
            // level.
            loadReport();
        } else {
            readArguments();
            viewModel.getReportLiveData()
                    .observe(getViewLifecycleOwner(), reportObserver);
        }
        // These bindings are redone for every new view, since each view has its own binding.
        bindingHolder.getValue().list.setAdapter(reportAdapter);
        bindingHolder.getValue().setActionListener(this);
        bindingHolder.getValue().setReportData(viewModel.getReportLiveData());
        ((FFT) requireActivity().getApplicationContext())
                .getComponent()
                .getSettingsRepository()
                .getReportSetting(this::onRefreshChanged);

        // Callbacks are set again each time, on either a new adapter or the one kept from an
        // earlier view.
        reportAdapter.setSelectCallback(reportListener);
        reportAdapter.setClickCallback(locationListener);
        bindingHolder.getValue().setViewModel(viewModel);
        bindingHolder.getValue().setSelectionListener(this);
        reportAdapter.setToggleCallback(this::toggleChildren);
    }

    public int getThemeResId() {
        return 2131886743;
    }

    @Override
    public void onDestroy() {
        // Nulling the adapter sends a later onActivityCreated of this instance down the first-load
        // path, which reloads the report.
        viewModel.getReportLiveData().removeObserver(reportObserver);
        reportAdapter = null;
        super.onDestroy();
    }

    @Override
    public Class<StaffChannelActivityReportViewModel> getViewModelClass() {
        return StaffChannelActivityReportViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // A new picker is built on each open, and only when none is showing, so repeated taps do
        // not stack dialogs.
        if (dateRangePicker == null || !dateRangePicker.isAdded()) {
            openDateRangePicker();
            dateRangePicker.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void setResult(Boolean aLong) {
        bindingHolder.getValue().setReportData(viewModel.getReportLiveData());
        if (viewModel.getReportType() == 0) {
            viewModel.getStaffReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        } else {
            viewModel.getDateReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        }
    }

    /**
     * One instance is kept so onDestroy can remove it. An observation tied to a view lifecycle
     * ends when that view is destroyed, which lets this same instance be attached again to a
     * recreated view.
     */
    final Observer<Resource<ChannelActivityReportData>> reportObserver = this::onReportLoaded;

    private void openDateRangePicker() {
        Date startForFuture = new Date(
                DateUtils.getRangeStart(viewModel.getFromDate().get())
        );
        dateRangePicker = com.ixvilio.fft.util.DateUtils.showDateRangePicker(
                startForFuture,
                viewModel.getToDate().get()
        );
        // Only a positive click applies a range; cancelling leaves the view model dates unchanged.
        dateRangePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    }

    /**
     * Returns how many rows sit below this row in the flat list by counting children recursively.
     * It empties the children of every row it counts through, so a collapsed row loads again on
     * its next expand. Example: two children, the first holding three, gives 2 + 3 + 0 = 5, and
     * both the row and its first child end with empty lists.
     */
    private int countDescendants(BeatSummary data) {
        int i = data.getChildren()
                .size();

        if (i == 0)
            return 0;

        for (BeatSummary child : data.getChildren()) {
            i += countDescendants(child);
        }
        data.setChildren(new ArrayList<>());
        return i;
    }

    private void loadReport() {
        readArguments();
        viewModel.getReportLiveData()
                .observe(getViewLifecycleOwner(), reportObserver);
        // The range is published only after the observer is attached, so the report that follows
        // reaches the adapter.
        if (viewModel.getReportType() == 0) {
            viewModel.getStaffReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        } else {
            viewModel.getDateReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        }
    }

    private void onDateRangeSelected(androidx.core.util.Pair<Long, Long> range) {
        // getTimeZoneRawOffset is subtracted from each picked millis value before it is stored;
        // with an offset of 3,600,000, a pick of 86,400,000 becomes 82,800,000.
        Date from = new Date(range.first - com.ixvilio.fft.util.DateUtils.getTimeZoneRawOffset());
        Date to = new Date(range.second - com.ixvilio.fft.util.DateUtils.getTimeZoneRawOffset());
        viewModel.getFromDate().set(from);
        viewModel.getToDate().set(to);
        // Rebinds the report live data, then publishes the new pair only to the live data of the
        // current report type.
        bindingHolder.getValue().setReportData(viewModel.getReportLiveData());
        if (viewModel.getReportType() == 0) {
            viewModel.getStaffReportDateLiveData().setValue(Pair.create(from, to));
        } else {
            viewModel.getDateReportDateLiveData().setValue(Pair.create(from, to));
        }
    }

    private void onReportLoaded(Resource<ChannelActivityReportData> resource) {
        ChannelActivityReportData data = resource.data;
        if (data == null)
            return;
        List<BeatSummary> items = data.getChannelActivityReports();
        // A null data object or a null list leaves the current rows as they are.
        if (items != null)
            reportAdapter.submitList(items);
    }

    private void onRefreshChanged(Boolean refresh) {
        reportAdapter.setExpandable(refresh);
    }

    /**
     * Inserts the loaded rows right after the expanded row and records them as its children, which
     * is what countDescendants counts on collapse. Example: rows [A, B, C] with A expanded to rows
     * x and y give [A, x, y, B, C] and an insert notice for positions 1 and 2.
     */
    private void expandChildren(BeatSummary data, Resource<ChannelActivityReportData> resource) {
        List<BeatSummary> items = reportAdapter.getItems();
        if (items == null)
            return;
        ChannelActivityReportData resources = resource.data;
        if (resources == null)
            return;
        List<BeatSummary> children = resources.getChannelActivityReports();
        if (children == null)
            return;

        for (BeatSummary child : children) {
            child.setAdHocCount(data.getAdHocCount() + 30);
        }
        int index = items.indexOf(data) + 1;
        items.addAll(index, children);
        // The children become a new list holding the same rows, separate from the loaded list
        // object.
        data.setChildren(new ArrayList<>());
        data.getChildren().addAll(children);
        reportAdapter.notifyItemRangeInserted(index, children.size());
    }

    /**
     * The selected flag marks a row as expanded. Collapsing removes the row's expanded
     * descendants. Expanding loads that staff's report and inserts its rows once, while the row
     * is still expanded.
     */
    private void toggleChildren(BeatSummary data) {
        List<BeatSummary> items = reportAdapter.getItems();
        if (items == null)
            return;
        // The flag is flipped before the branch, so a load that finishes after a collapse finds
        // the row unselected and inserts nothing.
        boolean wasSelected = data.isSelected();
        data.setSelected(!wasSelected);
        if (wasSelected) {
            int index = items.indexOf(data) + 1;
            int count = countDescendants(data);
            List<BeatSummary> toRemove = new ArrayList<>();
            // Example: with the row at position 2 and 5 descendants, positions 3 to 7 are
            // gathered.
            for (int i = index; i < index + count; i++) {
                toRemove.add(items.get(i));
            }
            // TODO : check for better removal logic. Removing all same elements
            items.removeAll(toRemove);
            reportAdapter.notifyDataSetChanged();
        } else {
            // Each expand asks the view model for this staff member's channel report and binds it
            // as report data, so views bound to report data follow this request.
            LiveData channelReportDate = viewModel.getChannelReportDate(data.getStaff().getUid());
            bindingHolder.getValue().setReportData(channelReportDate);
            channelReportDate.observe(getViewLifecycleOwner(), new Observer<Resource>() {
                @Override
                public void onChanged(Resource resource) {
                    if (resource == null || resource.data == null)
                        return;
                    // Removing the observer after the first loaded value makes this a one-time
                    // listener; values without data keep it waiting.
                    channelReportDate.removeObserver(this);
                    if (data.isSelected() && data.getChildren().isEmpty())
                        expandChildren(data, resource);
                }
            });
        }
    }

    /**
     * With arguments present, this switches to report type 1 and takes the dates, staff name and
     * staff uid from them, parsing the dates with REPORT_DATE_FORMAT. A parse failure skips the
     * remaining sets inside the try, but the uid and type are still set. Without arguments the
     * current report type is kept. The indent level follows the report type, so the adapter must
     * already exist.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            StaffChannelActivityReportFragmentArgs args = StaffChannelActivityReportFragmentArgs.fromBundle(arguments);
            try {
                viewModel.getFromDate().set(DateFormats.REPORT_DATE_FORMAT.parse(args.getFromDate()));
                viewModel.getToDate().set(DateFormats.REPORT_DATE_FORMAT.parse(args.getToDate()));
                viewModel.getStaffName().set(args.getStaffName());
            } catch (Exception e) {
            }
            viewModel.setStaffUid(args.getStaffUid());
            viewModel.setReportType(1);
        }
        reportAdapter.setIndentLevel(viewModel.getReportType());
    }

    private class ChannelActivityReportListener implements ResultHandler<BeatSummary> {

        @Override
        public void setResult(BeatSummary channelActivityReport) {
            // If in staff channel activity report and the from and to dates differ
            if (viewModel.getReportType() == 0 && DateUtils.getDateKey(viewModel.getFromDate().get()) != DateUtils.getDateKey(viewModel.getToDate().get())) {
                // Navigate to filtered channel activity report
                DashboardViewFragmentDirections.ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment action = DashboardViewFragmentDirections.actionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment();
                // The target report gets the row's staff uid and name plus the current range,
                // formatted back into REPORT_DATE_FORMAT strings that readArguments parses.
                action.setStaffUid(channelActivityReport.getStaff()
                        .getUid());

                // get user name from target user
                action.setStaffName(channelActivityReport.getStaff()
                        .getFullName());

                action.setFromDate(DateFormats.REPORT_DATE_FORMAT.format(viewModel.getFromDate().get()));
                action.setToDate(DateFormats.REPORT_DATE_FORMAT.format(viewModel.getToDate().get()));
                navigateTo(action);
            } else {
                // Navigate to channel activity report of a particular day
                // Check for level 1 or downward report and navigate accordingly
                if (viewModel.getReportType() == 1) {
                    // For Filtered Channel Report
                    StaffChannelActivityReportFragmentDirections.ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment action =
                            StaffChannelActivityReportFragmentDirections.toChannelActivityView();
                    // Type 1 is set only when arguments exist, so getArguments() holds the staff uid used
                    // here.
                    action.setStaffUid(StaffChannelActivityReportFragmentArgs.fromBundle(getArguments())
                            .getStaffUid());
                    // The day comes from the selected row's scheduled time, not from the date
                    // fields.
                    action.setReportDate(DateFormats.REPORT_DATE_FORMAT.format(channelActivityReport.getScheduledTime()));
                    navigateTo(action);
                } else {
                    // For staff report from dashboard
                    if (channelActivityReport.getStaff() != null) {
                        DashboardViewFragmentDirections.ActionDashboardFragmentToChannelActivityViewFragment action =
                                DashboardViewFragmentDirections.actionDashboardFragmentToChannelActivityViewFragment();
                        action.setStaffUid(channelActivityReport.getStaff()
                                .getUid());
                        // Type 0 reaches this branch only when both dates share a day key, so the
                        // to date names that single day.
                        action.setReportDate(DateFormats.REPORT_DATE_FORMAT.format(viewModel.getToDate().get()));

                        navigateTo(action);
                    }
                }
            }
        }
    }

    private class LocationTrackingListener implements ResultHandler<BeatSummary> {

        @Override
        public void setResult(BeatSummary channelActivityReport) {
            StaffChannelActivityReportFragmentDirections.ActionStaffChannelActivityReportFragmentToLocationTrackingFragment action =
                    StaffChannelActivityReportFragmentDirections.toLocationTracking();
            // Without arguments the click does nothing; otherwise the staff uid comes from the
            // arguments and the day from the row's scheduled time.
            Bundle arguments = getArguments();
            if (arguments != null) {
                StaffChannelActivityReportFragmentArgs args = StaffChannelActivityReportFragmentArgs.fromBundle(arguments);

                String staffId = args.getStaffUid();
                action.setReportDate(DateFormats.REPORT_DATE_FORMAT.format(channelActivityReport.getScheduledTime()));
                action.setStaffUid(staffId);
                navigateTo(action);
            }
        }
    }
}
