/*
 * Lists booking orders for picking one: each row gets the order and the shared click handler, and
 * a tag icon at its start marks an order whose scheme is applied. The context given at
 * construction is kept to load that icon.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BookingOrderSelectListBinding;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BookingSchemeListAdapter extends BindingListAdapter<BookingOrder, BookingOrderSelectListBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<BookingOrder> onItemClick;
    private Context context;

    public BookingSchemeListAdapter(Context context, DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
        this.context = context;
    }


    @Override
    protected boolean areItemsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        // Both checks compare references, so only the same BookingOrder instance counts as the
        // same, unchanged item; an equal copy does not.
        return oldItem == newItem;
    }

    @Override
    protected boolean areContentsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        return oldItem == newItem;
    }

    @Override
    protected void bindItem(BookingOrderSelectListBinding binding, BookingOrder item) {
        // The click handler is handed over as the binding's user data on every bind, so
        // setOnItemClick reaches only rows bound after it.
        binding.setUserData(onItemClick);
        binding.setBookingOrder(item);
        if (item.isSchemeApplied()) {
            binding.statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_tag_green_24dp), null, null, null);
        } else {
            // Clearing the drawable keeps a binding reused from a scheme-applied order from
            // showing a stale tag.
            binding.statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected BookingOrderSelectListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.booking_order_select_list,
                parent,
                false,
                bindingComponent);
    }

    public void setOnItemClick(ResultHandler<BookingOrder> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
