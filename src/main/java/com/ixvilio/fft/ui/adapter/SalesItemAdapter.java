/*
 * Binds bill items into invoice rows, passing the compact flag as the row's expanded state and
 * marking the item label with a scheme icon. For van sales the value column is hidden and the
 * start guideline is moved to the middle. Rows are matched by dealer price and quantity, while
 * contents compare the product.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DetailBinding;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SalesItemAdapter extends BindingListAdapter<BillItem, DetailBinding> {

    private final DataBindingComponent bindingComponent;
    private Context context;
    private boolean compact;
    /**
     * Read at bind time, so setSaleType affects only rows bound afterwards; until it is set, no
     * row gets the van sales layout.
     */
    private String saleType;
    private ResultHandler<FieldActivity> callback;

    public SalesItemAdapter(Context context, DataBindingComponent bindingComponent, boolean compact) {
        this.bindingComponent = bindingComponent;
        this.context = context;
        this.compact = compact;
    }

    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().getDealerPrice() == newItem.getProduct().getDealerPrice() && oldItem.getQuantity() == newItem.getQuantity();
    }

    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().equals(newItem.getProduct());
    }

    @Override
    protected void bindItem(DetailBinding binding, BillItem item) {
        binding.setUserData(callback);
        binding.setItemModel(item);
        binding.setExpanded(compact);
        // Comparing from the constant side keeps a null saleType from throwing.
        if("VAN_SALES".equals(saleType)) {
            binding.startGuideline.setGuidelinePercent(0.5f);
            binding.valueView.setVisibility(View.GONE);
        }
        // Icon precedence: more than one scheme input, then a positive discount, then a scheme
        // input uid; an item with two scheme inputs and a discount of 5 gets the image icon, not
        // the percent icon.
        if(item.getSchemeInputs()!=null && item.getSchemeInputs().size()>1) {
            binding.labelView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_image), null);
        } else if(item.getSchemeDiscount()>0) {
            binding.labelView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_percent), null);
        } else if(item.getSchemeInputUid()!=null) {
            binding.labelView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.participate), null);
        } else {
            // Cleared so a reused row does not keep the icon of its previous item.
            binding.labelView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected DetailBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.invoice_item,
                parent,
                false,
                bindingComponent
        );
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }
}
