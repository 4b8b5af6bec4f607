/*
 * Binds each SummaryItem to a sub_category_invoice_item row through data binding, with nothing
 * else set per row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.model.SummaryItem;
import com.ixvilio.fft.binding.SummaryBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ModelListAdapter extends BindingListAdapter<SummaryItem, SummaryBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;

    public ModelListAdapter(@NonNull DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Identity is judged by id alone, and the old item's id must be non-null.
     */
    @Override
    protected boolean areItemsTheSame(SummaryItem oldItem, SummaryItem newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    /**
     * Content is also judged by id alone. Two items with equal ids count as unchanged whatever
     * their other fields hold.
     */
    @Override
    protected boolean areContentsTheSame(SummaryItem oldItem, SummaryItem newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected void bindItem(SummaryBinding binding, SummaryItem item) {
        binding.setSummaryModel(item);
    }

    @Override
    protected SummaryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sub_category_invoice_item,
                parent,
                false,
                dataBindingComponent
        );
    }
}
