/*
 * Binds TextFieldBundle items into the product layout. Both comparison methods return false, so
 * every submitted item is handled as a new row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ProductSummaryBinding;
import com.ixvilio.fft.model.TextFieldBundle;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ModelItemAdapter extends BindingListAdapter<TextFieldBundle, ProductSummaryBinding> {
    private final DataBindingComponent bindingComponent;

    public ModelItemAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected void bindItem(ProductSummaryBinding binding, TextFieldBundle item) {
        // Only the bundle is bound. This adapter passes no listener or extra state to the row.
        binding.setProductSummary(item);
    }

    @Override
    protected ProductSummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product, parent, false, bindingComponent);
    }

    @Override
    protected boolean areItemsTheSame(TextFieldBundle oldItem, TextFieldBundle newItem) {
        // No two bundles are ever treated as the same item, even when the same instance appears in
        // the old and new lists.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TextFieldBundle oldItem, TextFieldBundle newItem) {
        // Always false, so the content check never keeps an old row.
        return false;
    }
}
