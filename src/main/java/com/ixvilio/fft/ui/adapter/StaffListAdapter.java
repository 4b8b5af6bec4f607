/*
 * Binds Staff entries to staff_filter rows through data binding. The class is visible only within
 * this package.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.binding.StaffCheckBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

class StaffListAdapter extends BindingListAdapter<Staff, StaffCheckBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;

    public StaffListAdapter(@NonNull DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Identity and contents both use Staff.equals. A row is rebound only when its Staff no longer
     * equals the old one at that place.
     */
    @Override
    protected boolean areItemsTheSame(Staff oldItem, Staff newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Staff oldItem, Staff newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(StaffCheckBinding binding, Staff item) {
        binding.setStaff(item);
    }

    @Override
    protected StaffCheckBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.staff_filter,
                parent,
                false,
                dataBindingComponent
        );
    }
}
