/*
 * Shows BillItem rows in the accept-quantity row layout and gives every row the same fixed title.
 * Rows are matched and compared only by product.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ItemSummaryBinding;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class AcceptQtyAdapter extends BindingListAdapter<BillItem, ItemSummaryBinding> {
    private final DataBindingComponent bindingComponent;

    public AcceptQtyAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        // Items with equal products count as the same row. An item whose product is unchanged is
        // matched to its old row even if other fields differ.
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        // Content is judged by product alone, so a change to any other BillItem field is not seen
        // as a content change.
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected void bindItem(ItemSummaryBinding binding, BillItem summary) {
        binding.setSummary(summary);
        // The title is a constant string, so every row shows the same label whatever the item
        // holds.
        binding.setTitle("Accept Qty");
    }

    @Override
    protected ItemSummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.booking_order_item_accept_quantity,
                parent, false, bindingComponent);
    }
}
