/*
 * Lists ExpenseApproval entries under a fixed header row. Position 0 is the header, and every
 * later position maps to approvals.get(position - 1). View type 0 selects the header layout and
 * type 1 the approval layout, and onBindViewHolder relies on that pairing for its casts.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ExpenseApprovalBinding;
import com.ixvilio.fft.binding.GuidelinesBinding;
import com.ixvilio.fft.db.model.expense.ExpenseApproval;

import java.util.List;

public class ExpenseApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExpenseApproval> approvals;

    /**
     * Only swaps the reference; nothing is notified here, so the caller must refresh the adapter
     * for the new list to appear.
     */
    public void setApprovals(List<ExpenseApproval> approvals) {
        this.approvals = approvals;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing at all, not even the header; an empty list shows just the
        // header, and a list of 3 gives 4 rows.
        return approvals != null ? approvals.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {

            HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);
            // The header has no variables to set, so it only flushes its bindings.
            headerViewHolder.binding.executePendingBindings();
        } else {

            ItemViewHolder binding = (ItemViewHolder) holder;
            // This is the one-row offset for the header: position 1 shows approvals.get(0).
            ExpenseApproval entity = approvals.get(position - 1);
            binding.binding.setApproval(entity);
            binding.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than 1 produces the header, matching getItemViewType, which returns
        // only 0 or 1.
        if (viewType == 1) {
            ExpenseApprovalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_expense_status_approval, parent, false);
            return new ItemViewHolder(binding);
        } else {
            GuidelinesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_expense_status_approval_header, parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 0;
        }
        return 1;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ExpenseApprovalBinding binding;

        public ItemViewHolder(ExpenseApprovalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final GuidelinesBinding binding;

        public HeaderViewHolder(GuidelinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
