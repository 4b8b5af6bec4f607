package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckBoxItemBinding;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Checkbox rows of staff. Identity and content both rely on BaseDesignation.equals, so an item that changes
 * and stops being equal shows as a removal plus an insertion, not an update.
 */
public class SimpleListAdapter extends BindingListAdapter<BaseDesignation, CheckBoxItemBinding> {

    private final DataBindingComponent bindingComponent;

    public SimpleListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(BaseDesignation oldItem, BaseDesignation newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(BaseDesignation oldItem, BaseDesignation newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CheckBoxItemBinding binding, BaseDesignation item) {
        binding.setCheckedItem(item);
    }

    @Override
    protected CheckBoxItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_item,
                parent,
                false,
                bindingComponent
        );
    }
}
