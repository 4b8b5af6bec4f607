/*
 * Lists promoter transactions under a single header row at position 0, so every adapter position
 * is one more than its list index. setItems adopts the first list with an insert notice that
 * counts the header, and for later lists it diffs old against new and shifts each reported update
 * by one before passing it on. getItemViewType returns 0 for the header and 1 for items;
 * onCreateViewHolder maps these to the header and item layouts, and onBindViewHolder relies on
 * that mapping when it casts.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmPromoterSalesBinding;
import com.ixvilio.fft.binding.FirmPromoterSalesHeaderBinding;
import com.ixvilio.fft.data.report.PromoterTransaction;

import java.util.List;

public class ReportSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ResultHandler<PromoterTransaction> listener;

    /**
     * Null until the first setItems call; after that the header row appears even when the list is
     * empty.
     */
    private List<PromoterTransaction> items;

    public void setItems(List<PromoterTransaction> newItems) {
        if (items == null) {
            this.items = newItems;
            // The count includes the header: 5 transactions insert 6 rows, at positions 0 through
            // 5.
            notifyItemRangeInserted(0, newItems.size() + 1);
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Equal transactions count as the same item, so a transaction that changes its
                    // equality shows as removed and then inserted.
                    return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                    // Always false, so every matched row gets a change notice and is rebound.
                    return false;
                }
            });
            this.items = newItems;
            // The diff reports list indexes, and each callback adds one so the header at position
            // 0 is never touched; a removal at index 2 becomes a removal at adapter position 3.
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + 1, count, payload);
                }
            });

        }
    }

    public void setListener(ResultHandler<PromoterTransaction> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            HeaderHolder itemHolder = (HeaderHolder) holder;
            // No data is set on the header, so its pending bindings are only flushed.
            itemHolder.binding.executePendingBindings();

        } else {
            ReportItemHolder itemHolder = (ReportItemHolder) holder;
            // Adapter position minus one gives the list index, so position 1 reads the first
            // transaction.
            PromoterTransaction item = items.get(position - 1);
            itemHolder.binding.setModel(item);
            itemHolder.binding.setListener(listener);
            itemHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            FirmPromoterSalesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.firm_promoter_sales, parent, false);
            return new ReportItemHolder(binding);
        } else {
            FirmPromoterSalesHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.firm_promoter_sales_header, parent, false);
            return new HeaderHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, and every later position is a transaction row.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private final FirmPromoterSalesHeaderBinding binding;

        public HeaderHolder(FirmPromoterSalesHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ReportItemHolder extends RecyclerView.ViewHolder {
        private final FirmPromoterSalesBinding binding;

        public ReportItemHolder(FirmPromoterSalesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
