/*
 * Lists the approvals of one expense. onCreateView reads expenseUid from the arguments and sets up
 * the list. With a uid, it asks ExpenseViewModel to load that expense, and the load callback
 * refreshes the adapter from the view model's current expense. Without a uid, the adapter gets an
 * empty list and nothing is loaded.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.binding.ToolbarRecyclerBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ExpenseApprovalAdapter;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.ArrayList;

public class ExpenseApprovalStatusFragment extends BaseFragment<ExpenseViewModel> {

    private FragmentScopedHolder<ToolbarRecyclerBinding> binding;
    private ExpenseApprovalAdapter adapter;

    /**
     * Reads the approvals from the expense the view model holds, hands them to the adapter and
     * signals a full data change.
     */
    private void refreshApprovals() {
        adapter.setApprovals(viewModel.getExpense().get().getExpenseApprovals());
        adapter.notifyDataSetChanged();
    }

    /**
     * The flag passed in is not checked, so a refresh runs whenever the callback fires while the
     * fragment is still added.
     */
    private void onExpenseLoaded(Boolean expenseLoaded) {
        if (!isAdded()) {
            return;
        }

        // refreshApprovals, including notifyDataSetChanged, runs on the executor from
        // getBackgroundExecutor().
        getBackgroundExecutor().execute(() -> refreshApprovals());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarRecyclerBinding dataBinding = DataBindingUtil.inflate(inflater, 2131492998, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);

        // Missing arguments or a missing key leave expenseUid null, which leads to the empty-list
        // branch below.
        Bundle args = getArguments();
        String expenseUid = null;
        if (args != null) {
            ExpenseApprovalStatusFragmentArgs safeArgs = ExpenseApprovalStatusFragmentArgs.fromBundle(args);
            expenseUid = safeArgs.getExpenseUid();
        }

        adapter = new ExpenseApprovalAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));

        if (!TextUtils.isEmpty(expenseUid)) {
            viewModel.setExpense(expenseUid, loaded -> onExpenseLoaded(loaded));
        } else {
            adapter.setApprovals(new ArrayList<>(0));
        }

        return binding.getValue().getRoot();
    }

    @Override
    public Class<ExpenseViewModel> getViewModelClass() {
        return ExpenseViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }
}
