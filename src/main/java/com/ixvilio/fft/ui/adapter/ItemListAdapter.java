/*
 * Lists firm promoter summaries with one of two row layouts picked by mode: mode 0 uses the firm
 * layout and any other value uses the product layout. onCreateViewHolder and onBindViewHolder
 * branch on the same mode field, so mode has to be set before rows are created and kept while
 * holders exist, or the cast made at bind time will not match the holder. setItems adopts the
 * first list directly and diffs each later list against the current one. Each row receives its
 * summary, the mode and the listener through its binding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.GuidelineGridBinding;
import com.ixvilio.fft.binding.FirmPromoterReportHeaderBinding;
import com.ixvilio.fft.binding.FirmPromoterReportListBinding;
import com.ixvilio.fft.binding.ProductPromoterReportListBinding;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ResultHandler<FirmPromoterSummary> listener;

    /**
     * Zero selects firm rows; every other value, negative ones included, selects product rows.
     */
    private int mode;

    /**
     * Null until the first setItems call; getItemCount reports zero until then.
     */
    private List<FirmPromoterSummary> items;

    public List<FirmPromoterSummary> getItems() {
        return items;
    }

    public void setItems(List<FirmPromoterSummary> newItems) {
        // Only on the first call; the list must be non-null because its size is read for the
        // insert notice.
        if (items == null) {
            this.items = newItems;
            notifyItemRangeInserted(0, newItems.size());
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
                    // Equality decides identity, so an edited summary that no longer equals its
                    // old version shows as a removal plus an insertion.
                    return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                    // Always false, so every matched row gets a change notice and is rebound after
                    // a diff.
                    return false;
                }
            });
            // The list is replaced before dispatching, because RecyclerView may call getItemCount
            // and onBindViewHolder while it applies the updates.
            this.items = newItems;
            result.dispatchUpdatesTo(this);

        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(ResultHandler<FirmPromoterSummary> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This branch has to agree with the one in onCreateViewHolder; a holder created while mode
        // was 0 and bound after mode became 2 would fail the ProductHolder cast.
        if (mode == 0) {
            CategoryHolder itemHolder = (CategoryHolder) holder;
            FirmPromoterSummary item = items.get(position);
            // Rows also receive the mode, which in this branch is always 0.
            itemHolder.binding.setCount(mode);
            itemHolder.binding.setItem(item);
            itemHolder.binding.setModel(listener);
            itemHolder.binding.executePendingBindings();
        } else {
            ProductHolder itemHolder = (ProductHolder) holder;
            FirmPromoterSummary item = items.get(position);
            itemHolder.binding.setCount(mode);
            itemHolder.binding.setItem(item);
            itemHolder.binding.setModel(listener);
            itemHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 for all positions, so mode 0 yields a CategoryHolder and any
        // other mode yields a ProductHolder.
        if (mode == 0) {
            if (viewType == 1) {
                FirmPromoterReportListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                        .getContext()), R.layout.firm_promoter_report_list, parent, false);
                return new CategoryHolder(binding);
            } else {
                FirmPromoterReportHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                        .getContext()), R.layout.firm_promoter_report_header, parent, false);
                return new SubCategoryHolder(binding);
            }
        } else {
            if (viewType == 1) {
                ProductPromoterReportListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                        .getContext()), R.layout.product_promoter_report_list, parent, false);
                return new ProductHolder(binding);
            } else {
                GuidelineGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                        .getContext()), R.layout.product_promoter_report_header, parent, false);
                return new LeafHolder(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Holds the firm row binding that is created while mode is 0.
     */
    class CategoryHolder extends RecyclerView.ViewHolder {
        private final FirmPromoterReportListBinding binding;

        public CategoryHolder(FirmPromoterReportListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the product row binding that is created while mode is non-zero.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        private final ProductPromoterReportListBinding binding;

        public ProductHolder(ProductPromoterReportListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class SubCategoryHolder extends RecyclerView.ViewHolder {
        private final FirmPromoterReportHeaderBinding binding;

        public SubCategoryHolder(FirmPromoterReportHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class LeafHolder extends RecyclerView.ViewHolder {
        private final GuidelineGridBinding binding;

        public LeafHolder(GuidelineGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
