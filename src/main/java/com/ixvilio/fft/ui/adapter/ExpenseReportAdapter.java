/*
 * Shows expense report rows in a list, inflating the expense_report_item layout with the shared
 * binding component and setting each row's report.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.graphql.expense.ExpenseReportData;
import com.ixvilio.fft.binding.ExpenseReportItemBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ExpenseReportAdapter extends BindingListAdapter<ExpenseReportData, ExpenseReportItemBinding> {
    private final DataBindingComponent bindingComponent;

    public ExpenseReportAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old report is ever matched with a new one.
     */
    @Override
    protected boolean areItemsTheSame(ExpenseReportData oldItem, ExpenseReportData newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ExpenseReportData oldItem, ExpenseReportData newItem) {
        return false;
    }

    @Override
    protected void bindItem(ExpenseReportItemBinding binding, ExpenseReportData item) {
        binding.setReport(item);
    }

    @Override
    protected ExpenseReportItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, so the row comes back unattached, and with the
        // component given to the constructor.
        return DataBindingUtil.inflate(inflater, R.layout.expense_report_item, parent, false, bindingComponent);
    }
}
