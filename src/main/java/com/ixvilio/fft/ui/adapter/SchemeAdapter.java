/*
 * Lists bill items as cart rows. Each row gets the item, the highlight flag fixed at construction
 * and a scheme icon on its second label. Rows are matched by dealer price and quantity, while
 * contents compare the product. The context is used only to load the icons.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.GuidelineDetailBinding;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SchemeAdapter extends BindingListAdapter<BillItem, GuidelineDetailBinding> {

    private final DataBindingComponent bindingComponent;
    private Context context;
    private boolean highlight;

    public SchemeAdapter(Context context,DataBindingComponent bindingComponent, boolean highlight) {
        this.bindingComponent = bindingComponent;
        this.context = context;
        this.highlight = highlight;
    }

    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        // Items from different products with the same dealer price and quantity count as one row;
        // areContentsTheSame then reports the pair as changed because the products differ.
        return oldItem.getProduct().getDealerPrice() == newItem.getProduct().getDealerPrice() && oldItem.getQuantity() == newItem.getQuantity();
    }

    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected void bindItem(GuidelineDetailBinding binding, BillItem item) {
        binding.setModel(item);
        // Every row gets the same highlight value.
        binding.setFlag(highlight);
        // Icon precedence: more than one scheme input, then a positive scheme discount, then a
        // scheme input uid. When none applies, the end drawable is cleared.
        if(item.getSchemeInputs()!=null && item.getSchemeInputs().size()>1) {
            binding.labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_image), null);
        } else if(item.getSchemeDiscount()>0) {
            // Reached only with at most one scheme input; an item with one scheme input, a
            // discount of 10 and a scheme input uid gets the percent icon, since the discount test
            // comes before the uid test.
            binding.labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_percent), null);
        } else if(item.getSchemeInputUid()!=null) {
            binding.labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.participate), null);
        } else {
            binding.labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected GuidelineDetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.cart_item,
                parent,
                false,
                bindingComponent
        );
    }
}
