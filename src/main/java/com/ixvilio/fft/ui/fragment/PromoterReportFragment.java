/*
 * Shows a promoter report for a date range as an expandable list, grouped by staff, state or
 * chain. A radio group, a date-range picker and returned results each store a new type or range on
 * the shared view model and then set its date LiveData again. A single ReportDataObserver turns
 * the new report into the list, picking whichever of the three lists is non-null. Tapping a row's
 * detail control runs a one-shot query for that row. The children are inserted right below the
 * row, and a second tap removes them along with all their descendants. The adapter survives view
 * re-creation, so on later views only the observer is re-attached.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;


import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterReportFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ChartAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows the promoter report for the selected date range as an expandable list.
 */

public class PromoterReportFragment extends BaseFragment<PromoterReportViewModel> implements ResultHandler<Boolean> {

    /**
     * Assigned in onCreateView; every later lifecycle callback dereferences it.
     */
    private PromoterReportFragmentBinding binding;

    /**
     * Handed to the ChartAdapter as its data binding component.
     */
    private DataBindingComponent rebindCallback = new ImageLoaderHolder(this);
    /**
     * One shared instance, so observeReport can detach it and re-attach it without stacking
     * duplicate observers.
     */
    private ReportDataObserver reportDataObserver = new ReportDataObserver();
    private ChartAdapter adapter;
    /**
     * Kept between clicks so onClick can tell whether a picker is already showing.
     */
    private MaterialDatePicker<androidx.core.util.Pair<Long, Long>> datePicker;
    /**
     * Set from outside; publishSummaryResult does nothing while it is null.
     */
    private ResultHandler<FirmPromoterSummary> reportResultCallback;

    /**
     * Returns the first non-null list, checked in the order staff, state, chain, or null when all
     * three are missing.
     */
    private List<FirmPromoterSummary> extractReports(PromoterReportData reportData) {
        List<FirmPromoterSummary> reports = reportData.getStaffPromoterReports();
        if (reports == null) reports = reportData.getStatePromoterReports();
        if (reports == null) reports = reportData.getChainPromoterReports();

        return reports;
    }

    /**
     * Clears every observer this view owner has on the report LiveData before adding the shared
     * one, so repeated calls leave exactly one.
     */
    private void observeReport() {
        viewModel.getReportLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getReportLiveData().observe(getViewLifecycleOwner(), reportDataObserver);
    }

    /**
     * Clears the staff filter first, then maps the checked button to a type. Any id other than the
     * state or chain button keeps type 0 (staff).
     */
    private void onReportTypeChanged(RadioGroup radioGroup, int i) {
        viewModel.setStaffUid(null);
        // report type: 0 = staff, 1 = state, 2 = chain
        int type = 0;
        switch (i) {
            case R.id.radioButtonState:
                type = 1;
                break;
            case R.id.radioButtonChain:
                type = 2;
        }

        viewModel.setReportType(type);
        observeReport();
        // setValue dispatches even when the pair equals the current one, so the unchanged range is
        // sent again under the new type.
        viewModel.getReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On the first view the adapter is null, so it is built and the range is published. On a
        // recreated view the existing adapter and its rows are kept, and only the observer is
        // re-attached.
        if (adapter == null) {
            adapter = new ChartAdapter(rebindCallback);
            adapter.setPosition(viewModel.getReportType());
            publishReportDate();
        } else {
            observeReport();
        }
        binding.recyclerView.setAdapter(adapter);

        binding.setCallback(this);
        binding.setReportData(viewModel.getReportLiveData());
        adapter.setClickListener(item -> {
            publishSummaryResult(item);
        });

        binding.setViewModel(viewModel);
        binding.setStore((PromoterReportFragment) this);

        adapter.setDetailListener(summary -> {
            toggleExpand(summary);
        });

    }

    /**
     * isSelected marks an expanded row. A selected row is collapsed by removing its descendant
     * rows; an unselected row is expanded by querying its children.
     */
    private void toggleExpand(FirmPromoterSummary item) {
        List<FirmPromoterSummary> items = adapter.getItems();
        if (items == null) return;

        boolean expanded = item.isSelected();
        item.setSelected(!expanded);
        if (expanded) {
            int pos = items.indexOf(item);
            int posStart = pos + 1;
            // Here count is an exclusive end index. For example, a row at index 2 with two
            // children, one of which has three children, gives 3 + 5 = 8, so indices 3 to 7 are
            // removed.
            int count = posStart + countAndClearChildren(item);
            List<FirmPromoterSummary> itemsToRemove = new ArrayList<>();
            for (int i = posStart; i < count; i++) {
                itemsToRemove.add(items.get(i));
            }
            items.removeAll(itemsToRemove);
            // refresh the whole list
            adapter.notifyDataSetChanged();

        } else {

            // The query key depends on the report type: staff uid for staff, the firm's state uid
            // for state, and the firm's chain uid for chain. A type outside 0–2 leaves liveData
            // null and the method returns.
            LiveData<Resource<PromoterReportData>> liveData = null;
            switch (viewModel.getReportType()) {
                case 0:
                    liveData = viewModel.getPromoterReportData(item.getStaff().getUid(), null, null);
                    break;
                case 1:
                    liveData = viewModel.getPromoterReportData(null, item.getFirm().getStateUid(), null);
                    break;
                case 2:
                    liveData = viewModel.getPromoterReportData(null, null, item.getFirm().getChainUid());
                    break;
            }
            if (liveData == null) return;
            liveData.removeObservers(getViewLifecycleOwner());
            // Points the binding at the child query, so the layout reflects that query until
            // setResult or a new date range rebinds it to the main report.
            binding.setReportData(liveData);
            final LiveData<Resource<PromoterReportData>> childData = liveData;
            // One-shot observer. Emissions without data are ignored and the observer stays
            // attached. The first emission with data detaches it. Rows are added only if the row
            // is still expanded and has no children, so collapsing before the data arrives inserts
            // nothing.
            liveData.observe(getViewLifecycleOwner(), new Observer<Resource<PromoterReportData>>() {
                @Override
                public void onChanged(Resource<PromoterReportData> reportDataResource) {
                    if (reportDataResource.data == null)
                        return;
                    childData.removeObserver(this);
                    if (item.isSelected() && item.getChildren().isEmpty())
                        loadChildReports(item, reportDataResource);
                }
            });

        }
    }

    /**
     * Returns the total number of descendants, counted recursively, and replaces every non-empty
     * children list with an empty one. A row with two leaf children returns 2.
     */
    private int countAndClearChildren(FirmPromoterSummary item) {
        int count = item.getChildren().size();
        if (count == 0) return 0;
        for (FirmPromoterSummary stockSummary : item.getChildren()) {
            count += countAndClearChildren(stockSummary);
        }
        item.setChildren(new ArrayList<>());
        return count;
    }

    private void loadChildReports(FirmPromoterSummary item, Resource<PromoterReportData> reportDataResource) {
        List<FirmPromoterSummary> items = adapter.getItems();
        if (items == null) return;

        PromoterReportData reportData = reportDataResource.data;
        if (reportData == null) return;

        List<FirmPromoterSummary> childReports = extractReports(reportData);
        if (childReports == null) return;

        for (FirmPromoterSummary summary : childReports) {
            // Children are shifted by 30 and go one level deeper than their parent. For example, a
            // parent at position 0 and level 0 yields children at position 30 and level 1.
            summary.setPosition(item.getPosition() + 30);
            summary.setLevel(item.getLevel() + 1);
        }

        // The children are inserted directly after the parent row.
        int pos = items.indexOf(item) + 1;

        items.addAll(pos, childReports);
        // Records the inserted rows as the parent's children so a later collapse can count and
        // remove them.
        item.setChildren(new ArrayList<>());
        item.getChildren().addAll(childReports);
        // child rows were inserted right after the parent
        adapter.notifyItemRangeInserted(pos, childReports.size());
    }

    private void publishSummaryResult(FirmPromoterSummary item) {
        if (reportResultCallback == null) return;
        // Stores the current range as the summary range before handing the row to the callback, so
        // the receiver can read it.
        viewModel.getSummaryReportDate().set(new androidx.core.util.Pair<>(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        reportResultCallback.setResult(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are applied before updatePromoterType runs.
        readArguments();
        viewModel.updatePromoterType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PromoterReportFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public int getLayoutResId() {
        return 2131886745;
    }

    @Override
    public Class<PromoterReportViewModel> getViewModelClass() {
        return PromoterReportViewModel.class;
    }


    @Override
    public void onPause() {
        // The listener is detached here and reattached in onResume, so it only fires between those two
        // calls.
        binding.reportTypeGroup.setOnCheckedChangeListener(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.reportTypeGroup.setOnCheckedChangeListener(this::onReportTypeChanged);
    }

    private void publishReportDate() {
        viewModel.getReportLiveData().observe(getViewLifecycleOwner(), reportDataObserver);
        viewModel.getReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }

    public void setReportResultCallback(ResultHandler<FirmPromoterSummary> reportResultCallback) {
        this.reportResultCallback = reportResultCallback;
    }

    @Override
    public void setResult(Boolean refresh) {
        binding.setReportData(viewModel.getReportLiveData());
        viewModel.getReportDateLiveData().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }

    /**
     * If parsing fails after fromDate was already set, the earlier value stays and toDate keeps
     * its old value. The staff uid and the staff report type are then set regardless of the parse
     * result.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;

        try {
            viewModel.getFromDate().set(DateFormats.dateFormat.parse(StaffChannelActivityReportFragmentArgs.fromBundle(args).getFromDate()));
            viewModel.getToDate().set(DateFormats.dateFormat.parse(StaffChannelActivityReportFragmentArgs.fromBundle(args).getToDate()));
            viewModel.getStaffName().set(StaffChannelActivityReportFragmentArgs.fromBundle(args).getStaffName());
        } catch (Exception e) {
            // keep the current values when the arguments can't be read
        }

        viewModel.setStaffUid(StaffChannelActivityReportFragmentArgs.fromBundle(args).getStaffUid());
        viewModel.setReportType(0);

    }

    /**
     * Subtracts the raw time-zone offset from each picked value. With an offset of 19,800,000 ms,
     * a selection of 86,400,000 becomes 66,600,000.
     */
    private void onDateRangePicked(androidx.core.util.Pair<Long, Long> selection) {
        Date fromDate = new Date(selection.first - com.ixvilio.fft.util.DateUtils.getTimeZoneRawOffset());
        Date toDate = new Date(selection.second - com.ixvilio.fft.util.DateUtils.getTimeZoneRawOffset());
        viewModel.getFromDate().set(fromDate);
        viewModel.getToDate().set(toDate);

        binding.setReportData(viewModel.getReportLiveData());

        observeReport();
        viewModel.getReportDateLiveData().setValue(Pair.create(fromDate, toDate));
    }

    /**
     * Builds a new picker on each call, with the start truncated to the start of its day and the
     * end passed as it is.
     */
    private void openDatePicker() {
        Date chainStart = viewModel.getFromDate().get();
        chainStart = new Date(DateUtils.startOfDayMillis(chainStart));
        datePicker = com.ixvilio.fft.util.DateUtils.showDateRangePicker(chainStart, viewModel.getToDate().get());
        datePicker.addOnPositiveButtonClickListener(selection -> {
            onDateRangePicked(selection);
        });
    }

    @Override
    public void onClick(View view) {
        // Opens a picker only if none has been made or the last one is no longer added, so
        // repeated taps do not stack dialogs.
        if (datePicker == null || !datePicker.isAdded()) {
            openDatePicker();
            datePicker.show(getChildFragmentManager(), null);
        }

    }


    /**
     * Skips updates after the fragment is detached or before the adapter exists. Missing data
     * empties the list. If none of the three report lists is present, the list is left as it was.
     */
    private class ReportDataObserver implements Observer<Resource<PromoterReportData>> {

        @Override
        public void onChanged(Resource<PromoterReportData> reportDataResource) {
            if (!isAdded() || adapter == null) return;

            PromoterReportData reportData = reportDataResource.data;
            if (reportData == null) {
                adapter.submitList(new ArrayList<>());
                return;
            }

            List<FirmPromoterSummary> reports = extractReports(reportData);
            if (reports == null) return;

            // For chain reports, each firm's state uid is cleared before the rows are shown.
            if (viewModel.getReportType() == 2) {
                for (FirmPromoterSummary report : reports) {
                    if (report.getFirm() != null)
                        report.getFirm().setStateUid(null);
                }
            }

            adapter.submitList(reports);
        }
    }
}
