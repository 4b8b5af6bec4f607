/*
 * Shows a firm's stock summary table for a date range and forces landscape orientation while the
 * fragment exists. onCreate locks the orientation and onDestroy releases it. onCreateView inflates
 * the binding and gives it the view model and this fragment. onActivityCreated adds a divider,
 * attaches a fresh adapter and calls loadStockSummary, which passes the firm uid from the
 * arguments to the view model and observes the summary LiveData. A date picker opened from onClick
 * writes a new range back into the view model.
 */
package com.ixvilio.fft.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DmsPromoterFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.PromoterSummaryAdapter;
import com.ixvilio.fft.util.DateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class DmsStockSummaryFragment extends BaseFragment<DmsPromoterViewModel> {
    private FragmentScopedHolder<DmsPromoterFragmentBinding> binding;
    private FragmentScopedHolder<PromoterSummaryAdapter> stockAdapter;

    private void onDateRangeSelected(Pair<Long, Long> selection) {
        // Subtracts the raw time zone offset from both picker values, undoing the shift added in
        // onClick.
        viewModel.getStockReportDate().setValue(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()), new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
    }

    private void onStockSummariesLoaded(Resource<StockSummaries> listResource) {
        // Null resources and empty payloads are ignored, so the table keeps its previous rows.
        if (listResource == null || listResource.data == null) {
            return;
        }
        final StockSummaries stockSummaries = listResource.data;
        stockAdapter.getValue().setItems(stockSummaries.getFirmSummaries());
    }

    private void loadStockSummary() {
        // The firm uid comes from StockSummaryFragmentArgs and is passed to the view model before
        // the summary LiveData is bound and observed.
        StockSummaryFragmentArgs args = StockSummaryFragmentArgs.fromBundle(getArguments());
        String firmUid = args.getFirmUid();
        viewModel.setFirmUid(firmUid);

        if (binding.getValue() != null) {
            // The same LiveData is handed to the layout and observed here, so the layout binding
            // and the adapter both follow it.
            binding.getValue().setStockSummaryLiveData(viewModel.getDmsPromoterSummary());
            viewModel.getDmsPromoterSummary().observe(getViewLifecycleOwner(), this::onStockSummariesLoaded);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The divider must be added in onActivityCreated because the binding only exists after
        // onCreateView.
        binding.getValue().stockList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter is created before loadStockSummary attaches an observer, so the first result
        // has somewhere to go.
        stockAdapter = new FragmentScopedHolder<>(this, new PromoterSummaryAdapter());
        binding.getValue().stockList.setAdapter(stockAdapter.getValue());

        loadStockSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is forced for the fragment's whole life and is set back to unspecified in
        // onDestroy.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @NonNull final DmsPromoterFragmentBinding viewBinding = DmsPromoterFragmentBinding.inflate(inflater, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, viewBinding);
        // The fragment is passed to the layout as its user session, alongside the view model.
        binding.getValue().setDmsPromoterViewModel(viewModel);
        binding.getValue().setUserSession(this);
        return binding.getValue().getRoot();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onDestroy() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @NotNull
    @Override
    public Class<DmsPromoterViewModel> getViewModelClass() {
        return DmsPromoterViewModel.class;
    }

    @Override
    public void onClick(View v) {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTheme(R.style.DatePicker);
        // Assumes stockReportDate already holds a range. Both ends are shifted forward by the raw
        // time zone offset for the picker.
        builder.setSelection(new Pair<>(viewModel.getStockReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getStockReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getParentFragmentManager(), null);
    }
}
