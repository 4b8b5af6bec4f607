/*
 * Shows a firm's promoter summary list in landscape, grouped either by day or by SKU according to
 * flags on the promoter view model. onCreateView reads the requested grouping from the fragment
 * arguments and sets the day and SKU flags. It also registers a callback that reloads the list
 * when the grouping changes. Loading takes the firm uid from the arguments and asks the view model
 * for summaries. It then hands the result to the background executor, which puts it into the
 * adapter. Tapping a row builds a promoter sales action whose dates depend on the grouping. Before
 * navigating, the grouping is written back into this fragment's arguments.
 */
package com.ixvilio.fft.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmPromoterSummaryAdapter;
import com.ixvilio.fft.binding.StockSummaryFragmentBinding;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.List;

/**
 * Locks landscape from onCreate until onDestroy.
 */
public class StockSummaryFragment extends BaseFragment<PromoterViewModel> {
    private FragmentScopedHolder<StockSummaryFragmentBinding> binding;
    private ReportClickListener reportClickListener = new ReportClickListener();
    private FragmentScopedHolder<FirmPromoterSummaryAdapter> summaryAdapter;
    /**
     * One callback instance is added to both grouping flags, so it can be removed from both in
     * onDestroyView.
     */
    private OnGroupChange groupChangeListener = new OnGroupChange();

    /**
     * Stores the picked milliseconds as is into the view model's range, then reloads with that
     * range.
     */
    private void onDateRangeSelected(Pair selection) {
        viewModel.getFromDate().set(new Date((Long) selection.first));
        viewModel.getToDate().set(new Date((Long) selection.second));
        loadFirmSummary();
    }

    private void applySummaryList(List<FirmPromoterSummary> productSummaries) {
        // Skips the update if the fragment has been detached by the time this runs.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        summaryAdapter.getValue().setItems(productSummaries);
    }

    private void onSummaryListReceived(List<FirmPromoterSummary> productSummaries) {
        // Checked both before posting and again when the task runs, because the fragment can be
        // detached in between.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(() -> applySummaryList(productSummaries));
    }

    private void loadFirmSummary() {
        // Requires the fragment's argument bundle; the firm uid is read again on every load.
        StockSummaryFragmentArgs args = StockSummaryFragmentArgs.fromBundle(getArguments());
        String firmUid = args.getFirmUid();
        viewModel.getFirmPromoterSummaryList(firmUid,(summaries) ->
                onSummaryListReceived(summaries));
    }

    /**
     * Builds the promoter sales action from a tapped summary row.
     */
    private class ReportClickListener implements ResultHandler<FirmPromoterSummary> {
        @Override
        public void setResult(FirmPromoterSummary value) {
            StockSummaryFragmentDirections.ActionStockSummaryFragmentToPromoterSalesFragment direction =
                    StockSummaryFragmentDirections.actionToPromoterSalesFragment();
            // Day grouping uses the row's own date for both bounds. Example: a row dated on one
            // day sends that day as both reportDate and toDateReport. Any other grouping sends the
            // view model's whole range.
            if (viewModel.getGrouping().equals(PromoterViewModel.daySummaryType)) {
                direction.setReportDate(DateFormats.dateFormat.format(value.getDate()));
                direction.setToDateReport(DateFormats.dateFormat.format(value.getDate()));
            } else {
                direction.setReportDate(DateFormats.dateFormat.format(viewModel.getFromDate().get()));
                direction.setToDateReport(DateFormats.dateFormat.format(viewModel.getToDate().get()));
            }
            direction.setFirmUid(value.getFirmUid());
            // Writes the grouping into this fragment's own arguments; onCreateView reads groupType
            // from there, so coming back restores the same grouping.
            if (getArguments() != null) {
                getArguments().putString("groupType", viewModel.getGrouping());
            }
            navigateTo(direction);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().list.addItemDecoration(new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter must exist before the list and click listener are wired to it, and before
        // loadFirmSummary delivers data.
        summaryAdapter = new FragmentScopedHolder<>(this,
                new FirmPromoterSummaryAdapter());
        binding.getValue().list.setAdapter(summaryAdapter.getValue());
        summaryAdapter.getValue().setItemListener(reportClickListener);
        // The label follows the grouping set in onCreateView.
        summaryAdapter.getValue().setFilterLabel(viewModel.getGrouping());
        loadFirmSummary();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forced to landscape here; onDestroy sets the orientation back to unspecified.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StockSummaryFragmentBinding binding = StockSummaryFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A day summary type turns on day-wise grouping. Any other value, null included, turns on
        // SKU-wise grouping.
        if (getArguments() != null) {
            StockSummaryFragmentArgs args = StockSummaryFragmentArgs.fromBundle(getArguments());
            String groupType = args.getGroupType();
            if (PromoterViewModel.daySummaryType.equals(groupType)) {
                this.viewModel.getDayWise().set(true);
                this.viewModel.getSkuWise().set(false);
            } else {
                this.viewModel.getDayWise().set(false);
                this.viewModel.getSkuWise().set(true);
            }
        }
        this.binding = new FragmentScopedHolder<>(this, binding);
        this.binding.getValue().setViewModel(viewModel);
        this.binding.getValue().setModel(this);
        // Added when the view is created and removed in onDestroyView, so each view instance
        // registers the callback exactly once.
        this.viewModel.getDayWise().addOnPropertyChangedCallback(groupChangeListener);
        this.viewModel.getSkuWise().addOnPropertyChangedCallback(groupChangeListener);
        return this.binding.getValue().getRoot();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onDestroy() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.viewModel.getDayWise().removeOnPropertyChangedCallback(groupChangeListener);
        this.viewModel.getSkuWise().removeOnPropertyChangedCallback(groupChangeListener);
        super.onDestroyView();
    }

    @Override
    public Class<PromoterViewModel> getViewModelClass() {
        return PromoterViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The picker opens on the view model's current range, so both dates must be non-null here.
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(2131886822);
        builder.setSelection(new Pair<>(
                viewModel.getFromDate().get().getTime(), viewModel.getToDate().get().getTime()));
        MaterialDatePicker<Pair<Long,Long>> datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener((selection) ->
                onDateRangeSelected(selection));
        // A new picker is built on every click.
        datePicker.show(getFragmentManager(), null);
    }

    /**
     * Reacts to either grouping flag but reloads only when the sender turns false. When the two
     * flags are flipped together, only the one going false reloads, so a single switch gives a
     * single reload.
     */
    private class OnGroupChange extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!((ObservableBoolean) sender).get()) {
                summaryAdapter.getValue().setFilterLabel(viewModel.getGrouping());
                loadFirmSummary();
            }
        }
    }
}
