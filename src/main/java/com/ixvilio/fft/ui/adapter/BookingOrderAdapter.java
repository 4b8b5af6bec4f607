/*
 * Shows booking order reports in a RecyclerView through data-bound rows. setItems adopts the first
 * list with a plain insert notice, and for later lists it diffs the old list against the new one
 * and then also signals a full data set change. The mode, header flag and listener set through the
 * setters are pushed into each row's binding when it binds. getItemViewType returns 1 for every
 * position, so each row is created with the list layout and its holder.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BaseContentBinding;
import com.ixvilio.fft.binding.BookingOrderReportListBinding;
import com.ixvilio.fft.graphql.BookingOrderReport;

import java.util.List;

public class BookingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setItems call; getItemCount treats null as an empty list.
     */
    private List<BookingOrderReport> items;

    private ResultHandler<BookingOrderReport> listener;

    private boolean showHeader = false;

    private boolean showDetails = true;

    /**
     * Passed to each row binding as its count value when the row binds.
     */
    private int mode;

    public List<BookingOrderReport> getItems() {
        return items;
    }

    public void setItems(List<BookingOrderReport> newItems) {
        // The first call needs a non-null list, because its size is read for the insert notice.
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
                    // Items count as the same only when they are equal, so a report whose equality
                    // changes shows as removed and reinserted.
                    return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                    // Returning false marks every matched item as changed, so each surviving row
                    // is rebound after the diff.
                    return false;
                }
            });
            // The new list is put in place before dispatching, because RecyclerView reads the
            // count and binds rows while it applies the updates.
            this.items = newItems;
            result.dispatchUpdatesTo(this);
            // After the diff notices, a full data set change is signalled as well, so every row
            // rebinds whatever the diff found.
            notifyDataSetChanged();

        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    public void setListener(ResultHandler<BookingOrderReport> listener) {
        this.listener = listener;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType yields 1 for every position, and type 1 creates a
        // BookingOrderItemHolder.
        BookingOrderItemHolder itemHolder = (BookingOrderItemHolder) holder;
        BookingOrderReport report = items.get(position);
        itemHolder.binding.setCount(mode);
        itemHolder.binding.setReport(report);
        itemHolder.binding.setResultCallback(listener);
        itemHolder.binding.setFlag(showHeader);
        // Forces the bindings to apply now, so the row shows the new report in this frame rather
        // than after the next binding pass.
        itemHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the report row layout; any other type gets the header layout and its
        // holder.
        if (viewType == 1) {
            BookingOrderReportListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.booking_order_report_list, parent, false);
            return new BookingOrderItemHolder(binding);
        } else {
            BaseContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.booking_order_report_header, parent, false);
            return new BookingOrderHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class BookingOrderHolder extends RecyclerView.ViewHolder {
        private final BaseContentBinding binding;

        public BookingOrderHolder(BaseContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BookingOrderItemHolder extends RecyclerView.ViewHolder {
        private final BookingOrderReportListBinding binding;

        public BookingOrderItemHolder(BookingOrderReportListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
