package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckBoxItemBinding;
import com.ixvilio.fft.db.model.master.Staff2;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * Checkbox rows of staff. Identity and content both rely on Staff2.equals, so an item that changes
 * and stops being equal shows as a removal plus an insertion, not an update.
 */
public class SimpleListAdapter extends BindingListAdapter<Staff2, CheckBoxItemBinding> {

    private final DataBindingComponent bindingComponent;

    public SimpleListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Staff2 oldItem, Staff2 newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Staff2 oldItem, Staff2 newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CheckBoxItemBinding binding, Staff2 item) {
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
