/*
 * Lists expenses for a date period and a selected reportee, and navigates from the list to the
 * expense screen, the approval screen, a new-entry flow and the report screen. onCreate sets
 * showAll and enables the menu. onCreateView installs the toolbar and builds the adapter with its
 * click and long-click listeners. onActivityCreated binds the view model, writes the first date
 * pair into getReportDate and asks updateReporters to refresh the reportees. Only when that
 * callback runs does selectFirstReportee pick a reportee and start observing loadExpenseData.
 * Picked dates, reportee changes and the refresh listener all feed getReportDate, and
 * ExpenseDataObserver pushes each received list into the adapter.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ExpenseAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ExpenseViewFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.ExpenseReport;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public class ExpenseViewFragment extends BaseFragment<ExpenseViewModel> {

    private ImageLoaderHolder fragmentHelper = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ExpenseViewFragmentBinding> viewBinding;
    private FragmentScopedHolder<ExpenseAdapter> listAdapter;

    /**
     * Given to the adapter as its click and long-click listeners; the first opens the expense
     * screen, the second the status approval screen, both with the expense's uid.
     */
    private ExpenseListener expenseClickListener = new ExpenseListener();
    private ExpenseStatusApprovalListener approvalClickListener = new ExpenseStatusApprovalListener();

    private AppDatePickerFragment datePicker = new AppDatePickerFragment();

    /**
     * Registered in onActivityCreated, then removed and cleared in onDestroyView.
     */
    private Observable.OnPropertyChangedCallback selectedReporteeCallback;

    private ExpenseDataObserver dataObserver = new ExpenseDataObserver();
    /**
     * Re-sets getReportDate to the value it already holds, so a refresh keeps the current pair
     * rather than rebuilding it from getFromDate and getToDate; the Boolean argument is not read.
     */
    private ResultHandler<Boolean> refreshListener = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
        }
    };

    public ExpenseViewFragment() {
        // Required empty public constructor
    }

    private void selectFirstReportee() {
        // An existing selection is kept, and only a null selection falls back to the first
        // reportee. getReportees() is dereferenced without a null check, so it must be non-null
        // here. observeExpenseData runs in every case, including an empty list with nothing
        // selected.
        Staff selecteduser = viewModel.getSelectedReportees().get();

        if (selecteduser == null && !viewModel.getReportees().isEmpty()) {
            selecteduser = viewModel.getReportees().get(0);
            viewModel.getSelectedReportees().set(selecteduser);
        }
        observeExpenseData();
    }

    /**
     * The willNeedUpdate flag is not read. Selection runs on the executor, and only while getActivity() is
     * non-null and isAdded() holds.
     */
    private void onReporteesUpdated(Boolean willNeedUpdate) {
        Activity activity = getActivity();
        if (activity == null) return;

        if (isAdded()) {
            Executor executor = getMainThreadExecutor();
            executor.execute(() -> {
                selectFirstReportee();
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on onCreateView having assigned viewBinding and listAdapter before this runs.
        viewBinding.getValue().setViewModel(viewModel);
        viewBinding.getValue().setCallback(refreshListener);

        viewBinding.getValue().recyclerView.setAdapter(listAdapter.getValue());

        // The first pair is written before the reportees are refreshed, so it is already set when
        // selectFirstReportee later starts observing.
        viewModel.getReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));

        viewModel.updateReporters(result -> onReporteesUpdated(result));

        datePicker.setListener(new DatePickerListener() {
            @Override
            public void onDatesSelected(Date selectedFrom, Date selectedTo) {
                // Unlike the report screen, the pair is built from the picked dates themselves,
                // and the fetch flag is set before it is pushed.
                viewModel.getFromDate().set(selectedFrom);
                viewModel.getToDate().set(selectedTo);
                viewModel.showAll.set(true);
                viewModel.getReportDate().setValue(Pair.create(selectedFrom, selectedTo));
            }

            @Override
            public void onCancel() {
            }
        });

        // Republishes the current pair whenever the selection changes to a non-null reportee,
        // including the pick made by selectFirstReportee if this callback is registered by then.
        selectedReporteeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.getSelectedReportees().get() != null) {
                    viewModel.getReportDate().setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
                }
            }
        };
        viewModel.getSelectedReportees().addOnPropertyChangedCallback(selectedReporteeCallback);
    }

    @Override
    public void onDestroyView() {
        // Removing the callback keeps the view model's selection field from holding this
        // fragment's callback after its view is gone.
        if (selectedReporteeCallback != null) {
            viewModel.getSelectedReportees().removeOnPropertyChangedCallback(selectedReporteeCallback);
            selectedReporteeCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Shown because onCreate calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.main_page_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_add) {

            Activity activity = getActivity();
            // With no activity the item is still reported as handled, but nothing opens.
            if (activity == null) return true;

            Executor executor = getMainThreadExecutor();
            executor.execute(() -> {
                openNewExpense();
            });
        } else if (menuItem.getItemId() == R.id.action_expense_report) {
            navigateTo(R.id.action_expense_view_to_report);
        }
        // Every item reaching this method is reported as handled, including ids that match neither
        // branch.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpenseViewFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.expense_view_fragment, container, false);
        // The host must be an AppCompatActivity, or this cast throws; the layout's toolbar becomes
        // its action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding = new FragmentScopedHolder<>(this, binding);
        // A new adapter per view, each given the same two listener instances held in fields.
        listAdapter = new FragmentScopedHolder<>(this, new ExpenseAdapter(fragmentHelper));
        listAdapter.getValue().setClickListener(expenseClickListener);
        listAdapter.getValue().setLongClickListener(approvalClickListener);

        return viewBinding.getValue().getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fetch flag is set on every onCreate call, before any data is loaded.
        viewModel.showAll.set(true);
        setHasOptionsMenu(true);
    }

    /**
     * The menu's add item leads here to action_expense_view_to_list, while the fabAddEntry button
     * in onClick opens the expense screen directly.
     */
    private void openNewExpense() {

        navigateTo(R.id.action_expense_view_to_list);
    }

    @Override
    public Class<ExpenseViewModel> getViewModelClass() {

        return ExpenseViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // getFromDate() and getToDate() must be non-null here, since getTime() is called on both.
        if (view.getId() == R.id.report_period_btn) {
            if (!datePicker.isAdded()) {
                datePicker.clearSelection();
                datePicker.setMillisRange(
                        viewModel.getFromDate().get().getTime(),
                        viewModel.getToDate().get().getTime());
                datePicker.show(getChildFragmentManager(), null);
            }
        } else if (view.getId() == R.id.fabAddEntry) {
            ExpenseViewFragmentDirections.ActionExpenseViewFragmentToExpenseFragment direction =
                    ExpenseViewFragmentDirections.actionToExpenseFragment();
            // A null uid is passed explicitly; getArguments in the directions writes it as a null
            // string under expenseUid.
            direction.setExpenseUid(null);
            navigateTo(direction);
        }
    }

    private class ExpenseListener implements ResultHandler<Expense> {
        @Override
        public void setResult(Expense result) {
            ExpenseViewFragmentDirections.ActionExpenseViewFragmentToExpenseFragment direction =
                    ExpenseViewFragmentDirections.actionToExpenseFragment();
            // result must be non-null, since its uid is read before navigating.
            direction.setExpenseUid(result.getUid());
            navigateTo(direction);
        }
    }

    private class ExpenseStatusApprovalListener implements ResultHandler<Expense> {
        @Override
        public void setResult(Expense result) {
            ExpenseViewFragmentDirections.ActionExpenseViewFragmentToExpenseStatusApprovalFragment direction =
                    ExpenseViewFragmentDirections.actionToExpenseStatusApprovalFragment();
            direction.setExpenseUid(result.getUid());
            navigateTo(direction);
        }
    }

    private class ExpenseDataObserver implements Observer<Resource<List<ExpenseReport>>> {

        @Override
        public void onChanged(Resource<List<ExpenseReport>> returned) {
            // Updates are ignored unless isAdded() holds. Missing data empties the list instead of
            // keeping old rows.
            if (isAdded() && returned != null) {
                List<ExpenseReport> report = returned.data;
                if (report != null) {
                    // A copy is submitted, so the adapter never holds the resource's own list.
                    listAdapter.getValue().submitList(new ArrayList<>(report));
                } else {
                    listAdapter.getValue().submitList(new ArrayList<>());
                }
            }
        }
    }

    private void observeExpenseData() {
        // Attached with the view lifecycle owner, so delivery stops with the view; the layout then
        // receives the expense LiveData from the view model.
        viewModel.loadExpenseData().observe(getViewLifecycleOwner(), dataObserver);
        viewBinding.getValue().setExpenses(viewModel.getExpenseLiveData());
    }
}
