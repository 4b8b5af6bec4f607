/*
 * Lists staff activity summaries for a chosen date range. onCreateView builds the binding and a
 * new ListItemAdapter, each wrapped in a fragment-scoped holder. onActivityCreated binds the view
 * model, updates reportees and observes the server report, whose data is copied and submitted to
 * the adapter. A change in the selected reportees or the picked date range pushes the to-date into
 * the view model's filter LiveData.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ListItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.StaffActivityListBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Summary list of staff activity. The screen is held in landscape from onCreate, and again
 * each time the view is created, until onDestroyView resets it.
 */
public class StaffActivitySummaryFragment extends BaseFragment<StaffActivityListViewModel> {


    /**
     * Created once with the fragment and handed to every ListItemAdapter built in onCreateView.
     */
    private ImageLoaderHolder            listAdapter         = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ListItemAdapter> adapterHolder;
    private FragmentScopedHolder<StaffActivityListBinding> binding;

    /**
     * Null data leaves the current list shown; non-null data must be a Collection, since it is
     * cast before copying into a fresh list for the adapter.
     */
    private void onReportLoaded(Resource<?> resource) {
        if(resource.data != null) {
            List reportables    = new ArrayList<>((Collection) resource.data);

            adapterHolder.getValue().submitList(reportables);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.getValue().setViewModel(viewModel);
        // Reportees are updated before the report LiveData is observed.
        viewModel.updateReportees();

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        viewModel.loadStaffReportFromServer().observe(getViewLifecycleOwner(), this::onReportLoaded);

        viewModel.getSelectedReportees().addOnPropertyChangedCallback(reporteesListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StaffActivityListBinding binding     = DataBindingUtil.inflate(inflater, R.layout.staff_activity_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);

        // A new adapter is made for each view, so the list is empty until the report LiveData
        // delivers again.
        adapterHolder = new FragmentScopedHolder<>(this, new ListItemAdapter(listAdapter));
        binding.list.setAdapter(adapterHolder.getValue());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.getSelectedReportees().removeOnPropertyChangedCallback(reporteesListener);
        // Clears the landscape request so the screens shown next are not forced into landscape.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDestroyView();
    }

    @Override
    public Class<StaffActivityListViewModel> getViewModelClass() {
        return StaffActivityListViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.range) {
            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(R.string.open_date_range);

            // Preselects the current range as millis, so both from and to dates must be set before
            // the range view is clicked.
            Pair<Long, Long> selection       = new Pair(viewModel.getFromDate().get().getTime(), viewModel.getToDate().get().getTime());
            builder.setSelection(selection);

            MaterialDatePicker<Pair<Long, Long>> datePicker      = builder.build();
            datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
            datePicker.show(getParentFragmentManager(), null);
        }
        else if(v.getId() == R.id.action_history) {
            // The history action leaves this screen for the report fragment.
            navigateTo(R.id.reportFragment);
        }
    }

    private Observable.OnPropertyChangedCallback reporteesListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Re-applies the current to-date as the filter, so the data is filtered again without
            // any change to the dates.
            viewModel.getFilter().setValue(viewModel.getToDate().get());
        }
    };

    /**
     * Picker values are stored as returned, with no time-zone adjustment, and the to-date also
     * becomes the new filter value.
     */
    private void onDateRangeSelected(Pair<Long, Long> selected) {
        viewModel.getFromDate().set(new Date(selected.first));
        viewModel.getToDate().set(new Date(selected.second));
        viewModel.getFilter().setValue(new Date(selected.second));
    }
}
