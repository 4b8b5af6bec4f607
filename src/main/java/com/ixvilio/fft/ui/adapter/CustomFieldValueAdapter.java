/*
 * Shows custom field values as filter rows, handing each value to its row as the binding's item
 * model.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ProductCustomFilterBinding;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CustomFieldValueAdapter extends BindingListAdapter<CustomFieldValue, ProductCustomFilterBinding> {

    private final DataBindingComponent bindingComponent;

    public CustomFieldValueAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(CustomFieldValue oldItem, CustomFieldValue newItem) {
        // Identity and contents both rest on CustomFieldValue.equals, so two values it reports
        // equal are treated as one unchanged item, and any pair it reports unequal as two
        // different items.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(CustomFieldValue oldItem, CustomFieldValue newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(ProductCustomFilterBinding binding, CustomFieldValue item) {
        binding.setItemModel(item);
    }

    @Override
    protected ProductCustomFilterBinding createBinding(ViewGroup parent) {
        // Each row is inflated with the shared binding component and is not attached to parent
        // here.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_custom_filter,
                parent,
                false,
                bindingComponent);
    }
}
