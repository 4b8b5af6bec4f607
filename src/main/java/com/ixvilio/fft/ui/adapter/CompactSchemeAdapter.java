/*
 * Lists bill items in a compact row, marking each item's name with an icon that reflects its
 * scheme state. Rows are matched by dealer price and quantity, while contents compare the product.
 * The context passed in is used only to load the icon drawables.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ModelItemBinding;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CompactSchemeAdapter extends BindingListAdapter<BillItem, ModelItemBinding> {

    private final DataBindingComponent bindingComponent;
    private Context context;

    public CompactSchemeAdapter(Context context, DataBindingComponent bindingComponent, boolean flag) {
        this.bindingComponent = bindingComponent;
        this.context = context;
    }

    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        // Two items with equal dealer price and equal quantity count as the same row even for
        // different products; areContentsTheSame then tells them apart by product, so such a pair
        // is reported as a changed row.
        return oldItem.getProduct().getDealerPrice() == newItem.getProduct().getDealerPrice() && oldItem.getQuantity() == newItem.getQuantity();
    }

    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected void bindItem(ModelItemBinding binding, BillItem item) {
        // The model is set first; the branch below touches only the name text's end drawable and
        // leaves start, top and bottom empty.
        binding.setModel(item);
        // Icon precedence: more than one scheme input, then a positive discount, then a scheme
        // input uid. Otherwise the label's end drawable is cleared.
        if(item.getSchemeInputs()!=null && item.getSchemeInputs().size()>1) {
            binding.itemNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_image), null);
        } else if(item.getSchemeDiscount()>0) {
            binding.itemNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_percent), null);
        } else if(item.getSchemeInputUid()!=null) {
            binding.itemNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.participate), null);
        } else {
            // Rows are reused, so clearing keeps a recycled row from showing the icon of the item
            // it held before.
            binding.itemNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected ModelItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mrp_invoice_item_list,
                parent,
                false,
                bindingComponent
        );
    }
}
