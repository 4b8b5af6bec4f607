/*
 * Shows Expense rows from the expense_layout layout and gives each row the same click and
 * long-click handlers. Rows are matched across list updates by uid and rebound when the expense
 * itself differs.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ExpenseDetailBinding;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ExpenseAdapter extends BindingListAdapter<Expense, ExpenseDetailBinding> {

    private ResultHandler<Expense> clickListener;
    private ResultHandler<Expense> longClickListener;
    private final DataBindingComponent component;

    public ExpenseAdapter(DataBindingComponent component) {
        this.component = component;
    }

    @Override
    protected boolean areItemsTheSame(Expense oldItem, Expense newItem) {
        // Matching by uid lets an edited expense keep its row; getUid must not be null on the old
        // item, or this throws.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(Expense oldItem, Expense newItem) {
        // Contents count as equal only when the expenses themselves are equal, so field changes
        // under the same uid cause a rebind.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ExpenseDetailBinding binding, Expense value) {
        // The click handler goes to the primary owner variable and the long-click handler to the
        // secondary one. Both are read at bind time, so setting them later only reaches rows bound
        // afterwards.
        binding.setPrimaryOwner(clickListener);
        binding.setSecondaryOwner(longClickListener);
        binding.setExpense(value);
    }

    @Override
    protected ExpenseDetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expense_layout, parent, false, component);
    }

    public void setClickListener(ResultHandler<Expense> clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(ResultHandler<Expense> longClickListener) {
        this.longClickListener = longClickListener;
    }
}
