/*
 * Binds the BillItem rows of an invoice. Each row gets the item and the type string from the
 * constructor. The row's dateView also gets an end drawable chosen from the item's scheme data.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.binding.ItemTypeBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class PromoterInvoiceItemAdapter extends BindingListAdapter<BillItem, ItemTypeBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;
    /**
     * Used only to load the scheme drawables, and kept for as long as the adapter lives.
     */
    private Context context;
    private String type;

    public PromoterInvoiceItemAdapter(Context context, @NonNull DataBindingComponent dataBindingComponent, String type) {
        this.dataBindingComponent = dataBindingComponent;
        this.context = context;
        this.type = type;
    }

    /**
     * An item counts as the same only when both product id and quantity match. A changed quantity
     * therefore makes it a different item, not just changed content.
     */
    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().getId() == newItem.getProduct().getId()
                && oldItem.getQuantity() == newItem.getQuantity();
    }

    /**
     * Contents compare only the products with equals. A change to scheme inputs or discount on the
     * same product is not seen here.
     */
    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected void bindItem(ItemTypeBinding binding, BillItem item) {
        binding.setTypeModel(item);
        // Every row receives the same type string.
        binding.setType(type);

        // Precedence: more than one scheme input, then a positive scheme discount, then a single
        // scheme uid. When none applies, the drawable is cleared.
        if (item.getSchemeInputs() != null && item.getSchemeInputs().size() > 1) {
            // For example, an item with two scheme inputs and a discount of 5 still gets this
            // drawable, because the first matching branch wins. Drawables go in the end slot,
            // which follows the layout direction.
            binding.dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.baseline_filter_3_24), null);
        } else if (item.getSchemeDiscount() > 0) {
            binding.dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.tab_orange), null);
        } else if (item.getSchemeInputUid() != null) {
            binding.dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.tab_blue_2), null);
        } else {
            // Clearing matters because a recycled row may still carry the drawable from an earlier
            // item.
            binding.dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

    }

    @Override
    protected ItemTypeBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.promoter_invoice_item,
                parent,
                false,
                dataBindingComponent
        );
    }
}
