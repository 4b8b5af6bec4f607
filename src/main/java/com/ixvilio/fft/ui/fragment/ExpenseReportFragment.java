/*
 * Displays an expense report table for a date period and a reportee selection held in
 * ExpenseViewModel. onCreate prepares a placeholder Staff named "All". onCreateView inflates the
 * binding and builds the adapter, both wrapped in FragmentScopedHolder. onActivityCreated then
 * wires the view model, refresh listener and list, inserts the placeholder and starts observing
 * loadExpenseReportData. Each later change of period or reportee, and each refresh, ends by
 * writing into getExpenseReportDate, and ExpenseDataObserver copies each report list it receives
 * into the adapter. onDestroyView takes the placeholder out again and unregisters the reportee
 * callback.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ExpenseReportAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ExpenseReportBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import java.util.ArrayList;
import java.util.Date;

public class ExpenseReportFragment extends BaseFragment<ExpenseViewModel> {

    /**
     * Passed to each ExpenseReportAdapter built in onCreateView.
     */
    private ImageLoaderHolder fragmentHelper = new ImageLoaderHolder(this);

    private FragmentScopedHolder<ExpenseReportBinding> reportBinding;
    private FragmentScopedHolder<ExpenseReportAdapter> reportListAdapter;

    /**
     * One picker instance is reused for every show; onClick checks isAdded() so it is not shown a
     * second time while already on screen.
     */
    private AppDatePickerFragment datePicker = new AppDatePickerFragment();

    /**
     * A single observer instance, attached in loadReportData against the view lifecycle owner.
     */
    private ExpenseDataObserver dataObserver = new ExpenseDataObserver();
    private Observable.OnPropertyChangedCallback reporteeCallback;
    private Staff currentStaff = new Staff();
    /**
     * Copies the value held by getReportDate into getExpenseReportDate, so a refresh reuses that
     * pair instead of rebuilding one from getFromDate and getToDate; the Boolean argument is not
     * read.
     */
    private ResultHandler<Boolean> refreshListener = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {

            viewModel.getExpenseReportDate().setValue(viewModel.getReportDate().getValue());
        }
    };

    public ExpenseReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // placeholder entry that stands for all reportees
        currentStaff.setUid("");
        // loadReportData adds this same instance to the reportee list and onDestroyView removes it.
        currentStaff.setFirstName("All");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpenseReportBinding binding = DataBindingUtil.inflate(inflater, R.layout.expense_report, container, false);
        // Lets LiveData bound in the layout, such as the report LiveData handed over in
        // loadReportData, update with the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        reportBinding = new FragmentScopedHolder<>(this, binding);
        // A new adapter is made for each view, and ExpenseDataObserver reads it through this
        // field, so it submits to the adapter of the current view.
        reportListAdapter = new FragmentScopedHolder<>(this, new ExpenseReportAdapter(fragmentHelper));

        return reportBinding.getValue().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // reportBinding is assigned only in onCreateView, so onCreateView must have run before this method.
        reportBinding.getValue().setViewModel(viewModel);
        viewModel.updateReporters(willNeedUpdate -> {
            //ignore result
        });

        reportBinding.getValue().setListener(refreshListener);

        // Added once per view, because inflating in onCreateView yields a new RecyclerView each
        // time.
        reportBinding.getValue().recyclerView.addItemDecoration(new RecyclerViewTableItemDecorator(getContext()));
        reportBinding.getValue().recyclerView.setAdapter(reportListAdapter.getValue());

        // The pair is written here and again at the end of loadReportData, after the observer has
        // been attached.
        viewModel.getExpenseReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));

        loadReportData();

        datePicker.setListener(new DatePickerListener() {
            @Override
            public void onDatesSelected(Date selectedFrom, Date selectedTo) {
                viewModel.getFromDate().set(selectedFrom);
                viewModel.getToDate().set(selectedTo);

                viewModel.getExpenseReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
            }

            @Override
            public void onCancel() {
            }
        });

        // Fires on any property change of the selected reportee; a null selection republishes
        // nothing.
        reporteeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.getSelectedReportees().get() != null) {
                    viewModel.getExpenseReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
                }
            }
        };
        // Registered after loadReportData, so the placeholder selection made there does not reach
        // this callback on that first pass; onDestroyView removes it.
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(reporteeCallback);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.report_period_btn) {
            if (!datePicker.isAdded()) {
                // getFromDate() and getToDate() must hold non-null dates here, since getTime() is
                // called on both to give the picker its millisecond range.
                datePicker.clearSelection();
                datePicker.setMillisRange(
                        viewModel.getFromDate().get().getTime(),
                        viewModel.getToDate().get().getTime());
                datePicker.show(getChildFragmentManager(), null);

            }
        }
    }

    @Override
    public void onDestroyView() {
        // Taking the placeholder out keeps it out of the reportee list while no view exists; the
        // contains check in loadReportData puts it back at index 0 for the next view.
        if (viewModel.getReportees() != null)
            viewModel.getReportees().remove(currentStaff);
        if (reporteeCallback != null) {
            viewModel.getSelectedReportees().removeOnPropertyChangedCallback(reporteeCallback);
            reporteeCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public Class<ExpenseViewModel> getViewModelClass() {

        return ExpenseViewModel.class;
    }

    private class ExpenseDataObserver implements Observer<Resource<ExpenseApiReport>> {

        @Override
        public void onChanged(Resource<ExpenseApiReport> returned) {

            // Updates are ignored unless isAdded() holds. A Resource without data or without a report
            // list empties the table instead of keeping old rows.
            if (isAdded() && returned != null) {
                ExpenseApiReport report = returned.data;
                if (report != null && report.getExpenseReports() != null) {
                    // A new ArrayList is submitted each time, so the adapter never holds the
                    // report's own list.
                    reportListAdapter.getValue().submitList(new ArrayList<>(report.getExpenseReports()));
                } else {
                    // handle data null
                    reportListAdapter.getValue().submitList(new ArrayList<>());
                }
            }
        }
    }

    private void loadReportData() {

        // Inserted only when the list exists and lacks the placeholder, so repeated calls add it
        // at most once; it then becomes the selected reportee.
        if (viewModel.getReportees() != null && !viewModel.getReportees().contains(currentStaff)) {
            viewModel.getReportees().add(0, currentStaff);
            viewModel.getSelectedReportees().set(currentStaff);
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.loadExpenseReportData().observe(getViewLifecycleOwner(), dataObserver);

        viewModel.getExpenseReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
        // Hands the layout the report LiveData exposed by the view model.
        reportBinding.getValue().setReportLiveData(viewModel.getExpenseReportLiveData());
    }
}
