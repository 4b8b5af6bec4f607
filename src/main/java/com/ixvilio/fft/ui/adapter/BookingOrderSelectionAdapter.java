/*
 * Shows booking orders as a selectable list: each order gets a data-bound row inflated through the
 * shared binding component, and each row receives the click handler that is current when the row
 * is bound. Orders with a scheme applied show an offer icon at the start of their total text; for
 * all other orders the icon is cleared.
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
import com.ixvilio.fft.binding.ItemBookingOrderBinding;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BookingOrderSelectionAdapter extends BindingListAdapter<BookingOrder, ItemBookingOrderBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<BookingOrder> clickListener;
    /**
     * Used only to load the offer drawable while a row is being bound.
     */
    private Context context;

    public BookingOrderSelectionAdapter(Context context, DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
        this.context = context;

    }

    @Override
    protected boolean areItemsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        // This is an identity check, so only the very same instance counts as the same item. A
        // list rebuilt from new objects therefore rebinds every row, even when the data is equal.
        return oldItem == newItem;
    }

    @Override
    protected boolean areContentsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        return oldItem == newItem;
    }

    @Override
    protected void bindItem(ItemBookingOrderBinding binding, BookingOrder item) {
        // The handler is read here at bind time. A listener set after rows are already bound
        // reaches those rows only when they are bound again.
        binding.setHandler(clickListener);
        binding.setOrder(item);
        if(item.isSchemeApplied()) {
            binding.totalText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_local_offer_black_24dp), null, null, null);
        } else {
            // Rows are recycled, so this clear is needed. Without it, a row that last showed a
            // scheme order would keep the offer icon.
            binding.totalText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected ItemBookingOrderBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The view is not attached to the parent here, because RecyclerView attaches row views
        // itself.
        return DataBindingUtil.inflate(layoutInflater,R.layout.booking_order_select, parent, false, bindingComponent);
    }

    public void setClickListener(ResultHandler<BookingOrder> clickListener) {
        this.clickListener = clickListener;
    }

}
